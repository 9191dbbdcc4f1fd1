/*
 * Immutable description of what a dialog shows: an optional icon, a typed content state, a title
 * with an optional text size, a description and two button labels. The secondary constructors only
 * rename or reorder arguments and forward to the primary one. Each passes null for titleTextSize,
 * so only the primary constructor can set it.
 */
package com.talsatro.perfectgym.views.dialog

import androidx.annotation.DrawableRes

data class DialogState<out ContentStateT>(
    @DrawableRes val iconResId: Int? = null,
    val contentState: ContentStateT? = null,
    val title: CharSequence? = null,
    val titleTextSize: Float? = null,
    val description: CharSequence? = null,
    val cancelText: CharSequence? = null,
    val confirmText: CharSequence? = null
) {
    // The same state as the booking dialogs name it.
    constructor(
        @DrawableRes icon: Int?,
        title: CharSequence? = null,
        description: CharSequence? = null,
        cancelButtonText: CharSequence? = null,
        confirmButtonText: CharSequence? = null,
        extraViewState: ContentStateT? = null
    ) : this(icon, extraViewState, title, null, description, cancelButtonText, confirmButtonText)

    /**
     * Same fields as above, but the content state comes second.
     */
    constructor(
        @DrawableRes statusResId: Int?,
        boxViewState: ContentStateT? = null,
        titleText: CharSequence? = null,
        descriptionText: CharSequence? = null,
        leftButtonText: CharSequence? = null,
        rightButtonText: CharSequence? = null
    ) : this(statusResId, boxViewState, titleText, null, descriptionText, leftButtonText, rightButtonText)

    /**
     * Positive text maps to confirmText and negative text to cancelText, while the title and
     * description stay null.
     */
    constructor(
        positiveButtonText: CharSequence?,
        negativeButtonText: CharSequence? = null,
        @DrawableRes headerImage: Int? = null,
        content: ContentStateT? = null
    ) : this(headerImage, content, null, null, null, negativeButtonText, positiveButtonText)
}

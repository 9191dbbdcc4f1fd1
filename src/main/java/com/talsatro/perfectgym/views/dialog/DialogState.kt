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
)

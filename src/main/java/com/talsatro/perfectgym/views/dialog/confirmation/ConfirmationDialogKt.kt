/*
 * Builds DialogState<Nothing> values that only describe a confirmation dialog's icon, title, texts
 * and button labels; ConfirmationDialog renders them. The JvmName keeps the facade class name
 * ConfirmationDialogKt for Java callers.
 */
@file:JvmName("ConfirmationDialogKt")

package com.talsatro.perfectgym.views.dialog.confirmation

import androidx.annotation.DrawableRes
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.views.dialog.DialogState

/**
 * Default labels are translated anew on each call that omits them. The icon defaults to
 * ic_question, and the description stays null unless given.
 */
fun confirmationDialog(
    title: String,
    cancelText: String = DI.translate(R.string.glossary_cancel),
    confirmText: String = DI.translate(R.string.android_common_dialog_button_confirm),
    @DrawableRes icon: Int = R.drawable.ic_question,
    description: CharSequence? = null
) = DialogState<Nothing>(iconResId = icon, title = title, cancelText = cancelText, confirmText = confirmText, description = description)

// The form with the message under the title and an optional cancel button
fun confirmationDialog(title: String, cancel: String?, confirm: String, @DrawableRes image: Int? = null, message: CharSequence? = null) =
    DialogState<Nothing>(iconResId = image, title = title, cancelText = cancel, confirmText = confirm, description = message)

// This text as the title of a confirmation dialog
fun String.confirmationDialog() = confirmationDialog(title = this)

/**
 * Has no icon and takes its button labels from glossary_no and android_common_dialog_button_quit.
 */
fun confirmationDialogWithDescription(title: String, description: String) = DialogState<Nothing>(
    iconResId = null,
    title = title, description = description,
    cancelText = DI.translate(R.string.glossary_no),
    confirmText = DI.translate(R.string.android_common_dialog_button_quit)
)

/**
 * As a top-level val, this is built once, when the file class is first loaded, so its translated
 * texts keep the language of that moment.
 */
val alarmSettingsDialog =
    confirmationDialog(
        title = DI.translate(R.string.android_class_reminders_settings_dialog_title),
        cancelText = DI.translate(R.string.android_dismiss),
        confirmText = DI.translate(R.string.android_class_reminders_go_to_settings),
        icon = R.drawable.ic_warning
    )

package com.talsatro.perfectgym.pt.trainer.trainings

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.talsatro.perfectgym.DI.provideLocale
import com.talsatro.perfectgym.DI.translate
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.util.getDisplayTime
import com.talsatro.perfectgym.views.dialog.DialogState
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.TextStyle

private fun BookPersonalTrainings.State?.toClassesOverlappingDialogState() = this
        ?.classesOverlappingData
        ?.let {
            DialogState(
                    icon = R.drawable.upcoming_classes,
                    title = it.userName,
                    description = getOverlappingClassesDialogDescription(it.trainingName),
                    confirmText = translate(R.string.android_dialog_pt_overlapping_pt_button_confirm),
                    cancelText = translate(R.string.android_dialog_pt_overlapping_pt_button_cancel)
            )
        }

private fun getBuyProductInAppDialogState(): DialogState<Nothing> {
    return DialogState(
            icon = R.drawable.ic_no_product,
            title = translate(R.string.android_dialog_pt_buy_product_title),
            description = translate(R.string.android_dialog_pt_buy_product_description),
            confirmText = translate(R.string.android_dialog_pt_buy_product_confirm_button),
            cancelText = translate(R.string.android_dialog_pt_buy_product_cancel_button)
    )
}

private fun getBuyProductAtClubDialogState(): DialogState<Nothing> {
    return DialogState(
            icon = R.drawable.ic_no_product,
            title = translate(R.string.android_dialog_pt_buy_product_at_club_title),
            description = translate(R.string.android_dialog_pt_buy_product_at_club_description),
            cancelText = null,
            confirmText = translate(R.string.android_common_dialog_button_ok)
    )
}

fun getOverlappingClassesDialogDescription(trainingName: String): Spannable {
    val firstPartOfDescription = translate(R.string.android_dialog_pt_overlapping_class_description_1)
    val secondPartOfDescription = translate(R.string.android_dialog_pt_overlapping_pt_description_3)
    return SpannableStringBuilder(firstPartOfDescription)
            .append(" ")
            .apply {
                // The training name is shown in bold
                val boldStart = length
                val boldEnd = length + trainingName.length
                append(trainingName)
                setSpan(StyleSpan(Typeface.BOLD), boldStart, boldEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            .append(secondPartOfDescription)
}

internal val LocalDateTime.dayAndHour: String
    get() {
        val localDate = toLocalDate()
        val dayOfWeek = localDate.dayOfWeek.getDisplayName(TextStyle.SHORT, provideLocale())
        val dayOfMonth = localDate.dayOfMonth
        val time = getDisplayTime(this)
        return "$dayOfWeek $dayOfMonth, $time"
    }

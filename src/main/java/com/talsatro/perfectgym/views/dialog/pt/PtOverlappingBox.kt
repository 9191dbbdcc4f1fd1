/*
 * Builds a notice that a personal training overlaps another one, shown in a ConstraintLayout with
 * user and trainer photos, the user's name and a message. render ignores a null state and leaves
 * the last content in place. Otherwise it loads both photos with the same placeholder and a 96
 * corner radius and sets the message from getMessage. That message joins three translated
 * fragments from DI.translate, with the training name and the trainer name set in bold between
 * them.
 */
package com.talsatro.perfectgym.views.dialog.pt

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.bold
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Renderer
import com.talsatro.perfectgym.databinding.PersonalTrainingOverlappingPtBoxBinding
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.toPx

class PtOverlappingBox @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet), Renderer<PtOverlappingBox.State> {

    /**
     * ViewBinding generates this two-argument inflate for merge-rooted layouts, so the inflated
     * views attach straight to this ConstraintLayout.
     */
    val binding = PersonalTrainingOverlappingPtBoxBinding.inflate(LayoutInflater.from(context), this)

    override fun render(state: State?) {
        state ?: return
        binding.apply {
            userNameTxt.text = state.userName
            // The three positional false values fill loadImage's parameters between the
            // placeholder and cornerRadius; the trainer image below uses the same values.
            userImg.loadImage(
                state.userPhotoUrl,
                R.drawable.ic_classes_participant_placeholder,
                false,
                false,
                false,
                cornerRadius = 96.toPx(context)
            )
            trainerImg.loadImage(
                state.trainerPhotoUrl,
                R.drawable.ic_classes_participant_placeholder,
                false,
                false,
                false,
                cornerRadius = 96.toPx(context)
            )
            messageTxt.text = getMessage(state.ptName, state.trainerName)
        }
    }

    /**
     * A space is appended after fragment 1 and after ptName, but none around trainerName.
     * Fragments 2 and 3 must therefore carry their own spacing, giving fragment1 + " " +
     * bold(ptName) + " " + fragment2 + bold(trainerName) + fragment3.
     */
    private fun getMessage(ptName: String, trainerName: String): Spannable =
        SpannableStringBuilder()
            .append(DI.translate(R.string.android_dialog_pt_overlapping_pt_description_1))
            .append(" ")
            .bold { append(ptName) }
            .append(" ")
            .append(DI.translate(R.string.android_dialog_pt_overlapping_pt_description_2))
            .bold { append(trainerName) }
            .append(DI.translate(R.string.android_dialog_pt_overlapping_pt_description_3))

    data class State(
        val userName: String,
        val userPhotoUrl: String?,
        val trainerName: String,
        val trainerPhotoUrl: String?,
        val ptName: String,
    )
}

/*
 * Generic dialog layout with an icon, a title, a description, cancel and confirm buttons, and an
 * optional content view that renders its own state. The content view passed in is added once to
 * the content container at construction. Render then fills every part from a DialogState and
 * forwards its content state to that view. Button clicks are throttled, turned into
 * CancelDialogEvent or ConfirmDialogEvent, and merged into the events relay.
 */
package com.talsatro.perfectgym.views.dialog

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.Renderer
import com.talsatro.perfectgym.databinding.DialogViewBinding
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

import io.reactivex.Observable

class DialogView<ContentStateT : Any, ContentViewT>(context: Context, private val content: ContentViewT? = null) :
    RelativeLayout(context),
    PGView<DialogState<ContentStateT>, DialogEvent> where ContentViewT : View, ContentViewT : Renderer<ContentStateT> {

    override val events: Relay<DialogEvent> = PublishRelay.create()

    private val binding: DialogViewBinding

    init {
        binding = DialogViewBinding.inflate(LayoutInflater.from(context), this, true)
        if (content != null) {
            binding.contentContainer.addView(content)
        }

        Observable.merge(
            binding.cancelButton.throttledClicks().map { CancelDialogEvent },
            binding.confirmButton.throttledClicks().map { ConfirmDialogEvent }
        ).subscribeForever(events)
    }

    override fun render(state: DialogState<ContentStateT>?) {
        with(binding) {
            // A null icon id sets resource 0, which clears the image, and the next line hides the
            // view.
            iconView.setImageResource(state?.iconResId ?: 0)
            iconView.isVisible = state?.iconResId != null
            // Animated drawables are started on each render, after the new resource is set.
            if (iconView.drawable is Animatable) (iconView.drawable as Animatable).start()

            titleView.render(state?.title)
            // A null size keeps whatever size the title already had.
            state?.titleTextSize?.let { titleView.textSize = it }

            descriptionView.render(state?.description)

            cancelButton.render(state?.cancelText)

            confirmButton.render(state?.confirmText)

            contentContainer.isVisible = state?.contentState != null
            content?.render(state?.contentState)
        }
    }
}

// A dialog without a content view.
fun DialogView(context: Context): DialogView<Any, Nothing> = DialogView(context, null)

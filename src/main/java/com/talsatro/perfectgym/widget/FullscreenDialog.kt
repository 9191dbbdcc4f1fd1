/*
 * A full-screen dialog view that shows a State and reports button taps as Events. On construction
 * it inflates its layout, binds the child views and pipes throttled clicks from the close icon and
 * the confirm and cancel buttons into the events relay. A caller pushes content through render and
 * listens on events for ConfirmClick or CancelClick.
 */
package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.FullscreenDialogBinding
import com.talsatro.perfectgym.util.getCompatDrawable
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class FullscreenDialog @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), PGView<FullscreenDialog.State, FullscreenDialog.Event> {

  override val events: Relay<Event> = PublishRelay.create()
  private val binding: FullscreenDialogBinding

  init {
    inflate(R.layout.fullscreen_dialog, attachToRoot = true)
    // Binding has to follow the inflate call, because bind looks up the child views that the
    // inflate just attached to this layout.
    binding = FullscreenDialogBinding.bind(this)
    // The close icon behaves like the cancel button.
    subscribeForever(
        Observable.merge(
            binding.fullscreenDialogCloseIcon.throttledClicks().map { Event.CancelClick },
            binding.fullscreenDialogConfirmButton.throttledClicks().map { Event.ConfirmClick },
            binding.fullscreenDialogCancelButton.throttledClicks().map { Event.CancelClick }
        ),
        events
    )
  }

  /**
   * A null state clears the dialog: no icon, an empty title, no middle view, and null passed to
   * each text render call.
   */
  override fun render(state: State?) {
    binding.fullscreenDialogTopIcon.setImageDrawable(state?.topIcon?.let { getCompatDrawable(it) })
    binding.fullscreenDialogTitle.text = state?.title ?: ""
    binding.fullscreenDialogMiddleView.apply {
      // Removing the old children first keeps only the current state's middle view, so passing the
      // same View instance again re-attaches it and does not stack copies.
      removeAllViews()
      state?.middleView?.let { addView(it) }
    }
    binding.fullscreenDialogDescription.render(state?.description)
    binding.fullscreenDialogConfirmButton.render(state?.confirmText)
    binding.fullscreenDialogCancelButton.render(state?.cancelText)
  }

  /**
   * Both button labels default to translated strings, so a State gets confirm and cancel texts
   * unless the caller overrides them.
   */
  data class State(
      val topIcon: Int? = null,
      val title: String,
      val middleView: View? = null,
      val description: String,
      val confirmText: String? = DI.translate(R.string.android_common_go_to_apps),
      val cancelText: String? = DI.translate(R.string.glossary_cancel)
  )

  sealed class Event {
    object ConfirmClick : Event()
    object CancelClick : Event()
  }
}

/*
 * A ConstraintLayout screen for rating classes, implementing PGView so a caller feeds it State
 * through render and reads user actions from events. Init inflates the layout, binds it and
 * forwards three sources into one events relay: the rate-app dialog's choices, pull-to-refresh
 * gestures and the list's own events. Render fans one state out to the list, the refresh spinner
 * and the dialog. The dialog is dismissed when the view leaves the window.
 */
package com.talsatro.perfectgym.classes.rating

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ClassRateScreenBinding
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class RateClassScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs),
    PGView<RateClass.State, RateClass.Event> {

    /**
     * PublishRelay keeps no past values, so events emitted before anyone subscribes are dropped.
     */
    override val events: Relay<RateClass.Event> = PublishRelay.create()

    private val binding: ClassRateScreenBinding
    private val dialog = RateAppDialog(context)

    init {
        // Inflation must run before bind, because the binding looks up child views that exist only
        // after the layout is attached to this view.
        inflate(R.layout.class_rate_screen, true)
        binding = ClassRateScreenBinding.bind(this)

        binding.toolbar.setupTitle(R.string.android_rating_title)

        // Each dialog choice is mapped to a screen event, so callers never see RateAppEvent types.
        Observable.merge(
            dialog.events.ofType(RateAppEvent.RateNow::class.java).map { RateClass.Event.RateApp },
            dialog.events.ofType(RateAppEvent.RateLater::class.java).map { RateClass.Event.RateAppLater },
            dialog.events.ofType(RateAppEvent.Newer::class.java).map { RateClass.Event.DoNotRateApp }
        ).subscribeForever(events)

        Observable.merge(
            binding.rateClassSwipeToRefresh.refreshes().map { RateClass.Event.Refresh },
            binding.rateClassList.events
        ).subscribeForever(events)
    }

    override fun render(state: RateClass.State?) {
        binding.rateClassList.render(state)
        // A null state, or isInProgress not true, stops the spinner.
        binding.rateClassSwipeToRefresh.isRefreshing = state?.isInProgress == true
        // Passes Unit only when showRateAppDialog is true. It passes null when the flag is false
        // or the whole state is null.
        dialog.render(if (state?.showRateAppDialog == true) Unit else null)
    }

    override fun onDetachedFromWindow() {
        dialog.dismiss()
        super.onDetachedFromWindow()
    }

    val toolbar: Toolbar get() = binding.toolbar
}

/*
 * Shows a class's participant list with pull-to-refresh, turns user gestures into
 * ClassesParticipants events and draws ClassesParticipants.State. Swipe refreshes become Refresh
 * events, and Instagram link clicks from the adapter become ShowInstagramProfile events; both are
 * pushed into the same events relay. render passes the state to the adapter and mirrors
 * isInProgress on the refresh spinner.
 */
package com.talsatro.perfectgym.classes.details.participants

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ClassesParticipantsScreenBinding
import com.talsatro.perfectgym.util.addVerticalDivider
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledRefreshes
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class ClassesParticipantsScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CoordinatorLayout(context, attrs), PGView<ClassesParticipants.State, ClassesParticipants.Event> {

    override val events: Relay<ClassesParticipants.Event> = PublishRelay.create()
    /**
     * The layout is inflated into this view first, so the binding can then be bound to this view
     * itself rather than to a separate root.
     */
    private val binding: ClassesParticipantsScreenBinding = run {
        inflate(R.layout.classes_participants_screen, true)
        ClassesParticipantsScreenBinding.bind(this)
    }

    val toolbar: Toolbar get() = binding.toolbar

    init {
        binding.toolbar.setupTitle(R.string.android_classes_participants_title)

        // Refresh gestures go through throttledRefreshes before being mapped, and each one becomes
        // the same Refresh event with no payload.
        binding.classesParticipantsSwipeToRefresh.throttledRefreshes()
            .map { ClassesParticipants.Event.Refresh }
            .subscribeForever(events)

        setupRecycler()
    }

    private fun setupRecycler() {
        binding.classesParticipantsRecycler.let {
            it.adapter = ClassesParticipantsAdapter().apply {
                setHasStableIds(true)
                // Only Instagram link clicks are read from the adapter's eventS stream, and each
                // one keeps its link for the screen-level event.
                val clicks = eventS.ofType(ClassesParticipantsAdapter.Event.InstagramLinkClicked::class.java)
                clicks.map { clicked -> ClassesParticipants.Event.ShowInstagramProfile(clicked.link) }
                    .subscribeForever(events)
            }
            it.layoutManager = LinearLayoutManager(it.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // Fixed size is declared because the recycler's own bounds come from this layout, not
            // from its items.
            it.setHasFixedSize(true)
            it.addVerticalDivider()
        }
    }

    /**
     * A null state still reaches the adapter, and the spinner is then turned off because of the
     * false default.
     */
    override fun render(state: ClassesParticipants.State?) {
        (binding.classesParticipantsRecycler.adapter as ClassesParticipantsAdapter)
            .changeDataSet(state)
        binding.classesParticipantsSwipeToRefresh.isRefreshing = state?.isInProgress ?: false
    }

}

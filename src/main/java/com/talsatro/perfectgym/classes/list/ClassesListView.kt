/*
 * Shows a scrollable list of classes grouped under day headers and reports scroll and user
 * activity as events. `render` turns a `State` into a flat item list with a header each time the
 * date changes, hands it to `ClassesAdapter` and switches between the list and the no-matches
 * group. Scroll state changes are mapped to the dates of the first and last visible items, and
 * these reach the same `events` relay as the adapter's own events. Hash codes of the last rendered
 * list and `today` decide whether a rebuild happens. `scrollToDate` moves the list to a day's
 * header.
 */
package com.talsatro.perfectgym.classes.list

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.classes.getDate
import com.talsatro.perfectgym.classes.getDayOfWeek
import com.talsatro.perfectgym.classes.getDisplayLocalizedDate
import com.talsatro.perfectgym.data.ClassesDetails
import com.talsatro.perfectgym.databinding.ClassesListViewBinding
import com.talsatro.perfectgym.util.addVerticalDivider
import com.talsatro.perfectgym.util.getFirstVisiblePosition
import com.talsatro.perfectgym.util.getLastVisiblePosition
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.put
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.widget.StartLayoutManager
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlin.math.abs
import org.threeten.bp.LocalDate

class ClassesListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), PGView<ClassesListView.State, ClassesListView.Event> {

    /**
     * Single outgoing stream: the adapter, the scroll streams and `render` all publish into this
     * relay.
     */
    override val events: Relay<Event> = PublishRelay.create()

    private val binding = inflate(R.layout.classes_list_view, true).let { ClassesListViewBinding.bind(this) }

    /**
     * Together with `lastTodayHashCode`, this remembers what was last submitted so that `render`
     * can skip an identical rebuild; null means nothing has been submitted yet.
     */
    private var lastListHashCode: Int? = null
    private var lastTodayHashCode: Int? = null

    private val disposables = CompositeDisposable()

    private val classesAdapter = ClassesAdapter(context, events).also {
        // The adapter's update-finished signal is reported as `ReloadFinished`.
        it.updateFinishedS.map { Event.ReloadFinished }.subscribeForever(events)
    }

    init {
        with(binding.classesRecyclerView) {
            addVerticalDivider()
            adapter = classesAdapter
            // Stops a recycled class row's image load so it does not land in the reused view.
            setRecyclerListener {
                if (it is ClassesAdapter.ClassesViewHolder) it.stopImageLoading()
            }
        }
        // These subscriptions are not added to `disposables`, so clearing in `render` or on detach
        // leaves them running.
        getDayChangesEvents().subscribeForever(events)
        getLastVisibleDayChangedEvents().subscribeForever(events)
    }

    override fun onDetachedFromWindow() {
        // Cancels a pending `render` result, so items are not submitted after the view leaves the
        // window.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Emits `SelectDay` only when the first visible item's date differs from the last emitted one;
     * `-1` (no visible item) is dropped.
     */
    private fun getDayChangesEvents() = binding.classesRecyclerView
        .scrollStateChanges()
        .map { binding.classesRecyclerView.getFirstVisiblePosition() }
        .filter { it != -1 }
        .map { classesAdapter.currentList[it].date }
        .distinctUntilChanged()
        .map(Event::SelectDay)

    private fun getLastVisibleDayChangedEvents() = binding.classesRecyclerView
        .scrollStateChanges()
        .map { binding.classesRecyclerView.getLastVisiblePosition() }
        .filter { it != -1 }
        .map { classesAdapter.currentList[it].date }
        .distinctUntilChanged()
        .map(Event::LastVisibleDayChanged)

    override fun render(state: State?) {
        // Drops any previous render still waiting to be delivered, so an older list cannot
        // overwrite a newer one.
        disposables.clear()
        val classesDetails = state?.currentList ?: emptyList()
        val today = state?.today
        val listChanges = classesDetails.hashCode()
        // A rebuild happens on the first render, when the list's hash changes, or when `today`'s
        // hash differs from the stored one; otherwise only `ReloadFinishedNoChanges` is emitted.
        if (lastListHashCode == null || listChanges != lastListHashCode || lastTodayHashCode != today?.hashCode()) {
            Single.just(createItems(classesDetails, today))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = { items ->
                        binding.classesRecyclerView.also {
                            classesAdapter.submitList(items)
                            // The list is hidden when empty and `noMatchesGroup` is shown instead.
                            it.setVisible(items.isNotEmpty())
                        }
                        binding.noMatchesGroup.setVisible(items.isEmpty())
                        lastListHashCode = listChanges
                        lastTodayHashCode = today?.hashCode() ?: 0
                    },
                    onError = { events.put(Event.ReloadFinished) }
                )
                .addTo(disposables)
        } else {
            events.put(Event.ReloadFinishedNoChanges)
        }
    }

    data class State(val today: LocalDate? = null, val currentList: List<ClassesDetails> = listOf())

    sealed class Event {
        data class SelectDay(val date: LocalDate) : Event()
        data class LastVisibleDayChanged(val date: LocalDate) : Event()
        data class ChooseDetails(val classes: ClassesDetails) : Event()
        data class StartBooking(val id: Long) : Event()
        data class StartUnbooking(val id: Long) : Event()
        object ReloadFinished : Event()
        object ReloadFinishedNoChanges : Event()
    }

    fun scrollToDate(date: LocalDate) {
        val firstVisiblePosition = binding.classesRecyclerView.getFirstVisiblePosition()
        // Searches only `DayItem` headers, so the scroll lands on the day's header row and a date
        // not present in the list does nothing.
        val indexOfFirst = classesAdapter.currentList.indexOfFirst { it is DayItem && it.date == date }
        if (indexOfFirst != -1) {
            // Example: first visible position 10 and target 30 differ by 20, which is under 32, so
            // it scrolls smoothly; target 50 differs by 40, so it jumps straight there with the
            // header at offset 0.
            if (abs(indexOfFirst - firstVisiblePosition) < SMOOTH_SCROLL_THRESHOLD) {
                binding.classesRecyclerView.smoothScrollToPosition(indexOfFirst)
            } else {
                (binding.classesRecyclerView.layoutManager as StartLayoutManager).scrollToPositionWithOffset(indexOfFirst, 0)
            }
        }
    }

    private fun createItems(currentList: List<ClassesDetails>, today: LocalDate?) =
        mutableListOf<Item>().apply {
            currentList.forEachIndexed { index, classesDetails ->
                if (index == 0 || currentList[index - 1].getDate() != classesDetails.getDate()) {
                    add(DayItem(classesDetails.getDate(), classesDetails.getDayLabel(today), classesDetails.getDisplayLocalizedDate()))
                }
                add(ClassesItem(classesDetails.id, classesDetails))
            }
        }

    private fun ClassesDetails.getDayLabel(today: LocalDate?) = when {
        today == getDate() -> DI.translate(R.string.glossary_today)
        // The class is tomorrow when its date minus one day equals `today`; a null `today` always
        // falls through to the weekday name.
        today == getDate().minusDays(1) -> DI.translate(R.string.glossary_tomorrow)
        else -> getDayOfWeek()
    }

    companion object {
        private const val SMOOTH_SCROLL_THRESHOLD = 32
    }
}

/*
 * Shows the selected club's trainers in a refreshable, searchable list, with a club picker and an
 * empty-state message. Pull to refresh, a tap on the club name or its background, a change of the
 * search text and a tap on a trainer all go out as events through one relay. render sets the busy
 * spinner, the club name and the trainer rows, and shows the empty message only when a finished
 * load returned no trainers. Each row loads the trainer's photo and cancels that load when the row
 * is recycled.
 */
package com.talsatro.perfectgym.pt.trainers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.data.TrainerItem
import com.talsatro.perfectgym.databinding.TrainerItemBinding
import com.talsatro.perfectgym.databinding.TrainersScreenBinding
import com.talsatro.perfectgym.pt.trainers.PtTrainers.Event
import com.talsatro.perfectgym.pt.trainers.PtTrainers.State
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.addVerticalDivider
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.cancelLoadImage
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.throttledRefreshes
import com.talsatro.perfectgym.util.toPx
import com.jakewharton.rxbinding3.widget.queryTextChanges
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class PtTrainersScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CoordinatorLayout(context, attrs), PGView<State, Event> {

    override val events: Relay<Event> = PublishRelay.create()

    /**
     * The adapter's backing list. render refills it in place and then notifies the adapter.
     */
    private val trainers = mutableListOf<TrainerItem>()

    private val binding: TrainersScreenBinding = run {
        inflate(R.layout.trainers_screen, attachToRoot = true)
        TrainersScreenBinding.bind(this)
    }

    val toolbar: Toolbar
        get() = binding.toolbar

    val bottomNavigation: BottomNavigationBar
        get() = binding.bottomNavigation

    init {
        with(binding) {
            // Fixed texts are set once here; render only touches what the state can change.
            toolbar.setupTitle(R.string.android_trainers_title)
            trainersClubDescription.text = DI.translate(R.string.android_trainers_club_description)
            emptyTrainersTitle.text = DI.translate(R.string.android_trainers_empty_title)
            emptyTrainersDescription.text = DI.translate(R.string.android_trainers_empty_description)
            with(trainersList) {
                adapter = trainers.basicAdapterWithConstructors {
                    R.layout.trainer_item to ::TrainerViewHolderBinder
                }
                addVerticalDivider()
                // Stops the photo load of each recycled row. The cast holds because this adapter
                // creates only trainer rows.
                setRecyclerListener { (it as TrainerViewHolderBinder).stopImageLoading() }
            }
            Observable.mergeArray(
                trainersSwipeToRefresh.throttledRefreshes().map { Event.Refresh },
                Observable.merge(trainersClubSelectorBackground.throttledClicks(), trainersClubName.throttledClicks())
                    .map { Event.ChooseClub },
                trainersSearchView.queryTextChanges().skipInitialValue().map { Event.ChangeQuery(it.toString()) }
            ).subscribeForever(events)
        }
    }

    override fun render(state: State?) {
        with(binding) {
            // A null state stops the spinner, and a null club clears the name.
            trainersSwipeToRefresh.isRefreshing = state?.isBusy == true
            trainersClubName.text = state?.selectedClub?.name
            trainers.replaceWith(state?.trainers.orEmpty())
            trainersList.adapter?.notifyDataSetChanged()
            // Hidden while there is no state or a load is running, so an empty list in the middle
            // of a refresh shows no empty message.
            emptyTrainersGroup.setVisible(state != null && !state.isBusy && state.trainers.isEmpty())
        }
    }

    private inner class TrainerViewHolderBinder(view: View) : ViewHolderBinder<TrainerItem>(view) {
        private val binding: TrainerItemBinding = TrainerItemBinding.bind(view)
        /**
         * Null until the first bind, so a click before then sends nothing.
         */
        private var trainerId: Long? = null

        init {
            binding.root.throttledClicks().subscribeForever { trainerId?.let { events.accept(Event.ChooseTrainer(it)) } }
        }

        override fun bind(item: TrainerItem) = with(binding) {
            trainerId = item.id
            // The requested width is 40 converted with toPx for this context.
            trainerPhotoView.loadImage(item.photoUrl, R.drawable.ic_photo_placeholder, centerCrop = true, width = 40.toPx(context))
            trainerNameView.text = item.displayName
            trainerPositionView.render(item.position)
            trainerFavouriteView.setVisible(item.isFavourite)
        }

        fun stopImageLoading() = binding.trainerPhotoView.cancelLoadImage()
    }
}

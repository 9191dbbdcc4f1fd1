/*
 * Feeds a mixed list of day headers and class cards into a RecyclerView, binding each row's views
 * from its item. Each item's kind picks a view type, which picks the holder that inflates and
 * binds the row. Class cards turn row, sign-up and cancel clicks into events sent to the supplied
 * consumer. Every time the list changes, updateFinishedS emits.
 */
package com.talsatro.perfectgym.classes.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.classes.getDisplayTime
import com.talsatro.perfectgym.classes.getHaveLastSpots
import com.talsatro.perfectgym.classes.getHaveOnlyStandbySpots
import com.talsatro.perfectgym.classes.getSignedUp
import com.talsatro.perfectgym.classes.getSignedUpOnReserveList
import com.talsatro.perfectgym.classes.isFull
import com.talsatro.perfectgym.classes.list.ClassesListView.Event
import com.talsatro.perfectgym.data.ClassesDetails
import com.talsatro.perfectgym.databinding.ClassesItemBinding
import com.talsatro.perfectgym.databinding.DayItemBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.cancelLoadImage
import com.talsatro.perfectgym.util.displayDuration
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.toPx
import com.talsatro.perfectgym.util.put
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * The DiffCallBack passed to ListAdapter decides which rows change when a new list is submitted.
 */
internal class ClassesAdapter(private val context: Context, private val events: Consumer<Event>) : ListAdapter<Item, ClassesAdapter.Holder>(DiffCallBack()) {

    /**
     * Layout ids double as view types, so onCreateViewHolder can inflate the layout straight from
     * the type; the when needs no else because it covers every Item kind.
     */
    override fun getItemViewType(position: Int): Int = when (val item = currentList[position]) {
        is ClassesItem -> R.layout.classes_item
        is DayItem -> R.layout.day_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(context)
        // Any view type other than the two layouts fails fast with IllegalArgumentException.
        return when (viewType) {
            R.layout.classes_item -> ClassesViewHolder(inflater.inflate(R.layout.classes_item, parent, false))
            R.layout.day_item -> DayViewHolder(inflater.inflate(R.layout.day_item, parent, false))
            else -> throw IllegalArgumentException("unsupported viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(currentList[position])
    }

    /**
     * ListAdapter calls this after a submitted list becomes current, so listeners of
     * updateFinishedS hear only once the new rows are in place.
     */
    override fun onCurrentListChanged(previousList: MutableList<Item>, currentList: MutableList<Item>) {
        updateFinishedS.put(Unit)
    }

    /**
     * Set up at construction, so it already exists before any list can be submitted and trigger
     * onCurrentListChanged.
     */
    val updateFinishedS: Relay<Unit> = PublishRelay.create()

    /**
     * Not inner, since it needs nothing from the adapter; the cast to DayItem holds only because
     * getItemViewType sends just DayItems to this layout.
     */
    class DayViewHolder(itemView: View) : Holder(itemView) {
        private val binding: DayItemBinding = DayItemBinding.bind(itemView)

        override fun bind(item: Item) {
            binding.weekDayView.setText((item as DayItem).dayOfWeek)
            binding.dateView.setText(item.displayDate)
        }
    }

    /**
     * Inner so it can reach the adapter's context and events consumer.
     */
    inner class ClassesViewHolder(itemView: View) : Holder(itemView) {
        private val binding: ClassesItemBinding = ClassesItemBinding.bind(itemView)

        override fun bind(item: Item) {
            val classes = (item as ClassesItem).details
            with(binding) {
                classesNameView.setText(classes.name)
                trainerIconView.loadImage(
                    url = classes.trainerPhotoUrl,
                    placeholder = R.drawable.ic_photo_placeholder,
                    circleCrop = true,
                    size = 16.toPx(context)
                )
                trainerNameView.setText(classes.trainerName
                    ?: DI.translate(R.string.android_classes_details_trainer_name_placeholder))
                clubNameView.setText(classes.clubName)
                classesTimeView.setText(classes.getDisplayTime())
                classesDurationView.setText(classes.displayDuration())
                classesFullView.setVisible(classes.isFull)
                classesLastSpotsView.setVisible(classes.getHaveLastSpots())
                classesOnlyStandbySpotsView.setVisible(classes.getHaveOnlyStandbySpots())
                // INVISIBLE keeps the button's space in the layout; for example, a class that is
                // full, or one already joined, hides the button.
                signUpForClassesButton.visibility = if (!classes.isFull && !classes.getSignedUp() && classes.isReservationRequired) View.VISIBLE else View.INVISIBLE
                // Shown exactly when no reservation is required, which is also when the sign-up
                // button is hidden.
                signUpForClassesOpen.setVisible(!classes.isReservationRequired)
                // The same colour goes on the row and the cancel button, so the button matches the
                // row's signed-up tint.
                val backgroundColor = context.getCompatColor(
                        if (classes.getSignedUp()) R.color.colorLightBlue
                        else R.color.colorPrimary
                )
                root.setBackgroundColor(backgroundColor)
                // Cancelling only applies to classes that need a reservation and that the user has
                // joined.
                cancelBookingButton.setVisible(classes.getSignedUp() && classes.isReservationRequired)
                cancelBookingButton.setBackgroundColor(backgroundColor)
                // Gets null when the user is not on the reserve list.
                positionOnListView.render(getSignedOnReserveListText(classes))
                classesIsFavourite.setVisible(classes.isFavourite)
                // Each bind subscribes a fresh merged stream, so clicks report the classes from
                // the latest bind.
                Observable.merge(
                        root.throttledClicks().map { Event.ChooseDetails(classes) },
                        signUpForClassesButton.throttledClicks().map { Event.StartBooking(classes.id) },
                        cancelBookingButton.throttledClicks().map { Event.StartUnbooking(classes.id) }
                ).subscribeForever(events)
            }
        }

        /**
         * Cancels any pending trainer-photo load on this row.
         */
        fun stopImageLoading() {
            binding.trainerIconView.cancelLoadImage()
        }

        /**
         * With no standby position known, the text is generic; with position 3, the text is the
         * position string formatted with 3.
         */
        private fun getSignedOnReserveListText(classes: ClassesDetails): String? {
            return if (classes.getSignedUpOnReserveList()) {
                if (classes.standbyPosition == null) {
                    DI.translate(R.string.android_classes_signed_up_reserve_list)
                } else {
                    DI.translate(R.string.android_classes_position_on_reserve_list, null, classes.standbyPosition)
                }
            } else {
                null
            }
        }
    }

    /**
     * Sealed, so the only holders are the two above, and onBindViewHolder can just call bind.
     */
    sealed class Holder(itemView: View) : ViewHolderBinder<Item>(itemView)
}

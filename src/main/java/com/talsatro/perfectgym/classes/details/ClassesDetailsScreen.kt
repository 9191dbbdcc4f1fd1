/*
 * Runs the class details screen: a ConstraintLayout that inflates its own layout, turns clicks,
 * swipe refreshes and dialog answers into ClassesDetails events on one relay, and draws each
 * ClassesDetails.State in render. The init block wires every input source once; render then stores
 * the current FullClassesDetails in a field that the unbooking stream and renderParticipants read.
 * An unbook click therefore depends on an earlier render with non-null details. The dialogs belong
 * to the screen and are shown or hidden only through the nullable slice of state each one
 * receives. Read more and collapse change the description's line limit locally and emit no event.
 */
package com.talsatro.perfectgym.classes.details

import com.talsatro.perfectgym.data.TrainerItem
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.classes.ClassBookingDialog
import com.talsatro.perfectgym.classes.ClassesDetailsBoxView
import com.talsatro.perfectgym.classes.asBoxState
import com.talsatro.perfectgym.classes.booking.ClassesBookingFlow
import com.talsatro.perfectgym.classes.details.ClassesDetails.Event.BookClassesClicked
import com.talsatro.perfectgym.classes.details.ClassesDetails.Event.CancelOverlappingPt
import com.talsatro.perfectgym.classes.details.ClassesDetails.Event.ChangeIsFavourite
import com.talsatro.perfectgym.classes.details.ClassesDetails.Event.ChooseParticipants
import com.talsatro.perfectgym.classes.details.ClassesDetails.Event.ClassesBooking
import com.talsatro.perfectgym.classes.details.ClassesDetails.Event.HideClassReminderDialog
import com.talsatro.perfectgym.classes.details.ClassesDetails.Event.HideOverlappingPtDialog
import com.talsatro.perfectgym.classes.details.ClassesDetails.Event.OpenClassReminderSettings
import com.talsatro.perfectgym.classes.details.ClassesDetails.Event.OpenPrivacySettings
import com.talsatro.perfectgym.classes.details.ClassesDetails.Event.PtCancelling
import com.talsatro.perfectgym.classes.details.ClassesDetails.Event.RefreshDetails
import com.talsatro.perfectgym.classes.details.ClassesDetails.Event.ShowTrainerDetails
import com.talsatro.perfectgym.classes.details.participants.ParticipantsIcons
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.databinding.ClassesDetailsScreenBinding
import com.talsatro.perfectgym.pt.PtCancellingFlow
import com.talsatro.perfectgym.util.getScreenWidthPx
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.loadImageWithSpinner
import com.talsatro.perfectgym.util.setString
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.throttledRefreshes
import com.talsatro.perfectgym.views.SnackBarView
import com.talsatro.perfectgym.views.dialog.CancelDialogEvent
import com.talsatro.perfectgym.views.dialog.ConfirmDialogEvent
import com.talsatro.perfectgym.views.dialog.confirmation.ConfirmationDialog
import com.talsatro.perfectgym.views.dialog.confirmation.confirmationDialog
import com.talsatro.perfectgym.views.dialog.pt.PtCancellingDialog
import com.talsatro.perfectgym.views.dialog.pt.PtOverlappingDialog
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Maps a nullable trainer to the trainer box state; null gives null, which the box renders as
 * hidden. A missing photo URL becomes an empty string because State needs a non-null value.
 */
private fun TrainerItem?.toTrainerBoxState() =
    if (this != null) {
        ClassesDetailsTrainerBoxView.State(
            trainerName = displayName,
            trainerPhotoUrl = photoUrl ?: "",
            trainerPosition = position,
            isFavourite = isFavourite
        )
    } else {
        null
    }

class ClassesDetailsScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), PGView<ClassesDetails.State, ClassesDetails.Event> {

    /**
     * A PublishRelay does not replay, so any event emitted before something subscribes is lost.
     */
    override val events: Relay<ClassesDetails.Event> = PublishRelay.create<ClassesDetails.Event>()
    /**
     * Holds the last details passed to render; the unbooking mapping and renderParticipants read
     * it instead of the state.
     */
    private var details: FullClassesDetails? = null

    /**
     * Each dialog is created once per screen and is driven afterwards only by render.
     */
    private val bookingDialog: ClassBookingDialog = ClassBookingDialog(context)
    private val classReminderDialog = ConfirmationDialog(context)
    private val ptOverlappingDialog = PtOverlappingDialog(context)
    private val ptCancellingDialog: PtCancellingDialog = PtCancellingDialog(context)

    /**
     * With attachToRoot the layout's children are added to this view, so the binding is bound to
     * the screen itself.
     */
    private val binding: ClassesDetailsScreenBinding = run {
        inflate(R.layout.classes_details_screen, attachToRoot = true)
        ClassesDetailsScreenBinding.bind(this)
    }

    val bottomNavigationBar: BottomNavigationBar
        get() = binding.bottomNavigation

    init {
        val linkClicks = binding.classesDetailsSnackBar.events.ofType<SnackBarView.Event.ButtonClick>()
        val linkClickEvents = linkClicks.map { OpenPrivacySettings }

        val trainerBoxClicks = binding.classesDetailsTrainerBox.events.ofType<ClassesDetailsTrainerBoxView.Event.ShowTrainerDetails>()
        val trainerBoxClickEvents = trainerBoxClicks.map { ShowTrainerDetails }

        // The booking dialog's confirm and cancel become Answer(true) and Answer(false) for the
        // booking flow.
        val bookingAnswers = bookingDialog.events.map {
            when (it) {
                ConfirmDialogEvent -> ClassesBookingFlow.Event.Answer(true)
                CancelDialogEvent -> ClassesBookingFlow.Event.Answer(false)
            }
        }

        val bookingClicks = binding.classesDetailsBox.events.ofType<ClassesDetailsBoxView.Event.Confirm>()
        val bookClasses = bookingClicks.map { BookClassesClicked }

        val unbookingClicks = binding.classesDetailsBox.events.ofType<ClassesDetailsBoxView.Event.Cancel>()
        val unbookingEvents = unbookingClicks.map {
            // details!! throws if a cancel click arrives before render has stored non-null
            // details.
            ClassesBookingFlow.Event.StartUnbooking(details!!)
        }

        // Unbooking starts and dialog answers are both booking-flow events, so both are wrapped in
        // ClassesBooking.
        val bookingEvents = Observable.merge(unbookingEvents, bookingAnswers).map { ClassesBooking(it) }

        val isFavouriteClicks = binding.classesDetailsBox.events.ofType<ClassesDetailsBoxView.Event.ChangeIsFavourite>()
        val isFavouriteEvents = isFavouriteClicks.map { ChangeIsFavourite }
        val classReminderPermissionEvents = classReminderDialog.events.map {
            when (it) {
                ConfirmDialogEvent -> OpenClassReminderSettings
                CancelDialogEvent -> HideClassReminderDialog
            }
        }

        // On this dialog, confirm only hides it, while cancel maps to CancelOverlappingPt.
        val ptOverlappingDialogEvents = ptOverlappingDialog.events.map {
            when (it) {
                ConfirmDialogEvent -> HideOverlappingPtDialog
                CancelDialogEvent -> CancelOverlappingPt
            }
        }

        val ptCancellingDialogEvents = ptCancellingDialog.events.map {
            when (it) {
                ConfirmDialogEvent -> PtCancelling(PtCancellingFlow.Event.UserConfirmation(true))
                CancelDialogEvent -> PtCancelling(PtCancellingFlow.Event.UserConfirmation(false))
            }
        }

        // Whatever the icons view emits is treated only as a click; it is merged with taps on the
        // info row, and both become ChooseParticipants.
        val participantsIconsViewEvents = binding.participantsIcons
            .events

        val participantsClicks = Observable.merge(
            participantsIconsViewEvents,
            binding.classesDetailsParticipantsInfo.throttledClicks()
        ).map { ChooseParticipants }

        val swipeRefreshEvents = binding.swipeToRefreshClassesDetails
            .throttledRefreshes()
            .map { RefreshDetails }

        // Fans every event source into the single events relay that PGView exposes to the model.
        Observable.mergeArray(
            bookingEvents,
            isFavouriteEvents,
            participantsClicks,
            trainerBoxClickEvents,
            linkClickEvents,
            swipeRefreshEvents,
            classReminderPermissionEvents,
            ptOverlappingDialogEvents,
            ptCancellingDialogEvents,
            bookClasses
        ).subscribeForever(events)

        // Expanding removes the line limit by setting Integer.MAX_VALUE and swaps the read-more
        // link for collapse.
        binding.classesDetailsReadMoreText.throttledClicks().subscribeForever {
            binding.classesDetailsAboutText.maxLines = Integer.MAX_VALUE
            binding.classesDetailsReadMoreText.visibility = View.GONE
            binding.classesDetailsCollapseText.visibility = View.VISIBLE
        }

        // Collapse restores the line limit from resources; see ClassesDetailsScreenClosure1x2.
        binding.classesDetailsCollapseText.throttledClicks().subscribeForever(ClassesDetailsScreenClosure1x2(binding, this@ClassesDetailsScreen))

        binding.classesDetailsBackButton.throttledClicks().subscribeForever(ClassesDetailsScreenClosure1x3(context))
    }

    /**
     * Dismisses the booking and reminder dialogs when the screen leaves its window, so a dialog
     * that is showing does not stay on screen without it.
     */
    override fun onDetachedFromWindow() {
        bookingDialog.dismiss()
        classReminderDialog.dismiss()
        super.onDetachedFromWindow()
    }

    /**
     * With a null state everything falls back: the snack bar is hidden, refreshing stops, details
     * become null and every dialog receives null.
     */
    override fun render(state: ClassesDetails.State?) {
        with(binding) {
            classesDetailsSnackBar.render(
                SnackBarView.State(
                    isVisible = state?.notifyProfileHidden ?: false,
                    snackbarText = DI.translate(R.string.android_profile_is_hidden),
                    snackbarColor = R.color.snackbar_background
                )
            )
            swipeToRefreshClassesDetails.isRefreshing = state?.isAppBusy == true
            // Stored before the lines below, which read details rather than state.
            details = state?.classesDetails
            // Uses the screen width as the target width for the full-width header image.
            classesDetailsImage.loadImageWithSpinner(
                url = details?.photoUrl,
                errorPlaceholderResId = R.drawable.classes_details_image,
                centerCrop = true,
                width = context.getScreenWidthPx()
            )
            classesDetailsAboutText.setString(details?.description ?: "")
            // The about section shows only for a non-empty description; a null description counts
            // as empty.
            classesDetailsAboutInfo.setVisible(details?.description?.isNotEmpty() ?: false)
            // Posted so lineCount and the layout's ellipsis reflect the new text after layout. If
            // maxLines is 3 and the text is longer, lineCount reaches 3 and the last line is
            // ellipsized, so read more appears. After expanding, maxLines is Integer.MAX_VALUE,
            // lineCount stays below it and read more stays hidden.
            classesDetailsAboutText.post {
                classesDetailsReadMoreText.setVisible(classesDetailsAboutText.lineCount >= classesDetailsAboutText.maxLines && classesDetailsAboutText.isTextEllipsized())
            }
            // Favourites and the action button are always enabled here; the rating shows only when
            // classesRatingEnabled is true.
            classesDetailsBox.render(details.asBoxState(isIsFavouriteEnabled = true, isRatingVisible = state?.classesRatingEnabled
                    ?: false, withButton = true))
            classesDetailsTrainerBox.render(state?.trainer.toTrainerBoxState())

            bookingDialog.render(state?.classesBookingFlowState)

            renderParticipants(state)
            renderClassReminderDialog(state?.showClassRemindersDialog ?: false)
            ptOverlappingDialog.render(state?.ptOverlappingInfo)
            ptCancellingDialog.render(state?.ptCancellingFlowState)
        }
    }

    /**
     * true builds a confirmation dialog with a translated title and translated no and yes labels;
     * false renders null, which hides it.
     */
    private fun renderClassReminderDialog(show: Boolean) {
        classReminderDialog.render(if (show) {
            confirmationDialog(
                DI.translate(R.string.android_class_reminders_dialog_title),
                DI.translate(R.string.glossary_no),
                DI.translate(R.string.glossary_yes)
            )
        } else
            null
        )
    }

    /**
     * hidden counts attendees without an icon. With attendeesCount 12 and 5 visible participants,
     * hidden is 7. When showParticipants is false the list is empty and hidden is 12. If the list
     * outgrows the count, maxOf clamps hidden to 0. maxCount is null when details are null.
     */
    private fun ClassesDetailsScreenBinding.renderParticipants(state: ClassesDetails.State?) {
        val maxCount = details?.attendeesLimit
        val participants = if (state?.showParticipants == true) state.participants else emptyList()
        val hidden: Int = maxOf(0, (details?.attendeesCount ?: 0) - participants.size)
        participantsIcons.render(ParticipantsIcons.State(participants = participants, hidden = hidden, maxCount = maxCount))
        // The info row follows whatever visibility the icons view gave itself during the render
        // above.
        classesDetailsParticipantsInfo.setVisible(participantsIcons.isVisible())
    }

    /**
     * Checks only the last laid-out line for ellipsized characters; before layout, layout is null
     * and the result is false.
     */
    private fun TextView.isTextEllipsized(): Boolean = layout?.let {
        val linesCount = it.lineCount
        linesCount > 0 && it.getEllipsisCount(linesCount - 1) > 0
    } ?: false
}

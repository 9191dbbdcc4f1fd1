/*
 * Turns user actions from the app's screens into analytics records sent to Firebase Analytics. The
 * class half receives ready-made EventLogger events. It converts each optional payload into a
 * Bundle of strings and passes the name and bundle to the FirebaseAnalytics instance obtained for
 * the activity. The companion half is a set of toLogEvent overloads, one per screen event type,
 * that choose the screen event to record for each action; a null result marks an action that is
 * not recorded. Private helpers resolve answers inside the booking and cancelling flows, turning a
 * confirm flag into a distinct event or null.
 */
package com.talsatro.perfectgym.util

import android.app.Activity
import android.os.Bundle
import com.talsatro.perfectgym.checkin.CheckInSelection
import com.talsatro.perfectgym.checkin.qrcode.CheckInQrCode
import com.talsatro.perfectgym.classes.Classes
import com.talsatro.perfectgym.classes.booking.ClassesBookingFlow
import com.talsatro.perfectgym.classes.details.ClassesDetails
import com.talsatro.perfectgym.classes.details.participants.ClassesParticipants
import com.talsatro.perfectgym.classes.filter.ClassesFilter
import com.talsatro.perfectgym.clubgames.ClubGames
import com.talsatro.perfectgym.clubgames.JoinGame
import com.talsatro.perfectgym.clubgames.challenge.Challenge
import com.talsatro.perfectgym.clubgames.competition.Competition
import com.talsatro.perfectgym.clubs.Clubs
import com.talsatro.perfectgym.clubs.details.ClubDetailsUi
import com.talsatro.perfectgym.clubs.details.OpeningHours
import com.talsatro.perfectgym.clubs.filter.ClubsFilter
import com.talsatro.perfectgym.clubs.map.Map
import com.talsatro.perfectgym.home.Home
import com.talsatro.perfectgym.home.notifications.Notifications
import com.talsatro.perfectgym.home.notifications.details.NotificationDetails
import com.talsatro.perfectgym.login.email.Login
import com.talsatro.perfectgym.login.noPassword.NoPassword
import com.talsatro.perfectgym.login.password.Password
import com.talsatro.perfectgym.login.resetPassword.ResetPassword
import com.talsatro.perfectgym.login.resetPasswordSuccess.ResetPasswordSuccess
import com.talsatro.perfectgym.membership.Membership
import com.talsatro.perfectgym.membership.find.companies.FindMembershipCompanies
import com.talsatro.perfectgym.membership.find.confirm.FindMembershipConfirmEmail
import com.talsatro.perfectgym.membership.find.email.FindMembershipEmail
import com.talsatro.perfectgym.profile.Profile
import com.talsatro.perfectgym.profile.activities.Activities
import com.talsatro.perfectgym.profile.activities.details.ActivityDetails
import com.talsatro.perfectgym.profile.activities.filter.ActivitiesFilter
import com.talsatro.perfectgym.profile.contracts.Contracts
import com.talsatro.perfectgym.profile.contracts.details.ContractDetails
import com.talsatro.perfectgym.profile.edit.EditProfile
import com.talsatro.perfectgym.profile.goal.Goal
import com.talsatro.perfectgym.profile.goal.wizard.GoalWizard
import com.talsatro.perfectgym.profile.integrations.Integrations
import com.talsatro.perfectgym.profile.integrations.details.IntegrationDetails
import com.talsatro.perfectgym.profile.perfectscore.PerfectScore
import com.talsatro.perfectgym.profile.products.Products
import com.talsatro.perfectgym.profile.products.filter.FilterClub
import com.talsatro.perfectgym.profile.referrals.Referrals
import com.talsatro.perfectgym.profile.referrals.prizedetails.ReferralPrizeDetails
import com.talsatro.perfectgym.profile.settings.SettingsEvent
import com.talsatro.perfectgym.profile.settings.notifications.NotificationsSettings
import com.talsatro.perfectgym.profile.settings.privacy.PrivacySettings
import com.talsatro.perfectgym.profile.settings.reminders.ClassReminder
import com.talsatro.perfectgym.pt.PtCancellingFlow
import com.talsatro.perfectgym.pt.booked.BookedPersonalTrainings
import com.talsatro.perfectgym.pt.filter.PtTrainersFilter
import com.talsatro.perfectgym.pt.trainer.Trainer
import com.talsatro.perfectgym.pt.trainer.trainings.BookPersonalTrainings
import com.talsatro.perfectgym.pt.trainers.PtTrainers
import com.talsatro.perfectgym.registration.Registration
import com.talsatro.perfectgym.trainers.details.TrainerDetails
import com.talsatro.perfectgym.util.EventLogger.ScreenEvent as SCREEN_EVENT
import com.talsatro.perfectgym.welcome.Welcome
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends EventLogger events to Firebase Analytics. Apart from the activity and the analytics handle
 * it keeps no state, so events reach Firebase in the order of the list given to log.
 */
class FirebaseLogger(val activity: Activity) : EventLogger {
    /**
     * Resolved once, at construction. FirebaseAnalytics.getInstance returns the app-wide instance,
     * so several loggers built from different activities all send to the same analytics backend.
     */
    val firebase: FirebaseAnalytics = FirebaseAnalytics.getInstance(activity)

    /**
     * Sends each event in the list, in order, as one Firebase event; an empty list sends nothing.
     * The event name becomes the Firebase event name, and the payload becomes its parameters
     * through the bundle property below.
     */
    override fun log(events: List<EventLogger.Event>) {
        // Null entries are dropped first, so logEvent is called only for real events and no
        // placeholder record is sent.
        events.filterNotNull().forEach { event ->
            firebase.logEvent(event.name, event.bundle)
        }
    }

    /**
     * A new Bundle is built on every read, so no parameters leak between events. A null payload
     * gives an empty Bundle. Each entry is stored with putString, so every parameter reaches
     * Firebase as text: a payload with entries a to "1" and b to "2" yields two string parameters,
     * a = "1" and b = "2". If the same key were put twice, the later putString would replace the
     * earlier value.
     */
    private val EventLogger.Event.bundle: Bundle
        get() = Bundle().apply { payload?.onEach { putString(it.key, it.value) } }

    /**
     * Stateless mapping from each screen's event type to the screen event to record. No when below
     * has an else branch, so adding a subtype to any of these event types breaks compilation until
     * it is given a mapping or null here. Branches written with is match subtypes that are
     * classes; bare names match single object events. Functions that declare SCREEN_EVENT as their
     * return type may never yield null, and the rest infer a nullable result wherever a branch
     * yields null.
     */
    companion object {
        /**
         * Both welcome actions are recorded. Choosing login maps to the Login screen event, and
         * the join-online choice gets a welcome-specific event.
         */
        fun toLogEvent(event: Welcome.Event) =
                when (event) {
                    Welcome.Event.ChooseLogin ->
                        SCREEN_EVENT.Login

                    is Welcome.Event.JoinOnline ->
                        SCREEN_EVENT.WelcomeJoinOnline
                }

        /**
         * Every login action is recorded. The join-online choice here uses LoginJoinOnline, so it
         * is counted apart from the same choice on the welcome screen.
         */
        fun toLogEvent(event: Login.Event) =
                when (event) {
                    is Login.Event.EmailProvided ->
                        SCREEN_EVENT.EmailProvided

                    is Login.Event.ChooseJoinOnline ->
                        SCREEN_EVENT.LoginJoinOnline

                    Login.Event.RequestOnLineJoin ->
                        SCREEN_EVENT.RequestOnLineJoin
                }

        /**
         * Each of the three password actions has its own event. The branch for PasswordProvided
         * matches by type only, so nothing the event carries is copied into the record.
         */
        fun toLogEvent(event: Password.Event) =
                when (event) {
                    is Password.Event.PasswordProvided ->
                        SCREEN_EVENT.PasswordProvided

                    Password.Event.PasswordForgotten ->
                        SCREEN_EVENT.PasswordForgotten

                    Password.Event.Back ->
                        SCREEN_EVENT.PasswordBack
                }

        /**
         * Both actions are recorded, and each has an event name specific to this screen.
         */
        fun toLogEvent(event: NoPassword.Event) =
                when (event) {
                    is NoPassword.Event.Register ->
                        SCREEN_EVENT.NoPasswordRegister

                    NoPassword.Event.Back ->
                        SCREEN_EVENT.NoPasswordBack
                }

        /**
         * EmailProvided is the only subtype, which is why the declared non-null return type holds.
         * Nothing carried by the event is copied into the record.
         */
        fun toLogEvent(event: ResetPassword.Event): SCREEN_EVENT =
                when (event) {
                    is ResetPassword.Event.EmailProvided ->
                        SCREEN_EVENT.PasswordResetRequest
                }

        /**
         * The three actions after a reset map one to one: resending the magic link, opening the
         * email client and going back to login.
         */
        fun toLogEvent(event: ResetPasswordSuccess.Event) =
                when (event) {
                    ResetPasswordSuccess.Event.ResendMagicLink ->
                        SCREEN_EVENT.PasswordResetResendLinkRequest

                    ResetPasswordSuccess.Event.OpenEmailClient ->
                        SCREEN_EVENT.PasswordResetOpenEmailApp

                    ResetPasswordSuccess.Event.BackButtonClick ->
                        SCREEN_EVENT.PasswordResetBackToLogin
                }

        /**
         * Choosing a family member and generating that member's code share one event, so analytics
         * cannot tell these two apart. Hiding the family-member dialog returns null and is not
         * recorded.
         */
        fun toLogEvent(event: CheckInQrCode.Event) =
                when (event) {
                    CheckInQrCode.Event.GenerateUserCode ->
                        SCREEN_EVENT.GenerateNewCode

                    is CheckInQrCode.Event.ChooseFamilyMember,
                    CheckInQrCode.Event.GenerateFamilyMemberCode ->
                        SCREEN_EVENT.GenerateNewCodeForFamilyMember

                    CheckInQrCode.Event.HideFamilyMemberDialog ->
                        null
                }

        /**
         * Unlike most mappings here, this one copies data from the event: the club id of the
         * check-in goes into the CheckIn screen event.
         */
        fun toLogEvent(event: CheckInSelection.Event): SCREEN_EVENT =
                when (event) {
                    is CheckInSelection.Event.CheckIn ->
                        SCREEN_EVENT.CheckIn(clubId = event.clubId)
                }

        /**
         * Opening an Instagram profile is recorded by type only, without saying which
         * participant's profile was opened.
         */
        fun toLogEvent(event: ClassesParticipants.Event) =
                when (event) {
                    ClassesParticipants.Event.Refresh ->
                        SCREEN_EVENT.ParticipantsRefresh

                    is ClassesParticipants.Event.ShowInstagramProfile ->
                        SCREEN_EVENT.ParticipantsShowInstagramProfile
                }

        /**
         * Booking-flow events are unwrapped one level. Starting a booking records the class id
         * from the event details, starting an unbooking records the booking id, and an answer is
         * passed to getClassesDetailsConfirmCancelEvent, which may return null. Of the other
         * actions, only HideOverlappingPtDialog goes unrecorded.
         */
        fun toLogEvent(event: ClassesDetails.Event) =
                when (event) {
                    is ClassesDetails.Event.ClassesBooking ->
                        when (event.event) {
                            is ClassesBookingFlow.Event.StartBooking ->
                                SCREEN_EVENT.DetailsClassBooking(classId = event.event.details.id)

                            // -1 stands for a missing booking id
                            is ClassesBookingFlow.Event.StartUnbooking ->
                                SCREEN_EVENT.DetailsClassUnbooking(bookingId = event.event.details.bookingId ?: -1)

                            is ClassesBookingFlow.Event.Answer ->
                                getClassesDetailsConfirmCancelEvent(event.event)
                        }

                    ClassesDetails.Event.ChooseParticipants ->
                        SCREEN_EVENT.ChooseParticipants

                    ClassesDetails.Event.RefreshDetails ->
                        SCREEN_EVENT.ClassesRefreshDetails

                    ClassesDetails.Event.OpenPrivacySettings ->
                        SCREEN_EVENT.OpenPrivacySettings

                    // ShowTrainerDetails records ChooseTrainerDetails, the same screen event the
                    // club details screen uses, so those records do not show which screen they
                    // came from.
                    ClassesDetails.Event.ShowTrainerDetails ->
                        SCREEN_EVENT.ChooseTrainerDetails

                    ClassesDetails.Event.HideTrainerDetails ->
                        SCREEN_EVENT.HideTrainerDetails

                    ClassesDetails.Event.HideClassReminderDialog ->
                        SCREEN_EVENT.ClassesDetailsHideClassReminderDialog

                    ClassesDetails.Event.OpenClassReminderSettings ->
                        SCREEN_EVENT.ClassesDetailsOpenClassReminderSettings

                    ClassesDetails.Event.ChangeIsFavourite ->
                        SCREEN_EVENT.ClassesDetailsChangeIsFavourite

                    // Cancelling an overlapping PT booking and starting the PT cancelling flow are
                    // logged as two separate events.
                    ClassesDetails.Event.CancelOverlappingPt ->
                        SCREEN_EVENT.ClassesDetailsCancelPtBooking

                    ClassesDetails.Event.HideOverlappingPtDialog ->
                        null

                    is ClassesDetails.Event.PtCancelling ->
                        SCREEN_EVENT.ClassesDetailsStartPtCancelling

                    is ClassesDetails.Event.BookClassesClicked ->
                        SCREEN_EVENT.ClassesDetailsStartClassBooking
                }

        /**
         * Returns the booking/unbooking record only when the user confirmed; a declined answer
         * yields null and nothing is logged. getClassesBookingEvent also uses it, so class booking
         * answers given on the personal training screen are counted under this same event.
         */
        private fun getClassesDetailsConfirmCancelEvent(event: ClassesBookingFlow.Event.Answer) =
                if (event.confirm) {
                    SCREEN_EVENT.DetailsClassBookingUnbooking
                } else {
                    null
                }

        /**
         * The favourite-setting toggles for classes, clubs and trainers all collapse into one
         * event. Refreshing the selected club ids, saving filters and the screen-start event
         * return null.
         */
        fun toLogEvent(event: ClassesFilter.Event) =
                when (event) {
                    ClassesFilter.Event.CheckAllClubsClick ->
                        SCREEN_EVENT.FilterCheckAllClubsClick

                    ClassesFilter.Event.UncheckAllClubsClick ->
                        SCREEN_EVENT.FilterUncheckAllClubsClick

                    is ClassesFilter.Event.ChangeFavouriteClassesSettings,
                    is ClassesFilter.Event.ChangeFavouriteClubsSettings,
                    is ClassesFilter.Event.ChangeFavouriteTrainersSettings ->
                        SCREEN_EVENT.ChangeFavouriteFilterSettings

                    is ClassesFilter.Event.ClubItemClicked ->
                        SCREEN_EVENT.ClubItemClicked

                    // These three are deliberately unrecorded; removing a name from this group
                    // without giving it a branch elsewhere breaks the exhaustive when.
                    ClassesFilter.Event.RefreshSelectedClubIds,
                    is ClassesFilter.Event.SaveFilters,
                    is ClassesFilter.Event.ClassesFiltersScreenStart ->
                        null
                }

        /**
         * On the list screen, both booking and unbooking record the class id taken from the event.
         * This differs from the details screen, whose unbooking records a booking id. Day
         * selection, loading classes for a date, reload completion and hiding the overlapping PT
         * dialog return null, and a booking answer may return null as well.
         */
        fun toLogEvent(event: Classes.Event) =
                when (event) {
                    Classes.Event.RefreshClasses ->
                        SCREEN_EVENT.RefreshClasses

                    is Classes.Event.ChooseDetails ->
                        SCREEN_EVENT.ChooseDetails

                    is Classes.Event.StartBooking ->
                        SCREEN_EVENT.ClassesClassBooking(classId = event.classesId)

                    is Classes.Event.StartUnbooking ->
                        SCREEN_EVENT.ClassesClassUnbooking(classId = event.classesId)

                    is Classes.Event.BookingAnswer ->
                        getClassesConfirmCancelEvent(event.confirm)

                    is Classes.Event.SelectDay -> null

                    is Classes.Event.ChangeQuery ->
                        SCREEN_EVENT.ClassesChangeQuery

                    Classes.Event.ChooseClassesFilter ->
                        SCREEN_EVENT.ChooseClassesFilter

                    Classes.Event.ReloadClassesFinished ->
                        null

                    Classes.Event.HideClassReminderDialog ->
                        SCREEN_EVENT.ClassesHideClassReminderDialog

                    Classes.Event.OpenClassReminderSettings ->
                        SCREEN_EVENT.OpenClassReminderSettings

                    Classes.Event.PtStartCancelling ->
                        SCREEN_EVENT.ClassesCancelPtBooking

                    Classes.Event.HideOverlappingPtDialog ->
                        null

                    is Classes.Event.PtCancelling ->
                        SCREEN_EVENT.ClassesStartPtCancelling

                    is Classes.Event.LoadClassesForDate -> null
                }

        /**
         * Follows the same rule as getClassesDetailsConfirmCancelEvent, but takes the bare flag
         * and yields the list screen's event. A confirm of true gives
         * ClassesConfirmBookingUnbooking, and false gives null.
         */
        private fun getClassesConfirmCancelEvent(confirm: Boolean) =
                if (confirm) {
                    SCREEN_EVENT.ClassesConfirmBookingUnbooking
                } else {
                    null
                }

        /**
         * Refreshing, opening the filter and opening an activity's details are each recorded;
         * which activity was opened is not included.
         */
        fun toLogEvent(event: Activities.Event) =
                when (event) {
                    Activities.Event.Refresh ->
                        SCREEN_EVENT.ActivitiesRefresh

                    Activities.Event.ChooseActivitiesFilter ->
                        SCREEN_EVENT.ActivitiesFilter

                    is Activities.Event.ChooseActivityDetails ->
                        SCREEN_EVENT.ActivityDetails
                }

        /**
         * ActivitiesFilter has a single subtype, so the result is always a non-null record,
         * whatever activities were selected.
         */
        fun toLogEvent(event: ActivitiesFilter.Event): SCREEN_EVENT =
                when (event) {
                    is ActivitiesFilter.Event.SelectActivities ->
                        SCREEN_EVENT.SelectActivities
                }

        /**
         * Each of the three steps of deleting an activity (start, cancel and confirm) gets its own
         * event, so the outcome of a delete attempt can be told from the records.
         */
        fun toLogEvent(event: ActivityDetails.Event) =
                when (event) {
                    ActivityDetails.Event.DeleteActivityStart ->
                        SCREEN_EVENT.DetailsActivityStart

                    ActivityDetails.Event.DeleteActivityCancel ->
                        SCREEN_EVENT.DetailsActivityCancel

                    ActivityDetails.Event.DeleteActivityConfirm ->
                        SCREEN_EVENT.DetailsActivityConfirm
                }

        /**
         * ChooseTrainerDetails and HideTrainerDetails reuse the screen events of the classes
         * details screen. The photo, classes and trainer choices match by type only, without
         * copying their fields.
         */
        fun toLogEvent(event: ClubDetailsUi.Event) =
                when (event) {
                    is ClubDetailsUi.Event.ChoosePhoto ->
                        SCREEN_EVENT.ChoosePhoto

                    is ClubDetailsUi.Event.ChooseClubClasses ->
                        SCREEN_EVENT.ChooseClubClasses

                    is ClubDetailsUi.Event.ChooseTrainerDetails ->
                        SCREEN_EVENT.ChooseTrainerDetails

                    ClubDetailsUi.Event.ChooseOpeningHours ->
                        SCREEN_EVENT.ChooseOpenHours

                    ClubDetailsUi.Event.RefreshDetails ->
                        SCREEN_EVENT.ClubRefreshDetails

                    ClubDetailsUi.Event.HideTrainerDetails ->
                        SCREEN_EVENT.HideTrainerDetails

                    ClubDetailsUi.Event.ChangeFavouriteSettings ->
                        SCREEN_EVENT.ChangeFavouriteState
                }

        /**
         * Opening a challenge or a competition is recorded by type only, and refreshing has its
         * own event.
         */
        fun toLogEvent(event: ClubGames.Event) =
                when (event) {
                    is ClubGames.Event.ChooseChallengeEvent ->
                        SCREEN_EVENT.ChooseChallenge

                    is ClubGames.Event.ChooseCompetitionEvent ->
                        SCREEN_EVENT.ChooseCompetition

                    ClubGames.Event.RefreshClubGamesEvent ->
                        SCREEN_EVENT.RefreshClubGames
                }

        /**
         * The map, filter and refresh actions and opening a club's details are all recorded; the
         * chosen club is not included.
         */
        fun toLogEvent(event: Clubs.Event) =
                when (event) {
                    Clubs.Event.ChooseMap ->
                        SCREEN_EVENT.ChooseMap

                    Clubs.Event.ChooseFilter ->
                        SCREEN_EVENT.ChooseFilter

                    Clubs.Event.RefreshClubs ->
                        SCREEN_EVENT.RefreshClubs

                    is Clubs.Event.ChooseClubDetails ->
                        SCREEN_EVENT.ChooseClubDetails
                }

        /**
         * ClubsFilter has a single subtype, so the declared non-null return type always holds.
         */
        fun toLogEvent(event: ClubsFilter.Event): SCREEN_EVENT =
                when (event) {
                    is ClubsFilter.Event.ChooseClubs ->
                        SCREEN_EVENT.ChooseClubs
                }

        /**
         * Each step of joining and leaving a competition is recorded separately, including the
         * leave confirmation and its cancellation. ChooseDetail and TeamJoin match by type only,
         * without copying any of their fields.
         */
        fun toLogEvent(event: Competition.Event) =
                when (event) {
                    is Competition.Event.ChooseDetail ->
                        SCREEN_EVENT.ChooseDetail

                    Competition.Event.Join ->
                        SCREEN_EVENT.Join

                    Competition.Event.Invite ->
                        SCREEN_EVENT.Invite

                    is Competition.Event.TeamJoin ->
                        SCREEN_EVENT.TeamJoin

                    Competition.Event.HideTeamPicker ->
                        SCREEN_EVENT.HideTeamPicker

                    Competition.Event.Leave ->
                        SCREEN_EVENT.Leave

                    Competition.Event.ConfirmLeave ->
                        SCREEN_EVENT.ConfirmLeave

                    Competition.Event.CancelLeave ->
                        SCREEN_EVENT.CancelLeave
                }

        /**
         * The wizard's select, confirm and cancel steps are prefixed GameWizard so they stay apart
         * from the goal wizard's events.
         */
        fun toLogEvent(event: JoinGame.Event) =
                when (event) {
                    is JoinGame.Event.SelectItem ->
                        SCREEN_EVENT.GameWizardSelectItem

                    JoinGame.Event.Confirm ->
                        SCREEN_EVENT.GameWizardConfirm

                    JoinGame.Event.Cancel ->
                        SCREEN_EVENT.GameWizardCancel
                }

        /**
         * Checking whether a contract can be purchased returns null; only the user-facing actions
         * are recorded.
         */
        fun toLogEvent(event: Contracts.Event) =
                when (event) {
                    is Contracts.Event.ChooseContractDetails ->
                        SCREEN_EVENT.ChooseContractDetails

                    Contracts.Event.BuyContract ->
                        SCREEN_EVENT.BuyContract

                    Contracts.Event.Refresh ->
                        SCREEN_EVENT.RefreshContracts

                    Contracts.Event.CheckContractPurchaseAvailable ->
                        null
                }

        /**
         * Saving the account and picking a photo are recorded; no profile field values go into the
         * record.
         */
        fun toLogEvent(event: EditProfile.Event) =
                when (event) {
                    is EditProfile.Event.SaveUserAccount ->
                        SCREEN_EVENT.SaveUserAccount

                    is EditProfile.Event.PickPhoto ->
                        SCREEN_EVENT.PickPhoto
                }

        /**
         * FilterClub has a single subtype, so a club choice on the products filter always yields
         * FilterChooseClub.
         */
        fun toLogEvent(event: FilterClub.Event): SCREEN_EVENT =
                when (event) {
                    is FilterClub.Event.ChooseClub ->
                        SCREEN_EVENT.FilterChooseClub
                }

        /**
         * Setting, ending and refreshing a goal are recorded, and a goal answer is recorded
         * whatever its content.
         */
        fun toLogEvent(event: Goal.Event) =
                when (event) {
                    Goal.Event.SetGoal ->
                        SCREEN_EVENT.SetGoal

                    Goal.Event.EndGoal ->
                        SCREEN_EVENT.EndGoal

                    Goal.Event.Refresh ->
                        SCREEN_EVENT.GoalRefresh

                    is Goal.Event.Answer ->
                        SCREEN_EVENT.GoalAnswer
                }

        /**
         * Matches the nested subtypes of Select and Navigation directly, so each wizard step type
         * gets its own event and both Navigation objects are distinct.
         */
        fun toLogEvent(event: GoalWizard.Event) =
                when (event) {
                    is GoalWizard.Event.Select.SelectGoalType ->
                        SCREEN_EVENT.SelectGoalType

                    is GoalWizard.Event.Select.SelectActivityType ->
                        SCREEN_EVENT.SelectActivityType

                    is GoalWizard.Event.Select.SelectTrackingService ->
                        SCREEN_EVENT.SelectTrackingService

                    is GoalWizard.Event.SetGoal ->
                        SCREEN_EVENT.GoalWizardSetGoal

                    GoalWizard.Event.Navigation.Confirm ->
                        SCREEN_EVENT.GoalWizardConfirm

                    GoalWizard.Event.Navigation.Cancel ->
                        SCREEN_EVENT.GoalWizardCancel
                }

        /**
         * Most dashboard shortcuts map to one event each. Opening the dashboard, hiding the alarm
         * settings dialog and in-app update errors return null.
         */
        fun toLogEvent(event: Home.Event) =
                when (event) {
                    Home.Event.AddNewMemberships ->
                        SCREEN_EVENT.AddNewMemberships

                    Home.Event.BookPt ->
                        SCREEN_EVENT.HomeBookPersonalTraining

                    Home.Event.ChooseAlarmSettings ->
                        SCREEN_EVENT.HomeChooseAlarmSettings

                    Home.Event.ChooseBookedPersonalTrainings ->
                        SCREEN_EVENT.HomeChooseBookedPersonalTrainings

                    Home.Event.ChooseBuyProducts ->
                        SCREEN_EVENT.ChooseBuyProducts

                    Home.Event.ChooseCheckIn ->
                        SCREEN_EVENT.ChooseCheckIn

                    is Home.Event.ChooseCompany ->
                        SCREEN_EVENT.ChooseCompany

                    Home.Event.ChooseClasses ->
                        SCREEN_EVENT.ChooseClasses

                    is Home.Event.ChooseClassesDetails ->
                        SCREEN_EVENT.ChooseClassesDetails

                    Home.Event.ChooseHomeClubDetails ->
                        SCREEN_EVENT.HomeChooseClubDetails

                    Home.Event.ChooseFacilityBooking ->
                        SCREEN_EVENT.HomeChooseFacilityBooking

                    Home.Event.ChooseFamilyBooking ->
                        SCREEN_EVENT.HomeChooseFamilyBooking

                    Home.Event.ChooseMemberships ->
                        SCREEN_EVENT.ChooseMemberships

                    Home.Event.ChoosePerfectScore ->
                        SCREEN_EVENT.ChoosePerfectScore

                    Home.Event.ChoosePushNotificationHistory ->
                        SCREEN_EVENT.ChoosePushNotificationHistory

                    Home.Event.ChooseRateClasses ->
                        SCREEN_EVENT.ChooseRateClass

                    Home.Event.DashboardOpened,
                    Home.Event.HideAlarmSettingsDialog,
                    Home.Event.InAppUpdateError ->
                        null

                    Home.Event.OpenGoalScreen ->
                        SCREEN_EVENT.OpenGoalScreen

                    Home.Event.OpenSetGoalScreen ->
                        SCREEN_EVENT.OpenSetGoalScreen

                    Home.Event.RefreshDashboard ->
                        SCREEN_EVENT.RefreshDashboard

                    Home.Event.SendReferralCode ->
                        SCREEN_EVENT.SendReferralCode
                }

        /**
         * Camera changes produce a record each time the event arrives, matched by type only, so
         * the camera position is not included.
         */
        fun toLogEvent(event: Map.Event) =
                when (event) {
                    is Map.Event.CameraChange ->
                        SCREEN_EVENT.MapCameraChange

                    is Map.Event.ChooseClubDetails ->
                        SCREEN_EVENT.MapChooseClubDetails

                    is Map.Event.SelectClub ->
                        SCREEN_EVENT.MapSelectClub

                    Map.Event.ChooseList ->
                        SCREEN_EVENT.MapChooseList

                    Map.Event.ChooseFilter ->
                        SCREEN_EVENT.MapChooseFilter
                }

        /**
         * Choosing and connecting an integration are matched by type only, so the integration
         * involved is not recorded.
         */
        fun toLogEvent(event: Integrations.Event) =
                when (event) {
                    is Integrations.Event.ChooseIntegration ->
                        SCREEN_EVENT.ChooseIntegration

                    is Integrations.Event.ConnectIntegration ->
                        SCREEN_EVENT.ConnectIntegration

                    Integrations.Event.Refresh ->
                        SCREEN_EVENT.RefreshIntegrations
                }

        /**
         * Disconnecting records one event for the request and separate ones for its confirmation
         * and cancellation.
         */
        fun toLogEvent(event: IntegrationDetails.Event) =
                when (event) {
                    is IntegrationDetails.Event.SwitchConfiguration ->
                        SCREEN_EVENT.SwitchConfiguration

                    IntegrationDetails.Event.DisconnectIntegration ->
                        SCREEN_EVENT.DisconnectIntegration

                    IntegrationDetails.Event.ConfirmDisconnection ->
                        SCREEN_EVENT.ConfirmDisconnection

                    IntegrationDetails.Event.CancelDisconnection ->
                        SCREEN_EVENT.CancelDisconnection
                }

        /**
         * ResendActivationLink, ResendActivationLinkWL and RefreshWL all map to
         * MembershipResendActivationLink, so they are counted together. FindMembership is recorded
         * as MembershipTryNewEmail.
         */
        fun toLogEvent(event: Membership.Event) =
                when (event) {
                    Membership.Event.FindMembership -> SCREEN_EVENT.MembershipTryNewEmail
                    Membership.Event.Back -> SCREEN_EVENT.MembershipBack
                    Membership.Event.DiscoverAsAGuest -> SCREEN_EVENT.MembershipDiscoverAsAGuest
                    Membership.Event.ResendActivationLink -> SCREEN_EVENT.MembershipResendActivationLink
                    Membership.Event.ResendActivationLinkWL -> SCREEN_EVENT.MembershipResendActivationLink
                    Membership.Event.RefreshWL -> SCREEN_EVENT.MembershipResendActivationLink
                    Membership.Event.StartNow -> SCREEN_EVENT.MembershipStartNow
                    is Membership.Event.SelectMembership -> SCREEN_EVENT.MembershipSelectMembership
                    Membership.Event.Refresh -> SCREEN_EVENT.MembershipRefresh
                    Membership.Event.OpenEmailApp -> SCREEN_EVENT.OpenEmailApp
                    Membership.Event.CheckWhyNotFound -> SCREEN_EVENT.CheckWhyNoMembershipFound
                }

        /**
         * Changing a single setting and updating the account settings are recorded as two
         * different events.
         */
        fun toLogEvent(event: NotificationsSettings.Event) =
                when (event) {
                    is NotificationsSettings.Event.ChangeSettingEvent ->
                        SCREEN_EVENT.NotificationChangeSettings

                    NotificationsSettings.Event.UpdateAccountSettingsEvent ->
                        SCREEN_EVENT.NotificationUpdateAccountSettings
                }

        /**
         * The event argument is never inspected: every opening-hours event records OpeningHours.
         */
        fun toLogEvent(event: OpeningHours.Event): SCREEN_EVENT =
                SCREEN_EVENT.OpeningHours

        /**
         * Showing the points explanation is recorded, but hiding it is not. Both score-calculation
         * dialog buttons (OK and show details) return null, while checking awards is recorded.
         */
        fun toLogEvent(event: PerfectScore.Event) =
                when (event) {
                    PerfectScore.Event.ShowPointsExplanation ->
                        SCREEN_EVENT.ShowPerfectScoreExplanation

                    PerfectScore.Event.HidePointsExplanation,
                    PerfectScore.Event.ScoreCalculationChangeDialogOkClicked ->
                        null

                    PerfectScore.Event.RefreshPerfectScore ->
                        SCREEN_EVENT.RefreshPerfectScore

                    is PerfectScore.Event.SeeRanking ->
                        SCREEN_EVENT.PerfectScoreSeeRanking

                    PerfectScore.Event.ScoreCalculationChangeDialogShowDetailsClicked ->
                        null

                    PerfectScore.Event.CheckAwardsBtnClicked ->
                        SCREEN_EVENT.PerfectScoreCheckAwards
                }

        /**
         * PrivacySettings has a single subtype, so saving always yields SavePrivacySettings.
         */
        fun toLogEvent(event: PrivacySettings.Event): SCREEN_EVENT =
                when (event) {
                    is PrivacySettings.Event.SaveSettings ->
                        SCREEN_EVENT.SavePrivacySettings
                }

        /**
         * Saving and selecting a reminder period are recorded. Opening the alarm settings and
         * hiding their dialog return null.
         */
        fun toLogEvent(event: ClassReminder.Event) =
                when (event) {
                    ClassReminder.Event.SavePeriod ->
                        SCREEN_EVENT.ReminderSettingsSave

                    is ClassReminder.Event.PeriodSelected ->
                        SCREEN_EVENT.ReminderSettingsPeriodSelected

                    ClassReminder.Event.ChooseAlarmSettings,
                    ClassReminder.Event.HideAlarmSettingsDialog ->
                        null
                }

        /**
         * The payment steps each have their own event: generating a payment link, returning from
         * the payment gate, retrying and dismissing. Category and tab changes, back presses and
         * clearing prices return null, while search query changes are recorded.
         */
        fun toLogEvent(event: Products.Event) =
                when (event) {
                    Products.Event.SelectClubForProducts ->
                        SCREEN_EVENT.SelectClubForProducts

                    Products.Event.Refresh ->
                        SCREEN_EVENT.ProductsRefresh

                    Products.Event.RedirectFromPaymentGate ->
                        SCREEN_EVENT.ProductsPaymentProcessed

                    is Products.Event.BuyProduct ->
                        SCREEN_EVENT.ProductsGeneratePaymentLink

                    is Products.Event.RetryPayment ->
                        SCREEN_EVENT.ProductsRetryPayment

                    is Products.Event.DismissPayment ->
                        SCREEN_EVENT.ProductsDismissPayment

                    is Products.Event.SelectCategory,
                    Products.Event.BackPressed,
                    is Products.Event.SelectTab,
                    Products.Event.ClearPrices ->
                        null

                    is Products.Event.ChangeQuery ->
                        SCREEN_EVENT.ProductsChangeQuery
                }

        /**
         * Logout and account deletion are recorded. Showing or hiding the delete-account dialog
         * and checking the alarm permission return null.
         */
        fun toLogEvent(event: Profile.Event) =
                when (event) {
                    is Profile.Event.ChooseScreen ->
                        SCREEN_EVENT.ChooseScreen

                    Profile.Event.ReportProblem ->
                        SCREEN_EVENT.ReportProblem

                    Profile.Event.ShowTerms ->
                        SCREEN_EVENT.ShowTerms

                    Profile.Event.Logout ->
                        SCREEN_EVENT.Logout

                    Profile.Event.CheckAlarmPermission,
                    Profile.Event.HideDeleteAccountDialog,
                    Profile.Event.ShowDeleteAccountDialog ->
                        null

                    Profile.Event.DeleteAccount ->
                        SCREEN_EVENT.DeleteAccount
                }

        /**
         * As with opening hours, the argument is ignored and every event records
         * ReferralPrizeDetails.
         */
        fun toLogEvent(event: ReferralPrizeDetails.Event): SCREEN_EVENT =
                SCREEN_EVENT.ReferralPrizeDetails

        /**
         * Refreshing, generating a referral and clicking a prize are recorded; the prize clicked
         * is not included.
         */
        fun toLogEvent(event: Referrals.Event) =
                when (event) {
                    Referrals.Event.Refresh ->
                        SCREEN_EVENT.ReferralsRefresh

                    Referrals.Event.GenerateReferral ->
                        SCREEN_EVENT.ReferralsGenerateReferral

                    is Referrals.Event.PrizeClick ->
                        SCREEN_EVENT.ReferralsPrizeClick
                }

        /**
         * Validation returns null; only the final register action and showing the terms are
         * recorded.
         */
        fun toLogEvent(event: Registration.Event) =
                when (event) {
                    is Registration.Event.Validate ->
                        null

                    is Registration.Event.Register ->
                        SCREEN_EVENT.RegistrationRegister

                    Registration.Event.ShowTerms ->
                        SCREEN_EVENT.RegistrationShowTerms
                }

        /**
         * Takes the top-level SettingsEvent type rather than a nested Event. Cancelling a units
         * change is recorded separately from making one.
         */
        fun toLogEvent(event: SettingsEvent) =
                when (event) {
                    SettingsEvent.StartSettingsEvent ->
                        SCREEN_EVENT.StartSettings

                    is SettingsEvent.ChooseSettingsEvent ->
                        SCREEN_EVENT.ChooseSettings

                    is SettingsEvent.ChangeUnitsEvent ->
                        SCREEN_EVENT.ChangeUnits

                    SettingsEvent.CancelChangingUnitsEvent ->
                        SCREEN_EVENT.CancelChangingUnits
                }

        /**
         * Dropping a challenge records the request, its confirmation and its cancellation as three
         * separate events.
         */
        fun toLogEvent(event: Challenge.Event) =
                when (event) {
                    is Challenge.Event.ChooseChallengeDetailEvent ->
                        SCREEN_EVENT.ChooseChallengeDetail

                    Challenge.Event.ChooseChallengeJoinEvent ->
                        SCREEN_EVENT.ChooseChallengeJoin

                    Challenge.Event.DropChallengeEvent ->
                        SCREEN_EVENT.DropChallenge

                    Challenge.Event.CancelDropChallengeEvent ->
                        SCREEN_EVENT.CancelDropChallenge

                    Challenge.Event.ConfirmDropChallengeEvent ->
                        SCREEN_EVENT.ConfirmDropChallenge

                    Challenge.Event.InviteEvent ->
                        SCREEN_EVENT.InviteEvent
                }

        /**
         * Every payment and dialog action has its own event; only the freeze-availability check
         * returns null.
         */
        fun toLogEvent(event: ContractDetails.Event) =
                when (event) {
                    ContractDetails.Event.PayClicked ->
                        SCREEN_EVENT.ContractDetailsPayClicked

                    ContractDetails.Event.PayOffOutstanding ->
                        SCREEN_EVENT.ContractDetailsPayOutstanding

                    ContractDetails.Event.PayOffOutstandingAndUpcoming ->
                        SCREEN_EVENT.ContractDetailsPayOutstandingAndUpComing

                    ContractDetails.Event.RetryPayment ->
                        SCREEN_EVENT.ContractDetailsRetryPayment

                    ContractDetails.Event.DismissPayment ->
                        SCREEN_EVENT.ContractDetailsDismissPayment

                    ContractDetails.Event.RedirectFromPaymentGate ->
                        SCREEN_EVENT.ContractDetailsRedirectFromPaymentGate

                    ContractDetails.Event.Refresh ->
                        SCREEN_EVENT.ContractDetailsRefresh

                    ContractDetails.Event.HideDialog ->
                        SCREEN_EVENT.ContractDetailsHideDialog

                    ContractDetails.Event.FreezeContract ->
                        SCREEN_EVENT.ContractDetailsFreezeContract

                    ContractDetails.Event.CheckContractFreezeAvailable ->
                        null
                }

        /**
         * Choosing a company and changing the search query are both recorded, by type only.
         */
        fun toLogEvent(event: FindMembershipCompanies.Event) =
                when (event) {
                    is FindMembershipCompanies.Event.ChooseCompany ->
                        SCREEN_EVENT.FindMembershipChooseCompany

                    is FindMembershipCompanies.Event.ChangeQuery ->
                        SCREEN_EVENT.FindMembershipChangeQuery
                }

        /**
         * FindMembershipEmail has a single subtype, so the declared non-null return type always
         * holds; the email itself is not copied.
         */
        fun toLogEvent(event: FindMembershipEmail.Event): SCREEN_EVENT =
                when (event) {
                    is FindMembershipEmail.Event.EmailProvided ->
                        SCREEN_EVENT.FindMembershipEmailProvided
                }

        /**
         * All five actions on the confirm-email screen map one to one, with no null results.
         */
        fun toLogEvent(event: FindMembershipConfirmEmail.Event) =
                when (event) {
                    FindMembershipConfirmEmail.Event.Skip ->
                        SCREEN_EVENT.FindMembershipConfirmEmailSkip

                    FindMembershipConfirmEmail.Event.OpenEmailApp ->
                        SCREEN_EVENT.FindMembershipConfirmEmailOpenEmailApp

                    FindMembershipConfirmEmail.Event.ResendActivationLink ->
                        SCREEN_EVENT.FindMembershipConfirmEmailResendActivationLink

                    FindMembershipConfirmEmail.Event.Refresh ->
                        SCREEN_EVENT.FindMembershipConfirmEmailRefresh

                    FindMembershipConfirmEmail.Event.Continue ->
                        SCREEN_EVENT.FindMembershipConfirmEmailContinue
                }

        /**
         * Opening a notification, refreshing the history and marking all as read are each
         * recorded.
         */
        fun toLogEvent(event: Notifications.Event) =
                when (event) {
                    is Notifications.Event.ChooseNotification ->
                        SCREEN_EVENT.ChooseNotification

                    Notifications.Event.Refresh ->
                        SCREEN_EVENT.RefreshNotificationsHistory

                    Notifications.Event.MarkAllAsRead ->
                        SCREEN_EVENT.MarkNotificationsAsRead
                }

        /**
         * Declared internal, so it can be called only inside this module. Its one subtype,
         * NoEvents, still maps to a record.
         */
        internal fun toLogEvent(event: NotificationDetails.Event) =
                when (event) {
                    NotificationDetails.Event.NoEvents -> SCREEN_EVENT.NotificationDetailsEvent
                }

        /**
         * Favourite changes from this screen record SetTrainerFavorite, which is separate from
         * PtSetTrainerFavorite on the PT trainer screen.
         */
        fun toLogEvent(event: TrainerDetails.Event) =
                when(event) {
                    is TrainerDetails.Event.ChangeIsFavourite -> SCREEN_EVENT.SetTrainerFavorite
                }

        /**
         * Search query changes return null here, unlike the classes, products and membership
         * company screens, where query changes are recorded.
         */
        fun toLogEvent(event: PtTrainers.Event) =
                when (event) {
                    is PtTrainers.Event.ChangeQuery ->
                        null

                    is PtTrainers.Event.ChooseTrainer ->
                        SCREEN_EVENT.PtTrainersChooseTrainer

                    PtTrainers.Event.ChooseClub ->
                        SCREEN_EVENT.PtTrainersChooseClub

                    PtTrainers.Event.Refresh ->
                        SCREEN_EVENT.PtTrainersRefresh
                }

        /**
         * Refresh shares RefreshPersonalTrainings with BookPersonalTrainings.Refresh, so refreshes
         * on these two screens are counted together.
         */
        fun toLogEvent(event: Trainer.Event) =
                when (event) {
                    Trainer.Event.ChangeIsFavourite -> SCREEN_EVENT.PtSetTrainerFavorite
                    Trainer.Event.Refresh -> SCREEN_EVENT.RefreshPersonalTrainings
                    is Trainer.Event.SelectSlot -> SCREEN_EVENT.PtSelectSlot
                }

        /**
         * With one subtype and no null branch, the inferred return type is non-null.
         */
        fun toLogEvent(event: PtTrainersFilter.Event) =
                when (event) {
                    is PtTrainersFilter.Event.ChooseClub -> SCREEN_EVENT.PtTrainersFilterChooseClub
                }

        /**
         * A slot click and a PT booking-flow event both record BookPersonalTraining.
         * Cancelling-flow events go through getPtBookingEvent, and classes booking-flow events go
         * through getClassesBookingEvent, which returns null for a declined answer. The two
         * overlap-dialog dismissals and dismissing the buy-session dialog are not recorded.
         */
        fun toLogEvent(event: BookPersonalTrainings.Event) =
                when (event) {
                    BookPersonalTrainings.Event.Refresh ->
                        SCREEN_EVENT.RefreshPersonalTrainings

                    is BookPersonalTrainings.Event.PtBookingFlowEvent ->
                        SCREEN_EVENT.BookPersonalTraining

                    is BookPersonalTrainings.Event.SlotClicked ->
                        SCREEN_EVENT.BookPersonalTraining

                    is BookPersonalTrainings.Event.DismissOverlappingPtDialog ->
                        null

                    is BookPersonalTrainings.Event.CancelPt ->
                        SCREEN_EVENT.PtCancelPtBooking

                    is BookPersonalTrainings.Event.PtCancellingFlowEvent ->
                        getPtBookingEvent(event.event)

                    is BookPersonalTrainings.Event.DismissOverlappingClassesDialog ->
                        null

                    is BookPersonalTrainings.Event.CancelClasses ->
                        SCREEN_EVENT.PtCancelClassBooking

                    is BookPersonalTrainings.Event.ClassesBookingFlowEvent ->
                        getClassesBookingEvent(event)

                    BookPersonalTrainings.Event.BuySession ->
                        SCREEN_EVENT.PtBuyProduct

                    BookPersonalTrainings.Event.DismissBuySessionDialog ->
                        null
                }

        /**
         * Booking the next session and the cancelling flow are recorded, but refresh returns null
         * here, unlike on the booking screen.
         */
        fun toLogEvent(event: BookedPersonalTrainings.Event) =
                when (event) {
                    BookedPersonalTrainings.Event.BookNext ->
                        SCREEN_EVENT.PtChooseBooking

                    BookedPersonalTrainings.Event.Refresh ->
                        null

                    is BookedPersonalTrainings.Event.Cancelling ->
                        getPtBookingEvent(event.event)
                }

        /**
         * Repeats the booking branch of the ClassesDetails overload for the flow event wrapped in
         * BookPersonalTrainings, so both screens produce the same records. A declined answer gives
         * null through the shared helper. Changing one mapping without the other would make the
         * same flow log differently depending on the screen.
         */
        private fun getClassesBookingEvent(event: BookPersonalTrainings.Event.ClassesBookingFlowEvent) =
                when(event.event) {
                    is ClassesBookingFlow.Event.StartBooking ->
                        SCREEN_EVENT.DetailsClassBooking(classId = event.event.details.id)

                    // -1 stands for a missing booking id
                    is ClassesBookingFlow.Event.StartUnbooking ->
                        SCREEN_EVENT.DetailsClassUnbooking(bookingId = event.event.details.bookingId ?: -1)

                    is ClassesBookingFlow.Event.Answer ->
                        getClassesDetailsConfirmCancelEvent(event.event)
                }

        /**
         * Never returns null. Unlike the classes answers, a declined confirmation is still
         * recorded as PtCancelBookingUnbooking, while an accepted one records
         * PtConfirmBookingUnbooking. Both personal training screens share this helper.
         */
        private fun getPtBookingEvent(event: PtCancellingFlow.Event) = when(event) {
            is PtCancellingFlow.Event.Start ->
                SCREEN_EVENT.PtStartCancelling

            is PtCancellingFlow.Event.UserConfirmation ->
                if (event.confirm) SCREEN_EVENT.PtConfirmBookingUnbooking else SCREEN_EVENT.PtCancelBookingUnbooking
        }
    }
}

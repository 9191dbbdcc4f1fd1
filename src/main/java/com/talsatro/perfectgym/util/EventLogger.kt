/*
 * Defines the analytics-event contract: an EventLogger implementation receives Event values, each
 * a string name plus an optional string-to-string payload, and the nested sealed ScreenEvent
 * hierarchy lists the concrete actions that can be reported. A caller builds an event in one of
 * two ways. It can reference a singleton object, which carries only a fixed name and an empty
 * payload. Or it can construct one of the few data classes, which turn a Long id into a string
 * payload entry. Both log overloads end in the single list-based method an implementation must
 * provide; no state is held here, and delivery is left to the implementation.
 */
package com.talsatro.perfectgym.util

/**
 * Implementations only need to supply log(List); the vararg form is a default method built on it,
 * so both entry points share one code path.
 */
interface EventLogger {
    /**
     * The single abstract method; it receives events in the order the caller listed them and may
     * be handed an empty list, since the vararg overload forwards even a no-argument call.
     */
    fun log(events: List<Event>)
    /**
     * Converts the vararg array into a List and delegates, so log(A, B) reaches the abstract
     * method as a two-element list [A, B] and log() reaches it as an empty list; an implementation
     * that overrode only this overload would not change what direct list calls do.
     */
    fun log(vararg events: Event) = log(events.toList())

    /**
     * Open, so events outside ScreenEvent can be created directly, e.g. Event("x", mapOf("k" to
     * "v")). The payload type is nullable, so a caller may pass null explicitly even though the
     * default is an empty map; code reading payload must handle null as well as empty. Values are
     * Strings only, so numeric ids are converted before they are stored, as the data-class cases
     * below do.
     */
    open class Event(val name: String, val payload: Map<String, String>? = emptyMap())

    /**
     * Sealed, so a when expression over ScreenEvent can be exhaustive and the compiler reports a
     * when that misses a case. Each subclass fixes its name string in its constructor call, so
     * events can be told apart by Event.name without inspecting the Kotlin type.
     */
    sealed class ScreenEvent(name: String, payload: Map<String, String>? = emptyMap()) :
        Event(name, payload) {

        // Object cases are singletons: every log of Login passes the same instance with name
        // "welcome_ChooseLogin" and the inherited empty payload, so they carry no per-occurrence
        // data. Most names follow a prefix_Action pattern, where the part before the underscore
        // groups actions by screen.
        object Login : ScreenEvent("welcome_ChooseLogin")
        object Register : ScreenEvent("welcome_ChooseRegistration")
        // WelcomeJoinOnline and LoginJoinOnline share the JoinOnline action but differ in prefix,
        // so the same action in two places yields two distinct names.
        object WelcomeJoinOnline : ScreenEvent(name = "welcome_JoinOnline")
        object PasswordBack : ScreenEvent(name = "password_Back")
        object NoPasswordBack : ScreenEvent(name = "nopassword_Back")
        object RequestOnLineJoin : ScreenEvent(name = "login_RequestOnLineJoin")
        object EmailProvided : ScreenEvent(name = "login_EmailProvided")
        object LoginJoinOnline : ScreenEvent(name = "login_JoinOnline")
        object PasswordProvided : ScreenEvent(name = "login_PasswordProvided")

        object PasswordForgotten : ScreenEvent(name = "login_PasswordForgotten")
        object NoPasswordRegister : ScreenEvent(name = "login_Register")
        object PasswordResetRequest : ScreenEvent(name = "login_PasswordResetRequest")
        object PasswordResetResendLinkRequest :
            ScreenEvent(name = "login_PasswordResetResendLinkRequest")

        object PasswordResetOpenEmailApp : ScreenEvent(name = "login_PasswordResetOpenEmailApp")
        object PasswordResetBackToLogin : ScreenEvent(name = "login_PasswordResetBackToLogin")
        object GenerateNewCode : ScreenEvent(name = "checkInQrCode_GenerateNewCode")
        object GenerateNewCodeForFamilyMember :
            ScreenEvent(name = "checkInQrCode_GenerateNewCodeForFamilyMember")

        // One of the data-class cases: the Long id goes into the payload as a decimal string under
        // the key "id", so CheckIn(42) has name "checkInSelection_CheckIn" and payload {"id" to
        // "42"}. Equality and hashCode come from clubId alone, so two CheckIn(42) instances
        // compare equal while CheckIn(42) and CheckIn(7) do not.
        data class CheckIn(val clubId: Long) :
            ScreenEvent(name = "checkInSelection_CheckIn", payload = mapOf("id" to "$clubId"))

        object ParticipantsRefresh : ScreenEvent(name = "classesParticipants_Refresh")
        object ParticipantsShowInstagramProfile :
            ScreenEvent(name = "classesParticipants_ShowInstagramProfile")

        // An object with no payload whose name string differs from its Kotlin identifier, so
        // searches over logged names must use the string, not the class name.
        object DetailsClassBookingUnbooking : ScreenEvent(name = "classesDetailsScreen_ConfirmBooking")
        // Built with toString(), which for a Long gives the same text as the "$clubId" template
        // used by CheckIn; classId 1001 is stored as "1001" under the key "classId".
        data class DetailsClassBooking(val classId: Long) : ScreenEvent(
            name = "classesDetailsScreen_Booking",
            payload = mapOf("classId" to classId.toString())
        )

        // The payload key here is "bookingId", not "classId", so consumers must read the key that
        // matches the event name; DetailsClassUnbooking(55) yields {"bookingId" to "55"}.
        data class DetailsClassUnbooking(val bookingId: Long) : ScreenEvent(
            name = "classesDetailsScreen_Unboking",
            payload = mapOf("bookingId" to bookingId.toString())
        )

        object ChooseParticipants : ScreenEvent(name = "classesDetailsScreen_ChooseParticipants")
        object ClassesRefreshDetails : ScreenEvent(name = "classesDetailsScreen_RefreshDetails")
        object OpenPrivacySettings : ScreenEvent(name = "classesDetailsScreen_OpenPrivacySettings")
        object ClassesDetailsHideClassReminderDialog :
            ScreenEvent(name = "classesDetailsScreen_HideClassReminderDialog")

        object ClassesDetailsOpenClassReminderSettings :
            ScreenEvent(name = "classesDetailsScreen_OpenClassReminderSettings")

        object ClassesDetailsChangeIsFavourite :
            ScreenEvent(name = "classesDetailsScreen_ChangeIsFavourite")

        object ClassesDetailsCancelPtBooking :
            ScreenEvent(name = "classesDetailsScreen_CancelPtBooking")

        object ClassesDetailsStartClassBooking :
            ScreenEvent(name = "classesDetailsScreen_StartClassBooking")

        object ClassesDetailsStartPtCancelling :
            ScreenEvent(name = "classesDetailsScreen_StartPtCancelling")

        object ClubItemClicked : ScreenEvent(name = "classesFilter_ClubItemClicked")
        object FilterCheckAllClubsClick : ScreenEvent(name = "classesFilter_CheckAllClubsClick")
        object FilterUncheckAllClubsClick :
            ScreenEvent(name = "classesFilter_UncheckAllClubsClick")

        object ChangeFavouriteFilterSettings :
            ScreenEvent(name = "classesFilter_ChangeFavouriteFilterSettings")

        object RefreshClasses : ScreenEvent(name = "classes_RefreshClasses")
        object ChooseDetails : ScreenEvent(name = "classes_ChooseDetails")
        object ClassesChangeQuery : ScreenEvent(name = "classes_ChangeQuery")
        object ChooseClassesFilter : ScreenEvent(name = "classes_ChooseClassesFilter")
        object ClassesHideClassReminderDialog :
            ScreenEvent(name = "classes_ClassesHideClassReminderDialog")

        object OpenClassReminderSettings : ScreenEvent(name = "classes_OpenClassReminderSettings")
        object ClassesCancelPtBooking : ScreenEvent(name = "classes_CancelPtBooking")
        object ClassesStartPtCancelling : ScreenEvent(name = "classes_startPtCancelling")
        // Shares the "classId" key with DetailsClassBooking but uses the classes_ prefix, so the
        // two booking events have the same payload shape and differ only by name.
        data class ClassesClassBooking(val classId: Long) : ScreenEvent(
            name = "classes_Booking",
            payload = mapOf("classId" to classId.toString())
        )

        // Unlike DetailsClassUnbooking, this case keys its id as "classId", so the two unbooking
        // events carry different payload keys for their ids.
        data class ClassesClassUnbooking(val classId: Long) : ScreenEvent(
            name = "classes_Unbooking",
            payload = mapOf("classId" to classId.toString())
        )

        object ClassesConfirmBookingUnbooking :
            ScreenEvent(name = "classes_ConfirmBookingUnbooking")

        object ActivitiesRefresh : ScreenEvent(name = "activities_Refresh")

        object ActivitiesFilter : ScreenEvent(name = "activities_ActivitiesFilter")
        object ActivityDetails : ScreenEvent(name = "activities_ActivityDetails")
        object SelectActivities : ScreenEvent(name = "activitiesFilter_SelectActivities")
        object DetailsActivityStart : ScreenEvent(name = "activityDetails_ActivityStart")
        object DetailsActivityCancel : ScreenEvent(name = "activityDetails_ActivityCancel")
        object DetailsActivityConfirm : ScreenEvent(name = "activityDetails_ActivityConfirm")
        object ChoosePhoto : ScreenEvent(name = "clubDetailsUi_ChoosePhoto")
        object ChooseClubClasses : ScreenEvent(name = "clubDetailsUi_ChooseClubClasses")
        object ChooseOpenHours : ScreenEvent(name = "clubDetailsUi_ChooseOpenHours")
        object ClubRefreshDetails : ScreenEvent(name = "clubDetailsUi_RefreshDetails")
        // These cases pass the name positionally and have no screen prefix, so their names stand
        // alone rather than following the prefix_Action pattern.
        object ChooseChallenge : ScreenEvent("chooseChallenge")
        object ChooseCompetition : ScreenEvent("chooseCompetition")
        object RefreshClubGames : ScreenEvent("refreshClubGames")
        object ChooseMap : ScreenEvent("clubs_ChooseMap")
        object ChooseFilter : ScreenEvent("clubs_ChooseFilter")
        object RefreshClubs : ScreenEvent("clubs_RefreshClubs")
        object ChooseClubDetails : ScreenEvent("clubs_ChooseClubDetails")
        object ChooseClubs : ScreenEvent("clubsFilter_ChooseClubs")
        object ChooseDetail : ScreenEvent("competition_ChooseDetail")
        object Join : ScreenEvent("competition_Join")
        object Invite : ScreenEvent("competition_Invite")
        object TeamJoin : ScreenEvent("competition_TeamJoin")
        object HideTeamPicker : ScreenEvent("competition_HideTeamPicker")
        object Leave : ScreenEvent("competition_Leave")
        object ConfirmLeave : ScreenEvent("competition_ConfirmLeave")
        object CancelLeave : ScreenEvent("competition_CancelLeave")
        // Three events from one wizard, distinguished only by the suffix after the shared
        // joinGameWizardView_ prefix.
        object GameWizardSelectItem : ScreenEvent("joinGameWizardView_SelectItem")
        object GameWizardConfirm : ScreenEvent("joinGameWizardView_Confirm")
        object GameWizardCancel : ScreenEvent("joinGameWizardView_Cancel")
        object ChooseContractDetails : ScreenEvent("contracts_ChooseContractDetails")
        object BuyContract : ScreenEvent("contracts_BuyContract")
        object SaveUserAccount : ScreenEvent("editProfile_SaveUserAccount")
        object PickPhoto : ScreenEvent("editProfile_PickPhoto")
        object FilterChooseClub : ScreenEvent("filterClub_ChooseClub")
        object SetGoal : ScreenEvent("goal_SetGoal")
        object EndGoal : ScreenEvent("goal_EndGoal")
        object GoalAnswer : ScreenEvent("goal_Answer")
        object GoalRefresh : ScreenEvent("goal_Refresh")
        object SelectGoalType : ScreenEvent("goalWizard_SelectGoalType")
        object SelectActivityType : ScreenEvent("goalWizard_SelectActivityType")
        object SelectTrackingService : ScreenEvent("goalWizard_SelectTrackingService")
        object GoalWizardSetGoal : ScreenEvent("goalWizard_SetGoal")
        object GoalWizardConfirm : ScreenEvent("goalWizard_Navigation_Confirm")
        object GoalWizardCancel : ScreenEvent("goalWizard_Navigation_Cancel")
        object ChooseCompany : ScreenEvent("home_ChooseCompany")
        object ChooseClassesDetails : ScreenEvent("home_ChooseClassesDetails")
        object ChooseCheckIn : ScreenEvent("home_ChooseCheckIn")
        object ChooseBuyProducts : ScreenEvent("home_ChooseBuyProducts")
        object ChooseClasses : ScreenEvent("home_ChooseClasses")
        object ChooseRateClass : ScreenEvent("home_ChooseRateClass")
        object OpenGoalScreen : ScreenEvent("home_OpenGoalScreens")
        object OpenSetGoalScreen : ScreenEvent("home_OpenSetGoalScreen")
        object SendReferralCode : ScreenEvent("home_SendReferralCode")
        object AddNewMemberships : ScreenEvent("home_AddNewMemberships")
        object ChooseMemberships : ScreenEvent("home_ChooseMembership")
        object RefreshDashboard : ScreenEvent("home_RefreshDashboard")
        // Nested objects share the ScreenEvent scope, so an action repeated on several screens
        // needs a distinct Kotlin identifier, here the Home prefix, next to ChooseClubDetails and
        // MapChooseClubDetails. The logged strings are separated by their own prefixes.
        object HomeChooseClubDetails : ScreenEvent("home_ChooseClubDetails")
        object HomeChooseFacilityBooking : ScreenEvent("home_ChooseFacilityBooking")
        object HomeChooseFamilyBooking : ScreenEvent("home_ChooseFamilyBooking")
        object HomeBookPersonalTraining : ScreenEvent("home_BookPersonalTraining")
        object HomeChooseBookedPersonalTrainings :
            ScreenEvent("home_ChooseBookedPersonalTrainings")
        object ChoosePerfectScore : ScreenEvent("home_ChoosePerfectScore")
        object ChoosePushNotificationHistory : ScreenEvent("home_ChoosePushNotificationHistory")
        object HomeChooseAlarmSettings : ScreenEvent("home_ChooseAlarmSettings")
        object MapCameraChange : ScreenEvent("map_CameraChange")
        object MapChooseClubDetails : ScreenEvent("map_ChooseClubDetails")
        object MapSelectClub : ScreenEvent("map_SelectClub")
        object MapChooseList : ScreenEvent("map_ChooseList")
        object MapChooseFilter : ScreenEvent("map_ChooseFilter")
        object ChooseIntegration : ScreenEvent("integrations_ChooseIntegration")
        object ConnectIntegration : ScreenEvent("integrations_ConnectIntegration")
        object RefreshIntegrations : ScreenEvent("integrations_Refresh")
        object SwitchConfiguration : ScreenEvent("intDetails_SwitchConfiguration")
        object DisconnectIntegration : ScreenEvent("intDetails_DisconnectIntegration")
        object ConfirmDisconnection : ScreenEvent("intDetails_ConfirmDisconnection")
        object CancelDisconnection : ScreenEvent("intDetails_CancelDisconnection")
        object MembershipTryNewEmail : ScreenEvent("membership_TryNewEmail")
        object MembershipBack : ScreenEvent("membership_Back")
        object MembershipDiscoverAsAGuest : ScreenEvent("membership_DiscoverAsAGuest")
        object MembershipResendActivationLink : ScreenEvent("membership_ResendActivationLink")
        object MembershipStartNow : ScreenEvent("membership_StartNow")
        object MembershipSelectMembership : ScreenEvent("membership_SelectMembership")
        object MembershipRefresh : ScreenEvent("membership_Refresh")
        object OpenEmailApp : ScreenEvent("membership_emailapp")
        object CheckWhyNoMembershipFound : ScreenEvent("membership_CheckWhyNoMembership")
        object NotificationChangeSettings :
            ScreenEvent("notificationsSettings_ChangeSettingEvent")

        object NotificationUpdateAccountSettings :
            ScreenEvent("notificationsSettings_UpdateAccountSettingsEvent")

        // Nothing here checks that name strings are unique; adding a case that reuses an existing
        // string would make the two indistinguishable to a logger that reads only the name, though
        // they would remain separate Kotlin types.
        object OpeningHours : ScreenEvent("openingHours")
        object RefreshPerfectScore : ScreenEvent("perfectScore_RefreshPerfectScore")
        object PerfectScoreSeeRanking : ScreenEvent("perfectScore_SeeRanking")
        object PerfectScoreCheckAwards : ScreenEvent("PerfectScore_checkAwards")
        object ShowPerfectScoreExplanation : ScreenEvent("perfectScore_ShowExplanation")
        object SavePrivacySettings : ScreenEvent("privacySettings_SaveSettings")
        object ReminderSettingsSave : ScreenEvent("classReminderSettings_saveSettings")
        object ReminderSettingsPeriodSelected :
            ScreenEvent("classReminderSettings_selectedPeriod")

        object SelectClubForProducts : ScreenEvent("products_SelectClubForProducts")
        object ProductsRefresh : ScreenEvent("products_Refresh")
        object ProductsGeneratePaymentLink : ScreenEvent("products_GeneratePaymentLink")
        object ProductsRetryPayment : ScreenEvent("products_RetryPayment")
        object ProductsPaymentProcessed : ScreenEvent("products_PaymentProcessed")
        object ProductsDismissPayment : ScreenEvent("products_DismissPayment")
        object ProductsChangeQuery : ScreenEvent("products_ChangeQuery")
        object ChooseScreen : ScreenEvent("profile_ChooseScreen")
        object DeleteAccount : ScreenEvent("profile_DeleteAccount")
        object Logout : ScreenEvent("profile_Logout")
        object ReportProblem : ScreenEvent("profile_ReportProblem")
        object ShowTerms : ScreenEvent("profile_ShowTerms")
        object ReferralPrizeDetails : ScreenEvent("referralPrizeDetails")
        object ReferralsRefresh : ScreenEvent("referrals_Refresh")
        object ReferralsGenerateReferral : ScreenEvent("referrals_GenerateReferral")
        object ReferralsPrizeClick : ScreenEvent("referrals_PrizeClick")
        object RegistrationRegister : ScreenEvent("registration_Register")
        object RegistrationShowTerms : ScreenEvent("registration_ShowTerms")
        object StartSettings : ScreenEvent("startSettings")
        object ChooseSettings : ScreenEvent("chooseSettings")
        object ChangeUnits : ScreenEvent("changeUnits")
        object CancelChangingUnits : ScreenEvent("cancelChangingUnits")
        object ChooseChallengeDetail : ScreenEvent("chooseChallengeDetail")
        object ChooseChallengeJoin : ScreenEvent("chooseChallengeJoin")
        object DropChallenge : ScreenEvent("dropChallenge")
        object CancelDropChallenge : ScreenEvent("cancelDropChallenge")
        object ConfirmDropChallenge : ScreenEvent("confirmDropChallenge")
        object InviteEvent : ScreenEvent("inviteEvent")
        object ContractDetailsPayClicked : ScreenEvent("contractDetails_PayClicked")
        object ContractDetailsPayOutstanding : ScreenEvent("contractDetails_PayOffOutstanding")
        object ContractDetailsPayOutstandingAndUpComing :
            ScreenEvent("contractDetails_ContractDetailsPayOutstandingAndUpComing")

        object ContractDetailsRetryPayment :
            ScreenEvent("contractDetails_ContractDetailsRetryPayment")

        object ContractDetailsDismissPayment :
            ScreenEvent("contractDetails_ContractDetailsDismissPayment")

        object ContractDetailsRedirectFromPaymentGate :
            ScreenEvent("contractDetails_ContractDetailsRedirectFromPaymentGate")

        object ContractDetailsRefresh :
            ScreenEvent("contractDetails_ContractDetailsRefresh")

        object ContractDetailsHideDialog :
            ScreenEvent("contractDetails_ContractDetailsHideDialog")

        object ContractDetailsFreezeContract :
            ScreenEvent("contractDetails_ContractDetailsFreezeContract")

        object ChooseTrainerDetails : ScreenEvent("chooseTrainerDetails")
        object HideTrainerDetails : ScreenEvent("hideTrainerDetails")
        object ChangeFavouriteState : ScreenEvent("clubDetails_ChangeFavouriteState")
        object RefreshContracts : ScreenEvent("refreshContracts")
        object FindMembershipChooseCompany : ScreenEvent("findMembership_chooseCompany")
        object FindMembershipChangeQuery : ScreenEvent("findMembership_changeQuery")
        object FindMembershipEmailProvided : ScreenEvent("findMembership_emailProvided")
        object FindMembershipConfirmEmailSkip : ScreenEvent("findMembership_skipEmailConfirmation")
        // The identifier and the logged name differ: FindMembershipConfirmEmailOpenEmailApp logs
        // as "findMembership_openEmailApp", so the ConfirmEmail part of the identifier does not
        // appear in the event name.
        object FindMembershipConfirmEmailOpenEmailApp :
            ScreenEvent("findMembership_openEmailApp")

        object FindMembershipConfirmEmailResendActivationLink :
            ScreenEvent("findMembership_ResendConfirmationLink")

        object FindMembershipConfirmEmailRefresh :
            ScreenEvent("findMembership_ConfirmEmailRefresh")

        object FindMembershipConfirmEmailContinue :
            ScreenEvent("findMembership_ConfirmEmailContinue")

        object ChooseNotification : ScreenEvent("notifications_ChooseNotification")
        object RefreshNotificationsHistory : ScreenEvent("notifications_Refresh")
        object MarkNotificationsAsRead : ScreenEvent("notifications_MarkAllAsRead")
        object NotificationDetailsEvent : ScreenEvent("notificationDetails_event")
        object SetTrainerFavorite : ScreenEvent("trainerDetails_SetFavourite")
        object PtTrainersChooseTrainer : ScreenEvent("ptTrainers_ChooseTrainer")
        object PtTrainersChooseClub : ScreenEvent("ptTrainers_ChooseClub")
        object PtTrainersRefresh : ScreenEvent("ptTrainers_Refresh")
        object PtSetTrainerFavorite : ScreenEvent("ptTrainerDetails_SetFavourite")
        object PtTrainersFilterChooseClub : ScreenEvent("ptTrainersFilter_ChooseClub")
        object RefreshPersonalTrainings : ScreenEvent("ptTrainers_RefreshTrainings")
        object BookPersonalTraining : ScreenEvent("ptTrainers_BookPersonalTraining")
        object PtSelectSlot : ScreenEvent("ptTrainerDetails_SelectSlot")
        object PtCancelPtBooking : ScreenEvent("ptBookedTrainings_cancelPtBooking")
        object PtCancelClassBooking : ScreenEvent("ptBookedTrainings_cancelClassBooking")
        object PtChooseBooking : ScreenEvent("ptBookedTrainings_chooseBooking")
        object PtBuyProduct : ScreenEvent("pt_BuyLackingProduct")
        // Named and positional passing set the same name property; with no payload argument the
        // inherited empty-map default applies here as for every other object case.
        object PtStartCancelling : ScreenEvent(name = "pt_StartCancelling")
        object PtConfirmBookingUnbooking : ScreenEvent(name = "pt_ConfirmBookingUnbooking")
        object PtCancelBookingUnbooking : ScreenEvent(name = "pt_CancelBookingUnbooking")

    }
}

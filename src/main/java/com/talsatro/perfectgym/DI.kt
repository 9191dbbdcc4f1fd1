/*
 * Collects the app's dependency wiring in one singleton object whose members are provider
 * functions, not instances, so each caller gets its dependency by invoking a provider.
 * Platform-facing services are declared as lateinit function properties that must be assigned from
 * outside before they are first read. The app model is available either as a lazily built real
 * implementation or as a dummy whose every stream is empty. Per-screen UI models each come from
 * passing a closure object to provideUiModel. The config and translate getters read their lateinit
 * providers on every access, so they fail the same way until those providers are set.
 */
package com.talsatro.perfectgym

import android.app.Activity
import android.app.Application
import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appupdate.AppUpdateProvider
import com.talsatro.perfectgym.available.CompanyUnavailable
import com.talsatro.perfectgym.bottombar.BottomBar
import com.talsatro.perfectgym.checkin.CheckInSelection
import com.talsatro.perfectgym.checkin.qrcode.CheckInQrCode
import com.talsatro.perfectgym.classes.Classes
import com.talsatro.perfectgym.classes.details.ClassesDetails
import com.talsatro.perfectgym.classes.details.participants.ClassesParticipants
import com.talsatro.perfectgym.classes.filter.ClassesFilter
import com.talsatro.perfectgym.classes.rating.RateClass
import com.talsatro.perfectgym.classes.reminder.ReminderManager
import com.talsatro.perfectgym.clubgames.ClubGames
import com.talsatro.perfectgym.clubgames.JoinGame
import com.talsatro.perfectgym.clubgames.challenge.Challenge
import com.talsatro.perfectgym.clubgames.competition.Competition
import com.talsatro.perfectgym.clubs.Clubs
import com.talsatro.perfectgym.clubs.details.ClubDetailsUi
import com.talsatro.perfectgym.clubs.details.OpeningHours
import com.talsatro.perfectgym.clubs.filter.ClubsFilter
import com.talsatro.perfectgym.clubs.map.Map
import com.talsatro.perfectgym.config.Config
import com.talsatro.perfectgym.data.AccountAppOutput
import com.talsatro.perfectgym.data.ActivitiesAppOutput
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.AppTypeAppOutput
import com.talsatro.perfectgym.data.AuthAppOutput
import com.talsatro.perfectgym.data.BookedPtAppOutput
import com.talsatro.perfectgym.data.BuyContractAppOutput
import com.talsatro.perfectgym.data.BuyProductsAppOutput
import com.talsatro.perfectgym.data.CheckInAppOutput
import com.talsatro.perfectgym.data.ChooseClubAppOutput
import com.talsatro.perfectgym.data.ClassRemindersAppOutput
import com.talsatro.perfectgym.data.ClassesAppOutput
import com.talsatro.perfectgym.data.ClubsAppOutput
import com.talsatro.perfectgym.data.CompaniesAppOutput
import com.talsatro.perfectgym.data.CompanyAvailableAppOutput
import com.talsatro.perfectgym.data.ContractFreezeAppOutput
import com.talsatro.perfectgym.data.ContractPaymentsAppOutput
import com.talsatro.perfectgym.data.DiscountedPricesAppOutput
import com.talsatro.perfectgym.data.FamilyMembersAppOutput
import com.talsatro.perfectgym.data.FavouriteClassesAppOutput
import com.talsatro.perfectgym.data.FavouritesSettingsAppOutput
import com.talsatro.perfectgym.data.GoalAppOutput
import com.talsatro.perfectgym.data.InAppUpdateAppOutput
import com.talsatro.perfectgym.data.IntegrationsAppOutput
import com.talsatro.perfectgym.data.NotificationsAppOutput
import com.talsatro.perfectgym.data.PerfectScoreAppOutput
import com.talsatro.perfectgym.data.ProductsAppOutput
import com.talsatro.perfectgym.data.PtAppOutput
import com.talsatro.perfectgym.data.RateAppAppOutput
import com.talsatro.perfectgym.data.ReferralsAppOutput
import com.talsatro.perfectgym.data.SettingsAppOutput
import com.talsatro.perfectgym.data.ShowDialog
import com.talsatro.perfectgym.data.TrainersAppOutput
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.data.repo.DelayProvider
import com.talsatro.perfectgym.datastore.PerfectGymDataStore
import com.talsatro.perfectgym.db.PerfectGymDb
import com.talsatro.perfectgym.facebookdialog.FacebookDisabled
import com.talsatro.perfectgym.home.Home
import com.talsatro.perfectgym.home.appmodels.HomeClubAppOutput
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
import com.talsatro.perfectgym.membershipbar.MembershipBar
import com.talsatro.perfectgym.onlinejoin.OnlineJoinAppModelOutput
import com.talsatro.perfectgym.profile.Profile
import com.talsatro.perfectgym.profile.activities.Activities
import com.talsatro.perfectgym.profile.activities.details.ActivityDetails
import com.talsatro.perfectgym.profile.activities.filter.ActivitiesFilter
import com.talsatro.perfectgym.profile.contracts.Contracts
import com.talsatro.perfectgym.profile.contracts.details.ContractDetails
import com.talsatro.perfectgym.profile.delete.DeleteAccount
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
import com.talsatro.perfectgym.profile.settings.SettingsScreenState
import com.talsatro.perfectgym.profile.settings.notifications.NotificationsSettings
import com.talsatro.perfectgym.profile.settings.privacy.PrivacySettings
import com.talsatro.perfectgym.profile.settings.reminders.ClassReminder
import com.talsatro.perfectgym.pt.booked.BookedPersonalTrainings
import com.talsatro.perfectgym.pt.filter.PtTrainersFilter
import com.talsatro.perfectgym.pt.trainer.Trainer
import com.talsatro.perfectgym.pt.trainer.trainings.BookPersonalTrainings
import com.talsatro.perfectgym.pt.trainers.PtTrainers
import com.talsatro.perfectgym.registration.Registration
import com.talsatro.perfectgym.trainers.details.TrainerDetails
import com.talsatro.perfectgym.util.AlarmSettingsOpener
import com.talsatro.perfectgym.util.AlarmUtils
import com.talsatro.perfectgym.util.AlertPresenter
import com.talsatro.perfectgym.util.AppEvaluator
import com.talsatro.perfectgym.util.EventLogger
import com.talsatro.perfectgym.util.FirebasePerformanceInterceptor
import com.talsatro.perfectgym.util.LocationPublisher
import com.talsatro.perfectgym.util.LocationRequester
import com.talsatro.perfectgym.util.LogLevel
import com.talsatro.perfectgym.util.NetworkStatusPublisher
import com.talsatro.perfectgym.util.Notifier
import com.talsatro.perfectgym.util.Permission
import com.talsatro.perfectgym.util.PermissionsPublisher
import com.talsatro.perfectgym.util.PhotoSource
import com.talsatro.perfectgym.util.PhotosPublisher
import com.talsatro.perfectgym.util.QrCodeUtils
import com.talsatro.perfectgym.util.Translator
import com.talsatro.perfectgym.util.provideUiModel
import com.talsatro.perfectgym.welcome.Welcome
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import org.threeten.bp.ZoneId
import java.text.Collator
import java.util.Locale

/**
 * Being a Kotlin object, this is one process-wide instance, so every assignment to its var and
 * lateinit members is seen by all readers in the process.
 */
object DI {
  /**
   * Each lateinit provider has no default value: reading it before it is assigned throws
   * UninitializedPropertyAccessException, so assignment must happen before the first read.
   * Providers are stored as functions, so each call to the provider decides whether a new or a
   * shared instance is returned.
   */
  lateinit var provideApplication: () -> Application
  lateinit var provideConfig: () -> Config
  lateinit var provideBoxNotifier: () -> Notifier
  /**
   * Each of these String-taking callbacks is stored behind a provider, so a caller first invokes
   * the provider to get the callback and then invokes the callback with the string.
   */
  lateinit var provideSharer: () -> ((String) -> Unit)
  lateinit var provideNotifier: () -> ((String) -> Unit)
  lateinit var provideBrowser: () -> ((String) -> Unit)
  lateinit var provideInstagramBrowser: () -> ((String) -> Unit)
  lateinit var provideIntegrationAuthorizer: () -> ((String) -> Unit)
  /**
   * The callback takes a PhotoSource, so the photo request is parameterised by that value rather
   * than by a string.
   */
  lateinit var providePhotoRequester: () -> ((PhotoSource) -> Unit)
  lateinit var provideLocationRequester: () -> LocationRequester
  lateinit var provideNetworkStatusPublisher: () -> NetworkStatusPublisher
  /**
   * This provider returns a function that takes a ShowDialog. Callers therefore invoke twice, as
   * in provideDialogPresenter()(dialog).
   */
  lateinit var provideDialogPresenter: () -> (ShowDialog) -> Unit
  lateinit var provideAlertPresenter: () -> AlertPresenter
  lateinit var provideAlarmSettingsOpener: () -> AlarmSettingsOpener
  lateinit var provideAlarmUtils: () -> AlarmUtils
  /**
   * This provider yields a no-argument action, so getting the action and running it are two
   * separate invocations.
   */
  lateinit var provideFirebaseTokenRequester: () -> (() -> Unit)
  lateinit var provideTranslator: () -> Translator
  lateinit var provideReminderManager: () -> ReminderManager
  lateinit var providePerfectGymDb: () -> PerfectGymDb
  lateinit var provideDelayProvider: () -> DelayProvider
  lateinit var providePhotosPublisher: () -> PhotosPublisher
  lateinit var providePermissionsPublisher: () -> PermissionsPublisher
  lateinit var provideLocationPublisher: () -> LocationPublisher
  /**
   * The returned callback takes a whole List of Permission values in one call, so several
   * permissions go out through a single invocation.
   */
  lateinit var providePermissionsRequester: () -> ((List<Permission>) -> Unit)
  lateinit var provideDataRepo: () -> DataRepo
  lateinit var providePerfectGymDataStore: () -> PerfectGymDataStore
  lateinit var providePerfectGymQrCodeUtils: () -> QrCodeUtils
  lateinit var providePerfectGymApi: () -> PerfectGymApi
  /**
   * The navigator callback takes a Screen and two Boolean flags, all passed positionally. A caller
   * that swaps the two flags still compiles, so argument order has to be checked by hand.
   */
  lateinit var provideNavigator: () -> ((Screen, Boolean, Boolean) -> Unit)
  lateinit var provideAppUpdateProvider: () -> AppUpdateProvider
  /**
   * Zone, locale and collator are each read through their own provider, so code that needs a
   * consistent time zone or sort order depends on these providers returning matching values.
   */
  lateinit var provideTimeZoneId: () -> ZoneId
  lateinit var provideLocale: () -> Locale
  /**
   * A Collator compares strings by locale rules rather than by raw char codes, so it is the
   * comparator to pass where text is sorted for display.
   */
  lateinit var provideCollator: () -> Collator
  /**
   * The same two-step shape as the token requester: invoking the provider yields a no-argument
   * action, and invoking that action does the work.
   */
  lateinit var provideEmailOpenClient: () -> () -> Unit
  /**
   * This provider returns the header value as a plain String, so it is recomputed or reused
   * according to whatever lambda is assigned.
   */
  lateinit var provideUserAgentHeader: () -> String
  lateinit var provideAppEvaluator: () -> AppEvaluator
  lateinit var provideFirebaseAnalytics: () -> FirebaseAnalytics

  /**
   * The real app model is built on first access by the DIRealAppModelClosure2 initializer and then
   * reused for every later read. The default Kotlin lazy mode is synchronized, so concurrent first
   * reads still run the initializer once. If the initializer throws, no value is stored and the
   * next read runs it again.
   */
  internal val realAppModel: PGAppModelImpl by lazy(DIRealAppModelClosure2)

  // App model whose outputs never emit
  val dummyAppModel: PGAppModel = object : PGAppModel {
    // AppModelOutput and each nested output class are filled positionally, so each argument list
    // must match its constructor's parameter count and order. For example, AccountAppOutput takes
    // 18 streams here and ClassesAppOutput takes 13. Adding a parameter to any of these classes
    // requires adding an Observable.empty() at the matching position. Observable.empty() completes
    // at once on subscribe, so subscribers receive only onComplete.
    override val output = AppModelOutput(
        AccountAppOutput(
            Observable.empty(), Observable.empty(), Observable.empty(), Observable.empty(),
            Observable.empty(), Observable.empty(), Observable.empty(), Observable.empty(),
            Observable.empty(), Observable.empty(), Observable.empty(), Observable.empty(),
            Observable.empty(), Observable.empty(), Observable.empty(), Observable.empty(),
            Observable.empty(), Observable.empty()
        ),
        ActivitiesAppOutput(
            Observable.empty(), Observable.empty(), Observable.empty(), Observable.empty(),
            Observable.empty()
        ),
        AuthAppOutput(
            Observable.empty(), Observable.empty(), Observable.empty(), Observable.empty(),
            Observable.empty(), Observable.empty(), Observable.empty()
        ),
        AppTypeAppOutput(Observable.empty()),
        BookedPtAppOutput(Observable.empty(), Observable.empty()),
        BuyContractAppOutput(Observable.empty(), Observable.empty()),
        BuyProductsAppOutput(Observable.empty(), Observable.empty()),
        CheckInAppOutput(Observable.empty(), Observable.empty(), Observable.empty(), Observable.empty()),
        ChooseClubAppOutput(Observable.empty(), Observable.empty()),
        ClassesAppOutput(
            Observable.empty(), Observable.empty(), Observable.empty(), Observable.empty(),
            Observable.empty(), Observable.empty(), Observable.empty(), Observable.empty(),
            Observable.empty(), Observable.empty(), Observable.empty(), Observable.empty(),
            Observable.empty()
        ),
        ClassRemindersAppOutput(Observable.empty(), Observable.empty()),
        ClubsAppOutput(
            Observable.empty(), Observable.empty(), Observable.empty(), Observable.empty(),
            Observable.empty(), Observable.empty(), Observable.empty(), Observable.empty(),
            Observable.empty(), Observable.empty(), Observable.empty()
        ),
        CompaniesAppOutput(Observable.empty(), Observable.empty(), Observable.empty()),
        CompanyAvailableAppOutput(Observable.empty(), Observable.empty()),
        ContractFreezeAppOutput(Observable.empty(), Observable.empty()),
        ContractPaymentsAppOutput(Observable.empty(), Observable.empty()),
        DiscountedPricesAppOutput(Observable.empty(), Observable.empty()),
        FamilyMembersAppOutput(Observable.empty()),
        FavouriteClassesAppOutput(Observable.empty(), Observable.empty(), Observable.empty()),
        FavouritesSettingsAppOutput(Observable.empty()),
        GoalAppOutput(Observable.empty(), Observable.empty(), Observable.empty()),
        HomeClubAppOutput(Observable.empty()),
        IntegrationsAppOutput(
            Observable.empty(), Observable.empty(), Observable.empty(), Observable.empty(),
            Observable.empty(), Observable.empty()
        ),
        NotificationsAppOutput(Observable.empty(), Observable.empty(), Observable.empty(), Observable.empty()),
        OnlineJoinAppModelOutput(Observable.empty(), Observable.empty()),
        PerfectScoreAppOutput(
            Observable.empty(), Observable.empty(), Observable.empty(), Observable.empty(),
            Observable.empty(), Observable.empty()
        ),
        PtAppOutput(
            Observable.empty(), Observable.empty(), Observable.empty(), Observable.empty(),
            Observable.empty(), Observable.empty(), Observable.empty()
        ),
        ProductsAppOutput(Observable.empty(), Observable.empty(), Observable.empty(), Observable.empty()),
        RateAppAppOutput(Observable.empty()),
        ReferralsAppOutput(Observable.empty(), Observable.empty(), Observable.empty()),
        SettingsAppOutput(
            Observable.empty(), Observable.empty(), Observable.empty(), Observable.empty(),
            Observable.empty(), Observable.empty()
        ),
        TrainersAppOutput(
            Observable.empty(), Observable.empty(), Observable.empty(), Observable.empty(),
            Observable.empty(), Observable.empty()
        ),
        Observable.empty(),
        Observable.empty(),
        Observable.empty(),
        Observable.empty(),
        Observable.empty(),
        Observable.empty(),
        Observable.empty(),
        Observable.empty(),
        Observable.empty(),
        Observable.empty(),
        InAppUpdateAppOutput(Observable.empty()),
        Observable.empty(),
        Observable.empty()
    )
    // The relay's element type is Nothing, which has no values, so no state can ever be pushed
    // through it and subscribers see no items.
    override val states = PublishRelay.create<Nothing>()
    // Events accepted here reach only subscribers already attached to this relay when the event is
    // pushed; a PublishRelay keeps no backlog, so values pushed with no subscriber are dropped.
    override val events = PublishRelay.create<AppEvent>()
    // Closing does nothing, so calling close on the dummy any number of times has no effect.
    override fun close() {}
  }
  /**
   * Unlike the var providers below, this executor provider is an internal val: it cannot be
   * reassigned and is visible only inside the module.
   */
  internal val provideAppCommandExecutor: () -> ((AppCommand) -> Unit) = DIProvideAppCommandExecutorClosure
  /**
   * This provider and the app-model and logger providers are var with defaults, so they work
   * without setup but can be reassigned; every later read then gets the replacement.
   */
  var provideApiPerformanceLogger: () -> FirebasePerformanceInterceptor = DIProvideApiPerformanceLoggerClosure
  /**
   * Code that reads provideAppModel gets whichever model the current default closure or a later
   * assignment supplies. That may be the lazy realAppModel or dummyAppModel, depending on the code
   * behind that closure.
   */
  var provideAppModel: () -> PGAppModel = DIProvideAppModelClosure
  /**
   * This is a function of an Activity rather than a no-argument provider, so each call needs the
   * Activity to pass in.
   */
  val provideEventLogger: (Activity) -> EventLogger = DIProvideEventLoggerClosure
  /**
   * The logger callback takes the message and a LogLevel, so callers choose the level on each
   * call.
   */
  var provideLogger: () -> ((String, LogLevel) -> Unit) = DIProvideLoggerClosure

  /**
   * This is a computed getter with no backing field: every read of config calls provideConfig()
   * again, and it throws until provideConfig is assigned.
   */
  val config: Config get() = provideConfig()
  /**
   * Like config, translate calls its provider on each read, so it returns whatever Translator the
   * assigned lambda yields at that moment.
   */
  val translate: Translator get() = provideTranslator()

  /**
   * Every screen's model provider below follows one pattern: a closure object is passed to
   * provideUiModel, and the resulting provider is stored in a var. The declared type pins each
   * provider to a PGModel of that screen's State and Event types, so a mismatched closure fails to
   * compile.
   */
  var provideMapModel: () -> PGModel<Map.State, Map.Event> = provideUiModel(DIProvideMapModelClosure)
  var provideWelcomeModel: () -> PGModel<Welcome.State, Welcome.Event> = provideUiModel(DIProvideWelcomeModelClosure)
  var provideRegistrationModel: () -> PGModel<Registration.State, Registration.Event> = provideUiModel(DIProvideRegistrationModelClosure)
  var provideProfileModel: () -> PGModel<Profile.State, Profile.Event> = provideUiModel(DIProvideProfileModelClosure)
  var provideBottomBarModel: () -> PGModel<BottomBar.State, BottomBar.Event> = provideUiModel(DIProvideBottomBarModelClosure)
  var provideMembershipBarModel: () -> PGModel<MembershipBar.State, MembershipBar.Event> = provideUiModel(DIProvideMembershipBarModelClosure)
  var provideHomeModel: () -> PGModel<Home.State, Home.Event> = provideUiModel(DIProvideHomeModelClosure)
  var provideClassesDetailsModel: () -> PGModel<ClassesDetails.State, ClassesDetails.Event> = provideUiModel(DIProvideClassesDetailsModelClosure)
  var provideClassesModel: () -> PGModel<Classes.State, Classes.Event> = provideUiModel(DIProvideClassesModelClosure)
  var provideClassReminderModel: () -> PGModel<ClassReminder.State, ClassReminder.Event> = provideUiModel(DIProvideClassReminderModelClosure)
  var provideClassesFilterModel: () -> PGModel<ClassesFilter.State, ClassesFilter.Event> = provideUiModel(DIProvideClassesFilterModelClosure)
  var provideProductsModel: () -> PGModel<Products.State, Products.Event> = provideUiModel(DIProvideProductsModelClosure)
  var provideClassesParticipantsModel: () -> PGModel<ClassesParticipants.State, ClassesParticipants.Event> = provideUiModel(DIProvideClassesParticipantsModelClosure)
  var providePerfectScoreModel: () -> PGModel<PerfectScore.State, PerfectScore.Event> = provideUiModel(DIProvidePerfectScoreModelClosure)
  var provideActivitiesModel: () -> PGModel<Activities.State, Activities.Event> = provideUiModel(DIProvideActivitiesModelClosure)
  var provideGoalModel: () -> PGModel<Goal.State, Goal.Event> = provideUiModel(DIProvideGoalModelClosure)
  var provideGoalWizardModel: () -> PGModel<GoalWizard.State, GoalWizard.Event> = provideUiModel(DIProvideGoalWizardModelClosure)
  var provideCheckInSelectionModel: () -> PGModel<CheckInSelection.State, CheckInSelection.Event> = provideUiModel(DIProvideCheckInSelectionModelClosure)
  var provideRateClassModel: () -> PGModel<RateClass.State, RateClass.Event> = provideUiModel(DIProvideRateClassModelClosure)
  var provideResetPasswordModel: () -> PGModel<ResetPassword.State, ResetPassword.Event> = provideUiModel(DIProvideResetPasswordModelClosure)
  var provideResetPasswordSuccessModel: () -> PGModel<ResetPasswordSuccess.State, ResetPasswordSuccess.Event> = provideUiModel(DIProvideResetPasswordSuccessModelClosure)
  var provideClubsFilterModel: () -> PGModel<ClubsFilter.State, ClubsFilter.Event> = provideUiModel(DIProvideClubsFilterModelClosure)
  var provideBookedPtModel: () -> PGModel<BookedPersonalTrainings.State, BookedPersonalTrainings.Event> = provideUiModel(DIProvideBookedPtModelClosure)
  var provideActivityDetailsModel: () -> PGModel<ActivityDetails.State, ActivityDetails.Event> = provideUiModel(DIProvideActivityDetailsModelClosure)
  var provideActivitiesFilterModel: () -> PGModel<ActivitiesFilter.State, ActivitiesFilter.Event> = provideUiModel(DIProvideActivitiesFilterModelClosure)
  var provideClubDetailsModel: () -> PGModel<ClubDetailsUi.State, ClubDetailsUi.Event> = provideUiModel(DIProvideClubDetailsModelClosure)
  var provideClubsModel: () -> PGModel<Clubs.State, Clubs.Event> = provideUiModel(DIProvideClubsModelClosure)
  var providePtTrainersModel: () -> PGModel<PtTrainers.State, PtTrainers.Event> = provideUiModel(DIProvidePtTrainersModelClosure)
  var provideNoPasswordModel: () -> PGModel<NoPassword.State, NoPassword.Event> = provideUiModel(DIProvideNoPasswordModelClosure)
  var providePasswordModel: () -> PGModel<Password.State, Password.Event> = provideUiModel(DIProvidePasswordModelClosure)
  var provideEmailModel: () -> PGModel<Login.State, Login.Event> = provideUiModel(DIProvideEmailModelClosure)
  var provideContractsModel: () -> PGModel<Contracts.State, Contracts.Event> = provideUiModel(DIProvideContractsModelClosure)
  var provideCheckInQrCodeModel: () -> PGModel<CheckInQrCode.State, CheckInQrCode.Event> = provideUiModel(DIProvideCheckInQrCodeModelClosure)
  var provideContractDetailsModel: () -> PGModel<ContractDetails.State, ContractDetails.Event> = provideUiModel(DIProvideContractDetailsModelClosure)
  /**
   * This property has no declared type, so its type is inferred from what provideUiModel returns
   * for this closure. Changing the closure can silently change the property's type.
   */
  var provideClubGameDetailModel = provideUiModel(DIProvideClubGameDetailModelClosure)
  var provideChallengeModel: () -> PGModel<Challenge.State, Challenge.Event> = provideUiModel(DIProvideChallengeModelClosure)
  /**
   * The challenge join and competition join providers share the JoinGame State and Event types but
   * take different closures, so the two screens can be fed differently while using one model type.
   */
  var provideChallengeJoinModel: () -> PGModel<JoinGame.State, JoinGame.Event> = provideUiModel(DIProvideChallengeJoinModelClosure)
  var provideCompetitionModel: () -> PGModel<Competition.State, Competition.Event> = provideUiModel(DIProvideCompetitionModelClosure)
  var provideCompetitionJoinModel: () -> PGModel<JoinGame.State, JoinGame.Event> = provideUiModel(DIProvideCompetitionJoinModelClosure)
  var provideClubGamesModel: () -> PGModel<ClubGames.State, ClubGames.Event> = provideUiModel(DIProvideClubGamesModelClosure)
  var provideTrainerModel: () -> PGModel<Trainer.State, Trainer.Event> = provideUiModel(DIProvideTrainerModelClosure)
  var provideOpeningHoursModel: () -> PGModel<OpeningHours.State, OpeningHours.Event> = provideUiModel(DIProvideOpeningHoursModelClosure)
  var providePtTrainersFilterModel: () -> PGModel<PtTrainersFilter.State, PtTrainersFilter.Event> = provideUiModel(DIProvidePtTrainersFilterModelClosure)
  /**
   * Settings uses the standalone SettingsScreenState and SettingsEvent types rather than nested
   * State and Event classes, so its type parameters are named differently from its neighbours.
   */
  var provideSettingsModel: () -> PGModel<SettingsScreenState, SettingsEvent> = provideUiModel(DIProvideSettingsModelClosure)
  var provideEditProfileModel: () -> PGModel<EditProfile.State, EditProfile.Event> = provideUiModel(DIProvideEditProfileModelClosure)
  var provideTrainerDetailsModel: () -> PGModel<TrainerDetails.State, TrainerDetails.Event> = provideUiModel(DIProvideTrainerDetailsModelClosure)
  var provideFilterClubModel: () -> PGModel<FilterClub.State, FilterClub.Event> = provideUiModel(DIProvideFilterClubModelClosure)
  var provideBookPersonalTrainingsModel: () -> PGModel<BookPersonalTrainings.State, BookPersonalTrainings.Event> = provideUiModel(DIProvideBookPersonalTrainingsModelClosure)
  /**
   * Like the club game detail provider, the type here is inferred from provideUiModel's return for
   * this closure rather than declared.
   */
  var provideFullscreenPhotoModel = provideUiModel(DIProvideFullscreenPhotoModelClosure)
  var provideMembershipModel: () -> PGModel<Membership.State, Membership.Event> = provideUiModel(DIProvideMembershipModelClosure)
  var providePrivacySettingsModel: () -> PGModel<PrivacySettings.State, PrivacySettings.Event> = provideUiModel(DIProvidePrivacySettingsModelClosure)
  var provideNotificationsSettingsModel: () -> PGModel<NotificationsSettings.State, NotificationsSettings.Event> = provideUiModel(DIProvideNotificationsSettingsModelClosure)
  var provideFindMembershipEmailModel: () -> PGModel<FindMembershipEmail.State, FindMembershipEmail.Event> = provideUiModel(DIProvideFindMembershipEmailModelClosure)
  var provideFindMembershipCompaniesModel: () -> PGModel<FindMembershipCompanies.State, FindMembershipCompanies.Event> = provideUiModel(DIProvideFindMembershipCompaniesModelClosure)
  var provideFindMembershipConfirmEmailModel: () -> PGModel<FindMembershipConfirmEmail.State, FindMembershipConfirmEmail.Event> = provideUiModel(DIProvideFindMembershipConfirmEmailModelClosure)
  var provideNotificationsHistoryModel: () -> PGModel<Notifications.State, Notifications.Event> = provideUiModel(DIProvideNotificationsHistoryModelClosure)
  var provideDeleteAccountModel: () -> PGModel<DeleteAccount.State, DeleteAccount.Event> = provideUiModel(DIProvideDeleteAccountModelClosure)
  var provideReferralsModel: () -> PGModel<Referrals.State, Referrals.Event> = provideUiModel(DIProvideReferralsModelClosure)
  var provideReferralPrizeDetailsModel: () -> PGModel<ReferralPrizeDetails.State, ReferralPrizeDetails.Event> = provideUiModel(DIProvideReferralPrizeDetailsModelClosure)
  /**
   * As a var, this provider can be replaced like every other screen provider, and screens that
   * read it after the change get the new model source.
   */
  var provideCompanyUnavailableModel: () -> PGModel<CompanyUnavailable.State, CompanyUnavailable.Event> = provideUiModel(DIProvideCompanyUnavailableModelClosure)
  /**
   * Unlike its neighbours, this provider is internal, so it can be read or reassigned only from
   * within the same module.
   */
  internal var provideNotificationDetailsModel: () -> PGModel<NotificationDetails.State, NotificationDetails.Event> = provideUiModel(DIProvideNotificationDetailsModelClosure)
  var provideIntegrationsModel: () -> PGModel<Integrations.State, Integrations.Event> = provideUiModel(DIProvideIntegrationsModelClosure)
  var provideIntegrationDetailsModel: () -> PGModel<IntegrationDetails.State, IntegrationDetails.Event> = provideUiModel(DIProvideIntegrationDetailsModelClosure)
  /**
   * This is the last screen provider and follows the same pattern: a new screen needs its own
   * closure object and a var typed with that screen's State and Event.
   */
  var provideFacebookDisabledDialogModel: () -> PGModel<FacebookDisabled.State, FacebookDisabled.Event> = provideUiModel(DIProvideFacebookDisabledDialogModelClosure)
}

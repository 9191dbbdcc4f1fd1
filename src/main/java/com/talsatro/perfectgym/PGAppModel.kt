/*
 * Assembles the application's reactive model. appModel takes the raw AppEvent stream, database
 * query streams, API calls returning Single and values persisted from a previous run. It wires
 * these into many feature models, each given a slice of the events plus streams produced by models
 * built before it. Most feature models return an output and a command stream; all command streams
 * are merged into one shared commandS, and the outputs are bundled into AppModelOutput. A few
 * dependencies point from a model built later to one built earlier. These are bridged by relays
 * created first and fed once the producing model exists. Shared clock streams at several tick
 * rates drive the time-dependent models.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.account.accountsAppModel
import com.talsatro.perfectgym.account.mapToSelectedCompanyId
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.appresult.apiSuccessEmpty
import com.talsatro.perfectgym.apptype.appTypeAppModel
import com.talsatro.perfectgym.appupdate.inAppUpdateAppModel
import com.talsatro.perfectgym.auth.authAppModel
import com.talsatro.perfectgym.available.companyAvailableAppModel
import com.talsatro.perfectgym.checkin.checkInAppModel
import com.talsatro.perfectgym.checkin.familyMembersAppModel
import com.talsatro.perfectgym.classes.classesAppModel
import com.talsatro.perfectgym.classes.favouriteClassesAppModel
import com.talsatro.perfectgym.classes.filter.favouritesSettingsAppModel
import com.talsatro.perfectgym.classes.rating.rateAppAppModel
import com.talsatro.perfectgym.clubs.chooseClubAppModel
import com.talsatro.perfectgym.clubs.clubsAppModel
import com.talsatro.perfectgym.clubs.composeSelectedClubIdListS
import com.talsatro.perfectgym.data.AccountPrivacySettings
import com.talsatro.perfectgym.data.composeAppCommandS
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.ofLifecycle
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.AuthorizeResponse
import com.talsatro.perfectgym.data.AvailableProduct
import com.talsatro.perfectgym.data.BoughtProduct
import com.talsatro.perfectgym.data.ClassesDetails
import com.talsatro.perfectgym.data.ClassesFilter
import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.data.ClubsFilterType
import com.talsatro.perfectgym.data.ConnectIntegrationResponse
import com.talsatro.perfectgym.data.ContractFreezeLink
import com.talsatro.perfectgym.data.CreateContractLink
import com.talsatro.perfectgym.data.CreateGoalParam
import com.talsatro.perfectgym.data.CreateGoalResponse
import com.talsatro.perfectgym.data.dataAppModel
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DaysFilter
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.data.DbAccountNotificationsSettings
import com.talsatro.perfectgym.data.DbClassBooking
import com.talsatro.perfectgym.data.DbClassReminderDialogSettings
import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.data.DbClassesVisit
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbCompany
import com.talsatro.perfectgym.data.DbContractCharge
import com.talsatro.perfectgym.data.DbFamilyMember
import com.talsatro.perfectgym.data.DbFavouriteClassType
import com.talsatro.perfectgym.data.DbFavouriteClub
import com.talsatro.perfectgym.data.DbFavouriteTrainer
import com.talsatro.perfectgym.data.DbFavouritesSettings
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DbPendingOrder
import com.talsatro.perfectgym.data.DbPerfectScore
import com.talsatro.perfectgym.data.DbPerfectScoreLevel
import com.talsatro.perfectgym.data.DbPerfectScoreSettings
import com.talsatro.perfectgym.data.DbPersonalTrainingBooking
import com.talsatro.perfectgym.data.DbPersonalTrainingType
import com.talsatro.perfectgym.data.DbProductCategory
import com.talsatro.perfectgym.data.DbPushNotification
import com.talsatro.perfectgym.data.DbRateAppDialogSettings
import com.talsatro.perfectgym.data.DbTrainerSkill
import com.talsatro.perfectgym.data.DiscountedProductPrice
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.EndGoalResponse
import com.talsatro.perfectgym.data.FacilityBookingLink
import com.talsatro.perfectgym.data.FamilyBookingLink
import com.talsatro.perfectgym.data.fetchClassesParticipantsAppModel
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.data.GeneratePaymentLinkResponse
import com.talsatro.perfectgym.data.GenerateQrCodeResponse
import com.talsatro.perfectgym.data.GenerateReferralResponse
import com.talsatro.perfectgym.data.GoalWithProgresses
import com.talsatro.perfectgym.data.Notify
import com.talsatro.perfectgym.data.PaymentStatus
import com.talsatro.perfectgym.data.PendingOrder
import com.talsatro.perfectgym.data.PerfectScoreToSLink
import com.talsatro.perfectgym.data.PersonalTraining
import com.talsatro.perfectgym.data.ProductPaymentPlan
import com.talsatro.perfectgym.data.ReferralsDetails
import com.talsatro.perfectgym.data.refreshUserDataAppModel
import com.talsatro.perfectgym.data.RegisterDeviceResponse
import com.talsatro.perfectgym.data.RemoteAccountContract
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.RequestTokenResponse
import com.talsatro.perfectgym.data.Share
import com.talsatro.perfectgym.data.TimelineActivityWithStats
import com.talsatro.perfectgym.data.TrackingService
import com.talsatro.perfectgym.data.TrackingServiceWithConfigurations
import com.talsatro.perfectgym.data.Trainer
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.data.UpdateAccountResponse
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.deviceregistration.deviceRegistrationAppModel
import com.talsatro.perfectgym.entitiesendpoint.requests.ApiDiscoverRemoteAccountsParams
import com.talsatro.perfectgym.entitiesendpoint.requests.DiscountedProductPriceParams
import com.talsatro.perfectgym.entitiesendpoint.requests.FirebaseDeviceRegistrationParams
import com.talsatro.perfectgym.entitiesendpoint.requests.GenerateCreateContractLinkParams
import com.talsatro.perfectgym.entitiesendpoint.requests.GenerateFacilityBookingLinkParams
import com.talsatro.perfectgym.entitiesendpoint.requests.GenerateFamilyBookingLinkParams
import com.talsatro.perfectgym.entitiesendpoint.requests.GeneratePaymentLinkParams
import com.talsatro.perfectgym.entitiesendpoint.requests.RateClassParams
import com.talsatro.perfectgym.entitiesendpoint.requests.UpdateAccountNotificationsSettingsParams
import com.talsatro.perfectgym.entitiesendpoint.requests.UpdateAccountParams
import com.talsatro.perfectgym.entitiesendpoint.responses.VerifyEmailGoApiResult
import com.talsatro.perfectgym.facebookdialog.facebookDisabledDialogAppModel
import com.talsatro.perfectgym.home.appmodels.facilityBookingAppModel
import com.talsatro.perfectgym.home.appmodels.familyBookingAppModel
import com.talsatro.perfectgym.home.appmodels.homeClubAppModel
import com.talsatro.perfectgym.home.notifications.notificationsAppModel
import com.talsatro.perfectgym.membership.find.companiesAppModel
import com.talsatro.perfectgym.navigation.navigationAppModel
import com.talsatro.perfectgym.onlinejoin.onlineJoinAppModel
import com.talsatro.perfectgym.profile.activities.activitiesAppModel
import com.talsatro.perfectgym.profile.contracts.buyContractAppModel
import com.talsatro.perfectgym.profile.contracts.details.contractFreezeAppModel
import com.talsatro.perfectgym.profile.contracts.details.contractPaymentsAppModel
import com.talsatro.perfectgym.profile.goal.goalAppModel
import com.talsatro.perfectgym.profile.integrations.integrationsAppModel
import com.talsatro.perfectgym.profile.perfectscore.perfectScoreAppModel
import com.talsatro.perfectgym.profile.products.buyProductsAppModel
import com.talsatro.perfectgym.profile.products.discountedPricesAppModel
import com.talsatro.perfectgym.profile.products.productsAppModel
import com.talsatro.perfectgym.profile.referrals.referralsAppModel
import com.talsatro.perfectgym.profile.settings.settingsAppModel
import com.talsatro.perfectgym.profile.settings.reminders.classRemindersAppModel
import com.talsatro.perfectgym.pt.bookedPtAppModel
import com.talsatro.perfectgym.pt.personalTrainingsAppModel
import com.talsatro.perfectgym.trainers.trainersAppModel
import com.talsatro.perfectgym.util.DebugAction
import com.talsatro.perfectgym.util.toDebugActionS
import com.talsatro.perfectgym.util.toFakeUserLocationS
import com.talsatro.perfectgym.util.LifecycleCallbackType
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapWithObservable
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.startWithNull
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType

import java.io.File
import java.util.concurrent.TimeUnit

import org.threeten.bp.Clock
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

/**
 * Model with Unit state and AppEvent events that also exposes the assembled AppModelOutput.
 */
interface PGAppModel : PGModel<Unit, AppEvent> {
    val output: AppModelOutput
}

/**
 * Builds the whole model graph in one pass. Parameters starting with db and returning Completable
 * are writes. Parameters ending in S are database query streams, mostly wrapped in DbLoadResult.
 * Each api parameter performs one request as a Single, usually with the user token first. The old
 * parameters carry values from a previous run and default to null, while
 * facebookDisabledDialogShown has no default. delayAfter defaults to 100 and is only forwarded to
 * navigationAppModel.
 */
fun appModel(
        eventS: Observable<AppEvent>,
        dataRepo: DataRepo,
        dbClearUserData: () -> Completable,
        dbClearMembershipData: () -> Completable,
        dbClearDeletedData: () -> Completable,
        dbClearOutdatedEntities: (Instant) -> Completable,
        dbClearPendingOrders: () -> Completable,
        dbDeletePendingOrder: (String) -> Completable,
        dbSavePendingOrders: (List<DbPendingOrder>) -> Completable,
        dbSaveClassReminderSettingsS: (DbClassReminderDialogSettings) -> Completable,
        dbSaveRateAppDialogSettings: (DbRateAppDialogSettings) -> Completable,
        dbSaveFavouriteSettings: (DbFavouritesSettings) -> Completable,
        dbSavePerfectScoreSettings: (DbPerfectScoreSettings) -> Completable,
        dbMarkNotificationAsRead: (Long) -> Completable,
        dbMarkAllNotificationsAsRead: () -> Completable,
        accountNotificationsSettingsS: Observable<DbLoadResult<DbAccountNotificationsSettings>>,
        availableProductsInClubS: (Long) -> Observable<DbLoadResult<List<AvailableProduct>>>,
        boughtProductsS: (Instant) -> Observable<DbLoadResult<List<BoughtProduct>>>,
        classBookingsS: Observable<DbLoadResult<List<DbClassBooking>>>,
        classDetailsS: (Long) -> Observable<DbLoadResult<FullClassesDetails>>,
        classesDetailsS: (ClassesFilter) -> Observable<DbLoadResult<List<ClassesDetails>>>,
        classParticipantsS: (Long) -> Observable<DbLoadResult<List<DbClassesParticipant>>>,
        classReminderDialogSettingsS: Observable<DbLoadResult<DbClassReminderDialogSettings>>,
        clubS: (Long) -> Observable<Optional<DbClub>>,
        clubsS: Observable<DbLoadResult<List<DbClub>>>,
        clubDetailsS: (clubId: Long, activeContractAtStart: Instant, activeContractAtEnd: Instant) -> Observable<DbLoadResult<ClubDetails>>,
        companiesS: Observable<DbLoadResult<List<DbCompany>>>,
        contractChargesS: Observable<DbLoadResult<List<DbContractCharge>>>,
        daysWithBookedClassesS: (DaysFilter) -> Observable<DbLoadResult<Set<LocalDate>>>,
        daysWithClassesS: (DaysFilter) -> Observable<DbLoadResult<Set<LocalDate>>>,
        familyMembersS: (accountIds: Long, currentTime: Instant) -> Observable<DbLoadResult<List<DbFamilyMember>>>,
        favouriteClassesS: Observable<DbLoadResult<List<DbFavouriteClassType>>>,
        favouriteClubS: Observable<DbLoadResult<List<DbFavouriteClub>>>,
        favouriteSettingsS: Observable<DbLoadResult<DbFavouritesSettings>>,
        featureSettingsS: Observable<DbLoadResult<List<DbFeatureSetting>>>,
        favouriteTrainersS: Observable<DbLoadResult<List<DbFavouriteTrainer>>>,
        goalS: Observable<DbLoadResult<GoalWithProgresses>>,
        paymentPlanIdsS: (accountId: Long) -> Observable<DbLoadResult<List<Long>>>,
        dbPendingOrdersS: Observable<DbLoadResult<List<DbPendingOrder>>>,
        pendingOrdersS: Observable<DbLoadResult<List<PendingOrder>>>,
        perfectScoreS: Observable<DbLoadResult<DbPerfectScore>>,
        perfectScoreLevelsS: Observable<DbLoadResult<List<DbPerfectScoreLevel>>>,
        perfectScoreSettingsS: Observable<DbLoadResult<DbPerfectScoreSettings>>,
        personalTrainingBookingsS: Observable<DbLoadResult<List<DbPersonalTrainingBooking>>>,
        personalTrainingTypesS: (accountId: Long) -> Observable<DbLoadResult<List<DbPersonalTrainingType>>>,
        productCategoriesS: (accountId: Long) -> Observable<DbLoadResult<List<DbProductCategory>>>,
        productPaymentPlansS: Observable<DbLoadResult<List<ProductPaymentPlan>>>,
        pushNotificationS: (Long) -> Observable<DbLoadResult<DbPushNotification>>,
        pushNotificationsS: Observable<DbLoadResult<List<DbPushNotification>>>,
        rateAppDialogSettingsS: Observable<DbLoadResult<DbRateAppDialogSettings>>,
        referralsDetailsS: Observable<DbLoadResult<ReferralsDetails>>,
        remoteAccountContractsS: Observable<DbLoadResult<List<RemoteAccountContract>>>,
        remoteAccountsDetailsS: Observable<DbLoadResult<List<RemoteAccountDetails>>>,
        timelineActivitiesWithStatsS: (dates: List<String>) -> Observable<DbLoadResult<List<TimelineActivityWithStats>>>,
        timelineActivityWithStatsS: (date: Long) -> Observable<DbLoadResult<TimelineActivityWithStats>>,
        trackingServicesS: Observable<DbLoadResult<List<TrackingService>>>,
        trackingServiceConfigurationS: (Long) -> Observable<DbLoadResult<TrackingServiceWithConfigurations>>,
        trackingServicesWithConfigurationsS: Observable<DbLoadResult<List<TrackingServiceWithConfigurations>>>,
        trainerS: (trainerId: Long) -> Observable<DbLoadResult<Trainer>>,
        trainersInClubS: (clubId: Long) -> Observable<DbLoadResult<List<Trainer>>>,
        trainerInCompanyS: (companyId: Long) -> Observable<DbLoadResult<List<Trainer>>>,
        trainersSkillsInCompanyS: (companyId: Long) -> Observable<DbLoadResult<List<DbTrainerSkill>>>,
        unratedClassesVisitsS: Observable<DbLoadResult<List<DbClassesVisit>>>,
        upcomingClassesDetailsS: (fromDate: Instant, limit: Long?) -> Observable<DbLoadResult<List<FullClassesDetails>>>,
        userAccountS: Observable<DbLoadResult<DbAccount>>,
        visibleClubsS: Observable<DbLoadResult<List<DbClub>>>,
        apiSendNewUserStarted: (token: String) -> Single<EmptyResponse>,
        apiRefreshUserData: (token: String) -> Single<EmptyResponse>,
        apiUpdateAccountNotificationsSettings: (token: String, UpdateAccountNotificationsSettingsParams) -> Single<EmptyResponse>,
        apiGetAccountPrivacySettings: (token: String) -> Single<List<AccountPrivacySettings>>,
        apiUpdateAccountPrivacySettings: (token: String, AccountPrivacySettings) -> Single<EmptyResponse>,
        apiUpdateAccount: (token: String, UpdateAccountParams) -> Single<UpdateAccountResponse>,
        apiSelectRemoteAccount: (token: String, selectedRemoteAccountId: Long) -> Single<EmptyResponse>,
        apiUpdateAccountPhoto: (token: String, photo: File) -> Single<UpdateAccountResponse>,
        apiRegisterDevice: (token: String, osVersion: String) -> Single<RegisterDeviceResponse>,
        apiUpdateDeviceRegistration: (token: String, FirebaseDeviceRegistrationParams) -> Single<EmptyResponse>,
        apiUnregisterDevice: (token: String, registrationId: String) -> Single<EmptyResponse>,
        apiResetPassword: (email: String) -> Single<EmptyResponse>,
        apiResendEmailConfirmationLink: (email: String) -> Single<EmptyResponse>,
        apiRegister: (email: String, password: String, phoneNumber: String, storeToken: String) -> Single<AuthorizeResponse>,
        apiLogin: (email: String, password: String) -> Single<AuthorizeResponse>,
        apiOnlineJoinUrl: () -> Single<String>,
        apiVerifyEmail: (token: String) -> Single<VerifyEmailGoApiResult.Action>,
        apiDeleteActivity: (token: String, timelineDate: Long) -> Single<EmptyResponse>,
        apiRequestToken: (token: String, remoteAccountId: Long) -> Single<RequestTokenResponse>,
        apiConnectOauth1Integration: (token: String, remoteAccountId: Long, oauthToken: String, oauthVerifier: String) -> Single<ConnectIntegrationResponse>,
        apiConnectOauth2Integration: (token: String, remoteAccountId: Long, code: String) -> Single<ConnectIntegrationResponse>,
        apiDisconnectTrackingService: (token: String, trackingServiceId: Long) -> Single<EmptyResponse>,
        apiUpdateActivityConfiguration: (token: String, activityTypeId: Long, sendNewActivityNotification: Boolean) -> Single<EmptyResponse>,
        apiCreateGoal: (token: String, CreateGoalParam) -> Single<CreateGoalResponse>,
        apiEndGoal: (token: String, goalId: Long) -> Single<EndGoalResponse>,
        apiGenerateUserQrCode: (token: String, remoteAccountId: Long) -> Single<GenerateQrCodeResponse>,
        apiGenerateFamilyMemberQrCode: (token: String, remoteAccountId: Long, familyMemberId: Long) -> Single<GenerateQrCodeResponse>,
        apiGenerateReferral: (token: String) -> Single<GenerateReferralResponse>,
        apiRateClasses: (token: String, RateClassParams) -> Single<EmptyResponse>,
        apiDismissRating: (token: String, ratingId: Long) -> Single<EmptyResponse>,
        apiDiscoverRemoteAccount: (token: String, ApiDiscoverRemoteAccountsParams) -> Single<EmptyResponse>,
        apiGeneratePaymentLink: (token: String, GeneratePaymentLinkParams) -> Single<GeneratePaymentLinkResponse>,
        apiGetPaymentStatus: (token: String, orderId: String) -> Single<PaymentStatus>,
        apiGenerateFacilityBookingLink: (token: String, GenerateFacilityBookingLinkParams) -> Single<FacilityBookingLink>,
        apiContractFreezeLink: (token: String, remoteAccountId: Long, date: String) -> Single<ContractFreezeLink>,
        apiAddClubToFavourites: (token: String, clubId: Long) -> Single<EmptyResponse>,
        apiRemoveClubFromFavourites: (token: String, clubId: Long) -> Single<EmptyResponse>,
        apiAddTrainerToFavourites: (token: String, trainerId: Long) -> Single<EmptyResponse>,
        apiRemoveTrainerFromFavourites: (token: String, trainerId: Long) -> Single<EmptyResponse>,
        apiAddClassTypeToFavourites: (token: String, classTypeId: Long) -> Single<EmptyResponse>,
        apiRemoveClassTypeFromFavourites: (token: String, classTypeId: Long) -> Single<EmptyResponse>,
        apiGenerateFamilyBookingLink: (token: String, GenerateFamilyBookingLinkParams) -> Single<FamilyBookingLink>,
        apiGenerateCreateContractLink: (token: String, GenerateCreateContractLinkParams) -> Single<CreateContractLink>,
        apiGetDiscountedProductPrice: (token: String, DiscountedProductPriceParams) -> Single<List<DiscountedProductPrice>>,
        apiGetAllPersonalTrainings: (token: String, remoteAccountId: Long, clubId: Long) -> Single<List<PersonalTraining>>,
        apiGeneratePerfectScoreToSLink: (token: String, remoteAccountId: Long?) -> Single<PerfectScoreToSLink>,
        apiRequestAccountDelete: (token: String) -> Single<EmptyResponse>,
        utilsGenerateEmergencyQrCode: (accountId: Long, timestamp: Instant) -> Single<GenerateQrCodeResponse>,
        utilsIsSetExactAlarmPermissionGranted: () -> Single<Boolean>,
        clock: Clock,
        oldToken: String? = null,
        oldRegistrationId: String? = null,
        oldSelectedClubsFilter: ClubsFilterType? = null,
        oldSelectedClubsIds: List<Long>? = null,
        oldSelectedClubIdForProducts: Long? = null,
        oldSelectedClubIdForTrainers: Long? = null,
        oldSelectedActivityTypes: List<String>? = null,
        oldUnits: Units? = null,
        facebookDisabledDialogShown: Boolean?,
        scheduler: Scheduler,
        delayAfter: Long = 100
): AppModelOutput {
    // Every incoming event goes to PGAppModelAppModelClosure, which logs it at a level chosen by
    // its type.
    eventS.subscribeForever(PGAppModelAppModelClosure)
    // Raw 300 ms tick source on the given scheduler, used only through currentTimeSharedS below.
    val currentTimeTicksS = Observable
            .interval(300, TimeUnit.MILLISECONDS, scheduler)
    // Converts ticks to wall-clock instants. The tick counter is ignored, and clock.instant() is
    // read on each tick. startWith(0) adds an immediate first emission, so subscribers get a time
    // without waiting 300 ms. Clock and scheduler are both parameters, so a fixed clock and a
    // controllable scheduler decide every emitted time. This fastest clock feeds only
    // checkInAppModel.
    val currentTimeSharedS = currentTimeTicksS
            .startWith(0)
            .map { clock.instant() }
            .observeOn(scheduler)
            .shareStatesForever()
    // Same pattern at a one-minute rate. It feeds homeClubAppModel and is exposed as
    // currentTimeOneMinuteS.
    val currentTimeMinuteSharedS = Observable
            .interval(1, TimeUnit.MINUTES, scheduler)
            .startWith(0)
            .map { clock.instant() }
            .observeOn(scheduler)
            .shareStatesForever()
    // Ten-minute clock, the one passed as currentTimeS to most feature models. Because of
    // startWith(0), the first instant arrives at subscription and the next one ten minutes later.
    val currentTimeTenMinutesSharedS = Observable
            .interval(10, TimeUnit.MINUTES, scheduler)
            .startWith(0)
            .map { clock.instant() }
            .observeOn(scheduler)
            .shareStatesForever()
    // Fifteen-minute clock. Besides being exposed, it feeds rateAppAppModel and, mapped to Unit,
    // the people-in-clubs trigger of clubsAppModel.
    val currentTimeFifteenMinuteS = Observable
            .interval(15, TimeUnit.MINUTES, scheduler)
            .startWith(0)
            .map { clock.instant() }
            .observeOn(scheduler)
            .shareStatesForever()
    // Daily clock built the same way. Within this function it only reaches
    // AppModelOutput.currentTimeOneDayS.
    val currentTimeDayS = Observable
            .interval(1, TimeUnit.DAYS, scheduler)
            .startWith(0)
            .map { clock.instant() }
            .observeOn(scheduler)
            .shareStatesForever()
    // Debug actions taken from the event stream. They have three consumers below: the crash hook,
    // the full-refresh trigger and the fake user locations.
    val debugActionS = eventS
            .toDebugActionS()
    // Holds the latest classes filter. dataAppModel needs it through selectedClubsCompaniesIdsS,
    // but the filter comes from classesAppModel, which is built later. The relay is created here,
    // read by dataAppModel, and fed after contractPaymentsAppModel is built. As a BehaviorRelay,
    // it hands its latest filter to any subscriber that arrives after a filter was emitted.
    val classesFilterRelay = BehaviorRelay.create<ClassesFilter>()
    // Lets authAppModel observe the user account, which is produced only later by accountsAppModel
    val accountRelay = PublishRelay.create<Optional<DbAccount>>()
    // Collects the data types to refresh and feeds them into dataAppModel
    val dataTypeRelay: PublishRelay<DataType> = PublishRelay.create()
    // Each debug action goes to PGAppModelAppModelClosure2. That closure throws only for CRASH_3,
    // and the throw happens inside this subscriber.
    debugActionS.subscribeForever(PGAppModelAppModelClosure2)
    // Each user Refresh event contributes its own data type. Full refreshes join the same relay
    // further down.
    val refreshDataTypeS = eventS
            .ofType<AppEvent.User.Refresh<*>>()
            .map { it.type }
    refreshDataTypeS
            .subscribeForever(dataTypeRelay)
    val chooseModuleEventS = eventS.ofType<AppEvent.User.ChooseModule>()
    // Current module, taken from explicit ChooseModule events and from the module of each resumed
    // screen. Resumed screens mapping to UNKNOWN are dropped, so screens outside every module set
    // leave the module unchanged; ChooseModule events are not filtered. The stream starts at
    // UNKNOWN, and distinctUntilChanged collapses repeats. Example: resuming CLASSES_DETAILS emits
    // CLASSES, resuming TRAINER_DETAILS next emits nothing because it also maps to CLASSES, and
    // resuming CHECK_IN_SELECTION is dropped.
    val moduleS = Observable.merge(
            chooseModuleEventS.map { it.module },
            eventS.ofLifecycle(LifecycleCallbackType.RESUME)
                    .map { it.screen.module }
                    .filter { it != Module.UNKNOWN }
    ).startWith(Module.UNKNOWN)
            .distinctUntilChanged()
            .observeOn(scheduler)
            .shareStatesForever()
    // Source of isUniversalS, which the companies, accounts, perfect score, company-availability
    // and navigation models all read.
    val appTypeModel = appTypeAppModel()
    // Auth sees only Auth events, and its result destructures into six parts in component order.
    // tokenS, an Optional user token, is the input almost every later model depends on, and
    // authAppOutput.logoutS drives resets in several of them. dbAccountS is accountRelay because
    // the account model needs tokenS from here, so the account stream cannot exist yet.
    val (tokenS, verifyEmailActionS, authAccNotFoundS, authFinishedS, authAppOutput, authCommandS) = eventS
            .ofType<AppEvent.User.Auth>()
            .let {
                authAppModel(
                        authEventS = it,
                        dbAccountS = accountRelay,
                        apiResetPassword = apiResetPassword,
                        resendEmailConfirmationLink = apiResendEmailConfirmationLink,
                        apiVerifyEmail = apiVerifyEmail,
                        apiRegister = apiRegister,
                        apiLogin = apiLogin,
                        apiRequestAccountDelete = apiRequestAccountDelete,
                        oldToken = oldToken
                )
            }
    // Only ChooseMembershipCompany events reach this model. Its allCompaniesS and
    // visibleCompaniesS feed the account, clubs and company-availability models.
    val (companiesAppOutput, companiesCommandS) = eventS
            .ofType<AppEvent.User.Account.ChooseMembershipCompany>()
            .let { chooseCompanyEventS ->
                companiesAppModel(
                        eventS = chooseCompanyEventS,
                        isUniversalS = appTypeModel.output.isUniversalS,
                        companiesS = companiesS
                )
            }
    // Central source of account state. Its outputs are consumed by most models built after it:
    // active and all remote accounts, the selected one, contracts, clear-data and refresh-all
    // requests, and progress flags. It must therefore be created before them.
    val (accountAppOutput, accountCommandS) = accountsAppModel(
            dataRepo = dataRepo,
            eventS = eventS,
            userTokenS = tokenS,
            logoutS = authAppOutput.logoutS,
            allCompaniesS = companiesAppOutput.allCompaniesS,
            isUniversalS = appTypeModel.output.isUniversalS,
            apiUpdateAccount = apiUpdateAccount,
            apiUpdateAccountPhoto = apiUpdateAccountPhoto,
            apiSelectRemoteAccount = apiSelectRemoteAccount,
            apiDiscoverRemoteAccount = apiDiscoverRemoteAccount,
            dbUserAccountS = userAccountS,
            remoteAccountsDetailsS = remoteAccountsDetailsS,
            remoteAccountContractsS = remoteAccountContractsS,
            contractChargesS = contractChargesS,
            scheduler = scheduler
    )

    // Closes the loop opened by accountRelay: account values produced here now reach authAppModel.
    // Because the relay is a PublishRelay, authAppModel sees only account values emitted from this
    // subscription onward.
    accountAppOutput.userAccountS
            .subscribeForever(accountRelay)

    // Its output supplies featureSettingsS to the perfect score and clubs models, and
    // notificationsSettingsS to class reminders.
    val (settingsAppOutput, settingsCommandS) = settingsAppModel(
            dataRepo = dataRepo,
            eventS = eventS,
            userTokenS = tokenS,
            logoutS = authAppOutput.logoutS,
            apiUpdateAccountNotificationsSettings = apiUpdateAccountNotificationsSettings,
            apiGetAccountPrivacySettings = apiGetAccountPrivacySettings,
            apiUpdateAccountPrivacySettings = apiUpdateAccountPrivacySettings,
            featureSettingS = featureSettingsS,
            accountNotificationsSettingsS = accountNotificationsSettingsS,
            classRemindersDialogSettingsS = classReminderDialogSettingsS,
            dbSaveClassReminderSettings = dbSaveClassReminderSettingsS,
            scheduler = scheduler
    )

    // Company id of the selected remote account, derived by mapToSelectedCompanyId.
    // distinctUntilChanged drops repeated ids, so selecting another account of the same company
    // emits nothing. Eight models below take this stream.
    val selectedCompanyIdS: Observable<Optional<Long>> = accountAppOutput.activeRemoteAccountsS
            .mapToSelectedCompanyId()
            .distinctUntilChanged()
            .shareStatesForever()
    // Only the first component, the command stream, is used. The model sees only NewDeviceToken
    // events and receives the oldRegistrationId from a previous run.
    val (deviceRegistrationCommandS) = eventS
            .ofType<AppEvent.System.NewDeviceToken>()
            .let { newDeviceTokenEventS ->
                deviceRegistrationAppModel(
                        userTokenS = tokenS,
                        logoutS = authAppOutput.logoutS,
                        oldRegistrationId = oldRegistrationId,
                        deviceTokenAppEventS = newDeviceTokenEventS,
                        apiRegisterDevice = apiRegisterDevice,
                        apiUpdateDeviceRegistration = apiUpdateDeviceRegistration,
                        apiUnregisterDevice = apiUnregisterDevice,
                        scheduler = scheduler
                )
            }

    // Activity timeline, with database loaders for the list and for a single activity plus
    // deletion through the API. oldSelectedActivityTypes passes in the saved activity-type
    // selection.
    val (activitiesAppOutput, activitiesCommandS) = activitiesAppModel(
            dataRepo = dataRepo,
            eventS = eventS,
            apiDeleteActivity = apiDeleteActivity,
            dbLoadActivities = timelineActivitiesWithStatsS,
            dbLoadActivityDetails = timelineActivityWithStatsS,
            logoutS = authAppOutput.logoutS,
            oldSelectedActivityTypes = oldSelectedActivityTypes,
            userTokenS = tokenS,
            scheduler = scheduler
    )

    // Integrations with tracking services. Its connect and disconnect progress flags are later
    // handed to navigationAppModel.
    val (integrationsAppOutput, integrationsCommandS) = integrationsAppModel(
            dataRepo = dataRepo,
            eventS = eventS,
            userTokenS = tokenS,
            trackingServiceS = trackingServicesS,
            trackingServiceWithConfigurationS = trackingServiceConfigurationS,
            apiRequestToken = apiRequestToken,
            apiConnectOAuth1Integration = apiConnectOauth1Integration,
            apiConnectOAuth2Integration = apiConnectOauth2Integration,
            apiDisconnectTrackingService = apiDisconnectTrackingService,
            apiUpdateActivityConfiguration = apiUpdateActivityConfiguration,
            scheduler = scheduler
    )

    // Goal creation and ending; goalInProgressS feeds navigation.
    val (goalAppOutput, goalCommandS) = goalAppModel(
            dataRepo = dataRepo,
            eventS = eventS,
            tokenS = tokenS,
            dbGoalS = goalS,
            dbTrackingServicesWithConfigurationsS = trackingServicesWithConfigurationsS,
            apiCreateGoal = apiCreateGoal,
            apiEndGoal = apiEndGoal,
            scheduler = scheduler
    )

    // leaveQrCodeScreenS fires as Unit when the CHECK_IN_QR_CODE screen is destroyed. This is the
    // only model given the 300 ms clock, alongside the active remote accounts and three QR code
    // generators.
    val (checkInAppOutput, checkInCommandS) = checkInAppModel(
            eventS = eventS,
            leaveQrCodeScreenS = eventS.ofLifecycle(Screen.CHECK_IN_QR_CODE, LifecycleCallbackType.DESTROY).map { },
            tokenS = tokenS,
            currentTimeS = currentTimeSharedS,
            remoteAccountsS = accountAppOutput.activeRemoteAccountsS,
            apiGenerateQrCode = apiGenerateUserQrCode,
            apiGenerateQrCodeForFamilyMember = apiGenerateFamilyMemberQrCode,
            utilsGenerateEmergencyQrCode = utilsGenerateEmergencyQrCode,
            scheduler = scheduler
    )
    // Receives no events. It works only from company changes and the ten-minute clock, yet its
    // command stream is still merged into commandsS.
    val (familyMembersAppOutput, familyMembersCommandS) = familyMembersAppModel(
            selectedCompanyIdS = selectedCompanyIdS,
            familyMembersS = familyMembersS,
            currentTimeS = currentTimeTenMinutesSharedS
    )
    // Sees only InAppUpdate system events.
    val (inAppUpdateAppOutput, inAppUpdateCommandS) = inAppUpdateAppModel(eventS.ofType<AppEvent.System.InAppUpdate>())

    // Works from the selected remote account, the stored referral details and the
    // referral-generation API.
    val (referralsAppOutput, referralsCommandS) = referralsAppModel(
            dataRepo = dataRepo,
            eventS = eventS,
            tokenS = tokenS,
            selectedRemoteAccountS = accountAppOutput.selectedRemoteAccountS,
            referralsDetailsS = referralsDetailsS,
            apiGenerateReferral = apiGenerateReferral,
            scheduler = scheduler
    )

    // eventS.ofType<AppEvent>() keeps every event, since each item already is an AppEvent.
    // featureSettingsS comes from the settings model's output rather than the raw featureSettingsS
    // parameter.
    val (perfectScoreAppOutput, perfectScoreCommandS) = perfectScoreAppModel(
            eventS = eventS.ofType<AppEvent>(),
            selectedCompanyIds = selectedCompanyIdS,
            currentTimeS = currentTimeTenMinutesSharedS,
            tokenS = tokenS,
            dataRepo = dataRepo,
            isUniversalS = appTypeModel.output.isUniversalS,
            featureSettingsS = settingsAppOutput.featureSettingsS,
            selectedRemoteAccountS = accountAppOutput.selectedRemoteAccountS,
            perfectScoreS = perfectScoreS,
            perfectScoreLevelsS = perfectScoreLevelsS,
            perfectScoreSettingsS = perfectScoreSettingsS,
            dbSavePerfectScoreSettings = dbSavePerfectScoreSettings,
            apiGeneratePerfectScoreToSLink = apiGeneratePerfectScoreToSLink,
            scheduler = scheduler
    )

    // peopleInClubsTriggerS is the fifteen-minute clock reduced to Unit ticks. Several outputs are
    // reused: currentFullListS by chooseClub, the selected club id list and booked PT;
    // selectedClubDetailsS by dataAppModel; homeClubDetailsS and peopleInClubsS by
    // homeClubAppModel.
    val (clubsAppOutput, clubsCommandS) = clubsAppModel(
            eventS = eventS.ofType<AppEvent>(),
            dataRepo = dataRepo,
            tokenS = tokenS,
            selectedCompanyIdS = selectedCompanyIdS,
            selectedRemoteAccountS = accountAppOutput.selectedRemoteAccountS,
            currentTimeSlowS = currentTimeTenMinutesSharedS,
            peopleInClubsTriggerS = currentTimeFifteenMinuteS.map { },
            featureSettingsS = settingsAppOutput.featureSettingsS,
            logoutS = authAppOutput.logoutS,
            visibleCompaniesS = companiesAppOutput.visibleCompaniesS,
            clubsS = clubsS,
            visibleClubsS = visibleClubsS,
            clubDetailsS = clubDetailsS,
            favouriteClubsS = favouriteClubS,
            apiAddClubToFavourites = apiAddClubToFavourites,
            apiRemoveClubFromFavourites = apiRemoveClubFromFavourites,
            oldSelectedClubsFilter = oldSelectedClubsFilter,
            scheduler = scheduler
    )
    // Keeps two separate club selections, each getting its own old value. selectedClubForShoppingS
    // serves products, buying and discounted prices; selectedClubForPersonalTrainingS serves
    // trainers and personal trainings.
    val (chooseClubAppOutput, chooseClubCommandS) = chooseClubAppModel(
            eventS = eventS,
            remoteAccountsS = accountAppOutput.activeRemoteAccountsS,
            clubsS = clubsAppOutput.currentFullListS,
            oldSelectedClubIdForProducts = oldSelectedClubIdForProducts,
            oldSelectedClubForTrainers = oldSelectedClubIdForTrainers
    )
    // Sees only User events. Its remoteAccountsS parameter receives the single selected remote
    // account, not the list. trainersInCompanyS from its output feeds bookedPtAppModel.
    val (trainersAppOutput, trainersCommandS) = eventS
            .ofType<AppEvent.User>()
            .let { userEventS ->
                trainersAppModel(
                        dataRepo = dataRepo,
                        eventS = userEventS,
                        tokenS = tokenS,
                        selectedCompanyIdS = selectedCompanyIdS,
                        selectedClubS = chooseClubAppOutput.selectedClubForPersonalTrainingS,
                        remoteAccountsS = accountAppOutput.selectedRemoteAccountS,
                        trainerS = trainerS,
                        favouriteTrainersS = favouriteTrainersS,
                        trainersInClubS = trainersInClubS,
                        trainersInCompanyS = trainerInCompanyS,
                        trainerSkillsInCompanyS = trainersSkillsInCompanyS,
                        apiAddTrainerToFavourites = apiAddTrainerToFavourites,
                        apiRemoveTrainerFromFavourites = apiRemoveTrainerFromFavourites,
                        scheduler = scheduler
                )
            }

    // catalogS from its output feeds discountedPricesAppModel. Contracts come from the account
    // model's contractsS rather than the raw remoteAccountContractsS parameter.
    val (productsAppOutput, productsCommandS) = productsAppModel(
            dataRepo = dataRepo,
            eventS = eventS,
            tokenS = tokenS,
            currentTimeS = currentTimeTenMinutesSharedS,
            remoteAccountsS = accountAppOutput.activeRemoteAccountsS,
            selectedCompanyIdS = selectedCompanyIdS,
            selectedClubS = chooseClubAppOutput.selectedClubForShoppingS,
            boughtProductsS = boughtProductsS,
            availableProductsInClubS = availableProductsInClubS,
            productCategoriesS = productCategoriesS,
            productPaymentPlansS = productPaymentPlansS,
            remoteAccountContractsS = accountAppOutput.contractsS,
            loadPaymentPlanIdsS = paymentPlanIdsS
    )

    // Pending orders flow both ways here. The model reads them through pendingOrdersS and
    // dbPendingOrdersS and changes them with the save, clear and delete functions.
    val (buyProductsAppOutput, buyProductsCommandS) = buyProductsAppModel(
            eventS = eventS,
            tokenS = tokenS,
            currentTimeS = currentTimeTenMinutesSharedS,
            remoteAccountsS = accountAppOutput.activeRemoteAccountsS,
            selectedClubS = chooseClubAppOutput.selectedClubForShoppingS,
            apiGeneratePaymentLink = apiGeneratePaymentLink,
            apiGetPaymentStatus = apiGetPaymentStatus,
            pendingOrdersS = pendingOrdersS,
            dbPendingOrdersS = dbPendingOrdersS,
            dbSavePendingOrders = dbSavePendingOrders,
            dbClearPendingOrders = dbClearPendingOrders,
            dbDeletePendingOrder = dbDeletePendingOrder,
            scheduler = scheduler
    )

    // Prices are asked per catalog and shopping club.
    val (discountedPricesAppOutput, discountedPricesCommandS) = discountedPricesAppModel(
            eventS = eventS,
            tokenS = tokenS,
            selectedClubS = chooseClubAppOutput.selectedClubForShoppingS,
            catalogS = productsAppOutput.catalogS,
            apiGetDiscountedPrice = apiGetDiscountedProductPrice,
            scheduler = scheduler
    )

    // Push notification list and details, with the read markers stored through the two db
    // functions.
    val (notificationsAppOutput, notificationsCommandS) = notificationsAppModel(
            dataRepo = dataRepo,
            eventS = eventS,
            userTokenS = tokenS,
            selectedCompanyIdS = selectedCompanyIdS,
            selectedRemoteAccountS = accountAppOutput.selectedRemoteAccountS,
            dbLoadDbPushNotifications = pushNotificationsS,
            dbLoadDbPushNotification = pushNotificationS,
            dbMarkNotificationAsRead = dbMarkNotificationAsRead,
            dbMarkAllNotificationsAsRead = dbMarkAllNotificationsAsRead
    )
    // Returns a model object rather than a pair, and only its commandS is merged below.
    val facebookDialogModel = facebookDisabledDialogAppModel(
            eventS = eventS.ofType<AppEvent>(),
            facebookDisabledDialogShown = facebookDisabledDialogShown
    )
    // Pushes with a null message are dropped by filterNotNull. Each remaining message becomes a
    // Notify command merged straight into commandsS. The same push type can also start a full
    // refresh below when shouldSyncData is set.
    val firebasePushNotifyS = eventS
            .ofType<AppEvent.System.FirebasePush>()
            .map { it.message.optional }
            .filterNotNull()
            .map { Notify(it) }
    // Result of the one-off new-user-started call, shared. Only its Failure items are used,
    // through failureS.
    val sendNewUserStartedEventsS = sendNewUserStarted(
            tokenS = tokenS,
            apiStartApplication = apiSendNewUserStarted
    ).shareEventsForever()

    // Exposes its command stream as commands, merged with the others.
    val fetchParticipantsModel = fetchClassesParticipantsAppModel(
            dataRepo = dataRepo,
            tokenS = tokenS,
            selectedRemoteAccountS = accountAppOutput.selectedRemoteAccountS,
            eventS = eventS
    )

    // Sees only Classes events. refreshClassesS feeds dataAppModel's changeFavouriteClassesS, and
    // isBusyS goes to navigation.
    val (favouriteClassesAppOutput, favouriteClassesCommandS) = eventS
            .ofType<AppEvent.User.Classes>()
            .let { classesEventS ->
                favouriteClassesAppModel(
                        eventS = classesEventS,
                        tokenS = tokenS,
                        favouriteClassesS = favouriteClassesS,
                        apiAddClassTypeToFavourites = apiAddClassTypeToFavourites,
                        apiRemoveClassTypeFromFavourites = apiRemoveClassTypeFromFavourites
                )
            }

    // Performs data refreshes and clears. Refresh requests arrive through dataTypeRelay, which
    // gathers single-type Refresh events and DataType.All requests; clear requests come from the
    // account model. companiesIdsForSelectedClubsS reads classesFilterRelay, which gets values
    // only once classesAppModel exists further down. refreshDataResultS and loginInProgressS from
    // its output feed failureS and navigation.
    val (dataAppOutput, dataCommandS) = dataAppModel(
            dataRepo = dataRepo,
            refreshDataRequestS = dataTypeRelay,
            clearUserDataRequestS = accountAppOutput.clearUserDataRequestS,
            clearMembershipDataRequestS = accountAppOutput.clearMembershipDataRequestS,
            userTokenS = tokenS,
            dbClearUserData = dbClearUserData,
            dbClearMembershipData = dbClearMembershipData,
            dbClearDeletedData = dbClearDeletedData,
            dbClearOutdatedEntities = dbClearOutdatedEntities,
            remoteAccountsS = accountAppOutput.activeRemoteAccountsS,
            currentTimeS = currentTimeTenMinutesSharedS,
            selectedClubS = clubsAppOutput.selectedClubDetailsS,
            changeFavouriteClassesS = favouriteClassesAppOutput.refreshClassesS,
            companiesIdsForSelectedClubsS = selectedClubsCompaniesIdsS(
                    currentFilterS = classesFilterRelay,
                    dbClubLoad = clubS
            ),
            scheduler = scheduler
    )
    // Its sendRefreshUserDataResultsS contributes Failure items to failureS.
    val refreshUserDataModel = refreshUserDataAppModel(
            eventS = eventS,
            tokenS = tokenS,
            apiRefreshUserData = apiRefreshUserData,
            scheduler = scheduler
    )

    // Selected club ids, built by composeSelectedClubIdListS from selection events, club-details
    // choices, account selection, logout and the saved oldSelectedClubsIds. distinctUntilChanged
    // keeps an identical consecutive list from reaching classesAppModel or the save command.
    val selectedClubIdListS: Observable<Optional<List<Long>>> = composeSelectedClubIdListS(
            remoteAccountS = accountAppOutput.activeRemoteAccountsS,
            selectClubIdListEventS = eventS.ofType<AppEvent.User.SelectClubIdList>(),
            selectedClubIdEventS = eventS.ofType<AppEvent.User.Clubs.ChooseClubDetails>(),
            clubsS = clubsAppOutput.currentFullListS,
            oldSelectedClubsIds = oldSelectedClubsIds,
            logoutEventS = authAppOutput.logoutS,
            selectRemoteAccountEventS = eventS.ofType<AppEvent.User.Account.SelectRemoteAccount>()
    ).subscribeOn(scheduler).distinctUntilChanged()

    // Outputs reused elsewhere: currentFilterS feeds classesFilterRelay, bookingsS drives class
    // reminders, bookingInProgressS goes to navigation, and failureS joins the app-wide failures.
    val (classesAppOutput, classesCommandS) = classesAppModel(
            eventS = eventS,
            dataRepo = dataRepo,
            moduleS = moduleS,
            userTokenS = tokenS,
            selectedClubsIdsS = selectedClubIdListS,
            currentTimeS = currentTimeTenMinutesSharedS,
            selectedCompanyIdS = selectedCompanyIdS,
            selectedRemoteAccountS = accountAppOutput.selectedRemoteAccountS,
            classesDetailsS = classesDetailsS,
            classDetailsS = classDetailsS,
            upcomingClassesS = upcomingClassesDetailsS,
            participantsOfClassesS = classParticipantsS,
            unratedClassesVisitsS = unratedClassesVisitsS,
            classBookingsS = classBookingsS,
            daysWithClassesS = daysWithClassesS,
            daysWithBookedClassesS = daysWithBookedClassesS,
            apiRateClasses = apiRateClasses,
            apiDismissClassRating = apiDismissRating,
            scheduler = scheduler
    )
    // Uses the contract selected in the account model and that model's contract charges, not the
    // raw contractChargesS parameter.
    val (contractPaymentsAppOutput, contractPaymentsCommandS) = contractPaymentsAppModel(
            eventS = eventS,
            tokenS = tokenS,
            remoteAccountsS = accountAppOutput.activeRemoteAccountsS,
            contractIdS = accountAppOutput.selectedContractIdS,
            contractChargesS = accountAppOutput.contractChargeS,
            currentTimeS = currentTimeTenMinutesSharedS,
            apiGeneratePaymentLink = apiGeneratePaymentLink,
            apiGetPaymentStatus = apiGetPaymentStatus,
            scheduler = scheduler
    )
    // Feeds classesFilterRelay, which dataAppModel has been reading since it was built. Each
    // filter is stored, so a subscriber joining later still gets the latest one.
    classesAppOutput.currentFilterS
            .subscribeForever(classesFilterRelay)
    // Only LoadOnlineJoinUrl events reach it, and it contributes output but no command stream.
    val onlineJoinModel = onlineJoinAppModel(
            updateEventS = eventS.ofType<AppEvent.System.LoadOnlineJoinUrl>(),
            apiOnlineJoinUrl = apiOnlineJoinUrl,
            scheduler = scheduler
    )
    // Takes allRemoteAccountsS instead of the active accounts. Its two flags about the selected
    // company feed navigation.
    val (companyAvailableAppOutput, companyAvailableCommandS) = companyAvailableAppModel(
            allCompaniesS = companiesAppOutput.allCompaniesS,
            remoteAccountsS = accountAppOutput.allRemoteAccountsS,
            isUniversalS = appTypeModel.output.isUniversalS,
            clubDetailsS = clubDetailsS,
            scheduler = scheduler
    )

    // Only model here given the one-minute clock.
    val homeClubModel = homeClubAppModel(
            homeClubDetailsS = clubsAppOutput.homeClubDetailsS,
            peopleInClubsS = clubsAppOutput.peopleInClubsS,
            currentTimeS = currentTimeMinuteSharedS
    )
    // Combines bookings from the classes model with notification settings. checkAlarmPermission
    // reports whether the exact-alarm permission is granted. Its failureS joins the app-wide
    // failures.
    val (classRemindersAppOutput, classRemindersCommandS) = classRemindersAppModel(
            eventS = eventS,
            bookingS = classesAppOutput.bookingsS,
            notificationsSettingsS = settingsAppOutput.notificationsSettingsS,
            classesDetailsS = classesDetailsS,
            checkAlarmPermission = utilsIsSetExactAlarmPermissionGranted,
            scheduler = scheduler
    )
    val (facilityBookingAppOutput, facilityBookingCommandS) = facilityBookingAppModel(
            eventS = eventS,
            tokenS = tokenS,
            apiGenerateFacilityBookingLink = apiGenerateFacilityBookingLink,
            scheduler = scheduler
    )
    val (familyBookingAppOutput, familyBookingCommandS) = familyBookingAppModel(
            eventS = eventS,
            tokenS = tokenS,
            apiGenerateFamilyBookingLink = apiGenerateFamilyBookingLink,
            scheduler = scheduler
    )
    val (rateAppAppOutput, rateAppCommandS) = rateAppAppModel(
            eventS = eventS,
            currentTimeS = currentTimeFifteenMinuteS,
            rateAppDialogSettingsS = rateAppDialogSettingsS,
            dbSaveLoadRateAppDialogSettings = dbSaveRateAppDialogSettings
    )
    // Contract events are filtered here and again for buyContractAppModel, so each model gets its
    // own ofType chain on eventS.
    val (contractFreezeAppOutput, contractFreezeCommandS) = eventS
            .ofType<AppEvent.User.Account.Contract>()
            .let { contractEventS ->
                contractFreezeAppModel(
                        eventS = contractEventS,
                        tokenS = tokenS,
                        contractIdS = accountAppOutput.selectedContractIdS,
                        apiContractFreezeLink = apiContractFreezeLink,
                        scheduler = scheduler
                )
            }
    // Only contract events reach it, and it turns them into create-contract links.
    val (buyContractAppOutput, buyContractCommandS) = eventS
            .ofType<AppEvent.User.Account.Contract>()
            .let { contractEventS ->
                buyContractAppModel(
                        eventS = contractEventS,
                        tokenS = tokenS,
                        apiGenerateCreateContractLink = apiGenerateCreateContractLink,
                        scheduler = scheduler
                )
            }
    // Reads and saves the favourites settings.
    val (favouritesSettingsAppOutput, favouritesSettingsCommandS) = favouritesSettingsAppModel(
            eventS = eventS,
            favouritesSettings = favouriteSettingsS,
            dbSaveFavouritesSettings = dbSaveFavouriteSettings
    )
    // lastBookingResultS and lastCancellingResultS from its output are handed to bookedPtAppModel.
    val (ptAppOutput, ptCommandS) = personalTrainingsAppModel(
            eventS = eventS,
            dataRepo = dataRepo,
            tokenS = tokenS,
            selectedClubS = chooseClubAppOutput.selectedClubForPersonalTrainingS,
            apiGetPersonalTrainingS = apiGetAllPersonalTrainings,
            personalTrainingTypesS = personalTrainingTypesS,
            trainersForClubS = trainersInClubS,
            availableProductsInClubS = availableProductsInClubS,
            scheduler = scheduler
    )
    // Takes trainers from the trainers model and clubs from the clubs model instead of querying
    // them itself.
    val (bookedPtAppOutput, bookedPtCommandS) = bookedPtAppModel(
            eventS = eventS,
            tokenS = tokenS,
            selectedCompanyIds = selectedCompanyIdS,
            selectedRemoteAccountS = accountAppOutput.selectedRemoteAccountS,
            clubsS = clubsAppOutput.currentFullListS,
            trainersS = trainersAppOutput.trainersInCompanyS,
            dataRepo = dataRepo,
            personalTrainingBookingsS = personalTrainingBookingsS,
            ptBookingResultS = ptAppOutput.lastBookingResultS,
            ptCancellingResultS = ptAppOutput.lastCancellingResultS
    )
    // Three triggers request a full refresh: a Firebase push with shouldSyncData true, the
    // REFRESH_DATA debug action, and the account model's refreshAllDataRequestS. Their item types
    // differ, so each item is replaced by DataType.All.
    val refreshAllDataTypeS = Observable.mergeArray(
            eventS.ofType<AppEvent.System.FirebasePush>().filter { it.shouldSyncData },
            debugActionS.filter { it == DebugAction.REFRESH_DATA },
            accountAppOutput.refreshAllDataRequestS
    ).map { DataType.All }
    // Joins full-refresh requests to the relay that carries the single-type refreshes.
    refreshAllDataTypeS
            .subscribeForever(dataTypeRelay)
    val updateUnitsS = eventS
            .ofType<AppEvent.User.Settings.UpdateUnits>()
            .map { it.units }
    // Starts with the saved units, or Units() when none were saved. User updates follow, and
    // logout resets to Units(). distinctUntilChanged suppresses repeats, so a logout while the
    // units already equal Units() emits nothing.
    val unitsS = updateUnitsS
            .startWith(oldUnits ?: Units())
            .mergeWith(authAppOutput.logoutS.map { Units() })
            .distinctUntilChanged()
            .shareStatesForever()
    // App-wide failures: Failure items from three result streams, plus the classes and
    // class-reminder failure streams. Exposed in the output and also turned into commands by
    // composeAppCommandS.
    val failureS = Observable.mergeArray(
            sendNewUserStartedEventsS.ofType<Failure>(),
            dataAppOutput.refreshDataResultS.ofType<Failure>(),
            refreshUserDataModel.sendRefreshUserDataResultsS.ofType<Failure>(),
            classesAppOutput.failureS,
            classRemindersAppOutput.failureS
    )
    // Location is enabled when a screen whose isUsingLocation is true resumes, and disabled on
    // every pause whatever the screen. Example: resuming MAP emits enable, pausing it emits
    // disable, and resuming HOME afterward emits neither.
    val enableLocationS = eventS.ofLifecycle(LifecycleCallbackType.RESUME)
            .filter { it.screen.isUsingLocation }
            .map { }
    val disableLocationS = eventS.ofLifecycle(LifecycleCallbackType.PAUSE)
            .map { }
    // Repeated identical permission changes are passed on only once in a row.
    val permissionChangeS = eventS.ofType<AppEvent.System.PermissionUpdate>()
            .map { it.change }
            .distinctUntilChanged()
    // Result of the fine-location permission request, passed on as a Boolean.
    val isFineFineLocationPermissionGranted = eventS.ofType<AppEvent.System.FineLocationPermissionGranted>()
            .map { it.isGranted }
    // Each ShareText event becomes a Share command.
    val shareTextS = eventS.ofType<AppEvent.User.ShareText>()
            .map { Share(it.text) }
    // True exactly when the token Optional holds a value.
    val isUserAuthorizedS = tokenS.map { it.value != null }
    // True when any active remote account is selected; an empty list gives false.
    val isRemoteAccountSelectedS = accountAppOutput.activeRemoteAccountsS
            .map { accounts -> accounts.any { it.isSelected } }
    // Returns the navigation command stream and a second stream exposed as isBusyS. It receives
    // the progress flags of many models. The three club-game progress inputs are
    // Observable.never(), which emits nothing.
    val (navigateCommandS, navigationInProgressS) = navigationAppModel(
            eventS = eventS,
            verifyEmailActionS = verifyEmailActionS,
            isUserAuthorizedS = isUserAuthorizedS,
            isRemoteAccountSelectedS = isRemoteAccountSelectedS,
            selectedRemoteAccountChangedS = accountAppOutput.selectedRemoteAccountChangedS,
            isEmailConfirmedS = authFinishedS,
            loginInProgress = dataAppOutput.loginInProgressS,
            authInProgressS = authAppOutput.authInProgressS,
            updateAccountInProgressS = accountAppOutput.updateAccountInProgressS,
            updateRemoteAccountsInProgressS = accountAppOutput.refreshRemoteAccountsInProgressS,
            selectRemoteAccountInProgressS = accountAppOutput.selectRemoteAccountInProgressS,
            bookingInProgressS = classesAppOutput.bookingInProgressS,
            joinGameInProgressS = Observable.never(),
            dropChallengeInProgressS = Observable.never(),
            leaveCompetitionInProgressS = Observable.never(),
            connectIntegrationInProgressS = integrationsAppOutput.connectIntegrationInProgressS,
            disconnectIntegrationInProgressS = integrationsAppOutput.disconnectIntegrationInProgressS,
            createGoalInProgressS = goalAppOutput.goalInProgressS,
            refreshDataResultS = dataAppOutput.refreshDataResultS,
            logoutS = authAppOutput.logoutS,
            isCompanyActiveS = companyAvailableAppOutput.isSelectedCompanyActive,
            isCompanyVisibleInUniversalS = companyAvailableAppOutput.isSelectedCompanyVisibleInUniversal,
            isUniversalS = appTypeModel.output.isUniversalS,
            isFacilityBookingInProgressS = facilityBookingAppOutput.isBusyS,
            isFavouriteClassesInProgress = favouriteClassesAppOutput.isBusyS,
            isFamilyBookingInProgressS = familyBookingAppOutput.isBusyS,
            isBuyContractInProgress = buyContractAppOutput.isBusyS,
            scheduler = scheduler,
            delayAfter = delayAfter
    )

    // Every command stream is merged into one shared stream. composeAppCommandS adds app-level
    // commands from failures, values to save, location and permission changes, and navigation.
    // skip(1) on the club ids and the units drops their first value, so only later changes reach
    // saving. For units, that first value is the saved units or Units().
    val commandsS = Observable.mergeArray(
            accountCommandS,
            activitiesCommandS,
            authCommandS,
            bookedPtCommandS,
            buyContractCommandS,
            checkInCommandS,
            chooseClubCommandS,
            classesCommandS,
            familyMembersCommandS,
            fetchParticipantsModel.commands,
            classRemindersCommandS,
            clubsCommandS,
            companyAvailableCommandS,
            companiesCommandS,
            contractFreezeCommandS,
            contractPaymentsCommandS,
            dataCommandS,
            deviceRegistrationCommandS,
            discountedPricesCommandS,
            facebookDialogModel.commandS,
            favouriteClassesCommandS,
            favouritesSettingsCommandS,
            facilityBookingCommandS,
            familyBookingCommandS,
            firebasePushNotifyS,
            goalCommandS,
            inAppUpdateCommandS,
            integrationsCommandS,
            notificationsCommandS,
            buyProductsCommandS,
            ptCommandS,
            perfectScoreCommandS,
            productsCommandS,
            rateAppCommandS,
            referralsCommandS,
            settingsCommandS,
            shareTextS,
            trainersCommandS,
            composeAppCommandS(
                    failureS = failureS,
                    selectedClubsIdsToSaveS = selectedClubIdListS.skip(1),
                    unitsToSaveS = unitsS.skip(1),
                    enableLocationS = enableLocationS,
                    disableLocationS = disableLocationS,
                    permissionChangeS = permissionChangeS,
                    isFineLocationPermissionGrantedS = isFineFineLocationPermissionGranted,
                    navigateS = navigateCommandS,
                    scheduler = scheduler
            )
    ).shareEventsForever()

    // Real location fixes, merged with fake locations produced from debug actions.
    val locationUpdateS = eventS
            .ofType<AppEvent.System.LocationUpdate>()
            .map { it.location }
            .mergeWith(debugActionS.toFakeUserLocationS())
    // startWithNull gives subscribers a null location until the first fix arrives.
    val userLocationS = locationUpdateS.startWithNull().shareStatesForever()
    // The network counts as available until the first NetworkStatusUpdate says otherwise.
    val isNetworkAvailableS = eventS.ofType<AppEvent.System.NetworkStatusUpdate>()
            .map { it.isAvailable }
            .startWith(true)
            .shareStatesForever()
    // Shows the online-join popup in two cases. One is an email verification action whose data
    // string equals the ON_LINE_JOIN action; the other is authAccNotFoundS. Both are reduced to
    // Unit before merging, and the result is shared.
    val emailVerifyOnLineJoinS = verifyEmailActionS.map { it.data as String }
            .filter { it == VerifyEmailGoApiResult.Action.ON_LINE_JOIN.action }
            .map { }
            .mergeWith(authAccNotFoundS)
            .shareEventsForever()
    // Bundles the feature outputs with the shared streams built here; isBusyS is the navigation
    // busy stream.
    return AppModelOutput(
            account = accountAppOutput,
            activities = activitiesAppOutput,
            auth = authAppOutput,
            appType = appTypeModel.output,
            bookedPt = bookedPtAppOutput,
            buyContract = buyContractAppOutput,
            buyProducts = buyProductsAppOutput,
            checkIn = checkInAppOutput,
            chosenClub = chooseClubAppOutput,
            classes = classesAppOutput,
            classRemindersAppOutput = classRemindersAppOutput,
            clubs = clubsAppOutput,
            companies = companiesAppOutput,
            companyAvailable = companyAvailableAppOutput,
            contractFreeze = contractFreezeAppOutput,
            contractPayments = contractPaymentsAppOutput,
            discountedPrices = discountedPricesAppOutput,
            familyMembers = familyMembersAppOutput,
            favouriteClasses = favouriteClassesAppOutput,
            favourites = favouritesSettingsAppOutput,
            goals = goalAppOutput,
            homeClub = homeClubModel,
            integrations = integrationsAppOutput,
            notifications = notificationsAppOutput,
            onlineJoin = onlineJoinModel,
            perfectScore = perfectScoreAppOutput,
            personalTrainings = ptAppOutput,
            products = productsAppOutput,
            rateApp = rateAppAppOutput,
            referrals = referralsAppOutput,
            settings = settingsAppOutput,
            trainers = trainersAppOutput,
            commandS = commandsS,
            currentTimeOneMinuteS = currentTimeMinuteSharedS,
            currentTimeTenMinutesS = currentTimeTenMinutesSharedS,
            currentTimeFifteenMinutesS = currentTimeFifteenMinuteS,
            currentTimeOneDayS = currentTimeDayS,
            failureS = failureS,
            isBusyS = navigationInProgressS,
            isNetworkAvailableS = isNetworkAvailableS,
            locationS = userLocationS,
            moduleS = moduleS,
            inAppUpdateAppOutput = inAppUpdateAppOutput,
            showOnlineJoinPopupS = emailVerifyOnLineJoinS,
            unitsS = unitsS
    )
}

/**
 * Sends the new-user-started call only once. take(1) keeps only the first present token, so later
 * tokens trigger nothing, even after logout and a new login. An error becomes ApiResult.Failure
 * instead of terminating the stream, and success maps to apiSuccessEmpty. The stream completes
 * after that single result and emits nothing if no token arrives.
 */
fun sendNewUserStarted(
        tokenS: Observable<Optional<String>>,
        apiStartApplication: (token: String) -> Single<EmptyResponse>
): Observable<ApiResult<EmptyResponse>> {
    val startedS = tokenS
            .filterNotNull()
            .take(1)
            .switchMapSingle { token ->
                apiStartApplication(token)
                        .map<ApiResult<EmptyResponse>> { apiSuccessEmpty }
                        .onErrorReturn { ApiResult.Failure(it) }
            }
    return startedS
}

/**
 * Company ids behind the clubs chosen in the classes filter. Filters whose selectedClubsIds is
 * null are dropped. For the rest, mapWithObservable turns the id list into Optional clubs through
 * dbClubLoad; clubs not found are skipped, and company ids are de-duplicated in encounter order.
 * Example: clubs 1 and 2 in company 7, club 3 in company 9 and club 4 missing gives [7, 9].
 * distinctUntilChanged then keeps a switch from club 1 to club 2 from emitting [7] again.
 */
fun selectedClubsCompaniesIdsS(
        currentFilterS: Observable<ClassesFilter>,
        dbClubLoad: (Long) -> Observable<Optional<DbClub>>
): Observable<List<Long>> {
    val selectedClubsIdsS = currentFilterS.map { filter -> filter.selectedClubsIds.optional }
    val companyIdsS = selectedClubsIdsS.filterNotNull().mapWithObservable(dbClubLoad)
            .map { optionalClubs -> optionalClubs.mapNotNull { it.value } }
            .map { clubs -> clubs.map { it.companyId }.distinct() }
    return companyIdsS.shareStatesForever().distinctUntilChanged()
}

/*
 * Declares the local database contract for cached gym data: per-table batch saves and clears,
 * newest-timestamp queries, and read queries that return joined views such as club details,
 * challenges, bought products and referrals. Writes and clears return RxJava Completables that
 * report only success or failure. One-shot reads return Singles, and continuing reads return
 * Observables, mostly wrapping their payload in DbLoadResult. Several queries take the current
 * time or a company id as an argument, so the clock and the company scope always come from the
 * caller. Because the interface extends Closeable, whoever holds an instance releases it through
 * close.
 */
package com.talsatro.perfectgym.db

import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.data.ActiveChallenge
import com.talsatro.perfectgym.data.AvailableChallenge
import com.talsatro.perfectgym.data.AvailableProduct
import com.talsatro.perfectgym.data.BoughtProduct
import com.talsatro.perfectgym.data.ChallengeDetails
import com.talsatro.perfectgym.data.ClassesDetails
import com.talsatro.perfectgym.data.ClassesFilter
import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.data.CompetitionDetails
import com.talsatro.perfectgym.data.DaysFilter
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.data.DbAccountNotificationsSettings
import com.talsatro.perfectgym.data.DbAccountProduct
import com.talsatro.perfectgym.data.DbActivityConfiguration
import com.talsatro.perfectgym.data.DbChallenge
import com.talsatro.perfectgym.data.DbChallengeAttendance
import com.talsatro.perfectgym.data.DbChallengeJoin
import com.talsatro.perfectgym.data.DbChallengeParticipant
import com.talsatro.perfectgym.data.DbChallengeProgress
import com.talsatro.perfectgym.data.DbChallengeTrackingService
import com.talsatro.perfectgym.data.DbClassBooking
import com.talsatro.perfectgym.data.DbClassReminder
import com.talsatro.perfectgym.data.DbClassReminderDialogSettings
import com.talsatro.perfectgym.data.DbClasses
import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.data.DbClassesRating
import com.talsatro.perfectgym.data.DbClassesTag
import com.talsatro.perfectgym.data.DbClassesType
import com.talsatro.perfectgym.data.DbClassesTypeTag
import com.talsatro.perfectgym.data.DbClassesTypesRatingSummary
import com.talsatro.perfectgym.data.DbClassesVisit
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbClubLimit
import com.talsatro.perfectgym.data.DbClubPhoto
import com.talsatro.perfectgym.data.DbCompany
import com.talsatro.perfectgym.data.DbCompetition
import com.talsatro.perfectgym.data.DbCompetitionAttendance
import com.talsatro.perfectgym.data.DbCompetitionJoin
import com.talsatro.perfectgym.data.DbCompetitionParticipant
import com.talsatro.perfectgym.data.DbCompetitionProgress
import com.talsatro.perfectgym.data.DbCompetitionTrackingService
import com.talsatro.perfectgym.data.DbContact
import com.talsatro.perfectgym.data.DbContractCharge
import com.talsatro.perfectgym.data.DbEquipment
import com.talsatro.perfectgym.data.DbFamilyMember
import com.talsatro.perfectgym.data.DbFavouriteClassType
import com.talsatro.perfectgym.data.DbFavouriteClub
import com.talsatro.perfectgym.data.DbFavouriteTrainer
import com.talsatro.perfectgym.data.DbFavouritesSettings
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DbGoal
import com.talsatro.perfectgym.data.DbGoalProgress
import com.talsatro.perfectgym.data.DbOpeningHours
import com.talsatro.perfectgym.data.DbOpeningHoursExceptions
import com.talsatro.perfectgym.data.DbPaymentPlan
import com.talsatro.perfectgym.data.DbPendingOrder
import com.talsatro.perfectgym.data.DbPerfectScore
import com.talsatro.perfectgym.data.DbPerfectScoreLevel
import com.talsatro.perfectgym.data.DbPerfectScoreSettings
import com.talsatro.perfectgym.data.DbPersonalTrainingBooking
import com.talsatro.perfectgym.data.DbPersonalTrainingType
import com.talsatro.perfectgym.data.DbProduct
import com.talsatro.perfectgym.data.DbProductCategory
import com.talsatro.perfectgym.data.DbProductClub
import com.talsatro.perfectgym.data.DbProductPaymentPlan
import com.talsatro.perfectgym.data.DbProductProductCategory
import com.talsatro.perfectgym.data.DbPushNotification
import com.talsatro.perfectgym.data.DbRateAppDialogSettings
import com.talsatro.perfectgym.data.DbReferral
import com.talsatro.perfectgym.data.DbReferralsPrize
import com.talsatro.perfectgym.data.DbReferralsRule
import com.talsatro.perfectgym.data.DbRemoteAccount
import com.talsatro.perfectgym.data.DbRemoteAccountContract
import com.talsatro.perfectgym.data.DbTimelineActivity
import com.talsatro.perfectgym.data.DbTimelineActivityStat
import com.talsatro.perfectgym.data.DbTrackingService
import com.talsatro.perfectgym.data.DbTrackingServiceActivity
import com.talsatro.perfectgym.data.DbTrackingServiceConnection
import com.talsatro.perfectgym.data.DbTrainer
import com.talsatro.perfectgym.data.DbTrainerClub
import com.talsatro.perfectgym.data.DbTrainerSkill
import com.talsatro.perfectgym.data.DbUrl
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.data.GoalWithProgresses
import com.talsatro.perfectgym.data.PastChallenge
import com.talsatro.perfectgym.data.PendingOrder
import com.talsatro.perfectgym.data.ProductPaymentPlan
import com.talsatro.perfectgym.data.ReferralsDetails
import com.talsatro.perfectgym.data.RemoteAccountContract
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.TimelineActivityWithStats
import com.talsatro.perfectgym.data.TrackingService
import com.talsatro.perfectgym.data.TrackingServiceWithConfigurations
import com.talsatro.perfectgym.data.Trainer
import com.talsatro.perfectgym.util.Optional

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.io.Closeable

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

/**
 * No method here returns data directly; every result is an RxJava type, so a caller that ignores a
 * returned Completable or Single has no way to learn whether the operation failed, because errors
 * arrive through onError rather than as thrown exceptions.
 */
interface PerfectGymDb : Closeable {

    /**
     * This is one of three broad clears, next to clearUserData and clearAllData. Their signatures
     * do not say which tables each one empties, so read the implementing class before relying on a
     * particular table being emptied by any of them.
     */
    fun clearMembershipData(): Completable

    /**
     * The cutoff instant is passed in rather than read from a clock, so "outdated" is always
     * relative to the caller's currentTime. Passing a fixed Instant in tests makes the result
     * repeatable.
     */
    fun clearOutdatedEntities(currentTime: Instant): Completable

    //region Delete

    fun clearDbAccounts(): Completable

    /**
     * Each clear in this region names one table by its Db type and completes without a value. Some
     * tables related by name, such as classes and their participants, visits and ratings, have
     * separate clears, so emptying one does not by its signature imply the others are emptied.
     */
    fun clearDbClubs(): Completable

    fun clearDbClassesVisits(): Completable

    fun clearDbClassesParticipants(): Completable

    fun clearDbClassesRatings(): Completable

    fun clearDbClasses(): Completable

    fun clearDbClassBookings(): Completable

    fun clearDbClassReminders(): Completable

    fun clearDbClassesReminderSettings(): Completable

    fun clearDbChallengesAttendances(): Completable

    fun clearDbChallengesJoins(): Completable

    fun clearDbChallengesParticipants(): Completable

    fun clearDbChallengesProgresses(): Completable

    fun clearDbChallenges(): Completable

    fun clearDbChallengesTrackingServices(): Completable

    fun clearDbCompetitionsAttendances(): Completable

    fun clearDbCompetitionsJoins(): Completable

    fun clearDbCompetitionsParticipants(): Completable

    fun clearDbCompetitionsProgresses(): Completable

    fun clearDbCompetitions(): Completable

    fun clearDbCompetitionsTrackingServices(): Completable

    fun clearDbContacts(): Completable

    fun clearDbCompanies(): Completable

    fun clearDbClassesTypes(): Completable

    fun clearDbClassesTags(): Completable

    fun clearDbClassesTypeTags(): Completable

    fun clearDbContractCharges(): Completable

    fun clearDbEquipment(): Completable

    fun clearDbFamilyMembers(): Completable

    fun clearDbFavouriteTrainers(): Completable

    fun clearDbFavouriteClasses(): Completable

    fun clearDbFavouriteClubs(): Completable

    fun clearDbFavouritesSettings(): Completable

    fun clearDbGoals(): Completable

    fun clearDbGoalsProgresses(): Completable

    fun clearDbOpeningHours(): Completable

    fun clearDbOpeningHoursExceptions(): Completable

    fun clearDbPaymentPlans(): Completable

    fun clearDbPendingOrders(): Completable

    fun clearDbPerfectScoreLevels(): Completable

    fun clearDbPerfectScoreSettings(): Completable

    fun clearDbPerfectScores(): Completable

    fun clearDbPersonalTrainingBookings(): Completable

    fun clearDbPersonalTrainingTypes(): Completable

    fun clearDbProductPaymentPlans(): Completable

    fun clearDbProductProductCategories(): Completable

    fun clearDbPushNotifications(): Completable

    fun clearDbRateAppSettings(): Completable

    fun clearDbReferrals(): Completable

    fun clearDbReferralsPrizes(): Completable

    fun clearDbReferralsRules(): Completable

    fun clearDbProductsClubs(): Completable

    fun clearDbProductsCategories(): Completable

    fun clearDbClubsPhotos(): Completable

    fun clearDbTrainers(): Completable

    fun clearDbTrainersClubs(): Completable

    fun clearDbProducts(): Completable

    fun clearDbAccountProducts(): Completable

    fun clearDbFeatureSettings(): Completable

    fun clearDbTrainersSkills(): Completable

    fun clearDbClubLimits(): Completable

    fun clearDbActivitiesConfigurations(): Completable

    fun clearDbRemoteAccountContracts(): Completable

    fun clearDbRemoteAccounts(): Completable

    fun clearDbTrackingServicesActivities(): Completable

    fun clearDbTrackingServicesConnections(): Completable

    fun clearDbTrackingServices(): Completable

    fun clearDbTimelineActivitiesStats(): Completable

    fun clearDbTimelineActivities(): Completable

    fun clearDbUrls(): Completable

    fun clearDbAccountNotificationsSettings(): Completable

    /**
     * Unlike the per-table clears above, this targets data considered deleted rather than one
     * named table. The criterion for "deleted" is not expressed in the signature.
     */
    fun clearAllDeletedData(): Completable

    //endregion

    fun clearUserData(): Completable

    /**
     * This is the widest-named clear in the interface. Its overlap with clearUserData and
     * clearMembershipData is not stated here, so check the implementing class before replacing one
     * with another.
     */
    fun clearAllData(): Completable

    /**
     * Each saveDb method takes a List, so callers group the rows for one table into a single call.
     * Five methods further down are the exceptions and take one object: the rate-app,
     * class-reminder and class-reminder-settings saves, plus the favourites and perfect-score
     * settings saves.
     */
    fun saveDbClubs(clubs: List<DbClub>): Completable

    fun saveDbClassesVisits(classesVisits: List<DbClassesVisit>): Completable

    fun saveDbClassesParticipants(classesParticipants: List<DbClassesParticipant>): Completable

    /**
     * A matching loadDbClassesTypesRatingSummariesMaxTimestamp exists, but there is no clearDb
     * method for this table, so none of the per-table clears above names it.
     */
    fun saveDbClassesTypesRatingSummaries(classesTypesRatingSummaries: List<DbClassesTypesRatingSummary>): Completable

    fun saveDbClassesRatings(classesRatings: List<DbClassesRating>): Completable

    fun saveDbClasses(classes: List<DbClasses>): Completable

    fun saveDbChallengesAttendances(challengesAttendances: List<DbChallengeAttendance>): Completable

    fun saveDbChallengesJoins(challengesJoins: List<DbChallengeJoin>): Completable

    fun saveDbChallengesParticipants(challengesParticipants: List<DbChallengeParticipant>): Completable

    fun saveDbChallengesProgresses(challengesProgresses: List<DbChallengeProgress>): Completable

    fun saveDbChallenges(challenges: List<DbChallenge>): Completable

    fun saveDbCompetitionsAttendances(competitionsAttendances: List<DbCompetitionAttendance>): Completable

    fun saveDbCompetitionsJoins(competitionsJoins: List<DbCompetitionJoin>): Completable

    fun saveDbCompetitionsParticipants(competitionsParticipants: List<DbCompetitionParticipant>): Completable

    fun saveDbCompetitionsProgresses(competitionsProgresses: List<DbCompetitionProgress>): Completable

    fun saveDbCompetitions(competitions: List<DbCompetition>): Completable

    fun saveDbContacts(contacts: List<DbContact>): Completable

    fun saveDbCompanies(companies: List<DbCompany>): Completable

    fun saveDbClassesTypes(classesTypes: List<DbClassesType>): Completable

    fun saveDbContractCharges(contractCharges: List<DbContractCharge>): Completable

    fun saveDbEquipment(equipment: List<DbEquipment>): Completable

    fun saveDbFamilyMembers(members: List<DbFamilyMember>): Completable

    fun saveDbFavouriteTrainers(favouriteTrainers: List<DbFavouriteTrainer>): Completable

    fun saveDbFavouriteClasses(classes: List<DbFavouriteClassType>): Completable

    fun saveDbFavouriteClubs(favouriteClubs: List<DbFavouriteClub>): Completable

    fun saveDbGoals(goals: List<DbGoal>): Completable

    fun saveDbGoalsProgresses(goalsProgresses: List<DbGoalProgress>): Completable

    fun saveDbOpeningHours(hours: List<DbOpeningHours>): Completable

    fun saveDbOpeningHoursExceptions(hoursExceptions: List<DbOpeningHoursExceptions>): Completable

    /**
     * Stores DbPaymentPlan rows. Despite the different name, its counterparts are
     * clearDbPaymentPlans and loadDbPaymentPlansMaxTimestamp.
     */
    fun saveDbRemotePaymentPlans(remotePaymentPlans: List<DbPaymentPlan>): Completable

    fun saveDbPerfectScoreLevels(levels: List<DbPerfectScoreLevel>): Completable

    fun saveDbPersonalTrainingBookings(bookings: List<DbPersonalTrainingBooking>): Completable

    fun saveDbPersonalTrainingTypes(personalTrainingTypes: List<DbPersonalTrainingType>): Completable

    fun saveDbProductPaymentPlans(productPaymentPlans: List<DbProductPaymentPlan>): Completable

    fun saveDbProductProductCategories(productProductCategories: List<DbProductProductCategory>): Completable

    fun saveDbPushNotifications(notifications: List<DbPushNotification>): Completable

    fun saveDbReferrals(referrals: List<DbReferral>): Completable

    fun saveDbReferralsPrizes(referralsPrizes: List<DbReferralsPrize>): Completable

    fun saveDbReferralsRules(referralsRules: List<DbReferralsRule>): Completable

    fun saveDbProductsClubs(productsClubs: List<DbProductClub>): Completable

    fun saveDbProductsCategories(productCategories: List<DbProductCategory>): Completable

    fun saveDbClubsPhotos(clubsPhotos: List<DbClubPhoto>): Completable

    fun saveDbTrainers(trainers: List<DbTrainer>): Completable

    fun saveDbTrainersClubs(trainersClubs: List<DbTrainerClub>): Completable

    fun saveDbProducts(products: List<DbProduct>): Completable

    fun saveDbAccountProducts(accountProducts: List<DbAccountProduct>): Completable

    fun saveDbFeatureSettings(settings: List<DbFeatureSetting>): Completable

    fun saveDbTrainersSkills(skills: List<DbTrainerSkill>): Completable

    fun saveDbClubsLimits(clubLimits: List<DbClubLimit>): Completable

    fun saveDbActivitiesConfigurations(activitiesConfigurations: List<DbActivityConfiguration>): Completable

    fun saveDbRemoteAccountContracts(remoteAccountContracts: List<DbRemoteAccountContract>): Completable

    fun saveDbRemoteAccounts(remoteAccounts: List<DbRemoteAccount>): Completable

    fun saveDbTrackingServicesActivities(trackingServicesActivities: List<DbTrackingServiceActivity>): Completable

    fun saveDbTrackingServicesConnections(trackingServicesConnections: List<DbTrackingServiceConnection>): Completable

    fun saveDbTrackingServices(trackingServices: List<DbTrackingService>): Completable

    fun saveDbTimelineActivitiesStats(timelineActivitiesStats: List<DbTimelineActivityStat>): Completable

    fun saveDbTimelineActivities(timelineActivities: List<DbTimelineActivity>): Completable

    fun saveDbUrls(urls: List<DbUrl>): Completable

    fun saveDbAccountNotificationsSettings(settings: List<DbAccountNotificationsSettings>): Completable

    fun saveDbAccounts(accounts: List<DbAccount>): Completable

    /**
     * This is the only read that wraps its value in Optional instead of DbLoadResult. RxJava 2
     * Observables cannot emit null, so a club id with no row has to appear as an empty Optional
     * rather than as a null emission.
     */
    fun clubS(clubId: Long): Observable<Optional<DbClub>>

    /**
     * Returns the same element type as clubsS below. The rule that separates visible clubs from
     * all clubs lives in the query, not in this signature.
     */
    fun visibleClubsS(): Observable<DbLoadResult<List<DbClub>>>

    fun clubsS(): Observable<DbLoadResult<List<DbClub>>>

    /**
     * All selection criteria travel inside the ClassesFilter. Changing the filter means calling
     * again and subscribing to a new stream, because an existing stream has no way to receive a
     * new filter.
     */
    fun classesDetailsS(filter: ClassesFilter): Observable<DbLoadResult<List<ClassesDetails>>>

    /**
     * This is the only nullable companyId in the interface; every other companyId parameter is a
     * non-null Long. The meaning of null here is set by the implementing query. "Upcoming" is
     * judged against the caller's currentTime.
     */
    fun upcomingClassesDetailsS(currentTime: Instant, companyId: Long?): Observable<DbLoadResult<List<FullClassesDetails>>>

    fun classDetailsS(classId: Long): Observable<DbLoadResult<FullClassesDetails>>

    fun saveDbClassesTypesTags(classesTypesTags: List<DbClassesTypeTag>): Completable

    fun saveDbClassesTags(classesTags: List<DbClassesTag>): Completable

    /**
     * Each max-timestamp query returns a Single of a non-null Long. An empty table therefore still
     * has to yield some number or an error, and callers should check what the implementing query
     * produces when no rows exist.
     */
    fun loadDbClassesTypeTagMaxTimestamp(): Single<Long>

    fun loadDbAccountsMaxTimestamp(): Single<Long>

    fun loadDbClassesTagMaxTimestamp(): Single<Long>

    /**
     * The company-scoped timestamp queries take a companyId, so the newest timestamp is per
     * company. The same table can give different values for different companies.
     */
    fun loadDbTrainersMaxTimestamp(companyId: Long): Single<Long>

    /**
     * This is the only load-prefixed method that returns an Observable; the other load methods
     * return Singles. It is also the only Observable-returning method whose name does not end in
     * S.
     */
    fun loadDbTrainersSkillsInCompany(companyId: Long): Observable<DbLoadResult<List<DbTrainerSkill>>>

    fun loadDbTrainersSkillsMaxTimestamp(companyId: Long): Single<Long>

    fun loadDbClubLimitsMaxTimestamp(companyId: Long): Single<Long>

    fun loadDbClubsMaxTimestamp(): Single<Long>

    fun loadDbTrainersClubsMaxTimestamp(companyId: Long): Single<Long>

    fun loadDbClassesMaxTimestamp(companyId: Long): Single<Long>

    fun loadDbClassesTypesMaxTimestamp(companyId: Long): Single<Long>

    fun loadDbEquipmentMaxTimestamp(companyId: Long): Single<Long>

    fun loadDbOpeningHoursMaxTimestamp(companyId: Long): Single<Long>

    fun loadDbOpeningHoursExceptionsMaxTimestamp(companyId: Long): Single<Long>

    fun loadDbPersonalTrainingTypesMaxTimestamp(companyId: Long): Single<Long>

    fun loadDbCompaniesMaxTimestamp(): Single<Long>

    fun loadDbClubsPhotosMaxTimestamp(companyId: Long): Single<Long>

    fun loadDbPersonalTrainingBookingsMaxTimestamp(): Single<Long>

    fun loadDbReferralsMaxTimestamp(): Single<Long>

    fun loadDbReferralsRulesMaxTimestamp(): Single<Long>

    fun loadDbReferralsPrizesMaxTimestamp(): Single<Long>

    fun loadDbGoalsProgressesMaxTimestamp(): Single<Long>

    fun loadDbGoalsMaxTimestamp(): Single<Long>

    fun loadDbPerfectScoreLevelsMaxTimestamp(): Single<Long>

    fun loadDbClassesParticipantsMaxTimestamp(): Single<Long>

    fun loadDbClassesRatingMaxTimestamp(): Single<Long>

    fun loadDbClassesTypesRatingSummariesMaxTimestamp(): Single<Long>

    fun loadDbClassesVisitsMaxTimestamp(): Single<Long>

    fun loadDbChallengesAttendancesMaxTimestamp(): Single<Long>

    fun loadDbChallengesJoinsMaxTimestamp(): Single<Long>

    fun loadDbChallengesMaxTimestamp(): Single<Long>

    fun loadDbChallengesParticipantsMaxTimestamp(): Single<Long>

    fun loadDbChallengesProgressesMaxTimestamp(): Single<Long>

    fun loadDbCompetitionsAttendancesMaxTimestamp(): Single<Long>

    fun loadDbCompetitionsJoinsMaxTimestamp(): Single<Long>

    fun loadDbCompetitionsMaxTimestamp(): Single<Long>

    fun loadDbCompetitionsParticipantsMaxTimestamp(): Single<Long>

    fun loadDbCompetitionsProgressesMaxTimestamp(): Single<Long>

    fun loadDbFamilyMembersMaxTimestamp(): Single<Long>

    fun loadDbFavouriteTrainersMaxTimestamp(): Single<Long>

    fun loadDbFavouriteClassesMaxTimestamp(): Single<Long>

    fun loadDbFavouriteClubsMaxTimestamp(): Single<Long>

    fun loadDbContactsMaxTimestamp(companyId: Long): Single<Long>

    fun loadDbContractChargesMaxTimestamp(): Single<Long>

    fun loadDbPaymentPlansMaxTimestamp(): Single<Long>

    fun loadDbProductPaymentPlansMaxTimestamp(): Single<Long>

    fun loadDbUrlsMaxTimestamp(companyId: Long): Single<Long>

    /**
     * Returns the same Trainer type as trainersInClubS and trainerS. This one is scoped by company
     * id, the next by club id.
     */
    fun trainersInCompanyS(companyId: Long): Observable<DbLoadResult<List<Trainer>>>

    fun trainersInClubS(clubId: Long): Observable<DbLoadResult<List<Trainer>>>

    fun loadDbAccountNotificationsSettingsMaxTimestamp(): Single<Long>

    fun loadDbPushNotificationsMaxTimestamp(): Single<Long>

    /**
     * The from and to instants bound the time-dependent part of the club details. The caller must
     * convert a local day range into Instants before calling, and a new range needs a new
     * subscription.
     */
    fun clubDetailsS(clubId: Long, from: Instant, to: Instant): Observable<DbLoadResult<ClubDetails>>

    fun companiesS(): Observable<DbLoadResult<List<DbCompany>>>

    fun pushNotificationsS(): Observable<DbLoadResult<List<DbPushNotification>>>

    /**
     * Returns one notification by id inside DbLoadResult. The list form above uses the same
     * DbPushNotification type, so callers can switch between them without mapping.
     */
    fun pushNotificationS(id: Long): Observable<DbLoadResult<DbPushNotification>>

    fun featureSettingsS(): Observable<DbLoadResult<List<DbFeatureSetting>>>

    fun contractChargesS(): Observable<DbLoadResult<List<DbContractCharge>>>

    fun remoteAccountsDetailsS(): Observable<DbLoadResult<List<RemoteAccountDetails>>>

    /**
     * Activity types are plain strings, so the compiler cannot check them. The accepted values are
     * whatever the stored activities use, not a set fixed by this signature.
     */
    fun timelineActivitiesWithStatsS(types: List<String>): Observable<DbLoadResult<List<TimelineActivityWithStats>>>

    fun timelineActivityWithStatsS(activityId: Long): Observable<DbLoadResult<TimelineActivityWithStats>>

    fun remoteAccountContractsS(): Observable<DbLoadResult<List<RemoteAccountContract>>>

    /**
     * The plural and single-id variants return the same TrackingServiceWithConfigurations type.
     * trackingServicesS returns the bare TrackingService without configurations.
     */
    fun trackingServicesWithConfigurationsS(): Observable<DbLoadResult<List<TrackingServiceWithConfigurations>>>

    fun trackingServiceWithConfigurationsS(trackingServiceId: Long): Observable<DbLoadResult<TrackingServiceWithConfigurations>>

    fun trackingServicesS(): Observable<DbLoadResult<List<TrackingService>>>

    fun loadDbActivitiesConfigurationsMaxTimestamp(): Single<Long>

    fun loadDbRemoteAccountContractsMaxTimestamp(): Single<Long>

    fun loadDbRemoteAccountsMaxTimestamp(): Single<Long>

    fun loadDbTrackingServicesMaxTimestamp(): Single<Long>

    fun loadDbTimelineActivitiesStatsMaxTimestamp(): Single<Long>

    fun loadDbTrackingServicesConnectionsMaxTimestamp(): Single<Long>

    fun loadDbChallengesTrackingServicesMaxTimestamp(): Single<Long>

    fun loadDbCompetitionsTrackingServicesMaxTimestamp(): Single<Long>

    fun loadDbTimelineActivitiesMaxTimestamp() : Single<Long>

    fun loadDbTrackingServicesActivitiesMaxTimestamp() : Single<Long>

    fun loadDbProductsCategoriesMaxTimestamp() : Single<Long>

    fun loadDbProductsClubsMaxTimestamp() : Single<Long>

    fun loadDbProductsMaxTimestamp() : Single<Long>

    fun loadDbProductProductCategoriesMaxTimestamp() : Single<Long>

    fun loadDbFeatureSettingsMaxTimestamp() : Single<Long>

    fun loadDbAccountProductsMaxTimestamp() : Single<Long>

    /**
     * Takes a single settings object rather than a list; rateAppDialogSettingsS below reads it
     * back.
     */
    fun saveRateAppDialogSettings(settings: DbRateAppDialogSettings): Completable

    fun rateAppDialogSettingsS(): Observable<DbLoadResult<DbRateAppDialogSettings>>

    fun saveDbCompetitionsTrackingServices(trackingServices: List<DbCompetitionTrackingService>): Completable

    /**
     * Returns a Single, so it yields one snapshot relative to the given currentTime and then
     * completes. Callers that need fresh results after new challenge data is saved must call
     * again. The same holds for the available and active challenge loads.
     */
    fun loadPastDbChallenges(currentTime: Instant): Single<List<PastChallenge>>

    fun saveDbChallengesTrackingServices(challengesTrackingServices: List<DbChallengeTrackingService>): Completable

    fun loadAvailableDbChallenges(currentTime: Instant): Single<List<AvailableChallenge>>

    fun loadActiveDbChallenges(currentTime: Instant): Single<List<ActiveChallenge>>

    /**
     * Unlike the challenge loads, which return assembled ActiveChallenge and AvailableChallenge
     * views, this returns raw DbCompetition rows.
     */
    fun loadActiveDbCompetitions(currentTime: Instant): Single<List<DbCompetition>>

    /**
     * The result is a Single of a non-null ChallengeDetails. An id with no matching challenge
     * cannot produce an empty value, so that case can only surface as an error, and subscribers
     * must handle onError. The same applies to loadCompetitionDetails.
     */
    fun loadChallengeDetails(challengeId: Long, currentTime: Instant): Single<ChallengeDetails>

    fun loadCompetitionDetails(competitionId: Long, currentTime: Instant): Single<CompetitionDetails>

    /**
     * "Newest" is selected relative to the supplied currentTime. If no competition qualifies, the
     * non-null Single can only signal it through onError.
     */
    fun loadNewestCompetitionDetails(currentTime: Instant): Single<CompetitionDetails>

    /**
     * Takes the whole reminder object rather than an id, unlike deletePendingOrder. Callers
     * therefore need the reminder loaded first, for example through loadDbClassReminders.
     */
    fun deleteDbClassReminder(reminder: DbClassReminder): Completable

    fun saveDbClassReminder(reminder: DbClassReminder): Completable

    /**
     * Single-object save whose value is read back by classReminderSettingsS.
     */
    fun saveDbClassReminderSettings(settings: DbClassReminderDialogSettings): Completable

    /**
     * Returns raw DbPendingOrder rows; pendingOrdersS near the end returns the PendingOrder type
     * instead.
     */
    fun dbPendingOrdersS(): Observable<DbLoadResult<List<DbPendingOrder>>>

    fun classReminderSettingsS(): Observable<DbLoadResult<DbClassReminderDialogSettings>>

    /**
     * Returns the same DbClassBooking rows as classBookingsS, but as a Single snapshot rather than
     * a continuing stream.
     */
    fun loadDbClassBookings(): Single<List<DbClassBooking>>

    fun loadDbClassReminders(): Single<List<DbClassReminder>>

    fun loadDbClassBookingsMaxTimestamp(): Single<Long>

    fun saveDbClassBookings(bookings: List<DbClassBooking>): Completable

    fun classBookingsS(): Observable<DbLoadResult<List<DbClassBooking>>>

    /**
     * Answers only whether a booking with this id is stored, so a caller can check for existence
     * without loading the booking list.
     */
    fun doClassBookingExist(bookingId: Long): Single<Boolean>

    /**
     * The result is a Set, so several booked classes on one date collapse into a single entry. For
     * example, three bookings on the same day yield one LocalDate.
     */
    fun daysWithBookedClassesS(filter: DaysFilter): Observable<DbLoadResult<Set<LocalDate>>>

    fun daysWithClassesS(filter: DaysFilter): Observable<DbLoadResult<Set<LocalDate>>>

    /**
     * Returns only payment plan ids for the company, not the plans themselves.
     */
    fun paymentPlanIdsS(companyId: Long): Observable<DbLoadResult<List<Long>>>

    fun trainerS(trainerId: Long): Observable<DbLoadResult<Trainer>>

    /**
     * Marks a single notification by id; markAllNotificationsAsRead changes every stored
     * notification in one call.
     */
    fun markNotificationAsRead(id: Long): Completable

    fun markAllNotificationsAsRead(): Completable

    /**
     * Stores a single favourites-settings object, read back by favouritesSettingsS. The favourite
     * trainers, classes and clubs are saved as lists by their own saveDb methods.
     */
    fun saveDbFavouritesSettings(settings: DbFavouritesSettings): Completable

    fun favouritesSettingsS(): Observable<DbLoadResult<DbFavouritesSettings>>

    fun favouriteTrainersS(): Observable<DbLoadResult<List<DbFavouriteTrainer>>>

    fun favouriteClassesS(): Observable<DbLoadResult<List<DbFavouriteClassType>>>

    fun favouriteClubsS(): Observable<DbLoadResult<List<DbFavouriteClub>>>

    fun classParticipantsS(classesId: Long): Observable<DbLoadResult<List<DbClassesParticipant>>>

    fun productCategoriesForCompanyS(companyId: Long): Observable<DbLoadResult<List<DbProductCategory>>>

    fun personalTrainingBookingsS(): Observable<DbLoadResult<List<DbPersonalTrainingBooking>>>

    fun personalTrainingTypesS(companyId: Long): Observable<DbLoadResult<List<DbPersonalTrainingType>>>

    /**
     * The caller passes now instead of the query reading a clock, so results that depend on
     * product validity stay consistent with the caller's notion of the current time.
     */
    fun boughtProductsS(now: Instant): Observable<DbLoadResult<List<BoughtProduct>>>

    fun productPaymentPlansS(): Observable<DbLoadResult<List<ProductPaymentPlan>>>

    /**
     * Scoped by both company and the caller-supplied instant, so the same company can give
     * different member lists at different times.
     */
    fun familyMembersS(companyId: Long, now: Instant): Observable<DbLoadResult<List<DbFamilyMember>>>

    fun goalWithProgressesS(): Observable<DbLoadResult<GoalWithProgresses>>

    fun perfectScoreS(): Observable<DbLoadResult<DbPerfectScore>>

    fun perfectScoreLevelsS(): Observable<DbLoadResult<List<DbPerfectScoreLevel>>>

    /**
     * Products are selected by club id, and the result is the assembled AvailableProduct view
     * rather than raw DbProduct rows.
     */
    fun availableProductsInClubS(clubId: Long): Observable<DbLoadResult<List<AvailableProduct>>>

    fun unratedClassesVisitsS(): Observable<DbLoadResult<List<DbClassesVisit>>>

    fun referralsDetailsS(): Observable<DbLoadResult<ReferralsDetails>>

    fun userAccountS(): Observable<DbLoadResult<DbAccount>>

    fun perfectScoreSettingsS(): Observable<DbLoadResult<DbPerfectScoreSettings>>

    fun accountNotificationSettingsS(): Observable<DbLoadResult<DbAccountNotificationsSettings>>

    /**
     * Single-object save paired with perfectScoreSettingsS. Scores themselves are saved as a list
     * by saveDbPerfectScores.
     */
    fun saveDbPerfectScoreSettings(settings: DbPerfectScoreSettings): Completable

    fun saveDbPerfectScores(perfectScores: List<DbPerfectScore>): Completable

    fun saveDbPendingOrders(pendingOrders: List<DbPendingOrder>): Completable

    fun pendingOrdersS(): Observable<DbLoadResult<List<PendingOrder>>>

    /**
     * Keyed by a String payment id, unlike the Long ids used elsewhere in this interface. It
     * removes an order by that key, so callers do not need the order object.
     */
    fun deletePendingOrder(paymentId: String): Completable
}

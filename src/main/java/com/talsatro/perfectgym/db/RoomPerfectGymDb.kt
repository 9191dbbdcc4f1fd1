/*
 * Implements PerfectGymDb on a Room database and turns each DAO call into an RxJava Completable,
 * Single or Observable that is subscribed on the IO scheduler. Writes and clears go through a
 * private completable helper, which runs the DAO action inside a Room transaction when subscribed.
 * List saves skip empty input through doIfNotEmpty and rewrite SQLite constraint failures so that
 * the message names the call and its data. One-shot loads turn an empty DAO Maybe into a default
 * value, such as 0L for max timestamps or an empty list. Streams map DAO emissions into
 * DbLoadResult, and several combine more than one DAO. Clears are grouped into nested sequences:
 * clearAllData ends with clearUserData, which ends with clearMembershipData. Separate passes
 * remove outdated rows and rows the DAOs treat as deleted.
 */
package com.talsatro.perfectgym.db

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import androidx.room.Room
import androidx.room.RoomDatabase
import com.talsatro.perfectgym.DI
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
import com.talsatro.perfectgym.data.Goal
import com.talsatro.perfectgym.data.GoalWithProgresses
import com.talsatro.perfectgym.data.PastChallenge
import com.talsatro.perfectgym.data.PendingOrder
import com.talsatro.perfectgym.data.ProductPaymentPlan
import com.talsatro.perfectgym.data.Referral
import com.talsatro.perfectgym.data.ReferralsDetails
import com.talsatro.perfectgym.data.RemoteAccountContract
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.TimelineActivityDetails
import com.talsatro.perfectgym.data.TimelineActivityWithStats
import com.talsatro.perfectgym.data.TrackingService
import com.talsatro.perfectgym.data.TrackingServiceWithConfigurations
import com.talsatro.perfectgym.data.Trainer
import com.talsatro.perfectgym.db.dao.DbAccountDao
import com.talsatro.perfectgym.db.dao.DbAccountNotificationsSettingsDao
import com.talsatro.perfectgym.db.dao.DbAccountProductDao
import com.talsatro.perfectgym.db.dao.DbActivityConfigurationDao
import com.talsatro.perfectgym.db.dao.DbChallengeAttendanceDao
import com.talsatro.perfectgym.db.dao.DbChallengeDao
import com.talsatro.perfectgym.db.dao.DbChallengeJoinDao
import com.talsatro.perfectgym.db.dao.DbChallengeParticipantDao
import com.talsatro.perfectgym.db.dao.DbChallengeProgressDao
import com.talsatro.perfectgym.db.dao.DbChallengeTrackingServiceDao
import com.talsatro.perfectgym.db.dao.DbClassBookingDao
import com.talsatro.perfectgym.db.dao.DbClassReminderDao
import com.talsatro.perfectgym.db.dao.DbClassReminderSettingsDao
import com.talsatro.perfectgym.db.dao.DbClassesDao
import com.talsatro.perfectgym.db.dao.DbClassesParticipantsDao
import com.talsatro.perfectgym.db.dao.DbClassesRatingDao
import com.talsatro.perfectgym.db.dao.DbClassesTagDao
import com.talsatro.perfectgym.db.dao.DbClassesTypeDao
import com.talsatro.perfectgym.db.dao.DbClassesTypeTagDao
import com.talsatro.perfectgym.db.dao.DbClassesTypesRatingSummaryDao
import com.talsatro.perfectgym.db.dao.DbClassesVisitDao
import com.talsatro.perfectgym.db.dao.DbClubDao
import com.talsatro.perfectgym.db.dao.DbClubLimitDao
import com.talsatro.perfectgym.db.dao.DbClubPhotoDao
import com.talsatro.perfectgym.db.dao.DbCompanyDao
import com.talsatro.perfectgym.db.dao.DbCompetitionAttendanceDao
import com.talsatro.perfectgym.db.dao.DbCompetitionDao
import com.talsatro.perfectgym.db.dao.DbCompetitionJoinDao
import com.talsatro.perfectgym.db.dao.DbCompetitionParticipantDao
import com.talsatro.perfectgym.db.dao.DbCompetitionProgressDao
import com.talsatro.perfectgym.db.dao.DbCompetitionTrackingServiceDao
import com.talsatro.perfectgym.db.dao.DbContactDao
import com.talsatro.perfectgym.db.dao.DbContractChargeDao
import com.talsatro.perfectgym.db.dao.DbEquipmentDao
import com.talsatro.perfectgym.db.dao.DbFamilyMemberDao
import com.talsatro.perfectgym.db.dao.DbFavouriteClassesDao
import com.talsatro.perfectgym.db.dao.DbFavouriteClubDao
import com.talsatro.perfectgym.db.dao.DbFavouriteTrainerDao
import com.talsatro.perfectgym.db.dao.DbFavouritesSettingsDao
import com.talsatro.perfectgym.db.dao.DbFeatureSettingsDao
import com.talsatro.perfectgym.db.dao.DbGoalDao
import com.talsatro.perfectgym.db.dao.DbGoalProgressDao
import com.talsatro.perfectgym.db.dao.DbOpeningHoursDao
import com.talsatro.perfectgym.db.dao.DbOpeningHoursExceptionsDao
import com.talsatro.perfectgym.db.dao.DbPaymentPlanDao
import com.talsatro.perfectgym.db.dao.DbPendingOrderDao
import com.talsatro.perfectgym.db.dao.DbPerfectScoreDao
import com.talsatro.perfectgym.db.dao.DbPerfectScoreLevelDao
import com.talsatro.perfectgym.db.dao.DbPerfectScoreSettingsDao
import com.talsatro.perfectgym.db.dao.DbPersonalTrainingBookingDao
import com.talsatro.perfectgym.db.dao.DbPersonalTrainingTypeDao
import com.talsatro.perfectgym.db.dao.DbProductCategoryDao
import com.talsatro.perfectgym.db.dao.DbProductClubDao
import com.talsatro.perfectgym.db.dao.DbProductDao
import com.talsatro.perfectgym.db.dao.DbProductPaymentPlanDao
import com.talsatro.perfectgym.db.dao.DbProductProductCategoryDao
import com.talsatro.perfectgym.db.dao.DbPushNotificationDao
import com.talsatro.perfectgym.db.dao.DbRateAppDialogSettingsDao
import com.talsatro.perfectgym.db.dao.DbReferralDao
import com.talsatro.perfectgym.db.dao.DbReferralsPrizeDao
import com.talsatro.perfectgym.db.dao.DbReferralsRuleDao
import com.talsatro.perfectgym.db.dao.DbRemoteAccountContractDao
import com.talsatro.perfectgym.db.dao.DbRemoteAccountDao
import com.talsatro.perfectgym.db.dao.DbTimelineActivityDao
import com.talsatro.perfectgym.db.dao.DbTimelineActivityStatDao
import com.talsatro.perfectgym.db.dao.DbTrackingServiceActivityDao
import com.talsatro.perfectgym.db.dao.DbTrackingServiceConnectionDao
import com.talsatro.perfectgym.db.dao.DbTrackingServiceDao
import com.talsatro.perfectgym.db.dao.DbTrainerClubDao
import com.talsatro.perfectgym.db.dao.DbTrainerDao
import com.talsatro.perfectgym.db.dao.DbTrainerSkillDao
import com.talsatro.perfectgym.db.dao.DbUrlDao
import com.talsatro.perfectgym.profile.contracts.contractStatusNames
import com.talsatro.perfectgym.util.LogLevel
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.combineLatest
import com.talsatro.perfectgym.util.mapOptionalToDbResult
import com.talsatro.perfectgym.util.mapToDbResult
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.toLocalDate
import com.talsatro.perfectgym.util.emptyDbReferralsRule
import com.talsatro.perfectgym.util.log
import com.talsatro.perfectgym.util.trace
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

/**
 * name is the file name of the stored database and is used only by the non-memory builder. With
 * inMemory true the builder takes no name, so name is ignored and nothing is written to a file.
 */
class RoomPerfectGymDb(
        context: Context,
        name: String = "perfect-gym-db",
        inMemory: Boolean = false
) : PerfectGymDb {

    /**
     * Built once, while the instance is constructed. Every DAO used below comes from this one
     * database object, so all transactions and streams of an instance share it.
     */
    private val db: DB = if (inMemory) {
        // No migrations are added on this path. An in-memory database loses its contents when it
        // is closed, so there is never a stored schema to upgrade.
        Room.inMemoryDatabaseBuilder(context, DB::class.java).build()

    } else {
        // Room applies the four listed migrations when they form a path from the stored schema
        // version to the current one. Where no such path exists, fallbackToDestructiveMigration
        // makes Room drop and recreate the tables instead of failing to open, so all stored rows
        // are lost.
        Room.databaseBuilder(context, DB::class.java, name)
                .addMigrations(MIGRATION_39_40,
                        MIGRATION_40_41,
                        MIGRATION_41_42,
                        MIGRATION_42_43)
                .fallbackToDestructiveMigration()
                .build()
    }

    /**
     * Used by clubDetailsS when the DAO returns no limit row for the club, so ClubDetails always
     * receives a limit object. The six positional arguments are zeros, one null and false.
     */
    private val DEFAULT_CLUB_LIMIT = DbClubLimit(0L, 0L, 0L, null, 0L, false)

    /**
     * Compares trainers by displayName with the collator from DI, so the order follows that
     * collator's rules rather than raw character codes. A collator is fetched from DI on every
     * comparison. It is used only to sort the trainer list inside clubDetailsS.
     */
    private val trainerComparator = Comparator<Trainer> { trainer, trainer1 ->
        DI.provideCollator().compare(trainer?.displayName, trainer1?.displayName)
    }

    // The id keeps its default value
    private val DEFAULT_FAVOURITES_SETTINGS = DbFavouritesSettings(isFavouriteClubsEnabled = false, isFavouriteClassesEnabled = false, isFavouriteTrainersEnabled = false)

    // Orders contracts by the position of their status in contractStatusNames.
    private val contractsComparator = Comparator<RemoteAccountContract> { contract, contract1 ->
        contractStatusNames.indexOf(contract.status) - contractStatusNames.indexOf(contract1.status)
    }

    /**
     * An empty list returns an already completed Completable without opening a transaction and
     * without tracing. Otherwise the DAO's accounts call runs in one transaction on IO when
     * subscribed. A SQLiteConstraintException reaches the subscriber as IllegalStateException
     * naming saveDbAccounts and the list.
     */
    override fun saveDbAccounts(accounts: List<DbAccount>) =
            accounts.doIfNotEmpty { it.let { accountsList ->
                db.accountDao().completable { accounts(accountsList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbAccounts")
                        .wrapConstraintError("saveDbAccounts", accountsList)
            }}

    /**
     * The inner let only gives the list a name. Because the DAO is the block's receiver,
     * accountNotificationsSettings resolves to the DAO method and not to anything in this class.
     */
    override fun saveDbAccountNotificationsSettings(settings: List<DbAccountNotificationsSettings>) =
            settings.doIfNotEmpty { it.let { notificationSettingsList ->
                db.accountNotificationsSettingsDao().completable {
                    // Runs inside runInTransaction, so if the DAO throws partway through, none of
                    // the list's rows stay written.
                    accountNotificationsSettings(notificationSettingsList)
                }
                        .trace(PERFORMANCE_ENTITY, "saveDbAccountNotificationsSettings")
                        .wrapConstraintError("saveDbAccountNotificationsSettings", notificationSettingsList)
            }}

    /**
     * Account products are written with the DAO's insertAll. Other DAOs use differently named
     * methods, such as accounts or familyMembers, for the same role.
     */
    override fun saveDbAccountProducts(accountProducts: List<DbAccountProduct>) =
            accountProducts.doIfNotEmpty { it.let { accountProductsList ->
                db.accountProductDao().completable { insertAll(accountProductsList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbAccountProducts")
                        .wrapConstraintError("saveDbAccountProducts", accountProductsList)
            }}

    /**
     * Family members go through the DAO's familyMembers call. Empty input skips the database
     * entirely.
     */
    override fun saveDbFamilyMembers(members: List<DbFamilyMember>) =
            members.doIfNotEmpty { it.let { membersLists ->
                db.familyMemberDao().completable { familyMembers(membersLists) }
                        .trace(PERFORMANCE_ENTITY, "saveDbFamilyMembers")
                        .wrapConstraintError("saveDbFamilyMembers", membersLists)
            }}

    /**
     * Activity configurations are later paired with tracking services in
     * trackingServicesWithConfigurationsS through their trackingServiceId.
     */
    override fun saveDbActivitiesConfigurations(activitiesConfigurations: List<DbActivityConfiguration>) =
            activitiesConfigurations.doIfNotEmpty { it.let { activitiesConfigurationList ->
                db.activityConfigurationDao().completable { insertAll(activitiesConfigurationList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbActivitiesConfigurations")
                        .wrapConstraintError("saveDbActivitiesConfigurations", activitiesConfigurationList)
            }}

    /**
     * Both the trace label and the constraint message say saveDbBookings rather than the method
     * name, so class booking writes show up under that label in logs and errors.
     */
    override fun saveDbClassBookings(bookings: List<DbClassBooking>) =
            bookings.doIfNotEmpty { it.let { bookingsList ->
                db.classBookingDao().completable { classBookings(bookingsList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbBookings")
                        .wrapConstraintError("saveDbBookings", bookingsList)
            }}

    /**
     * Challenges are stored with insertAll. The challenge load methods further down read them back
     * relative to a currentTime.
     */
    override fun saveDbChallenges(challenges: List<DbChallenge>) =
            challenges.doIfNotEmpty { it.let { challengesList ->
                db.challengeDao().completable { insertAll(challengesList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbChallenges")
                        .wrapConstraintError("saveDbChallenges", challengesList)
            }}

    /**
     * Attendances are saved with the same empty-skip, transaction and error-wrapping pattern as
     * the other list saves.
     */
    override fun saveDbChallengesAttendances(challengesAttendances: List<DbChallengeAttendance>) =
            challengesAttendances.doIfNotEmpty { it.let { challengesAttendanceList ->
                db.challengeAttendanceDao().completable { insertAll(challengesAttendanceList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbChallengesAttendances")
                        .wrapConstraintError("saveDbChallengesAttendances", challengesAttendanceList)
            }}

    /**
     * Joins use the DAO's challengesJoins method. A constraint failure reports the whole list in
     * the exception message, so large lists give long messages.
     */
    override fun saveDbChallengesJoins(challengesJoins: List<DbChallengeJoin>) =
            challengesJoins.doIfNotEmpty { it.let { challengesJoinsList ->
                db.challengeJoinDao().completable { challengesJoins(challengesJoinsList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbChallengesJoins")
                        .wrapConstraintError("saveDbChallengesJoins", challengesJoinsList)
            }}

    /**
     * Participants saved here are what loadChallengeDetails later reads by challenge id.
     */
    override fun saveDbChallengesParticipants(challengesParticipants: List<DbChallengeParticipant>) =
            challengesParticipants.doIfNotEmpty { it.let { challengesParticipantsList ->
                db.challengeParticipantDao().completable { challengesParticipants(challengesParticipantsList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbChallengesParticipants")
                        .wrapConstraintError("saveDbChallengesParticipants", challengesParticipantsList)
            }}

    /**
     * Progress rows go through challengesProgresses in a single transaction for the whole list.
     */
    override fun saveDbChallengesProgresses(challengesProgresses: List<DbChallengeProgress>) =
            challengesProgresses.doIfNotEmpty { it.let { challengesProgressesList ->
                db.challengeProgressDao().completable { challengesProgresses(challengesProgressesList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbChallengesProgresses")
                        .wrapConstraintError("saveDbChallengesProgresses", challengesProgressesList)
            }}

    /**
     * Challenge–tracking service links. loadChallengeDetails reads the services for a challenge
     * through the tracking service DAO, not through this DAO.
     */
    override fun saveDbChallengesTrackingServices(challengesTrackingServices: List<DbChallengeTrackingService>) =
            challengesTrackingServices.doIfNotEmpty { it.let { challengesTrackingServicesList ->
                db.challengeTrackingServiceDao().completable { challengesTrackingServices(challengesTrackingServicesList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbChallengesTrackingServices")
                        .wrapConstraintError("saveDbChallengesTrackingServices", challengesTrackingServicesList)
            }}

    /**
     * Companies are written with the DAO's companies call. companiesS streams them back.
     */
    override fun saveDbCompanies(companies: List<DbCompany>) =
            companies.doIfNotEmpty { it.let { companiesList ->
                db.companyDao().completable { companies(companiesList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbCompanies")
                        .wrapConstraintError("saveDbCompanies", companiesList)
            }}

    /**
     * Contacts feed the contact stream combined into clubDetailsS.
     */
    override fun saveDbContacts(contacts: List<DbContact>) =
            contacts.doIfNotEmpty { it.let { contactsList ->
                db.contactDao().completable { contacts(contactsList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbContacts")
                        .wrapConstraintError("saveDbContacts", contactsList)
            }}

    /**
     * Classes are written with insertAll. classesDetailsS, the day queries and
     * upcomingClassesDetailsS read them back.
     */
    override fun saveDbClasses(classes: List<DbClasses>) =
            classes.doIfNotEmpty { it.let { classesList ->
                db.classesDao().completable { insertAll(classesList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbClasses")
                        .wrapConstraintError("saveDbClasses", classesList)
            }}

    /**
     * Class participants are streamed back per class by classParticipantsS.
     */
    override fun saveDbClassesParticipants(classesParticipants: List<DbClassesParticipant>) =
            classesParticipants.doIfNotEmpty { it.let { classesParticipantsList ->
                db.classesParticipantsDao().completable { classesParticipants(classesParticipantsList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbClassesParticipants")
                        .wrapConstraintError("saveDbClassesParticipants", classesParticipantsList)
            }}

    /**
     * Ratings go through classesRatings. Empty input skips the database.
     */
    override fun saveDbClassesRatings(classesRatings: List<DbClassesRating>) =
            classesRatings.doIfNotEmpty { it.let { classesRatingsList ->
                db.classesRatingDao().completable { classesRatings(classesRatingsList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbClassesRatings")
                        .wrapConstraintError("saveDbClassesRatings", classesRatingsList)
            }}


    /**
     * From here the trace category is written inline as "PerfectGymDb", the same text as
     * PERFORMANCE_ENTITY, so all saves are traced under one category.
     */
    override fun saveDbClassesTags(classesTags: List<DbClassesTag>): Completable = classesTags
            .doIfNotEmpty { list ->
                db.classesTagDao().completable {
                    // classesTagsAction is called on the DAO as receiver. Whatever it does with
                    // the list happens inside the one transaction opened by completable.
                    classesTagsAction(list)
                }
                        .trace("PerfectGymDb", "saveDbClassesTags")
                        .wrapConstraintError("saveDbClassesTags", list)
            }

    /**
     * Class types are saved through classesTypesAction in one transaction. An empty list completes
     * at once.
     */
    override fun saveDbClassesTypes(classesTypes: List<DbClassesType>): Completable = classesTypes
            .doIfNotEmpty { list ->
                db.classesTypeDao().completable {
                    classesTypesAction(list)
                }
                        .trace("PerfectGymDb", "saveDbClassesTypes")
                        .wrapConstraintError("saveDbClassesTypes", list)
            }

    /**
     * Rating summaries follow the same pattern. The DAO accessor here is
     * classesTypesRatingSummariesDao.
     */
    override fun saveDbClassesTypesRatingSummaries(classesTypesRatingSummaries: List<DbClassesTypesRatingSummary>): Completable = classesTypesRatingSummaries
            .doIfNotEmpty { list ->
                db.classesTypesRatingSummariesDao().completable {
                    classesTypesRatingSummariesAction(list)
                }
                        .trace("PerfectGymDb", "saveDbClassesTypesRatingSummaries")
                        .wrapConstraintError("saveDbClassesTypesRatingSummaries", list)
            }

    /**
     * The trace and error label is saveDbClassesTypeTags, which is slightly different from the
     * method name.
     */
    override fun saveDbClassesTypesTags(classesTypesTags: List<DbClassesTypeTag>): Completable = classesTypesTags
            .doIfNotEmpty { list ->
                db.classesTypeTagDao().completable {
                    classesTypesTagsAction(list)
                }
                        .trace("PerfectGymDb", "saveDbClassesTypeTags")
                        .wrapConstraintError("saveDbClassesTypeTags", list)
            }

    /**
     * Class visits saved here are the rows that unratedClassesVisitsS later filters in its DAO
     * query.
     */
    override fun saveDbClassesVisits(classesVisits: List<DbClassesVisit>): Completable = classesVisits
            .doIfNotEmpty { list ->
                db.classesVisitsDao().completable {
                    classesVisitsAction(list)
                }
                        .trace("PerfectGymDb", "saveDbClassesVisits")
                        .wrapConstraintError("saveDbClassesVisits", list)
            }

    /**
     * A single reminder has no empty check, so the DAO action always runs in a transaction when
     * subscribed. A constraint error names the reminder object.
     */
    override fun saveDbClassReminder(reminder: DbClassReminder): Completable = db.classReminderDao().completable {
        classReminderAction(reminder)
    }
            .trace("PerfectGymDb", "saveDbClassReminders")
            .wrapConstraintError("saveDbClassReminders", reminder)

    /**
     * A single settings object is always written through classReminderSettingsAction.
     * classReminderSettingsS supplies a default when nothing has been stored.
     */
    override fun saveDbClassReminderSettings(settings: DbClassReminderDialogSettings): Completable = db.classReminderSettingsDao().completable {
        classReminderSettingsAction(settings)
    }
            .trace("PerfectGymDb", "saveDbClubLimits")
            .wrapConstraintError("saveDbClubLimits", settings)

    /**
     * Clubs are saved through clubsAction. Both clubsS and visibleClubsS stream from the same
     * table.
     */
    override fun saveDbClubs(clubs: List<DbClub>): Completable = clubs
            .doIfNotEmpty { list ->
                db.clubDao().completable {
                    clubsAction(list)
                }
                        .trace("PerfectGymDb", "saveDbClubs")
                        .wrapConstraintError("saveDbClubs", list)
            }

    /**
     * Club limits saved here are read back in clubDetailsS, where a missing row is replaced by
     * DEFAULT_CLUB_LIMIT.
     */
    override fun saveDbClubsLimits(clubLimits: List<DbClubLimit>): Completable = clubLimits
            .doIfNotEmpty { list ->
                db.clubLimitDao().completable {
                    clubLimitsAction(list)
                }
                        .trace("PerfectGymDb", "saveDbClubLimits")
                        .wrapConstraintError("saveDbClubLimits", list)
            }

    /**
     * Club photos feed the photo URL stream in clubDetailsS.
     */
    override fun saveDbClubsPhotos(clubsPhotos: List<DbClubPhoto>): Completable = clubsPhotos
            .doIfNotEmpty { list ->
                db.clubPhotoDao().completable {
                    clubsPhotosAction(list)
                }
                        .trace("PerfectGymDb", "saveDbClubsPhotos")
                        .wrapConstraintError("saveDbClubsPhotos", list)
            }

    /**
     * Competitions go through competitionsAction. loadNewestCompetitionDetails picks one of them
     * through the DAO.
     */
    override fun saveDbCompetitions(competitions: List<DbCompetition>): Completable = competitions
            .doIfNotEmpty { list ->
                db.competitionDao().completable {
                    competitionsAction(list)
                }
                        .trace("PerfectGymDb", "saveDbCompetitions")
                        .wrapConstraintError("saveDbCompetitions", list)
            }

    /**
     * Competition attendances use the same empty-skip, transaction and error-wrapping pattern.
     */
    override fun saveDbCompetitionsAttendances(competitionsAttendances: List<DbCompetitionAttendance>): Completable = competitionsAttendances
            .doIfNotEmpty { list ->
                db.competitionAttendanceDao().completable {
                    competitionsAttendancesAction(list)
                }
                        .trace("PerfectGymDb", "saveDbCompetitionsAttendances")
                        .wrapConstraintError("saveDbCompetitionsAttendances", list)
            }

    /**
     * Competition joins are saved in one transaction per call.
     */
    override fun saveDbCompetitionsJoins(competitionsJoins: List<DbCompetitionJoin>): Completable = competitionsJoins
            .doIfNotEmpty { list ->
                db.competitionJoinDao().completable {
                    competitionsJoinsAction(list)
                }
                        .trace("PerfectGymDb", "saveDbCompetitionsJoins")
                        .wrapConstraintError("saveDbCompetitionsJoins", list)
            }

    /**
     * Participants are read back per competition in loadCompetitionDetails.
     */
    override fun saveDbCompetitionsParticipants(competitionsParticipants: List<DbCompetitionParticipant>): Completable = competitionsParticipants
            .doIfNotEmpty { list ->
                db.competitionParticipantDao().completable {
                    competitionsParticipantsAction(list)
                }
                        .trace("PerfectGymDb", "saveDbCompetitionsParticipants")
                        .wrapConstraintError("saveDbCompetitionsParticipants", list)
            }

    /**
     * Progress rows for competitions go through competitionsProgressesAction.
     */
    override fun saveDbCompetitionsProgresses(competitionsProgresses: List<DbCompetitionProgress>): Completable = competitionsProgresses
            .doIfNotEmpty { list ->
                db.competitionProgressDao().completable {
                    competitionsProgressesAction(list)
                }
                        .trace("PerfectGymDb", "saveDbCompetitionsProgresses")
                        .wrapConstraintError("saveDbCompetitionsProgresses", list)
            }

    /**
     * Links between competitions and tracking services. The method is traced as
     * saveDbCompetitionsTrackingServices.
     */
    override fun saveDbCompetitionsTrackingServices(trackingServices: List<DbCompetitionTrackingService>): Completable = trackingServices
            .doIfNotEmpty { list ->
                db.competitionTrackingServiceDao().completable {
                    trackingServicesAction(list)
                }
                        .trace("PerfectGymDb", "saveDbCompetitionsTrackingServices")
                        .wrapConstraintError("saveDbCompetitionsTrackingServices", list)
            }

    /**
     * Contract charges are streamed back unchanged by contractChargesS.
     */
    override fun saveDbContractCharges(contractCharges: List<DbContractCharge>): Completable = contractCharges
            .doIfNotEmpty { list ->
                db.contractChargeDao().completable {
                    contractChargesAction(list)
                }
                        .trace("PerfectGymDb", "saveDbContractCharges")
                        .wrapConstraintError("saveDbContractCharges", list)
            }

    /**
     * Equipment rows feed the equipment stream in clubDetailsS.
     */
    override fun saveDbEquipment(equipment: List<DbEquipment>): Completable = equipment
            .doIfNotEmpty { list ->
                db.equipmentDao().completable {
                    equipmentAction(list)
                }
                        .trace("PerfectGymDb", "saveDbEquipment")
                        .wrapConstraintError("saveDbEquipment", list)
            }

    /**
     * Unlike the list saves wrapped in doIfNotEmpty, the favourite saves call the DAO even for an
     * empty list, so favouriteClassesAction receives it inside a transaction.
     */
    override fun saveDbFavouriteClasses(classes: List<DbFavouriteClassType>): Completable = db.favouriteClassesDao().completable {
        favouriteClassesAction(classes)
    }
            .trace("PerfectGymDb", "saveDbFavouriteClasses")
            .wrapConstraintError("saveDbFavouriteClasses", classes)

    /**
     * Called with any list, including an empty one. clubDetailsS uses the stored favourite club
     * ids to decide whether a club is a favourite.
     */
    override fun saveDbFavouriteClubs(favouriteClubs: List<DbFavouriteClub>): Completable = db.favouriteClubDao().completable {
        favouriteClubsAction(favouriteClubs)
    }
            .trace("PerfectGymDb", "saveDbFavouriteClubs")
            .wrapConstraintError("saveDbFavouriteClubs", favouriteClubs)

    /**
     * Also runs for an empty list. The DAO's favouriteTrainersAction decides what an empty list
     * means for the stored rows.
     */
    override fun saveDbFavouriteTrainers(favouriteTrainers: List<DbFavouriteTrainer>): Completable = db.favouriteTrainerDao().completable {
        favouriteTrainersAction(favouriteTrainers)
    }
            .trace("PerfectGymDb", "saveDbFavouriteTrainers")
            .wrapConstraintError("saveDbFavouriteTrainers", favouriteTrainers)


    /**
     * One settings object is stored with the DAO's save. favouritesSettingsS starts with defaults
     * before this stored value arrives.
     */
    override fun saveDbFavouritesSettings(settings: DbFavouritesSettings): Completable =
        db.favouritesSettingsDao()
            .completable { save(settings) }
            .trace("PerfectGymDb", "saveDbFavouritesSettings")
            .wrapConstraintError("saveDbFavouritesSettings", settings)

    /**
     * Feature settings are written with save. featureSettingsS streams them back unchanged.
     */
    override fun saveDbFeatureSettings(settings: List<DbFeatureSetting>): Completable =
        settings.doIfNotEmpty { list ->
            db.featureSettingsDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbFeatureSettings")
                .wrapConstraintError("saveDbFeatureSettings", list)
        }

    /**
     * Goals are stored with save. goalWithProgressesS later uses only the first goal the DAO
     * returns.
     */
    override fun saveDbGoals(goals: List<DbGoal>): Completable =
        goals.doIfNotEmpty { list ->
            db.goalDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbGoals")
                .wrapConstraintError("saveDbGoals", list)
        }

    /**
     * Goal progresses are all attached to that first goal by goalWithProgressesCombiner.
     */
    override fun saveDbGoalsProgresses(goalsProgresses: List<DbGoalProgress>): Completable =
        goalsProgresses.doIfNotEmpty { list ->
            db.goalProgressDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbGoalsProgresses")
                .wrapConstraintError("saveDbGoalsProgresses", list)
        }

    /**
     * Opening hours use save, while the exceptions below use insertAll. Each DAO names its write
     * method differently.
     */
    override fun saveDbOpeningHours(hours: List<DbOpeningHours>): Completable =
        hours.doIfNotEmpty { list ->
            db.openingHoursDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbOpeningHours")
                .wrapConstraintError("saveDbOpeningHours", list)
        }

    /**
     * Opening hours exceptions are written with insertAll, still skipping empty input.
     */
    override fun saveDbOpeningHoursExceptions(hoursExceptions: List<DbOpeningHoursExceptions>): Completable =
        hoursExceptions.doIfNotEmpty { list ->
            db.openingHoursExceptionsDao()
                .completable { insertAll(list) }
                .trace("PerfectGymDb", "saveDbOpeningHoursExceptions")
                .wrapConstraintError("saveDbOpeningHoursExceptions", list)
        }

    /**
     * Pending orders are saved here and removed one by one with deletePendingOrder, or all at once
     * with clearDbPendingOrders.
     */
    override fun saveDbPendingOrders(pendingOrders: List<DbPendingOrder>): Completable =
        pendingOrders.doIfNotEmpty { list ->
            db.pendingOrderDao()
                .completable { insertAll(list) }
                .trace("PerfectGymDb", "saveDbPendingOrders")
                .wrapConstraintError("saveDbPendingOrders", list)
        }

    /**
     * Perfect scores are read back by perfectScoreS, which uses only the row at index 0.
     */
    override fun saveDbPerfectScores(perfectScores: List<DbPerfectScore>): Completable =
        perfectScores.doIfNotEmpty { list ->
            db.perfectScoreDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbPerfectScores")
                .wrapConstraintError("saveDbPerfectScores", list)
        }

    /**
     * Levels are streamed back unchanged by perfectScoreLevelsS.
     */
    override fun saveDbPerfectScoreLevels(levels: List<DbPerfectScoreLevel>): Completable =
        levels.doIfNotEmpty { list ->
            db.perfectScoreLevelDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbPerfectScoreLevels")
                .wrapConstraintError("saveDbPerfectScoreLevels", list)
        }

    /**
     * A single settings object, always written. perfectScoreSettingsS supplies id 1 with false
     * when none is stored.
     */
    override fun saveDbPerfectScoreSettings(settings: DbPerfectScoreSettings): Completable =
        db.perfectScoreSettingsDao()
            .completable { save(settings) }
            .trace("PerfectGymDb", "saveDbPerfectScoreSettings")
            .wrapConstraintError("saveDbPerfectScoreSettings", settings)

    /**
     * Personal training bookings are also pruned by clearOutdatedEntities using the 7-day cut-off.
     */
    override fun saveDbPersonalTrainingBookings(bookings: List<DbPersonalTrainingBooking>): Completable =
        bookings.doIfNotEmpty { list ->
            db.personalTrainingBookingsDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbPersonalTrainingBookings")
                .wrapConstraintError("saveDbPersonalTrainingBookings", list)
        }

    /**
     * The error message uses personalTrainingTypes, which is the same list object that
     * doIfNotEmpty passes in as list.
     */
    override fun saveDbPersonalTrainingTypes(personalTrainingTypes: List<DbPersonalTrainingType>): Completable =
        personalTrainingTypes.doIfNotEmpty { list ->
            db.personalTrainingTypesDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbPersonalTrainingTypes")
                .wrapConstraintError("saveDbPersonalTrainingTypes", personalTrainingTypes)
        }

    /**
     * Products are saved with save. availableProductsInClubS reads them back together with their
     * categories.
     */
    override fun saveDbProducts(products: List<DbProduct>): Completable =
        products.doIfNotEmpty { list ->
            db.productDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbProducts")
                .wrapConstraintError("saveDbProducts", list)
        }

    /**
     * Product categories are streamed per company by productCategoriesForCompanyS.
     */
    override fun saveDbProductsCategories(productCategories: List<DbProductCategory>): Completable =
        productCategories.doIfNotEmpty { list ->
            db.productCategoryDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbProductsCategories")
                .wrapConstraintError("saveDbProductsCategories", list)
        }

    /**
     * Product–club links in one transaction per call.
     */
    override fun saveDbProductsClubs(productsClubs: List<DbProductClub>): Completable =
        productsClubs.doIfNotEmpty { list ->
            db.productClubDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbProductsClubs")
                .wrapConstraintError("saveDbProductsClubs", list)
        }

    /**
     * Product–category links are traced under their own method name.
     */
    override fun saveDbProductProductCategories(productProductCategories: List<DbProductProductCategory>): Completable =
        productProductCategories.doIfNotEmpty { list ->
            db.productProductCategoryDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbProductProductCategories")
                .wrapConstraintError("saveDbProductProductCategories", list)
        }

    /**
     * Product payment plans are streamed back by productPaymentPlansS.
     */
    override fun saveDbProductPaymentPlans(productPaymentPlans: List<DbProductPaymentPlan>): Completable =
        productPaymentPlans.doIfNotEmpty { list ->
            db.productPaymentPlanDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbProductPaymentPlans")
                .wrapConstraintError("saveDbProductPaymentPlans", list)
        }

    /**
     * Push notifications are later marked read, pruned after 183 days and cleared in both user and
     * membership clears.
     */
    override fun saveDbPushNotifications(notifications: List<DbPushNotification>): Completable =
        notifications.doIfNotEmpty { list ->
            db.pushNotificationDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbPushNotifications")
                .wrapConstraintError("saveDbPushNotifications", list)
        }

    /**
     * The rate-app settings object is always written. Its stream starts with id 1 and
     * Instant.EPOCH.
     */
    override fun saveRateAppDialogSettings(settings: DbRateAppDialogSettings): Completable =
        db.rateAppDialogSettingsDao()
            .completable { save(settings) }
            .trace("PerfectGymDb", "saveRateAppDialogSettings")
            .wrapConstraintError("saveRateAppDialogSettings", settings)

    /**
     * Referrals are combined with prizes and rules in referralsDetailsS.
     */
    override fun saveDbReferrals(referrals: List<DbReferral>): Completable =
        referrals.doIfNotEmpty { list ->
            db.referralDao()
                .completable { save(list) }
                .trace("PerfectGymDb", "saveDbReferrals")
                .wrapConstraintError("saveDbReferrals", list)
        }


    /**
     * From here the two-argument completable helper is called directly. The block gets the DAO as
     * the parameter it instead of as receiver, with the same transaction and scheduling.
     */
    override fun saveDbReferralsPrizes(referralsPrizes: List<DbReferralsPrize>): Completable =
            referralsPrizes.doIfNotEmpty { list ->
                completable(db.referralsPrizeDao()) { it.insert(list) }
                        .trace("PerfectGymDb", "saveDbReferralsPrizes")
                        .wrapConstraintError("saveDbReferralsPrizes", list)
            }

    /**
     * Referral rules are stored with insert. Only the first rule is used in ReferralsDetails.
     */
    override fun saveDbReferralsRules(referralsRules: List<DbReferralsRule>): Completable =
            referralsRules.doIfNotEmpty { list ->
                completable(db.referralsRuleDao()) { it.insert(list) }
                        .trace("PerfectGymDb", "saveDbReferralsRules")
                        .wrapConstraintError("saveDbReferralsRules", list)
            }

    /**
     * The DAO is given remoteAccounts while the error uses list. Both refer to the same list,
     * because doIfNotEmpty passes its receiver.
     */
    override fun saveDbRemoteAccounts(remoteAccounts: List<DbRemoteAccount>): Completable =
            remoteAccounts.doIfNotEmpty { list ->
                completable(db.remoteAccountDao()) { it.insert(remoteAccounts) }
                        .trace("PerfectGymDb", "saveDbRemoteAccounts")
                        .wrapConstraintError("saveDbRemoteAccounts", list)
            }

    /**
     * Contracts stored here are filtered by status and sorted by remoteAccountContractsS.
     */
    override fun saveDbRemoteAccountContracts(remoteAccountContracts: List<DbRemoteAccountContract>): Completable =
            remoteAccountContracts.doIfNotEmpty { list ->
                completable(db.remoteAccountContractDao()) { it.insert(list) }
                        .trace("PerfectGymDb", "saveDbRemoteAccountContracts")
                        .wrapConstraintError("saveDbRemoteAccountContracts", list)
            }

    /**
     * Traced and reported as saveDbPaymentPlans. The DAO's insertAll writes the list in one
     * transaction.
     */
    override fun saveDbRemotePaymentPlans(remotePaymentPlans: List<DbPaymentPlan>): Completable =
            remotePaymentPlans.doIfNotEmpty { list ->
                completable(db.paymentPlanDao()) { it.insertAll(list) }
                        .trace("PerfectGymDb", "saveDbPaymentPlans")
                        .wrapConstraintError("saveDbPaymentPlans", list)
            }

    /**
     * Timeline activities are later joined with their stats by activity id.
     */
    override fun saveDbTimelineActivities(timelineActivities: List<DbTimelineActivity>): Completable =
            timelineActivities.doIfNotEmpty { list ->
                completable(db.timelineActivitiesDao()) { it.insert(list) }
                        .trace("PerfectGymDb", "saveDbTimelineActivities")
                        .wrapConstraintError("saveDbTimelineActivities", list)
            }

    /**
     * Stats are matched to activities through their activityId field in the timeline combiners.
     */
    override fun saveDbTimelineActivitiesStats(timelineActivitiesStats: List<DbTimelineActivityStat>): Completable =
            timelineActivitiesStats.doIfNotEmpty { list ->
                completable(db.timelineActivitiesStatsDao()) { it.insert(list) }
                        .trace("PerfectGymDb", "saveDbTimelineActivitiesStats")
                        .wrapConstraintError("saveDbTimelineActivitiesStats", list)
            }

    /**
     * Tracking services are written with insertAll. Several streams read them back, with and
     * without configurations.
     */
    override fun saveDbTrackingServices(trackingServices: List<DbTrackingService>): Completable =
            trackingServices.doIfNotEmpty { list ->
                completable(db.trackingServiceDao()) { it.insertAll(list) }
                        .trace("PerfectGymDb", "saveDbTrackingServices")
                        .wrapConstraintError("saveDbTrackingServices", list)
            }

    /**
     * Tracking service activities are saved with the DAO's insert.
     */
    override fun saveDbTrackingServicesActivities(trackingServicesActivities: List<DbTrackingServiceActivity>): Completable =
            trackingServicesActivities.doIfNotEmpty { list ->
                completable(db.trackingServiceActivityDao()) { it.insert(list) }
                        .trace("PerfectGymDb", "saveDbTrackingServicesActivities")
                        .wrapConstraintError("saveDbTrackingServicesActivities", list)
            }

    /**
     * Connections use insertAll. Empty input skips the database.
     */
    override fun saveDbTrackingServicesConnections(trackingServicesConnections: List<DbTrackingServiceConnection>): Completable =
            trackingServicesConnections.doIfNotEmpty { list ->
                completable(db.trackingServiceConnectionDao()) { it.insertAll(list) }
                        .trace("PerfectGymDb", "saveDbTrackingServicesConnections")
                        .wrapConstraintError("saveDbTrackingServicesConnections", list)
            }

    /**
     * Trainers are read back sorted in clubDetailsS and unsorted in trainersInClubS.
     */
    override fun saveDbTrainers(trainers: List<DbTrainer>): Completable =
            trainers.doIfNotEmpty { list ->
                completable(db.trainerDao()) { it.insert(list) }
                        .trace("PerfectGymDb", "saveDbTrainers")
                        .wrapConstraintError("saveDbTrainers", list)
            }

    /**
     * Trainer–club links are saved in one transaction per call.
     */
    override fun saveDbTrainersClubs(trainersClubs: List<DbTrainerClub>): Completable =
            trainersClubs.doIfNotEmpty { list ->
                completable(db.trainerClubDao()) { it.insert(list) }
                        .trace("PerfectGymDb", "saveDbTrainersClubs")
                        .wrapConstraintError("saveDbTrainersClubs", list)
            }

    /**
     * URLs feed the URL stream in clubDetailsS.
     */
    override fun saveDbUrls(urls: List<DbUrl>): Completable =
            urls.doIfNotEmpty { list ->
                completable(db.urlDao()) { it.insert(list) }
                        .trace("PerfectGymDb", "saveDbUrls")
                        .wrapConstraintError("saveDbUrls", list)
            }

    /**
     * There is no empty check here, so an empty skills list still opens a transaction and reaches
     * the DAO's insert. The label is saveDbPtTrainersSkills.
     */
    override fun saveDbTrainersSkills(skills: List<DbTrainerSkill>): Completable =
            completable(db.trainerSkillDao()) { it.insert(skills) }
                    .trace("PerfectGymDb", "saveDbPtTrainersSkills")
                    .wrapConstraintError("saveDbPtTrainersSkills", skills)

    /**
     * Loads all class bookings once. A Maybe that completes empty becomes an empty list.
     */
    override fun loadDbClassBookings(): Single<List<DbClassBooking>> =
            singleList(db.classBookingDao()) { it.loadAll() }
                    .trace("PerfectGymDb", "loadDbBookings")

    /**
     * When the DAO's Maybe completes without a value, toSingle turns that into false, so a booking
     * that is not found reads as not existing.
     */
    override fun doClassBookingExist(bookingId: Long): Single<Boolean> = db.classBookingDao().bookingExists(bookingId).toSingle(false)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .trace("PerfectGymDb", "bookingExists")

    /**
     * The three loads are zipped, so the result is built only after all three succeed, and a
     * failure in any one fails the whole Single. A missing challenge gives an empty Optional
     * instead of an error. Missing services or participants give empty lists.
     */
    override fun loadChallengeDetails(challengeId: Long, currentTime: Instant): Single<ChallengeDetails> = Singles.zip(
            single(db.challengeDao(), null.optional) { it.loadChallenge(challengeId, currentTime).map { challenge -> challenge.optional } },
            singleList(db.trackingServiceDao()) { it.loadChallengeTrackingServices(challengeId) },
            singleList(db.challengeParticipantDao()) { it.loadForChallenge(challengeId) })
            { challenge, trackingServices, participants -> ChallengeDetails(challenge, trackingServices, participants) }
            .trace("PerfectGymDb", "loadChallengeDetails")

    /**
     * Which challenges count as active is decided by the DAO query against currentTime. No rows
     * gives an empty list.
     */
    override fun loadActiveDbChallenges(currentTime: Instant): Single<List<ActiveChallenge>> =
            singleList(db.challengeDao()) { it.loadActiveChallenges(currentTime) }
                    .trace("PerfectGymDb", "loadActiveDbChallenges")

    /**
     * Available challenges are also evaluated against currentTime inside the DAO query.
     */
    override fun loadAvailableDbChallenges(currentTime: Instant): Single<List<AvailableChallenge>> =
            singleList(db.challengeDao()) { it.loadAvailableChallenges(currentTime) }
                    .trace("PerfectGymDb", "loadAvailableDbChallenges")

    /**
     * Past challenges come from the same DAO with the same empty-list fallback.
     */
    override fun loadPastDbChallenges(currentTime: Instant): Single<List<PastChallenge>> =
            singleList(db.challengeDao()) { it.loadPastChallenges(currentTime) }
                    .trace("PerfectGymDb", "loadPastDbChallenges")

    /**
     * Loads every stored class reminder once. The result is not a stream.
     */
    override fun loadDbClassReminders(): Single<List<DbClassReminder>> =
            singleList(db.classReminderDao()) { it.loadAll() }
                    .trace("PerfectGymDb", "loadDbClassReminders")

    /**
     * Unlike the other S methods, this stream emits a bare Optional rather than a DbLoadResult.
     * Each DAO list is reduced to its first club, or to an empty Optional when the club is absent.
     */
    override fun clubS(clubId: Long): Observable<Optional<DbClub>> = db.clubDao()
            .load(clubId)
            .map { it.firstOrNull().optional }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())

    override fun loadActiveDbCompetitions(currentTime: Instant): Single<List<DbCompetition>> =
            singleList(db.competitionDao()) { it.loadActive(currentTime) }
                    .trace("PerfectGymDb", "loadActiveDbCompetitions")

    /**
     * If the DAO finds a newest competition id, its details come from loadCompetitionDetails. If
     * the Maybe completes empty, details with no competition and empty lists are emitted instead
     * of an error.
     */
    override fun loadNewestCompetitionDetails(currentTime: Instant): Single<CompetitionDetails> {
        return db.competitionDao().loadNewestCompetitionId()
            .flatMapSingleElement { competitionId -> loadCompetitionDetails(competitionId, currentTime) }
            .toSingle(CompetitionDetails(null.optional, emptyList(), emptyList()))
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .trace("PerfectGymDb", "loadNewestCompetitionDetails")
    }

    /**
     * Same zip as loadChallengeDetails, built with the receiver-style helpers. Each part defaults
     * independently: an empty Optional for the competition, empty lists for the rest.
     */
    override fun loadCompetitionDetails(competitionId: Long, currentTime: Instant): Single<CompetitionDetails> {
        return Singles.zip(
            db.competitionDao().single(null.optional) { loadCompetition(competitionId, currentTime).map { it.optional } },
            db.trackingServiceDao().singleList { loadCompetitionTrackingServices(competitionId) },
            db.competitionParticipantDao().singleList { loadParticipants(competitionId) }
        ) { competition, trackingServices, participants ->
            CompetitionDetails(competition, trackingServices, participants)
        }
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .trace("PerfectGymDb", "loadCompetitionDetails")
    }

    /**
     * Each DAO list becomes its first element, or an empty Optional, before mapOptionalToDbResult
     * wraps it. Extra rows beyond the first are ignored.
     */
    override fun accountNotificationSettingsS(): Observable<DbLoadResult<DbAccountNotificationsSettings>> {
        return db.accountNotificationsSettingsDao().accountNotificationSettingsS()
            .map { it.firstOrNull().optional }
            .mapOptionalToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /**
     * startWith puts an empty list first, so subscribers get a result built from no family members
     * before the DAO's first query result for companyId and now arrives.
     */
    override fun familyMembersS(companyId: Long, now: Instant): Observable<DbLoadResult<List<DbFamilyMember>>> {
        return db.familyMemberDao().load(companyId, now)
            .startWith(listOf<DbFamilyMember>())
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /**
     * The DAO query already joins products with their categories for the club. This method only
     * maps and schedules.
     */
    override fun availableProductsInClubS(clubId: Long): Observable<DbLoadResult<List<AvailableProduct>>> {
        return db.productDao().loadAvailableProductsWithCategories(clubId)
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /**
     * now is passed to the DAO, which decides which bought products are current.
     */
    override fun boughtProductsS(now: Instant): Observable<DbLoadResult<List<BoughtProduct>>> {
        return db.accountProductDao().boughtProductsS(now)
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /**
     * Class bookings as a stream, unlike the one-shot loadDbClassBookings.
     */
    override fun classBookingsS(): Observable<DbLoadResult<List<DbClassBooking>>> {
        return db.classBookingDao().classBookingsS()
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /**
     * Picks the DAO query from the filter. The cases are tested in order, so a null club list wins
     * over a tag, and an empty club list also wins over a tag.
     */
    override fun classesDetailsS(filter: ClassesFilter): Observable<DbLoadResult<List<ClassesDetails>>> {
        val from = filter.from
        val to = filter.to
        val selectedClubsIds = filter.selectedClubsIds
        val tag = filter.tag

        val observable = when {
            // Null club ids means no club restriction, so all classes between from and to are
            // loaded.
            selectedClubsIds == null -> {
                db.classesDao().load(from, to)
            }
            // An empty selection yields one empty list that never updates, and no query runs.
            selectedClubsIds.isEmpty() -> {
                Observable.just(emptyList())
            }
            // With a tag, exactly one club must be selected. require throws
            // IllegalArgumentException while the stream is being built, so the caller of
            // classesDetailsS gets it directly rather than as a stream error; for example, two
            // clubs with a tag throw.
            tag != null -> {
                require(selectedClubsIds.size == 1) { "Incorrect classes filter selectedClubsIds must have 1 element" }
                db.classesDao().load(from, to, tag.id, selectedClubsIds[0])
            }
            else -> {
                // Several clubs and no tag: classes from any of the listed clubs within the range.
                db.classesDao().loadFromClubs(from, to, selectedClubsIds)
            }
        }
        // All four branches are mapped and scheduled the same way.
        return observable.mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /**
     * Uses the first row the DAO returns for the id. No row becomes an empty result through
     * mapOptionalToDbResult.
     */
    override fun classDetailsS(classId: Long): Observable<DbLoadResult<FullClassesDetails>> {
        return db.classesDao().load(classId)
            .map { list -> list.firstOrNull().optional }
            .mapOptionalToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /**
     * Participants of one class, streamed without reshaping.
     */
    override fun classParticipantsS(classesId: Long): Observable<DbLoadResult<List<DbClassesParticipant>>> {
        return db.classesParticipantsDao().load(classesId)
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /**
     * When no settings row exists, settings built with true are emitted instead of an empty
     * result, so subscribers always receive a value.
     */
    override fun classReminderSettingsS(): Observable<DbLoadResult<DbClassReminderDialogSettings>> {
        return db.classReminderSettingsDao().classReminderSettingsS()
            .map { it.firstOrNull() ?: DbClassReminderDialogSettings(true) }
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /**
     * All clubs as a stream. visibleClubsS narrows this to the clubs the DAO considers visible on
     * the map.
     */
    override fun clubsS(): Observable<DbLoadResult<List<DbClub>>> {
        return db.clubDao().clubsS()
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /**
     * Eleven DAO streams feed one ClubDetails. combineLatest emits nothing until every source has
     * emitted once, then rebuilds the details whenever any of them emits again.
     */
    override fun clubDetailsS(clubId: Long, from: Instant, to: Instant): Observable<DbLoadResult<ClubDetails>> {
        val clubObservable = db.clubDao().clubByIdS(clubId)
        val classTagsObservable = db.classesTagDao().classesTagsForPeriodS(clubId, from, to)
        // The DAO list is sorted with trainerComparator again on every emission.
        val trainersObservable = db.trainerDao().trainersInClubS(clubId).map { it.sortedWith(trainerComparator) }
        val photosObservable = db.clubPhotoDao().photoUrlsS(clubId)
        val hoursObservable = db.openingHoursDao().openingHoursS(clubId)
        val exceptionsObservable = db.openingHoursExceptionsDao().openingHoursExceptionsS(clubId)
        val urlsObservable = db.urlDao().urlS(clubId)
        val equipmentObservable = db.equipmentDao().equipmentS(clubId)
        val contactObservable = db.contactDao().contactS(clubId)
        // The club limit arrives as a list. Only its first element is used below, with
        // DEFAULT_CLUB_LIMIT when the list is empty.
        val clubLimitObservable = db.clubLimitDao().clubLimitS(clubId)
        // Reduced to the ids of the favourite clubs, so the final step only has to test
        // membership.
        val favouriteClubObservable = db.favouriteClubDao().favouriteClubsS().map { list -> list.map { it.clubId } }

        // Groups four streams into one emission whose four values are destructured in the final
        // lambda. data2 does the same, and data3 uses RxKotlin's three-source combineLatest.
        val data1 = combineLatest(clubObservable, classTagsObservable, trainersObservable, photosObservable)
        val data2 = combineLatest(hoursObservable, exceptionsObservable, urlsObservable, equipmentObservable)
        val data3 = Observables.combineLatest(contactObservable, clubLimitObservable, favouriteClubObservable)
        // Each emission builds a fresh ClubDetails. The last argument is true only when clubId
        // appears among the favourite club ids.
        return Observable.combineLatest(data1, data2, data3) { (club, classTags, trainers, photos), (hours, exceptions, urls, equipment), (contact, clubLimit, favouriteClubIds) ->
            ClubDetails(club, classTags, trainers, photos, hours, exceptions, urls, equipment, contact, clubLimit.firstOrNull() ?: DEFAULT_CLUB_LIMIT, favouriteClubIds.contains(clubId))
        }.mapToDbResult().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /**
     * Contract charges as a stream, wrapped by mapToDbResult.
     */
    override fun contractChargesS(): Observable<DbLoadResult<List<DbContractCharge>>> {
        return db.contractChargeDao().contractChargesS()
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /**
     * startWith comes after mapToDbResult, so the first item is a ready Success with an empty
     * list, emitted before the DAO's first result.
     */
    override fun companiesS(): Observable<DbLoadResult<List<DbCompany>>> {
        return db.companyDao().loadAllO()
            .mapToDbResult()
            .startWith(DbLoadResult.Success(emptyList()))
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /**
     * Uses the same four cases as classesDetailsS, but over a window fixed from filter.from.
     */
    override fun daysWithBookedClassesS(filter: DaysFilter): Observable<DbLoadResult<Set<LocalDate>>> {
        val from = filter.from
        // The end of the window is always from plus 14 days; for example, a from at noon gives a
        // to at noon 14 days later.
        val to = from.plus(14, ChronoUnit.DAYS)
        val selectedClubsIds = filter.selectedClubsIds
        val tag = filter.tag

        // Each branch yields day strings, which are converted after the when.
        val daysWithBookedClassesS = when {
            selectedClubsIds == null -> {
                db.classesDao().loadDaysWithBookedClasses(from, to)
            }
            // An empty club selection gives no days and runs no query.
            selectedClubsIds.isEmpty() -> {
                Observable.just(emptyList())
            }
            // The single-club rule for tags applies here too, and it throws before any stream
            // exists.
            tag != null -> {
                require(selectedClubsIds.size == 1) { "Incorrect classes filter selectedClubsIds must have 1 element" }
                db.classesDao().loadDaysWithBookedClasses(from, to, tag.id, selectedClubsIds[0])
            }
            else -> {
                // Days with booked classes in any of the selected clubs.
                db.classesDao().loadDaysWithBookedClassesFromClubs(from, to, selectedClubsIds)
            }
        }
            .map { it.map(String::toLocalDate).toSet() }

        // Each DAO row is a day as text, parsed with toLocalDate and collected into a set, so a
        // day with several booked classes appears once.
        return daysWithBookedClassesS
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /**
     * Same cases and 14-day window as daysWithBookedClassesS, but reading the filter's properties
     * directly each time. The !! assertions come after the first branch has already handled a null
     * list.
     */
    override fun daysWithClassesS(filter: DaysFilter): Observable<DbLoadResult<Set<LocalDate>>> =
        when {
            // No club restriction: every day with classes in the window.
            filter.selectedClubsIds == null -> db.classesDao().loadDaysWithClasses(filter.from, filter.from.plus(14, ChronoUnit.DAYS))
            // Empty selection: an empty list of day strings, emitted once.
            filter.selectedClubsIds!!.isEmpty() -> Observable.just(emptyList<String>())
            // A tag requires exactly one club. Otherwise require throws IllegalArgumentException
            // to the caller.
            filter.tag != null -> {
                require(filter.selectedClubsIds!!.size == 1) { "Incorrect classes filter selectedClubsIds must have 1 element" }
                // Named arguments pass the same window, the tag id and the only selected club.
                db.classesDao().loadDaysWithClasses(
                    from = filter.from,
                    to = filter.from.plus(14, ChronoUnit.DAYS),
                    tagId = filter.tag!!.id,
                    clubId = filter.selectedClubsIds!![0]
                )
            }
            else -> db.classesDao().loadDaysWithClassesFromClubs(
                from = filter.from,
                to = filter.from.plus(14, ChronoUnit.DAYS),
                clubsIds = filter.selectedClubsIds
            )
        }.map { it.map { it.toLocalDate() }.toSet() }
            .mapToDbResult().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    /**
     * Favourite class types streamed as stored.
     */
    override fun favouriteClassesS(): Observable<DbLoadResult<List<DbFavouriteClassType>>> =
        db.favouriteClassesDao().favouriteClassesS()
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    /**
     * The same favourite clubs stream that clubDetailsS reduces to ids.
     */
    override fun favouriteClubsS(): Observable<DbLoadResult<List<DbFavouriteClub>>> =
        db.favouriteClubDao().favouriteClubsS()
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    /**
     * startWith emits the defaults, with all three favourite kinds disabled, before the stored
     * settings arrive.
     */
    override fun favouritesSettingsS(): Observable<DbLoadResult<DbFavouritesSettings>> =
        db.favouritesSettingsDao().load()
            .startWith(DEFAULT_FAVOURITES_SETTINGS)
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    /**
     * Favourite trainers streamed as stored.
     */
    override fun favouriteTrainersS(): Observable<DbLoadResult<List<DbFavouriteTrainer>>> =
        db.favouriteTrainerDao().favouriteTrainersS()
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    /**
     * Feature settings streamed as stored.
     */
    override fun featureSettingsS(): Observable<DbLoadResult<List<DbFeatureSetting>>> =
        db.featureSettingsDao().featureSettingsS()
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    /**
     * Emits Empty first. After both DAO streams have emitted, every change to either re-pairs
     * them, and no stored goal gives an empty result through mapOptionalToDbResult.
     */
    override fun goalWithProgressesS(): Observable<DbLoadResult<GoalWithProgresses>> =
        Observable.combineLatest(
            db.goalDao().goalS(),
            db.goalProgressDao().goalProgressesS(),
            ::goalWithProgressesCombiner
        )
            .mapOptionalToDbResult().startWith(DbLoadResult.Empty())
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    // Pairs the first stored goal with all goal progresses; empty when there is no goal.
    private fun goalWithProgressesCombiner(goals: List<Goal>, progresses: List<DbGoalProgress>): Optional<GoalWithProgresses> =
        goals.firstOrNull()?.let { GoalWithProgresses(it, progresses) }.optional

    /**
     * Despite the DAO method's name, the stream carries Long ids of payment plans for the company.
     */
    override fun paymentPlanIdsS(companyId: Long): Observable<DbLoadResult<List<Long>>> =
        db.paymentPlanDao().paymentPlansS(companyId)
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    /**
     * The raw stored pending orders, as opposed to the PendingOrder view in pendingOrdersS.
     */
    override fun dbPendingOrdersS(): Observable<DbLoadResult<List<DbPendingOrder>>> =
        db.pendingOrderDao().dbPendingOrdersS()
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    /**
     * The DAO query shapes each pending order into PendingOrder.
     */
    override fun pendingOrdersS(): Observable<DbLoadResult<List<PendingOrder>>> =
        db.pendingOrderDao().pendingOrdersS()
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    /**
     * No stored row gives a score with id 1 and 0 points, so the stream always carries a value.
     */
    override fun perfectScoreS(): Observable<DbLoadResult<DbPerfectScore>> =
        db.perfectScoreDao().perfectScoresS().map { it.getOrNull(0) ?: DbPerfectScore(id = 1, points = 0) }
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    /**
     * Levels streamed as stored.
     */
    override fun perfectScoreLevelsS(): Observable<DbLoadResult<List<DbPerfectScoreLevel>>> =
        db.perfectScoreLevelDao().perfectScoreLevelS()
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    /**
     * Only the row at index 0 is used. With no rows, settings with id 1 and false are emitted.
     */
    override fun perfectScoreSettingsS(): Observable<DbLoadResult<DbPerfectScoreSettings>> =
        db.perfectScoreSettingsDao().perfectScoreSettingsS()
            .map { it.getOrNull(0) ?: DbPerfectScoreSettings(1, false) }
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    /**
     * Starts with an empty list of bookings before the DAO's first result. Only subscribeOn is
     * applied in this chain.
     */
    override fun personalTrainingBookingsS(): Observable<DbLoadResult<List<DbPersonalTrainingBooking>>> =
        db.personalTrainingBookingsDao().personalTrainingsS()
            .startWith(emptyList<DbPersonalTrainingBooking>())
            .mapToDbResult()
            .subscribeOn(Schedulers.io())

    /**
     * Personal training types for one company.
     */
    override fun personalTrainingTypesS(companyId: Long): Observable<DbLoadResult<List<DbPersonalTrainingType>>> =
        db.personalTrainingTypesDao().personalTrainingTypeS(companyId)
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    /**
     * Product payment plans as shaped by the DAO query.
     */
    override fun productPaymentPlansS(): Observable<DbLoadResult<List<ProductPaymentPlan>>> =
        db.productPaymentPlanDao().productPaymentPlansS()
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    /**
     * One notification by id. Missing means an empty result.
     */
    override fun pushNotificationS(id: Long): Observable<DbLoadResult<DbPushNotification>> =
        db.pushNotificationDao().pushNotificationS(id)
            .map { it.firstOrNull().optional }
            .mapOptionalToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    /**
     * All stored notifications, including ones already marked read.
     */
    override fun pushNotificationsS(): Observable<DbLoadResult<List<DbPushNotification>>> =
        db.pushNotificationDao().pushNotificationsS()
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    /**
     * Product categories for one company.
     */
    override fun productCategoriesForCompanyS(companyId: Long): Observable<DbLoadResult<List<DbProductCategory>>> =
        db.productCategoryDao().productCategoriesS(companyId)
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    /**
     * Emits settings with id 1 and Instant.EPOCH first, then whatever the DAO emits from storage.
     */
    override fun rateAppDialogSettingsS(): Observable<DbLoadResult<DbRateAppDialogSettings>> =
        db.rateAppDialogSettingsDao().load().startWith(DbRateAppDialogSettings(1, Instant.EPOCH))
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    /**
     * Referrals and prizes are paired first, and that pair is then combined with the rules.
     * Nothing is emitted until all three DAO streams have emitted once.
     */
    override fun referralsDetailsS(): Observable<DbLoadResult<ReferralsDetails>> {
        val referralsS = db.referralDao().referralsS()
        val prizesS = db.referralsPrizeDao().referralsPrizesS()
        val rulesS = db.referralsRuleDao().referralsRulesS()
        // RxKotlin's two-source combineLatest emits Pairs, which referralsDetailsCombiner receives
        // as its first argument.
        return Observables.combineLatest(referralsS, prizesS)
            .let { Observable.combineLatest(it, rulesS, ::referralsDetailsCombiner) }
            .mapToDbResult().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /**
     * Uses the first stored rule, or emptyDbReferralsRule when there are none, so ReferralsDetails
     * always has a rule.
     */
    private fun referralsDetailsCombiner(
        referralsWithPrizes: Pair<List<Referral>, List<DbReferralsPrize>>,
        rules: List<DbReferralsRule>
    ): ReferralsDetails =
        ReferralsDetails(referralsWithPrizes.first, referralsWithPrizes.second, rules.firstOrNull() ?: emptyDbReferralsRule)

    /**
     * The DAO is given contractStatusNames to load by, and the results are sorted by each status's
     * index in that list. For example, a status at index 0 sorts before one at index 2, because 0
     * minus 2 is negative. The empty list is emitted first.
     */
    override fun remoteAccountContractsS(): Observable<DbLoadResult<List<RemoteAccountContract>>> =
        db.remoteAccountContractDao().loadByStatuses(contractStatusNames)
            .map { it.sortedWith(contractsComparator) }
            .startWith(emptyList<RemoteAccountContract>())
            .mapToDbResult().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    /**
     * Remote account details start with an empty list.
     */
    override fun remoteAccountsDetailsS(): Observable<DbLoadResult<List<RemoteAccountDetails>>> =
        db.remoteAccountDao().remoteAccountsDetailsS()
            .startWith(emptyList<RemoteAccountDetails>())
            .mapToDbResult().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    /**
     * types restricts which activities the DAO returns. Stats come for all activities and are
     * matched in the combiner.
     */
    override fun timelineActivitiesWithStatsS(types: List<String>): Observable<DbLoadResult<List<TimelineActivityWithStats>>> =
        Observable.combineLatest(
            db.timelineActivitiesDao().timelineActivityDetailsS(types),
            db.timelineActivitiesStatsDao().timelineActivityStatsS(),
            ::timelineActivitiesWithStatsCombiner
        )
            .mapToDbResult().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    // Attaches to each activity the stats stored for it.
    private fun timelineActivitiesWithStatsCombiner(
        activities: List<TimelineActivityDetails>,
        stats: List<DbTimelineActivityStat>
    ): List<TimelineActivityWithStats> {
        // Grouping once turns each lookup into a map access. For example, stats with activity ids
        // 5, 5 and 7 give id 5 two stats and id 7 one, and an activity 9 gets an empty list.
        val statsByActivityId = stats.groupBy { it.activityId }
        return activities.map { activity ->
            TimelineActivityWithStats(activity, statsByActivityId[activity.id] ?: emptyList())
        }
    }

    /**
     * Only the first details row is used. When there is none, the result is an empty Optional even
     * if stats exist for the id.
     */
    override fun timelineActivityWithStatsS(activityId: Long): Observable<DbLoadResult<TimelineActivityWithStats>> =
        Observables.combineLatest(
            db.timelineActivitiesDao().timelineActicityDetailsForIdS(activityId),
            db.timelineActivitiesStatsDao().timelineActivityStatsForActivityS(activityId)
        ) { details, stats ->
            details.firstOrNull()?.let { TimelineActivityWithStats(it, stats) }.optional
        }.mapOptionalToDbResult().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    /**
     * Tracking services without their configurations.
     */
    override fun trackingServicesS(): Observable<DbLoadResult<List<TrackingService>>> = db.trackingServiceDao()
        .trackingServicesS()
        .mapToDbResult()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())

    /**
     * Each service gets the configurations whose trackingServiceId equals its id, found by
     * scanning the whole configuration list once per service. The first item is a Success with an
     * empty list.
     */
    override fun trackingServicesWithConfigurationsS(): Observable<DbLoadResult<List<TrackingServiceWithConfigurations>>> = Observables.combineLatest(
        db.trackingServiceDao().trackingServicesS(),
        db.activityConfigurationDao().activitiesConfigurationsS()
    ) { services, configurations ->
        services.map { service ->
            TrackingServiceWithConfigurations(service, configurations.filter { it.trackingServiceId == service.id })
        }
    }
        .mapToDbResult()
        .startWith(DbLoadResult.Success(emptyList()))
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())

    /**
     * One service with its configurations. Both DAO streams must emit before anything is combined.
     */
    override fun trackingServiceWithConfigurationsS(trackingServiceId: Long): Observable<DbLoadResult<TrackingServiceWithConfigurations>> = Observables
        .combineLatest(
            db.trackingServiceDao().trackingServiceForIdS(trackingServiceId),
            db.activityConfigurationDao()
                .activitiesConfigurationsForTrackingServiceIdS(trackingServiceId)
        ) { service, configurations ->
            TrackingServiceWithConfigurations(service, configurations)
        }
        .mapToDbResult()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())

    /**
     * One trainer by id, or an empty result when missing.
     */
    override fun trainerS(trainerId: Long): Observable<DbLoadResult<Trainer>> = db.trainerDao().trainerS(trainerId)
        .map { it.firstOrNull().optional }
        .mapOptionalToDbResult()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())

    /**
     * The DAO's order is kept here. Only clubDetailsS sorts trainers with trainerComparator.
     */
    override fun trainersInClubS(clubId: Long): Observable<DbLoadResult<List<Trainer>>> = db.trainerDao()
        .trainersInClubS(clubId)
        .mapToDbResult()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())

    /**
     * Company trainers, starting with an empty list.
     */
    override fun trainersInCompanyS(companyId: Long): Observable<DbLoadResult<List<Trainer>>> = db.trainerDao()
        .trainersInCompanyS(companyId)
        .startWith(emptyList<Trainer>())
        .mapToDbResult()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())

    /**
     * Despite the load prefix, this is a stream of trainer skills for the company.
     */
    override fun loadDbTrainersSkillsInCompany(companyId: Long): Observable<DbLoadResult<List<DbTrainerSkill>>> = db.trainerSkillDao()
        .trainerSkillsInCompanyS(companyId)
        .mapToDbResult()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())

    /**
     * Which visits count as unrated is decided by the DAO query.
     */
    override fun unratedClassesVisitsS(): Observable<DbLoadResult<List<DbClassesVisit>>> = db.classesVisitsDao()
        .loadUnratedClassesVisits()
        .mapToDbResult()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())

    /**
     * Without a company id no query runs, and one Success with an empty list is emitted. Otherwise
     * the DAO streams upcoming classes relative to currentTime.
     */
    override fun upcomingClassesDetailsS(currentTime: Instant, companyId: Long?): Observable<DbLoadResult<List<FullClassesDetails>>> = if (companyId == null) {
        Observable.just<DbLoadResult<List<FullClassesDetails>>>(DbLoadResult.Success(emptyList()))
    } else {
        db.classesDao().loadUpcoming(currentTime, companyId).mapToDbResult()
    }
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())

    /**
     * The first row the DAO returns as the user account, or an empty result.
     */
    override fun userAccountS(): Observable<DbLoadResult<DbAccount>> = db.accountDao()
        .loadUserAccount()
        .map { it.firstOrNull().optional }
        .mapOptionalToDbResult()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())

    /**
     * Clubs the DAO selects as visible on the map.
     */
    override fun visibleClubsS(): Observable<DbLoadResult<List<DbClub>>> = db.clubDao()
        .clubsVisibleOnMapS()
        .mapToDbResult()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())

    /**
     * Every max timestamp falls back to 0L when the DAO's Maybe completes empty, as for an empty
     * table, so callers always get a number.
     */
    override fun loadDbAccountsMaxTimestamp(): Single<Long> = single(db.accountDao(), 0L, { it.maxTimestamp() })

    /**
     * Same 0L fallback for the notification settings table.
     */
    override fun loadDbAccountNotificationsSettingsMaxTimestamp(): Single<Long> = single(db.accountNotificationsSettingsDao(),
        0L,
        { it.maxTimestamp() })

    /**
     * Account products use the DAO's loadMaxTimestamp. Other DAOs name the query maxTimestamp or
     * loadDbMaxTimestamp.
     */
    override fun loadDbAccountProductsMaxTimestamp(): Single<Long> = single(db.accountProductDao(),
        0L,
        { it.loadMaxTimestamp() })

    override fun loadDbFamilyMembersMaxTimestamp(): Single<Long> = single(db.familyMemberDao(),
        0L,
        { it.maxTimestamp() })

    /**
     * Activity configurations are read with loadMaxTimestamp, with a 0L default.
     */
    override fun loadDbActivitiesConfigurationsMaxTimestamp(): Single<Long> = single(db.activityConfigurationDao(),
        0L,
        { it.loadMaxTimestamp() })

    override fun loadDbClassBookingsMaxTimestamp(): Single<Long> = single(db.classBookingDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbChallengesMaxTimestamp(): Single<Long> = single(db.challengeDao(),
        0L,
        { it.loadMaxTimestamp() })

    override fun loadDbChallengesAttendancesMaxTimestamp(): Single<Long> = single(db.challengeAttendanceDao(),
        0L,
        { it.loadMaxTimestamp() })

    override fun loadDbChallengesJoinsMaxTimestamp(): Single<Long> = single(db.challengeJoinDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbChallengesParticipantsMaxTimestamp(): Single<Long> = single(db.challengeParticipantDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbChallengesProgressesMaxTimestamp(): Single<Long> = single(db.challengeProgressDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbChallengesTrackingServicesMaxTimestamp(): Single<Long> = single(db.challengeTrackingServiceDao(),
        0L,
        { it.maxTimestamp() })

    /**
     * The company id is passed to the DAO query, so this value concerns that company's classes.
     */
    override fun loadDbClassesMaxTimestamp(companyId: Long): Single<Long> = single(db.classesDao(),
        0L,
        { it.loadMaxTimestamp(companyId) })

    override fun loadDbClassesParticipantsMaxTimestamp(): Single<Long> = single(db.classesParticipantsDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbClassesTagMaxTimestamp(): Single<Long> = single(db.classesTagDao(),
        0L,
        { it.maxTimestamp() })

    /**
     * Class types are also asked for by company.
     */
    override fun loadDbClassesTypesMaxTimestamp(companyId: Long): Single<Long> = single(db.classesTypeDao(),
        0L,
        { it.maxTimestamp(companyId) })

    override fun loadDbClassesTypesRatingSummariesMaxTimestamp(): Single<Long> = single(db.classesTypesRatingSummariesDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbClassesTypeTagMaxTimestamp(): Single<Long> = single(db.classesTypeTagDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbClassesRatingMaxTimestamp(): Single<Long> = single(db.classesRatingDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbClassesVisitsMaxTimestamp(): Single<Long> = single(db.classesVisitsDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbClubsMaxTimestamp(): Single<Long> = single(db.clubDao(),
        0L,
        { it.maxTimestamp() })

    /**
     * Club limits, photos, contacts, equipment and opening hours below are all queried by company
     * id.
     */
    override fun loadDbClubLimitsMaxTimestamp(companyId: Long): Single<Long> = single(db.clubLimitDao(),
        0L,
        { it.maxTimestamp(companyId) })

    override fun loadDbClubsPhotosMaxTimestamp(companyId: Long): Single<Long> = single(db.clubPhotoDao(),
        0L,
        { it.maxTimestamp(companyId) })

    override fun loadDbCompaniesMaxTimestamp(): Single<Long> = single(db.companyDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbCompetitionsMaxTimestamp(): Single<Long> = single(db.competitionDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbCompetitionsAttendancesMaxTimestamp(): Single<Long> = single(db.competitionAttendanceDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbCompetitionsJoinsMaxTimestamp(): Single<Long> = single(db.competitionJoinDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbCompetitionsParticipantsMaxTimestamp(): Single<Long> = single(db.competitionParticipantDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbCompetitionsProgressesMaxTimestamp(): Single<Long> = single(db.competitionProgressDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbCompetitionsTrackingServicesMaxTimestamp(): Single<Long> = single(db.competitionTrackingServiceDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbContactsMaxTimestamp(companyId: Long): Single<Long> = single(db.contactDao(),
        0L,
        { it.maxTimestamp(companyId) })

    override fun loadDbContractChargesMaxTimestamp(): Single<Long> = single(db.contractChargeDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbEquipmentMaxTimestamp(companyId: Long): Single<Long> = single(db.equipmentDao(),
        0L,
        { it.maxTimestamp(companyId) })

    /**
     * Favourite classes, clubs and trainers have separate maxima with the same 0L default.
     */
    override fun loadDbFavouriteClassesMaxTimestamp(): Single<Long> = single(db.favouriteClassesDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbFavouriteClubsMaxTimestamp(): Single<Long> = single(db.favouriteClubDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbFavouriteTrainersMaxTimestamp(): Single<Long> = single(db.favouriteTrainerDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbFeatureSettingsMaxTimestamp(): Single<Long> = single(db.featureSettingsDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbGoalsMaxTimestamp(): Single<Long> = single(db.goalDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbGoalsProgressesMaxTimestamp(): Single<Long> = single(db.goalProgressDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbOpeningHoursMaxTimestamp(companyId: Long): Single<Long> = single(db.openingHoursDao(),
        0L,
        { it.maxTimestamp(companyId) })

    /**
     * Opening hours exceptions use loadMaxTimestamp with the company id.
     */
    override fun loadDbOpeningHoursExceptionsMaxTimestamp(companyId: Long): Single<Long> = single(db.openingHoursExceptionsDao(),
        0L,
        { it.loadMaxTimestamp(companyId) })

    override fun loadDbPaymentPlansMaxTimestamp(): Single<Long> = single(db.paymentPlanDao(),
        0L,
        { it.loadMaxTimestamp() })

    override fun loadDbPerfectScoreLevelsMaxTimestamp(): Single<Long> = single(db.perfectScoreLevelDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbPersonalTrainingBookingsMaxTimestamp(): Single<Long> = single(db.personalTrainingBookingsDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbPersonalTrainingTypesMaxTimestamp(companyId: Long): Single<Long> = single(db.personalTrainingTypesDao(),
        0L,
        { it.maxTimestamp(companyId) })

    override fun loadDbProductsMaxTimestamp(): Single<Long> = single(db.productDao(),
        0L,
        { it.maxTimestamp() })

    /**
     * From here the return type is inferred from single as Single<Long>, with the same 0L default.
     */
    override fun loadDbProductsCategoriesMaxTimestamp() =
        single(db.productCategoryDao(), 0L) { it.loadMaxTimestamp() }

    override fun loadDbProductProductCategoriesMaxTimestamp() =
        single(db.productProductCategoryDao(), 0L) { it.loadMaxTimestamp() }

    override fun loadDbProductsClubsMaxTimestamp() =
        single(db.productClubDao(), 0L) { it.loadMaxTimestamp() }

    override fun loadDbProductPaymentPlansMaxTimestamp() =
        single(db.productPaymentPlanDao(), 0L) { it.loadMaxTimestamp() }

    override fun loadDbPushNotificationsMaxTimestamp() =
        single(db.pushNotificationDao(), 0L) { it.loadMaxTimestamp() }

    /**
     * The referral DAOs name the query loadDbMaxTimestamp. The default is still 0L.
     */
    override fun loadDbReferralsMaxTimestamp() =
        single(db.referralDao(), 0L) { it.loadDbMaxTimestamp() }

    override fun loadDbReferralsPrizesMaxTimestamp() =
        single(db.referralsPrizeDao(), 0L) { it.loadDbMaxTimestamp() }

    override fun loadDbReferralsRulesMaxTimestamp() =
        single(db.referralsRuleDao(), 0L) { it.loadDbMaxTimestamp() }

    override fun loadDbRemoteAccountsMaxTimestamp() =
        single(db.remoteAccountDao(), 0L) { it.loadDbMaxTimestamp() }

    override fun loadDbRemoteAccountContractsMaxTimestamp() =
        single(db.remoteAccountContractDao(), 0L) { it.loadDbMaxTimestamp() }

    override fun loadDbTimelineActivitiesMaxTimestamp() =
        single(db.timelineActivitiesDao(), 0L) { it.loadMaxTimestamp() }

    override fun loadDbTimelineActivitiesStatsMaxTimestamp() =
        single(db.timelineActivitiesStatsDao(), 0L) { it.loadDbMaxTimestamp() }

    /**
     * Trainers, trainer clubs, URLs and trainer skills take a company id in their max timestamp
     * query.
     */
    override fun loadDbTrainersMaxTimestamp(companyId: Long) =
        single(db.trainerDao(), 0L) { it.loadDbMaxTimestamp(companyId) }

    override fun loadDbTrainersClubsMaxTimestamp(companyId: Long) =
        single(db.trainerClubDao(), 0L) { it.loadDbMaxTimestamp(companyId) }

    override fun loadDbTrackingServicesMaxTimestamp() =
        single(db.trackingServiceDao(), 0L) { it.loadMaxTimestamp() }

    override fun loadDbTrackingServicesActivitiesMaxTimestamp() =
        single(db.trackingServiceActivityDao(), 0L) { it.loadMaxTimestamp() }

    override fun loadDbTrackingServicesConnectionsMaxTimestamp() =
        single(db.trackingServiceConnectionDao(), 0L) { it.loadMaxTimestamp() }

    override fun loadDbUrlsMaxTimestamp(companyId: Long) =
        single(db.urlDao(), 0L) { it.loadDbMaxTimestamp(companyId) }

    override fun loadDbTrainersSkillsMaxTimestamp(companyId: Long) =
        single(db.trainerSkillDao(), 0L) { it.loadDbMaxTimestamp(companyId) }

    /**
     * Clears run the DAO's delete inside a transaction on IO when subscribed. Depending on the
     * DAO, the method is deleteAll or clear.
     */
    override fun clearDbAccounts() =
        completable(db.accountDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbAccounts")

    override fun clearDbAccountNotificationsSettings() =
        completable(db.accountNotificationsSettingsDao()) { it.deleteAll() }
            .trace("PerfectGymDb", "clearDbAccountNotificationsSettings")

    /**
     * Account products are emptied with the DAO's clear.
     */
    override fun clearDbAccountProducts() =
        completable(db.accountProductDao()) { it.clear() }.trace("PerfectGymDb", "clearDbAccountProducts")

    override fun clearDbFamilyMembers() =
        completable(db.familyMemberDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbFamilyMembers")

    override fun clearDbActivitiesConfigurations() =
        completable(db.activityConfigurationDao()) { it.clear() }
            .trace("PerfectGymDb", "clearDbActivitiesConfigurations")

    /**
     * Traced as clearDbBookings.
     */
    override fun clearDbClassBookings() =
        completable(db.classBookingDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbBookings")

    override fun clearDbChallenges() =
        completable(db.challengeDao()) { it.clear() }.trace("PerfectGymDb", "clearDbChallenges")

    override fun clearDbChallengesAttendances() =
        completable(db.challengeAttendanceDao()) { it.clear() }
            .trace("PerfectGymDb", "clearDbChallengesAttendances")

    override fun clearDbChallengesJoins() =
        completable(db.challengeJoinDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbChallengesJoins")

    override fun clearDbChallengesParticipants() =
        completable(db.challengeParticipantDao()) { it.deleteAll() }
            .trace("PerfectGymDb", "clearDbChallengesParticipants")

    override fun clearDbChallengesProgresses() =
        completable(db.challengeProgressDao()) { it.deleteAll() }
            .trace("PerfectGymDb", "clearDbChallengesProgresses")

    override fun clearDbChallengesTrackingServices() =
        completable(db.challengeTrackingServiceDao()) { it.deleteAll() }
            .trace("PerfectGymDb", "clearDbChallengesTrackingServices")

    override fun clearDbCompanies() =
        completable(db.companyDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbCompanies")

    override fun clearDbContacts() =
        completable(db.contactDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbContacts")

    override fun clearDbContractCharges() =
        completable(db.contractChargeDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbContractCharges")

    override fun clearDbClasses() =
        completable(db.classesDao()) { it.clear() }.trace("PerfectGymDb", "clearDbClasses")

    override fun clearDbClassesParticipants() =
        completable(db.classesParticipantsDao()) { it.deleteAll() }
            .trace("PerfectGymDb", "clearDbClassesParticipants")

    /**
     * Traced as clearClassesRatings, without the Db part.
     */
    override fun clearDbClassesRatings() =
        completable(db.classesRatingDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearClassesRatings")

    override fun clearDbClassReminders() =
        completable(db.classReminderDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbClassReminders")

    /**
     * Removes one reminder through the DAO's deleteWithEventDetails, inside a transaction.
     */
    override fun deleteDbClassReminder(reminder: DbClassReminder) =
        completable(db.classReminderDao()) { it.deleteWithEventDetails(reminder) }
            .trace("PerfectGymDb", "deleteDbClassReminder")

    override fun clearDbClassesReminderSettings() =
        completable(db.classReminderSettingsDao()) { it.deleteAll() }
            .trace("PerfectGymDb", "clearDbClassReminderSettings")

    override fun clearDbClassesTags() =
        completable(db.classesTagDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbClassesTags")

    override fun clearDbClassesTypes() =
        completable(db.classesTypeDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbClassesTypes")

    override fun clearDbClassesTypeTags() =
        completable(db.classesTypeTagDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbClassesTypeTags")

    /**
     * Traced as clearClassesVisits.
     */
    override fun clearDbClassesVisits() =
        completable(db.classesVisitsDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearClassesVisits")

    override fun clearDbClubs() =
        completable(db.clubDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbClubs")

    override fun clearDbClubsPhotos() =
        completable(db.clubPhotoDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbClubsPhotos")

    override fun clearDbCompetitions() =
        completable(db.competitionDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbCompetitions")

    override fun clearDbCompetitionsAttendances() =
        completable(db.competitionAttendanceDao()) { it.deleteAll() }
            .trace("PerfectGymDb", "clearDbCompetitionsAttendances")

    override fun clearDbCompetitionsJoins() =
        completable(db.competitionJoinDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbCompetitionsJoins")

    override fun clearDbCompetitionsParticipants() =
        completable(db.competitionParticipantDao()) { it.deleteAll() }
            .trace("PerfectGymDb", "clearDbCompetitionsParticipants")

    override fun clearDbCompetitionsProgresses() =
        completable(db.competitionProgressDao()) { it.deleteAll() }
            .trace("PerfectGymDb", "clearDbCompetitionsProgresses")

    override fun clearDbCompetitionsTrackingServices() =
        completable(db.competitionTrackingServiceDao()) { it.deleteAll() }
            .trace("PerfectGymDb", "clearDbCompetitionsTrackingServices")

    override fun clearDbClubLimits() =
        completable(db.clubLimitDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbClubLimits")

    override fun clearDbEquipment() =
        completable(db.equipmentDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbEquipment")

    override fun clearDbFavouriteClasses() =
        completable(db.favouriteClassesDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbFavouriteClasses")

    override fun clearDbFavouriteClubs() =
        completable(db.favouriteClubDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbFavouriteClubs")

    override fun clearDbFavouriteTrainers() =
        completable(db.favouriteTrainerDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbFavouriteTrainers")

    override fun clearDbFavouritesSettings() =
        completable(db.favouritesSettingsDao()) { it.deleteAll() }
            .trace("PerfectGymDb", "clearDbFavouritesSettings")

    override fun clearDbFeatureSettings() =
        completable(db.featureSettingsDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbFeatureSettings")

    override fun clearDbGoals() =
        completable(db.goalDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbGoals")

    override fun clearDbGoalsProgresses() =
        completable(db.goalProgressDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbGoalsProgresses")

    override fun clearDbOpeningHours() =
        completable(db.openingHoursDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbOpeningHours")

    override fun clearDbOpeningHoursExceptions() =
        completable(db.openingHoursExceptionsDao()) { it.clear() }
            .trace("PerfectGymDb", "clearDbOpeningHoursExceptions")

    /**
     * Traced as clearDbPaymentPlan, in the singular.
     */
    override fun clearDbPaymentPlans() =
        completable(db.paymentPlanDao()) { it.clear() }.trace("PerfectGymDb", "clearDbPaymentPlan")

    override fun clearDbPendingOrders() =
        completable(db.pendingOrderDao()) { it.clear() }.trace("PerfectGymDb", "clearDbPendingOrders")

    /**
     * Removes the pending order matching paymentId. The rest are left in place.
     */
    override fun deletePendingOrder(paymentId: String) =
        completable(db.pendingOrderDao()) { it.delete(paymentId) }
            .trace("PerfectGymDb", "deletePendingOrder")

    override fun clearDbPerfectScores() =
        completable(db.perfectScoreDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbPerfectScores")

    override fun clearDbPerfectScoreLevels() =
        completable(db.perfectScoreLevelDao()) { it.deleteAll() }
            .trace("PerfectGymDb", "clearDbPerfectScoreLevels")

    override fun clearDbPerfectScoreSettings() =
        completable(db.perfectScoreSettingsDao()) { it.deleteAll() }
            .trace("PerfectGymDb", "clearDbPerfectScoreSettings")

    override fun clearDbPersonalTrainingBookings() =
        completable(db.personalTrainingBookingsDao()) { it.deleteAll() }
            .trace("PerfectGymDb", "clearDbPersonalTrainingBookings")

    override fun clearDbPersonalTrainingTypes() =
        completable(db.personalTrainingTypesDao()) { it.deleteAll() }
            .trace("PerfectGymDb", "clearDbPersonalTrainingTypes")

    override fun clearDbProducts() =
        completable(db.productDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbProducts")

    override fun clearDbProductsCategories() =
        completable(db.productCategoryDao()) { it.deleteAll() }
            .trace("PerfectGymDb", "clearDbProductsCategories")

    override fun clearDbProductProductCategories() =
        completable(db.productProductCategoryDao()) { it.deleteAll() }
            .trace("PerfectGymDb", "clearDbProductProductCategories")

    override fun clearDbProductsClubs() =
        completable(db.productClubDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbProductsClubs")


    /**
     * The remaining clears are one-liners with explicit Completable return types. All of them call
     * the DAO's clear.
     */
    override fun clearDbProductPaymentPlans(): Completable = completable(db.productPaymentPlanDao()) { it.clear() }.trace("PerfectGymDb", "clearDbProductPaymentPlans")
    override fun clearDbPushNotifications(): Completable = completable(db.pushNotificationDao()) { it.clear() }.trace("PerfectGymDb", "clearDbPushNotifications")
    override fun clearDbRateAppSettings(): Completable = completable(db.rateAppDialogSettingsDao()) { it.clear() }.trace("PerfectGymDb", "clearDbRateAppSettings")
    override fun clearDbReferrals(): Completable = completable(db.referralDao()) { it.clear() }.trace("PerfectGymDb", "clearDbReferrals")
    override fun clearDbReferralsPrizes(): Completable = completable(db.referralsPrizeDao()) { it.clear() }.trace("PerfectGymDb", "clearDbReferralsPrizes")
    override fun clearDbReferralsRules(): Completable = completable(db.referralsRuleDao()) { it.clear() }.trace("PerfectGymDb", "clearDbReferralsRules")
    override fun clearDbRemoteAccounts(): Completable = completable(db.remoteAccountDao()) { it.clear() }.trace("PerfectGymDb", "clearDbRemoteAccounts")
    override fun clearDbRemoteAccountContracts(): Completable = completable(db.remoteAccountContractDao()) { it.clear() }.trace("PerfectGymDb", "clearDbRemoteAccountContracts")
    override fun clearDbTimelineActivities(): Completable = completable(db.timelineActivitiesDao()) { it.clear() }.trace("PerfectGymDb", "clearDbTimelineActivities")
    override fun clearDbTimelineActivitiesStats(): Completable = completable(db.timelineActivitiesStatsDao()) { it.clear() }.trace("PerfectGymDb", "clearDbTimelineActivitiesStats")
    override fun clearDbTrackingServices(): Completable = completable(db.trackingServiceDao()) { it.clear() }.trace("PerfectGymDb", "clearDbTrackingServices")
    override fun clearDbTrackingServicesActivities(): Completable = completable(db.trackingServiceActivityDao()) { it.clear() }.trace("PerfectGymDb", "clearDbTrackingServicesActivities")
    override fun clearDbTrackingServicesConnections(): Completable = completable(db.trackingServiceConnectionDao()) { it.clear() }.trace("PerfectGymDb", "clearDbTrackingServicesConnections")
    override fun clearDbTrainers(): Completable = completable(db.trainerDao()) { it.clear() }.trace("PerfectGymDb", "clearDbTrainers")
    override fun clearDbTrainersClubs(): Completable = completable(db.trainerClubDao()) { it.clear() }.trace("PerfectGymDb", "clearDbTrainersClubs")
    override fun clearDbUrls(): Completable = completable(db.urlDao()) { it.clear() }.trace("PerfectGymDb", "clearDbUrls")
    override fun clearDbTrainersSkills(): Completable = completable(db.trainerSkillDao()) { it.clear() }.trace("PerfectGymDb", "clearDbTrainersSkills")

    /**
     * Runs the clears one after another with concatArray. Each starts only after the previous one
     * completes, and the first error stops the rest. The user-data clears run last, through
     * clearUserData.
     */
    override fun clearAllData(): Completable =
            Completable.concatArray(
                    clearDbClasses(),
                    clearDbClassesTags(),
                    clearDbClassesTypes(),
                    clearDbClassesTypeTags(),
                    clearDbClubs(),
                    clearDbClubsPhotos(),
                    clearDbClubLimits(),
                    clearDbContacts(),
                    clearDbCompanies(),
                    clearDbEquipment(),
                    clearDbOpeningHours(),
                    clearDbOpeningHoursExceptions(),
                    clearDbTrackingServices(),
                    clearDbTrackingServicesActivities(),
                    clearDbTrainers(),
                    clearDbUrls(),
                    clearUserData()
            ).logDbCall("clearAllData").trace("PerfectGymDb", "clearAllData")

    /**
     * Clears account-related tables and then ends with clearMembershipData. Contract charges,
     * perfect score levels and push notifications are in both lists, so a full clearUserData
     * clears them twice.
     */
    override fun clearUserData(): Completable =
            Completable.concatArray(
                    clearDbAccounts(),
                    clearDbAccountNotificationsSettings(),
                    clearDbFamilyMembers(),
                    clearDbActivitiesConfigurations(),
                    clearDbClassReminders(),
                    clearDbClassesReminderSettings(),
                    clearDbContractCharges(),
                    clearDbFavouritesSettings(),
                    clearDbGoals(),
                    clearDbGoalsProgresses(),
                    clearDbPerfectScoreLevels(),
                    clearDbPerfectScoreSettings(),
                    clearDbPushNotifications(),
                    clearDbRateAppSettings(),
                    clearDbRemoteAccounts(),
                    clearDbTimelineActivities(),
                    clearDbTimelineActivitiesStats(),
                    clearDbTrackingServicesConnections(),
                    clearMembershipData()
            ).logDbCall("clearUserData").trace("PerfectGymDb", "clearUserData")

    /**
     * logDbCall logs when the sequence is subscribed and logs a failure at error level. Each inner
     * clear is also traced under its own label.
     */
    override fun clearMembershipData(): Completable =
            Completable.concatArray(
                    clearDbAccountProducts(),
                    clearDbClassBookings(),
                    clearDbChallenges(),
                    clearDbChallengesAttendances(),
                    clearDbChallengesJoins(),
                    clearDbChallengesParticipants(),
                    clearDbChallengesProgresses(),
                    clearDbChallengesTrackingServices(),
                    clearDbClassesParticipants(),
                    clearDbClassesRatings(),
                    clearDbClassesVisits(),
                    clearDbCompetitions(),
                    clearDbCompetitionsAttendances(),
                    clearDbCompetitionsJoins(),
                    clearDbCompetitionsParticipants(),
                    clearDbCompetitionsProgresses(),
                    clearDbCompetitionsTrackingServices(),
                    clearDbContractCharges(),
                    clearDbFavouriteClasses(),
                    clearDbFavouriteClubs(),
                    clearDbFavouriteTrainers(),
                    clearDbFeatureSettings(),
                    clearDbPaymentPlans(),
                    clearDbPerfectScores(),
                    clearDbPerfectScoreLevels(),
                    clearDbPersonalTrainingBookings(),
                    clearDbProducts(),
                    clearDbProductsClubs(),
                    clearDbProductsCategories(),
                    clearDbProductProductCategories(),
                    clearDbProductPaymentPlans(),
                    clearDbPushNotifications(),
                    clearDbReferrals(),
                    clearDbReferralsPrizes(),
                    clearDbReferralsRules(),
                    clearDbRemoteAccountContracts()
            ).logDbCall("clearMembershipData").trace("PerfectGymDb", "clearMembershipData")

    /**
     * Prunes classes and personal training bookings with a cut-off 7 days back, and push
     * notifications with one 183 days back, in that order. What counts as outdated against each
     * cut-off is decided by the DAO.
     */
    override fun clearOutdatedEntities(currentTime: Instant): Completable =
        Completable.concatArray(
            clearOutdatedClasses(currentTime),
            clearOutdatedPersonalTrainingBookings(currentTime),
            clearOutdatedPushNotifications(currentTime)
        ).trace("PerfectGymDb", "clearOutdatedEntities")

    /**
     * The cut-off is passed to the classes DAO as zoned text rather than as an Instant.
     */
    private fun clearOutdatedClasses(currentTime: Instant): Completable =
        completable(db.classesDao()) {
            // For a currentTime T, the text is T minus 7 days, rendered in the zone DI provides.
            it.clearOutdated(outdatedThreshold(currentTime, MEMBERSHIP_OUTDATED_THRESHOLD_DAYS))
        }.trace("PerfectGymDb", "clearOutdatedClasses")

    private fun clearOutdatedPersonalTrainingBookings(currentTime: Instant): Completable =
        completable(db.personalTrainingBookingsDao()) {
            // Bookings use the same 7-day cut-off as classes.
            it.clearOutdated(outdatedThreshold(currentTime, MEMBERSHIP_OUTDATED_THRESHOLD_DAYS))
        }.trace("PerfectGymDb", "clearOutdatedPersonalTrainingBookings")

    private fun clearOutdatedPushNotifications(currentTime: Instant): Completable =
        completable(db.pushNotificationDao()) {
            // Notifications get the longer, 183-day cut-off.
            it.clearOutdated(outdatedThreshold(currentTime, NOTIFICATIONS_OUTDATED_THRESHOLD_DAYS))
        }.trace("PerfectGymDb", "clearOutdatedPushNotifications")

    // The moment `days` days before currentTime, in the app's time zone, as text for the DAO queries.
    private fun outdatedThreshold(currentTime: Instant, days: Long): String =
        currentTime.minus(days, ChronoUnit.DAYS)
            .atZone(DI.provideTimeZoneId())
            .toString()

    /**
     * Calls each DAO's clearDeleted in sequence, each in its own transaction, so rows already
     * cleared stay cleared if a later step fails. The first failure stops the remaining steps.
     */
    override fun clearAllDeletedData(): Completable =
        Completable.concatArray(
            clearDeletedDbAccounts(),
            clearDeletedDbAccountProducts(),
            clearDeletedDbActivitiesConfigurations(),
            clearDeletedDbBookings(),
            clearDeletedDbChallenges(),
            clearDeletedDbChallengesAttendances(),
            clearDeletedDbChallengesJoins(),
            clearDeletedDbChallengesParticipants(),
            clearDeletedDbChallengesProgresses(),
            clearDeletedDbChallengesTrackingServices(),
            clearDeletedDbCompanies(),
            clearDeletedDbCompetitions(),
            clearDeletedDbCompetitionsAttendances(),
            clearDeletedDbCompetitionsJoins(),
            clearDeletedDbCompetitionsParticipants(),
            clearDeletedDbCompetitionsProgresses(),
            clearDeletedDbCompetitionsTrackingServices(),
            clearDeletedDbContractCharges(),
            clearDeletedDbClasses(),
            clearDeletedDbClassesParticipants(),
            clearDeletedDbClassesTags(),
            clearDeletedDbClassesTypes(),
            clearDeletedDbClassesTypeTags(),
            clearDeletedDbClubs(),
            clearDeletedDbClubsLimits(),
            clearDeletedDbClubsPhotos(),
            clearDeletedDbContacts(),
            clearDeletedDbEquipment(),
            clearDeletedDbFamilyMembers(),
            clearDeletedDbFavouriteClasses(),
            clearDeletedDbFavouriteClubs(),
            clearDeletedDbFavouriteTrainers(),
            clearDeletedDbGoals(),
            clearDeletedDbGoalsProgresses(),
            clearDeletedDbOpeningHours(),
            clearDeletedDbOpeningHoursExceptions(),
            clearDeletedDbPerfectScoreLevels(),
            clearDeletedDbPersonalTrainingBookings(),
            clearDeletedDbPersonalTrainingTypes(),
            clearDeletedDbProducts(),
            clearDeletedDbProductsCategories(),
            clearDeletedDbProductProductCategories(),
            clearDeletedDbProductsClubs(),
            clearDeletedDbProductPaymentPlans(),
            clearDeletedDbPushNotifications(),
            clearDeletedDbRemoteAccounts(),
            clearDeletedDbReferrals(),
            clearDeletedDbReferralsPrizes(),
            clearDeletedDbReferralsRules(),
            clearDeletedDbRemoteAccountContracts(),
            clearDeletedDbTimelineActivities(),
            clearDeletedDbTimelineActivitiesStats(),
            clearDeletedDbTrackingServices(),
            clearDeletedDbTrackingServicesActivities(),
            clearDeletedDbTrackingServicesConnections(),
            clearDeletedDbTrainers(),
            clearDeletedDbTrainersClubs(),
            clearDeletedDbTrainersSkills(),
            clearDeletedDbUrls()
        ).logDbCall("clearAllDeletedData").trace("PerfectGymDb", "clearAllDeletedData")

    /**
     * These helpers carry no trace of their own. Only the whole clearAllDeletedData sequence is
     * traced and logged.
     */
    private fun clearDeletedDbAccounts(): Completable =
        completable(db.accountDao()) { it.clearDeleted() }

    private fun clearDeletedDbAccountProducts(): Completable =
        completable(db.accountProductDao()) { it.clearDeleted() }

    private fun clearDeletedDbFamilyMembers(): Completable =
        completable(db.familyMemberDao()) { it.clearDeleted() }

    private fun clearDeletedDbActivitiesConfigurations(): Completable =
        completable(db.activityConfigurationDao()) { it.clearDeleted() }

    /**
     * The class booking DAO's clearDeleted is reached through clearDeletedDbBookings.
     */
    private fun clearDeletedDbBookings(): Completable =
        completable(db.classBookingDao()) { it.clearDeleted() }

    private fun clearDeletedDbChallenges(): Completable =
        completable(db.challengeDao()) { it.clearDeleted() }

    private fun clearDeletedDbChallengesAttendances(): Completable =
        completable(db.challengeAttendanceDao()) { it.clearDeleted() }

    private fun clearDeletedDbChallengesJoins(): Completable =
        completable(db.challengeJoinDao()) { it.clearDeleted() }

    private fun clearDeletedDbChallengesParticipants(): Completable =
        completable(db.challengeParticipantDao()) { it.clearDeleted() }

    private fun clearDeletedDbChallengesProgresses(): Completable =
        completable(db.challengeProgressDao()) { it.clearDeleted() }

    private fun clearDeletedDbChallengesTrackingServices(): Completable =
        completable(db.challengeTrackingServiceDao()) { it.clearDeleted() }

    private fun clearDeletedDbClasses(): Completable =
        completable(db.classesDao()) { it.clearDeleted() }

    private fun clearDeletedDbClassesParticipants(): Completable =
        completable(db.classesParticipantsDao()) { it.clearDeleted() }

    private fun clearDeletedDbClassesTypes(): Completable =
        completable(db.classesTypeDao()) { it.clearDeleted() }

    private fun clearDeletedDbClassesTypeTags(): Completable =
        completable(db.classesTypeTagDao()) { it.clearDeleted() }

    private fun clearDeletedDbClassesTags(): Completable =
        completable(db.classesTagDao()) { it.clearDeleted() }

    /**
     * Holds constants and reusable DAO blocks. The blocks need no instance state.
     */
    companion object {
        /**
         * The trace category used by the first group of saves. Later methods write the same text
         * inline.
         */
        private const val PERFORMANCE_ENTITY = "PerfectGymDb"

        /**
         * Cut-off age in days for classes and personal training bookings in clearOutdatedEntities.
         */
        private const val MEMBERSHIP_OUTDATED_THRESHOLD_DAYS = 7L
        /**
         * Cut-off age in days for push notifications in clearOutdatedEntities.
         */
        private const val NOTIFICATIONS_OUTDATED_THRESHOLD_DAYS = 183L

        /**
         * Stored as function values with the DAO as receiver. They fit the two-argument
         * completable helper because, in Kotlin, a function type with receiver D.() -> Unit is
         * interchangeable with (D) -> Unit.
         */
        private val clearDeletedDbClubsBlock: DbClubDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbClubsLimitsBlock: DbClubLimitDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbClubsPhotosBlock: DbClubPhotoDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbCompaniesBlock: DbCompanyDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbCompetitionsBlock: DbCompetitionDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbCompetitionsAttendancesBlock: DbCompetitionAttendanceDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbCompetitionsJoinsBlock: DbCompetitionJoinDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbCompetitionsProgressesBlock: DbCompetitionProgressDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbCompetitionsParticipantsBlock: DbCompetitionParticipantDao.() -> Unit = {
            clearDeleted()
        }
        /**
         * Same pattern as the other blocks, only with the lambda on its own lines because of the
         * long type.
         */
        private val clearDeletedDbCompetitionsTrackingServicesBlock: DbCompetitionTrackingServiceDao.() -> Unit =
            {
                clearDeleted()
            }
        private val clearDeletedDbContactsBlock: DbContactDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbContractChargesBlock: DbContractChargeDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbEquipmentBlock: DbEquipmentDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbFavouriteClassesBlock: DbFavouriteClassesDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbFavouriteClubsBlock: DbFavouriteClubDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbFavouriteTrainersBlock: DbFavouriteTrainerDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbGoalsBlock: DbGoalDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbGoalsProgressesBlock: DbGoalProgressDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbOpeningHoursBlock: DbOpeningHoursDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbOpeningHoursExceptionsBlock: DbOpeningHoursExceptionsDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbPerfectScoreLevelsBlock: DbPerfectScoreLevelDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbPersonalTrainingBookingsBlock: DbPersonalTrainingBookingDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbPersonalTrainingTypesBlock: DbPersonalTrainingTypeDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbProductsBlock: DbProductDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbProductsCategoriesBlock: DbProductCategoryDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbProductsClubsBlock: DbProductClubDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbProductProductCategoriesBlock: DbProductProductCategoryDao.() -> Unit =
            {
                clearDeleted()
            }
        private val clearDeletedDbProductPaymentPlansBlock: DbProductPaymentPlanDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbPushNotificationsBlock: DbPushNotificationDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbReferralsBlock: DbReferralDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbReferralsPrizesBlock: DbReferralsPrizeDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbReferralsRulesBlock: DbReferralsRuleDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbRemoteAccountsBlock: DbRemoteAccountDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbRemoteAccountContractsBlock: DbRemoteAccountContractDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbTimelineActivitiesBlock: DbTimelineActivityDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbTimelineActivitiesStatsBlock: DbTimelineActivityStatDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbTrackingServicesBlock: DbTrackingServiceDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbTrackingServicesActivitiesBlock: DbTrackingServiceActivityDao.() -> Unit =
            {
                clearDeleted()
            }
        private val clearDeletedDbTrackingServicesConnectionsBlock: DbTrackingServiceConnectionDao.() -> Unit =
            {
                clearDeleted()
            }
        private val clearDeletedDbTrainersBlock: DbTrainerDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbTrainersClubsBlock: DbTrainerClubDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbUrlsBlock: DbUrlDao.() -> Unit = {
            clearDeleted()
        }
        private val clearDeletedDbTrainersSkillsBlock: DbTrainerSkillDao.() -> Unit = {
            clearDeleted()
        }

        /**
         * A function rather than a stored value, because each call must capture its own id in the
         * returned block.
         */
        private fun markNotificationAsReadBlock(id: Long): DbPushNotificationDao.() -> Unit = {
            updateIsRead(id)
        }

        /**
         * Written as an anonymous function with receiver. Its inferred type is
         * DbPushNotificationDao.() -> Unit, like the lambdas above.
         */
        private val markAllNotificationsAsReadBlock = fun DbPushNotificationDao.() {
            // Called on the DAO receiver inside the transaction that the two-argument completable
            // opens.
            updateAllIsRead()
        }

    }

    /**
     * Hands a companion-object block to the two-argument completable helper. The block runs inside
     * a transaction when subscribed.
     */
    private fun clearDeletedDbClubs() = completable(db.clubDao(), clearDeletedDbClubsBlock)

    private fun clearDeletedDbClubsLimits() =
        completable(db.clubLimitDao(), clearDeletedDbClubsLimitsBlock)

    private fun clearDeletedDbClubsPhotos() =
        completable(db.clubPhotoDao(), clearDeletedDbClubsPhotosBlock)

    private fun clearDeletedDbCompanies() =
        completable(db.companyDao(), clearDeletedDbCompaniesBlock)

    private fun clearDeletedDbCompetitions() =
        completable(db.competitionDao(), clearDeletedDbCompetitionsBlock)

    /**
     * Same wrapper, with the arguments split over lines.
     */
    private fun clearDeletedDbCompetitionsAttendances() =
        completable(
            db.competitionAttendanceDao(),
            clearDeletedDbCompetitionsAttendancesBlock
        )

    private fun clearDeletedDbCompetitionsJoins() =
        completable(db.competitionJoinDao(), clearDeletedDbCompetitionsJoinsBlock)

    private fun clearDeletedDbCompetitionsProgresses() =
        completable(
            db.competitionProgressDao(),
            clearDeletedDbCompetitionsProgressesBlock
        )

    private fun clearDeletedDbCompetitionsParticipants() =
        completable(
            db.competitionParticipantDao(),
            clearDeletedDbCompetitionsParticipantsBlock
        )

    private fun clearDeletedDbCompetitionsTrackingServices() =
        completable(
            db.competitionTrackingServiceDao(),
            clearDeletedDbCompetitionsTrackingServicesBlock
        )

    private fun clearDeletedDbContacts() = completable(db.contactDao(), clearDeletedDbContactsBlock)

    private fun clearDeletedDbContractCharges() =
        completable(db.contractChargeDao(), clearDeletedDbContractChargesBlock)

    private fun clearDeletedDbEquipment() = completable(db.equipmentDao(), clearDeletedDbEquipmentBlock)

    private fun clearDeletedDbFavouriteClasses() =
        completable(
            db.favouriteClassesDao(),
            clearDeletedDbFavouriteClassesBlock
        )

    private fun clearDeletedDbFavouriteClubs() =
        completable(db.favouriteClubDao(), clearDeletedDbFavouriteClubsBlock)

    private fun clearDeletedDbFavouriteTrainers() =
        completable(
            db.favouriteTrainerDao(),
            clearDeletedDbFavouriteTrainersBlock
        )

    private fun clearDeletedDbGoals() = completable(db.goalDao(), clearDeletedDbGoalsBlock)

    private fun clearDeletedDbGoalsProgresses() =
        completable(db.goalProgressDao(), clearDeletedDbGoalsProgressesBlock)

    private fun clearDeletedDbOpeningHours() =
        completable(db.openingHoursDao(), clearDeletedDbOpeningHoursBlock)

    private fun clearDeletedDbOpeningHoursExceptions() =
        completable(
            db.openingHoursExceptionsDao(),
            clearDeletedDbOpeningHoursExceptionsBlock
        )

    private fun clearDeletedDbPerfectScoreLevels() =
        completable(
            db.perfectScoreLevelDao(),
            clearDeletedDbPerfectScoreLevelsBlock
        )

    private fun clearDeletedDbPersonalTrainingBookings() =
        completable(
            db.personalTrainingBookingsDao(),
            clearDeletedDbPersonalTrainingBookingsBlock
        )

    private fun clearDeletedDbPersonalTrainingTypes() =
        completable(
            db.personalTrainingTypesDao(),
            clearDeletedDbPersonalTrainingTypesBlock
        )

    private fun clearDeletedDbProducts() = completable(db.productDao(), clearDeletedDbProductsBlock)

    private fun clearDeletedDbProductsCategories() =
        completable(db.productCategoryDao(), clearDeletedDbProductsCategoriesBlock)

    private fun clearDeletedDbProductsClubs() =
        completable(db.productClubDao(), clearDeletedDbProductsClubsBlock)

    private fun clearDeletedDbProductProductCategories() =
        completable(
            db.productProductCategoryDao(),
            clearDeletedDbProductProductCategoriesBlock
        )

    private fun clearDeletedDbProductPaymentPlans() =
        completable(
            db.productPaymentPlanDao(),
            clearDeletedDbProductPaymentPlansBlock
        )

    private fun clearDeletedDbPushNotifications() =
        completable(
            db.pushNotificationDao(),
            clearDeletedDbPushNotificationsBlock
        )

    private fun clearDeletedDbReferrals() = completable(db.referralDao(), clearDeletedDbReferralsBlock)

    private fun clearDeletedDbReferralsPrizes() =
        completable(db.referralsPrizeDao(), clearDeletedDbReferralsPrizesBlock)

    private fun clearDeletedDbReferralsRules() =
        completable(db.referralsRuleDao(), clearDeletedDbReferralsRulesBlock)

    private fun clearDeletedDbRemoteAccounts() =
        completable(
            db.remoteAccountDao(),
            clearDeletedDbRemoteAccountsBlock
        )

    private fun clearDeletedDbRemoteAccountContracts() =
        completable(
            db.remoteAccountContractDao(),
            clearDeletedDbRemoteAccountContractsBlock
        )

    private fun clearDeletedDbTimelineActivities() =
        completable(
            db.timelineActivitiesDao(),
            clearDeletedDbTimelineActivitiesBlock
        )

    private fun clearDeletedDbTimelineActivitiesStats() =
        completable(
            db.timelineActivitiesStatsDao(),
            clearDeletedDbTimelineActivitiesStatsBlock
        )

    private fun clearDeletedDbTrackingServices() =
        completable(
            db.trackingServiceDao(),
            clearDeletedDbTrackingServicesBlock
        )

    private fun clearDeletedDbTrackingServicesActivities() =
        completable(
            db.trackingServiceActivityDao(),
            clearDeletedDbTrackingServicesActivitiesBlock
        )

    private fun clearDeletedDbTrackingServicesConnections() =
        completable(
            db.trackingServiceConnectionDao(),
            clearDeletedDbTrackingServicesConnectionsBlock
        )

    private fun clearDeletedDbTrainers() = completable(db.trainerDao(), clearDeletedDbTrainersBlock)

    private fun clearDeletedDbTrainersClubs() =
        completable(db.trainerClubDao(), clearDeletedDbTrainersClubsBlock)

    private fun clearDeletedDbUrls() = completable(db.urlDao(), clearDeletedDbUrlsBlock)

    private fun clearDeletedDbTrainersSkills() =
        completable(db.trainerSkillDao(), clearDeletedDbTrainersSkillsBlock)

    /**
     * Builds the block for this id, then runs it in a transaction. updateIsRead is a DAO call.
     */
    override fun markNotificationAsRead(id: Long) =
        completable(db.pushNotificationDao(), markNotificationAsReadBlock(id))
            .trace("PerfectGymDb", "markNotificationAsRead")

    /**
     * Marks every stored notification as read through the DAO's updateAllIsRead, in one
     * transaction.
     */
    override fun markAllNotificationsAsRead() =
        completable(db.pushNotificationDao(), markAllNotificationsAsReadBlock)
            .trace("PerfectGymDb", "markAllNotificationsAsRead")

    /**
     * Closes the Room database that every DAO in this class comes from.
     */
    override fun close() = db.close()

    // Runs the block on the DAO inside a database transaction, on the IO scheduler.
    private fun <D> completable(event: D, block: (D) -> Unit): Completable =
        Completable.fromAction {
            // runInTransaction commits only if the block returns normally. An exception rolls the
            // transaction back and propagates out of fromAction, reaching the subscriber as an
            // error, so a block with several DAO calls applies all of them or none.
            db.runInTransaction {
                block(event)
            }
        }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    /**
     * Calls block at once to get the DAO's Maybe. subscribeOn then applies to that Maybe, and a
     * Maybe that completes empty becomes empty.
     */
    private fun <D, E> single(event: D, empty: E, block: (D) -> Maybe<E>): Single<E> =
        block(event).toSingle(empty).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    /**
     * Fixes the default to an empty list, so a missing list result is never an error.
     */
    private fun <D, E> singleList(event: D, block: (D) -> Maybe<List<E>>): Single<List<E>> =
        single(event, emptyList(), block)

    // The same, called on the DAO with the block's receiver being the DAO.
    @JvmName("completableOn")
    private fun <D> D.completable(block: D.() -> Unit): Completable = completable(this, block)

    /**
     * An extension compiles to a JVM function whose first parameter is the receiver. Without a
     * distinct JvmName it would have the same JVM signature as the three-argument single above,
     * and the same goes for the completable pair.
     */
    @JvmName("singleOn")
    private fun <D, E> D.single(empty: E, block: D.() -> Maybe<E>): Single<E> = single(this, empty, block)

    /**
     * The separate JvmName avoids the same signature clash with singleList(event, block).
     */
    @JvmName("singleListOn")
    private fun <D, E> D.singleList(block: D.() -> Maybe<List<E>>): Single<List<E>> = singleList(this, block)

    /**
     * Room provides the implementation of this class. Each accessor returns the DAO for one group
     * of tables, and the db field is the only instance this class uses.
     */
    internal abstract class DB : RoomDatabase() {
        abstract fun accountDao(): DbAccountDao
        abstract fun accountProductDao(): DbAccountProductDao
        abstract fun activityConfigurationDao(): DbActivityConfigurationDao
        abstract fun accountNotificationsSettingsDao(): DbAccountNotificationsSettingsDao
        abstract fun challengeDao(): DbChallengeDao
        abstract fun challengeAttendanceDao(): DbChallengeAttendanceDao
        abstract fun challengeParticipantDao(): DbChallengeParticipantDao
        abstract fun challengeProgressDao(): DbChallengeProgressDao
        abstract fun challengeJoinDao(): DbChallengeJoinDao
        abstract fun challengeTrackingServiceDao(): DbChallengeTrackingServiceDao
        abstract fun classBookingDao(): DbClassBookingDao
        abstract fun classesRatingDao(): DbClassesRatingDao
        abstract fun classReminderDao(): DbClassReminderDao
        abstract fun classReminderSettingsDao(): DbClassReminderSettingsDao
        abstract fun classesDao(): DbClassesDao
        abstract fun classesVisitsDao(): DbClassesVisitDao
        abstract fun classesParticipantsDao(): DbClassesParticipantsDao
        abstract fun classesTagDao(): DbClassesTagDao
        abstract fun classesTypeTagDao(): DbClassesTypeTagDao
        abstract fun classesTypesRatingSummariesDao(): DbClassesTypesRatingSummaryDao
        abstract fun classesTypeDao(): DbClassesTypeDao
        abstract fun clubDao(): DbClubDao
        abstract fun clubLimitDao(): DbClubLimitDao
        abstract fun clubPhotoDao(): DbClubPhotoDao
        abstract fun companyDao(): DbCompanyDao
        abstract fun competitionDao(): DbCompetitionDao
        abstract fun competitionAttendanceDao(): DbCompetitionAttendanceDao
        abstract fun competitionJoinDao(): DbCompetitionJoinDao
        abstract fun competitionParticipantDao(): DbCompetitionParticipantDao
        abstract fun competitionProgressDao(): DbCompetitionProgressDao
        abstract fun competitionTrackingServiceDao(): DbCompetitionTrackingServiceDao
        abstract fun contactDao(): DbContactDao
        abstract fun contractChargeDao(): DbContractChargeDao
        abstract fun equipmentDao(): DbEquipmentDao
        abstract fun favouriteClassesDao(): DbFavouriteClassesDao
        abstract fun favouriteClubDao(): DbFavouriteClubDao
        abstract fun favouriteTrainerDao(): DbFavouriteTrainerDao
        abstract fun familyMemberDao(): DbFamilyMemberDao
        abstract fun favouritesSettingsDao(): DbFavouritesSettingsDao
        abstract fun featureSettingsDao(): DbFeatureSettingsDao
        abstract fun goalDao(): DbGoalDao
        abstract fun goalProgressDao(): DbGoalProgressDao
        abstract fun openingHoursDao(): DbOpeningHoursDao
        abstract fun openingHoursExceptionsDao(): DbOpeningHoursExceptionsDao
        abstract fun paymentPlanDao(): DbPaymentPlanDao
        abstract fun pendingOrderDao(): DbPendingOrderDao
        abstract fun perfectScoreDao(): DbPerfectScoreDao
        abstract fun perfectScoreLevelDao(): DbPerfectScoreLevelDao
        abstract fun perfectScoreSettingsDao(): DbPerfectScoreSettingsDao
        abstract fun personalTrainingBookingsDao(): DbPersonalTrainingBookingDao
        abstract fun personalTrainingTypesDao(): DbPersonalTrainingTypeDao
        abstract fun productDao(): DbProductDao
        abstract fun productCategoryDao(): DbProductCategoryDao
        abstract fun productClubDao(): DbProductClubDao
        abstract fun productPaymentPlanDao(): DbProductPaymentPlanDao
        abstract fun productProductCategoryDao(): DbProductProductCategoryDao
        abstract fun pushNotificationDao(): DbPushNotificationDao
        abstract fun rateAppDialogSettingsDao(): DbRateAppDialogSettingsDao
        abstract fun referralDao(): DbReferralDao
        abstract fun referralsPrizeDao(): DbReferralsPrizeDao
        abstract fun referralsRuleDao(): DbReferralsRuleDao
        abstract fun remoteAccountDao(): DbRemoteAccountDao
        abstract fun remoteAccountContractDao(): DbRemoteAccountContractDao
        abstract fun timelineActivitiesDao(): DbTimelineActivityDao
        abstract fun timelineActivitiesStatsDao(): DbTimelineActivityStatDao
        abstract fun trackingServiceDao(): DbTrackingServiceDao
        abstract fun trackingServiceActivityDao(): DbTrackingServiceActivityDao
        abstract fun trackingServiceConnectionDao(): DbTrackingServiceConnectionDao
        abstract fun trainerDao(): DbTrainerDao
        abstract fun trainerClubDao(): DbTrainerClubDao
        abstract fun trainerSkillDao(): DbTrainerSkillDao
        abstract fun urlDao(): DbUrlDao
    }
}

// Saves only when there is something to save.
private fun <T> List<T>.doIfNotEmpty(save: (List<T>) -> Completable): Completable =
    if (isEmpty()) Completable.complete() else save(this)

// A constraint violation while saving names the call and the data that broke it.
private fun Completable.wrapConstraintError(method: String, data: Any): Completable =
    onErrorResumeNext { error ->
        Completable.error(
            if (error is SQLiteConstraintException) IllegalStateException("$method: constraint violated by $data", error)
            else error
        )
    }

/**
 * Logs on subscription and, at error level, on failure. Successful completion is not logged here.
 */
private fun Completable.logDbCall(method: String): Completable =
    doOnSubscribe { log("PerfectGymDb $method") }
        .doOnError { log("PerfectGymDb $method failed: $it", LogLevel.ERROR) }

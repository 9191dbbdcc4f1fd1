package com.talsatro.perfectgym.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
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
import com.talsatro.perfectgym.data.DbClasses
import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.data.DbClassesRating
import com.talsatro.perfectgym.data.DbClubLimit
import com.talsatro.perfectgym.data.DbCompany
import com.talsatro.perfectgym.data.DbContact
import com.talsatro.perfectgym.data.DbFamilyMember
import com.talsatro.perfectgym.data.DbFavouritesSettings
import com.talsatro.perfectgym.data.RemoteAccountContract
import com.talsatro.perfectgym.data.Trainer
import com.talsatro.perfectgym.util.trace
import io.reactivex.Completable

class RoomPerfectGymDb(
        context: Context,
        name: String = "perfect-gym-db",
        inMemory: Boolean = false
) : PerfectGymDb {

    private val db: DB = if (inMemory) {
        Room.inMemoryDatabaseBuilder(context, DB::class.java).build()

    } else {
        Room.databaseBuilder(context, DB::class.java, name)
                .addMigrations(MIGRATION_39_40,
                        MIGRATION_40_41,
                        MIGRATION_41_42,
                        MIGRATION_42_43)
                .fallbackToDestructiveMigration()
                .build()
    }

    private val DEFAULT_CLUB_LIMIT = DbClubLimit(0L, 0L, 0L, null, 0L, false)

    private val trainerComparator = Comparator<Trainer> { trainer, trainer1 -> compareTrainers(trainer, trainer1) }

    // The id keeps its default value
    private val DEFAULT_FAVOURITES_SETTINGS = DbFavouritesSettings(clubs = false, classes = false, trainers = false)

    private val contractsComparator = Comparator<RemoteAccountContract> { contract, contract1 ->
        compareContracts(contract, contract1)
    }

    override fun saveDbAccounts(accounts: List<DbAccount>) =
            accounts.doIfNotEmpty { it.let { accountsList ->
                db.accountDao().completable { accounts(accountsList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbAccounts")
                        .wrapConstraintError("saveDbAccounts", accountsList)
            }}

    override fun saveDbAccountNotificationsSettings(settings: List<DbAccountNotificationsSettings>) =
            settings.doIfNotEmpty { it.let { notificationSettingsList ->
                db.accountNotificationsSettingsDao().completable {
                    accountNotificationsSettings(notificationSettingsList)
                }
                        .trace(PERFORMANCE_ENTITY, "saveDbAccountNotificationsSettings")
                        .wrapConstraintError("saveDbAccountNotificationsSettings", notificationSettingsList)
            }}

    override fun saveDbAccountProducts(accountProducts: List<DbAccountProduct>) =
            accountProducts.doIfNotEmpty { it.let { accountProductsList ->
                db.accountProductDao().completable { accountProducts(accountProductsList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbAccountProducts")
                        .wrapConstraintError("saveDbAccountProducts", accountProductsList)
            }}

    override fun saveDbFamilyMembers(members: List<DbFamilyMember>) =
            members.doIfNotEmpty { it.let { membersLists ->
                db.familyMemberDao().completable { familyMembers(membersLists) }
                        .trace(PERFORMANCE_ENTITY, "saveDbFamilyMembers")
                        .wrapConstraintError("saveDbFamilyMembers", membersLists)
            }}

    override fun saveDbActivitiesConfigurations(activitiesConfigurations: List<DbActivityConfiguration>) =
            activitiesConfigurations.doIfNotEmpty { it.let { activitiesConfigurationList ->
                db.activityConfigurationDao().completable { activityConfigurations(activitiesConfigurationList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbActivitiesConfigurations")
                        .wrapConstraintError("saveDbActivitiesConfigurations", activitiesConfigurationList)
            }}

    override fun saveDbClassBookings(bookings: List<DbClassBooking>) =
            bookings.doIfNotEmpty { it.let { bookingsList ->
                db.classBookingDao().completable { classBookings(bookingsList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbBookings")
                        .wrapConstraintError("saveDbBookings", bookingsList)
            }}

    override fun saveDbChallenges(challenges: List<DbChallenge>) =
            challenges.doIfNotEmpty { it.let { challengesList ->
                db.challengeDao().completable { challenges(challengesList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbChallenges")
                        .wrapConstraintError("saveDbChallenges", challengesList)
            }}

    override fun saveDbChallengesAttendances(challengesAttendances: List<DbChallengeAttendance>) =
            challengesAttendances.doIfNotEmpty { it.let { challengesAttendanceList ->
                db.challengeAttendanceDao().completable { challengesAttendances(challengesAttendanceList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbChallengesAttendances")
                        .wrapConstraintError("saveDbChallengesAttendances", challengesAttendanceList)
            }}

    override fun saveDbChallengesJoins(challengesJoins: List<DbChallengeJoin>) =
            challengesJoins.doIfNotEmpty { it.let { challengesJoinsList ->
                db.challengeJoinDao().completable { challengesJoins(challengesJoinsList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbChallengesJoins")
                        .wrapConstraintError("saveDbChallengesJoins", challengesJoinsList)
            }}

    override fun saveDbChallengesParticipants(challengesParticipants: List<DbChallengeParticipant>) =
            challengesParticipants.doIfNotEmpty { it.let { challengesParticipantsList ->
                db.challengeParticipantDao().completable { challengesParticipants(challengesParticipantsList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbChallengesParticipants")
                        .wrapConstraintError("saveDbChallengesParticipants", challengesParticipantsList)
            }}

    override fun saveDbChallengesProgresses(challengesProgresses: List<DbChallengeProgress>) =
            challengesProgresses.doIfNotEmpty { it.let { challengesProgressesList ->
                db.challengeProgressDao().completable { challengesProgresses(challengesProgressesList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbChallengesProgresses")
                        .wrapConstraintError("saveDbChallengesProgresses", challengesProgressesList)
            }}

    override fun saveDbChallengesTrackingServices(challengesTrackingServices: List<DbChallengeTrackingService>) =
            challengesTrackingServices.doIfNotEmpty { it.let { challengesTrackingServicesList ->
                db.challengeTrackingServiceDao().completable { challengesTrackingServices(challengesTrackingServicesList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbChallengesTrackingServices")
                        .wrapConstraintError("saveDbChallengesTrackingServices", challengesTrackingServicesList)
            }}

    override fun saveDbCompanies(companies: List<DbCompany>) =
            companies.doIfNotEmpty { it.let { companiesList ->
                db.companyDao().completable { companies(companiesList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbCompanies")
                        .wrapConstraintError("saveDbCompanies", companiesList)
            }}

    override fun saveDbContacts(contacts: List<DbContact>) =
            contacts.doIfNotEmpty { it.let { contactsList ->
                db.contactDao().completable { contacts(contactsList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbContacts")
                        .wrapConstraintError("saveDbContacts", contactsList)
            }}

    override fun saveDbClasses(classes: List<DbClasses>) =
            classes.doIfNotEmpty { it.let { classesList ->
                db.classesDao().completable { classes(classesList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbClasses")
                        .wrapConstraintError("saveDbClasses", classesList)
            }}

    override fun saveDbClassesParticipants(classesParticipants: List<DbClassesParticipant>) =
            classesParticipants.doIfNotEmpty { it.let { classesParticipantsList ->
                db.classesParticipantsDao().completable { classesParticipants(classesParticipantsList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbClassesParticipants")
                        .wrapConstraintError("saveDbClassesParticipants", classesParticipantsList)
            }}

    override fun saveDbClassesRatings(classesRatings: List<DbClassesRating>) =
            classesRatings.doIfNotEmpty { it.let { classesRatingsList ->
                db.classesRatingDao().completable { classesRatings(classesRatingsList) }
                        .trace(PERFORMANCE_ENTITY, "saveDbClassesRatings")
                        .wrapConstraintError("saveDbClassesRatings", classesRatingsList)
            }}

    companion object {
        private const val PERFORMANCE_ENTITY = "PerfectGymDb"
    }
}

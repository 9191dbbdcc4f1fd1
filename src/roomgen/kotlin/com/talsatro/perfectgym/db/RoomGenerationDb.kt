// Generation only: kapt runs Room's compiler on this class so that it writes the DAO implementations that the tree
// doesn't hold (the DAOs listed here; the other ten are committed in db/dao). It lists every entity, as Room checks
// each query against the whole schema. The build deletes this class and its generated _Impl after kapt; the app
// opens RoomPerfectGymDb.DB, whose committed RoomPerfectGymDb_DB_Impl instantiates the generated DAOs.
package com.talsatro.perfectgym.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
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
import com.talsatro.perfectgym.db.dao.DbAccountDao
import com.talsatro.perfectgym.db.dao.DbAccountNotificationsSettingsDao
import com.talsatro.perfectgym.db.dao.DbChallengeJoinDao
import com.talsatro.perfectgym.db.dao.DbChallengeParticipantDao
import com.talsatro.perfectgym.db.dao.DbChallengeProgressDao
import com.talsatro.perfectgym.db.dao.DbChallengeTrackingServiceDao
import com.talsatro.perfectgym.db.dao.DbClassBookingDao
import com.talsatro.perfectgym.db.dao.DbClassReminderDao
import com.talsatro.perfectgym.db.dao.DbClassReminderSettingsDao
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
import com.talsatro.perfectgym.db.dao.DbTrainerClubDao
import com.talsatro.perfectgym.db.dao.DbTrainerDao
import com.talsatro.perfectgym.db.dao.DbTrainerSkillDao
import com.talsatro.perfectgym.db.dao.DbUrlDao

/**
 * Room's processor reads this at kapt time. Each listed entity becomes a table in the schema that
 * every DAO query is checked against, so a query naming a table or column of an entity missing
 * from this list fails the build. There are 72 entities listed. exportSchema = false stops Room
 * from writing a schema JSON file, so no schema location argument is needed. Version 43 goes only
 * into RoomGenerationDb_Impl.
 */
@Database(
    version = 43,
    exportSchema = false,
    entities = [
        DbAccount::class,
        DbAccountNotificationsSettings::class,
        DbAccountProduct::class,
        DbActivityConfiguration::class,
        DbChallenge::class,
        DbChallengeAttendance::class,
        DbChallengeJoin::class,
        DbChallengeParticipant::class,
        DbChallengeProgress::class,
        DbChallengeTrackingService::class,
        DbClassBooking::class,
        DbClassReminder::class,
        DbClassReminderDialogSettings::class,
        DbClasses::class,
        DbClassesParticipant::class,
        DbClassesRating::class,
        DbClassesTag::class,
        DbClassesType::class,
        DbClassesTypeTag::class,
        DbClassesTypesRatingSummary::class,
        DbClassesVisit::class,
        DbClub::class,
        DbClubLimit::class,
        DbClubPhoto::class,
        DbCompany::class,
        DbCompetition::class,
        DbCompetitionAttendance::class,
        DbCompetitionJoin::class,
        DbCompetitionParticipant::class,
        DbCompetitionProgress::class,
        DbCompetitionTrackingService::class,
        DbContact::class,
        DbContractCharge::class,
        DbEquipment::class,
        DbFamilyMember::class,
        DbFavouriteClassType::class,
        DbFavouriteClub::class,
        DbFavouriteTrainer::class,
        DbFavouritesSettings::class,
        DbFeatureSetting::class,
        DbGoal::class,
        DbGoalProgress::class,
        DbOpeningHours::class,
        DbOpeningHoursExceptions::class,
        DbPaymentPlan::class,
        DbPendingOrder::class,
        DbPerfectScore::class,
        DbPerfectScoreLevel::class,
        DbPerfectScoreSettings::class,
        DbPersonalTrainingBooking::class,
        DbPersonalTrainingType::class,
        DbProduct::class,
        DbProductCategory::class,
        DbProductClub::class,
        DbProductPaymentPlan::class,
        DbProductProductCategory::class,
        DbPushNotification::class,
        DbRateAppDialogSettings::class,
        DbReferral::class,
        DbReferralsPrize::class,
        DbReferralsRule::class,
        DbRemoteAccount::class,
        DbRemoteAccountContract::class,
        DbTimelineActivity::class,
        DbTimelineActivityStat::class,
        DbTrackingService::class,
        DbTrackingServiceActivity::class,
        DbTrackingServiceConnection::class,
        DbTrainer::class,
        DbTrainerClub::class,
        DbTrainerSkill::class,
        DbUrl::class
    ]
)
/**
 * RoomConverters applies to the whole database. Every DAO generated here calls it for column,
 * parameter and result types Room can't store directly, and a field type with no matching
 * converter fails kapt.
 */
@TypeConverters(RoomConverters::class)
internal abstract class RoomGenerationDb : RoomDatabase() {
    // Each abstract method returning a DAO makes Room write that DAO's class, named after the DAO
    // type plus _Impl (DbAccountDao_Impl here). Its constructor takes a RoomDatabase, so
    // RoomPerfectGymDb_DB_Impl can build it for its own database. The method name appears only in
    // RoomGenerationDb_Impl.
    abstract fun accountDao(): DbAccountDao
    abstract fun accountNotificationsSettingsDao(): DbAccountNotificationsSettingsDao
    // Room doesn't depend on the order of these 62 accessors; each DAO type gets its own generated
    // class.
    abstract fun challengeParticipantDao(): DbChallengeParticipantDao
    abstract fun challengeProgressDao(): DbChallengeProgressDao
    abstract fun challengeJoinDao(): DbChallengeJoinDao
    abstract fun challengeTrackingServiceDao(): DbChallengeTrackingServiceDao
    abstract fun classBookingDao(): DbClassBookingDao
    abstract fun classesRatingDao(): DbClassesRatingDao
    // DbClassReminderDao and DbClassReminderSettingsDao are separate DAOs, each generating its own
    // _Impl.
    abstract fun classReminderDao(): DbClassReminderDao
    abstract fun classReminderSettingsDao(): DbClassReminderSettingsDao
    // The method and type names differ here. The generated class is DbClassesVisitDao_Impl, taken
    // from the type; nothing is named after classesVisitsDao.
    abstract fun classesVisitsDao(): DbClassesVisitDao
    // Likewise this generates DbClassesParticipantsDao_Impl, while the entity is
    // DbClassesParticipant. The DAO's queries, not its name, tie it to a table.
    abstract fun classesParticipantsDao(): DbClassesParticipantsDao
    abstract fun classesTagDao(): DbClassesTagDao
    abstract fun classesTypeTagDao(): DbClassesTypeTagDao
    // Generates DbClassesTypesRatingSummaryDao_Impl. Renaming this DAO type renames that class,
    // which RoomPerfectGymDb_DB_Impl instantiates by name.
    abstract fun classesTypesRatingSummariesDao(): DbClassesTypesRatingSummaryDao
    abstract fun classesTypeDao(): DbClassesTypeDao
    // A DAO that should be generated needs an abstract accessor like these; Room writes no
    // implementation for a DAO that no database class returns.
    abstract fun clubDao(): DbClubDao
    abstract fun clubLimitDao(): DbClubLimitDao
    abstract fun clubPhotoDao(): DbClubPhotoDao
    abstract fun companyDao(): DbCompanyDao
    abstract fun competitionDao(): DbCompetitionDao
    // A competition attendance DAO is generated here, but no challenge attendance DAO is;
    // DbChallengeAttendance is still a listed table that queries may use.
    abstract fun competitionAttendanceDao(): DbCompetitionAttendanceDao
    abstract fun competitionJoinDao(): DbCompetitionJoinDao
    abstract fun competitionParticipantDao(): DbCompetitionParticipantDao
    abstract fun competitionProgressDao(): DbCompetitionProgressDao
    abstract fun competitionTrackingServiceDao(): DbCompetitionTrackingServiceDao
    abstract fun contactDao(): DbContactDao
    abstract fun contractChargeDao(): DbContractChargeDao
    abstract fun equipmentDao(): DbEquipmentDao
    // Generates DbFavouriteClassesDao_Impl. The entity list holds DbFavouriteClassType, and any
    // query here naming its table is checked against that entity's fields.
    abstract fun favouriteClassesDao(): DbFavouriteClassesDao
    abstract fun favouriteClubDao(): DbFavouriteClubDao
    abstract fun favouriteTrainerDao(): DbFavouriteTrainerDao
    abstract fun familyMemberDao(): DbFamilyMemberDao
    abstract fun favouritesSettingsDao(): DbFavouritesSettingsDao
    abstract fun featureSettingsDao(): DbFeatureSettingsDao
    abstract fun goalDao(): DbGoalDao
    abstract fun goalProgressDao(): DbGoalProgressDao
    // DbOpeningHoursExceptions is a listed entity without an accessor here. Because it is listed,
    // these DAOs' queries can still name its table.
    abstract fun openingHoursDao(): DbOpeningHoursDao
    abstract fun perfectScoreDao(): DbPerfectScoreDao
    abstract fun perfectScoreLevelDao(): DbPerfectScoreLevelDao
    abstract fun perfectScoreSettingsDao(): DbPerfectScoreSettingsDao
    // Plural method names next to singular type names don't matter; only the type gives the
    // generated class its name, DbPersonalTrainingBookingDao_Impl.
    abstract fun personalTrainingBookingsDao(): DbPersonalTrainingBookingDao
    abstract fun personalTrainingTypesDao(): DbPersonalTrainingTypeDao
    abstract fun productDao(): DbProductDao
    abstract fun productCategoryDao(): DbProductCategoryDao
    abstract fun productClubDao(): DbProductClubDao
    abstract fun productPaymentPlanDao(): DbProductPaymentPlanDao
    abstract fun productProductCategoryDao(): DbProductProductCategoryDao
    // The query code generated for this DAO maps rows to its result types through their fields,
    // with RoomConverters handling any field type Room can't store directly.
    abstract fun pushNotificationDao(): DbPushNotificationDao
    abstract fun rateAppDialogSettingsDao(): DbRateAppDialogSettingsDao
    abstract fun referralDao(): DbReferralDao
    abstract fun referralsPrizeDao(): DbReferralsPrizeDao
    abstract fun referralsRuleDao(): DbReferralsRuleDao
    abstract fun remoteAccountDao(): DbRemoteAccountDao
    abstract fun remoteAccountContractDao(): DbRemoteAccountContractDao
    abstract fun timelineActivitiesDao(): DbTimelineActivityDao
    abstract fun timelineActivitiesStatsDao(): DbTimelineActivityStatDao
    // DbTrackingService and DbTrackingServiceConnection are listed entities with no accessor here.
    // Room checks their tables but generates no DAO for them in this class.
    abstract fun trackingServiceActivityDao(): DbTrackingServiceActivityDao
    abstract fun trainerDao(): DbTrainerDao
    abstract fun trainerClubDao(): DbTrainerClubDao
    abstract fun trainerSkillDao(): DbTrainerSkillDao
    // With 72 entities and 62 accessors, several listed tables have no DAO generated here. This
    // class only declares those tables for the schema check.
    abstract fun urlDao(): DbUrlDao
}

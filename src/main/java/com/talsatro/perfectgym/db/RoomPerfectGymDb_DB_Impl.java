/*
 * Builds and opens the app's SQLite database through Room. It declares 72 tables with their
 * indices and checks on open that the stored schema matches them column by column and index by
 * index. It can also empty every table, and it hands out one lazily created DAO per interface.
 * createOpenHelper wires a RoomOpenHelper delegate whose createAllTables, dropAllTables, onOpen
 * and onValidateSchema callbacks Room calls while opening and migrating. The same 72 table names
 * must be kept in step across those callbacks, createInvalidationTracker and clearAllTables. Each
 * DAO getter builds its _Impl with this database on the first call and caches it in a volatile
 * field, under a lock on this instance.
 */
package com.talsatro.perfectgym.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.talsatro.perfectgym.db.dao.DbAccountDao;
import com.talsatro.perfectgym.db.dao.DbAccountDao_Impl;
import com.talsatro.perfectgym.db.dao.DbAccountNotificationsSettingsDao;
import com.talsatro.perfectgym.db.dao.DbAccountNotificationsSettingsDao_Impl;
import com.talsatro.perfectgym.db.dao.DbAccountProductDao;
import com.talsatro.perfectgym.db.dao.DbAccountProductDao_Impl;
import com.talsatro.perfectgym.db.dao.DbActivityConfigurationDao;
import com.talsatro.perfectgym.db.dao.DbActivityConfigurationDao_Impl;
import com.talsatro.perfectgym.db.dao.DbChallengeAttendanceDao;
import com.talsatro.perfectgym.db.dao.DbChallengeAttendanceDao_Impl;
import com.talsatro.perfectgym.db.dao.DbChallengeDao;
import com.talsatro.perfectgym.db.dao.DbChallengeDao_Impl;
import com.talsatro.perfectgym.db.dao.DbChallengeJoinDao;
import com.talsatro.perfectgym.db.dao.DbChallengeJoinDao_Impl;
import com.talsatro.perfectgym.db.dao.DbChallengeParticipantDao;
import com.talsatro.perfectgym.db.dao.DbChallengeParticipantDao_Impl;
import com.talsatro.perfectgym.db.dao.DbChallengeProgressDao;
import com.talsatro.perfectgym.db.dao.DbChallengeProgressDao_Impl;
import com.talsatro.perfectgym.db.dao.DbChallengeTrackingServiceDao;
import com.talsatro.perfectgym.db.dao.DbChallengeTrackingServiceDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClassBookingDao;
import com.talsatro.perfectgym.db.dao.DbClassBookingDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClassReminderDao;
import com.talsatro.perfectgym.db.dao.DbClassReminderDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClassReminderSettingsDao;
import com.talsatro.perfectgym.db.dao.DbClassReminderSettingsDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClassesDao;
import com.talsatro.perfectgym.db.dao.DbClassesDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClassesParticipantsDao;
import com.talsatro.perfectgym.db.dao.DbClassesParticipantsDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClassesRatingDao;
import com.talsatro.perfectgym.db.dao.DbClassesRatingDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClassesTagDao;
import com.talsatro.perfectgym.db.dao.DbClassesTagDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClassesTypeDao;
import com.talsatro.perfectgym.db.dao.DbClassesTypeDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClassesTypeTagDao;
import com.talsatro.perfectgym.db.dao.DbClassesTypeTagDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClassesTypesRatingSummaryDao;
import com.talsatro.perfectgym.db.dao.DbClassesTypesRatingSummaryDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClassesVisitDao;
import com.talsatro.perfectgym.db.dao.DbClassesVisitDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClubDao;
import com.talsatro.perfectgym.db.dao.DbClubDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClubLimitDao;
import com.talsatro.perfectgym.db.dao.DbClubLimitDao_Impl;
import com.talsatro.perfectgym.db.dao.DbClubPhotoDao;
import com.talsatro.perfectgym.db.dao.DbClubPhotoDao_Impl;
import com.talsatro.perfectgym.db.dao.DbCompanyDao;
import com.talsatro.perfectgym.db.dao.DbCompanyDao_Impl;
import com.talsatro.perfectgym.db.dao.DbCompetitionAttendanceDao;
import com.talsatro.perfectgym.db.dao.DbCompetitionAttendanceDao_Impl;
import com.talsatro.perfectgym.db.dao.DbCompetitionDao;
import com.talsatro.perfectgym.db.dao.DbCompetitionDao_Impl;
import com.talsatro.perfectgym.db.dao.DbCompetitionJoinDao;
import com.talsatro.perfectgym.db.dao.DbCompetitionJoinDao_Impl;
import com.talsatro.perfectgym.db.dao.DbCompetitionParticipantDao;
import com.talsatro.perfectgym.db.dao.DbCompetitionParticipantDao_Impl;
import com.talsatro.perfectgym.db.dao.DbCompetitionProgressDao;
import com.talsatro.perfectgym.db.dao.DbCompetitionProgressDao_Impl;
import com.talsatro.perfectgym.db.dao.DbCompetitionTrackingServiceDao;
import com.talsatro.perfectgym.db.dao.DbCompetitionTrackingServiceDao_Impl;
import com.talsatro.perfectgym.db.dao.DbContactDao;
import com.talsatro.perfectgym.db.dao.DbContactDao_Impl;
import com.talsatro.perfectgym.db.dao.DbContractChargeDao;
import com.talsatro.perfectgym.db.dao.DbContractChargeDao_Impl;
import com.talsatro.perfectgym.db.dao.DbEquipmentDao;
import com.talsatro.perfectgym.db.dao.DbEquipmentDao_Impl;
import com.talsatro.perfectgym.db.dao.DbFamilyMemberDao;
import com.talsatro.perfectgym.db.dao.DbFamilyMemberDao_Impl;
import com.talsatro.perfectgym.db.dao.DbFavouriteClassesDao;
import com.talsatro.perfectgym.db.dao.DbFavouriteClassesDao_Impl;
import com.talsatro.perfectgym.db.dao.DbFavouriteClubDao;
import com.talsatro.perfectgym.db.dao.DbFavouriteClubDao_Impl;
import com.talsatro.perfectgym.db.dao.DbFavouriteTrainerDao;
import com.talsatro.perfectgym.db.dao.DbFavouriteTrainerDao_Impl;
import com.talsatro.perfectgym.db.dao.DbFavouritesSettingsDao;
import com.talsatro.perfectgym.db.dao.DbFavouritesSettingsDao_Impl;
import com.talsatro.perfectgym.db.dao.DbFeatureSettingsDao;
import com.talsatro.perfectgym.db.dao.DbFeatureSettingsDao_Impl;
import com.talsatro.perfectgym.db.dao.DbGoalDao;
import com.talsatro.perfectgym.db.dao.DbGoalDao_Impl;
import com.talsatro.perfectgym.db.dao.DbGoalProgressDao;
import com.talsatro.perfectgym.db.dao.DbGoalProgressDao_Impl;
import com.talsatro.perfectgym.db.dao.DbOpeningHoursDao;
import com.talsatro.perfectgym.db.dao.DbOpeningHoursDao_Impl;
import com.talsatro.perfectgym.db.dao.DbOpeningHoursExceptionsDao;
import com.talsatro.perfectgym.db.dao.DbOpeningHoursExceptionsDao_Impl;
import com.talsatro.perfectgym.db.dao.DbPaymentPlanDao;
import com.talsatro.perfectgym.db.dao.DbPaymentPlanDao_Impl;
import com.talsatro.perfectgym.db.dao.DbPendingOrderDao;
import com.talsatro.perfectgym.db.dao.DbPendingOrderDao_Impl;
import com.talsatro.perfectgym.db.dao.DbPerfectScoreDao;
import com.talsatro.perfectgym.db.dao.DbPerfectScoreDao_Impl;
import com.talsatro.perfectgym.db.dao.DbPerfectScoreLevelDao;
import com.talsatro.perfectgym.db.dao.DbPerfectScoreLevelDao_Impl;
import com.talsatro.perfectgym.db.dao.DbPerfectScoreSettingsDao;
import com.talsatro.perfectgym.db.dao.DbPerfectScoreSettingsDao_Impl;
import com.talsatro.perfectgym.db.dao.DbPersonalTrainingBookingDao;
import com.talsatro.perfectgym.db.dao.DbPersonalTrainingBookingDao_Impl;
import com.talsatro.perfectgym.db.dao.DbPersonalTrainingTypeDao;
import com.talsatro.perfectgym.db.dao.DbPersonalTrainingTypeDao_Impl;
import com.talsatro.perfectgym.db.dao.DbProductCategoryDao;
import com.talsatro.perfectgym.db.dao.DbProductCategoryDao_Impl;
import com.talsatro.perfectgym.db.dao.DbProductClubDao;
import com.talsatro.perfectgym.db.dao.DbProductClubDao_Impl;
import com.talsatro.perfectgym.db.dao.DbProductDao;
import com.talsatro.perfectgym.db.dao.DbProductDao_Impl;
import com.talsatro.perfectgym.db.dao.DbProductPaymentPlanDao;
import com.talsatro.perfectgym.db.dao.DbProductPaymentPlanDao_Impl;
import com.talsatro.perfectgym.db.dao.DbProductProductCategoryDao;
import com.talsatro.perfectgym.db.dao.DbProductProductCategoryDao_Impl;
import com.talsatro.perfectgym.db.dao.DbPushNotificationDao;
import com.talsatro.perfectgym.db.dao.DbPushNotificationDao_Impl;
import com.talsatro.perfectgym.db.dao.DbRateAppDialogSettingsDao;
import com.talsatro.perfectgym.db.dao.DbRateAppDialogSettingsDao_Impl;
import com.talsatro.perfectgym.db.dao.DbReferralDao;
import com.talsatro.perfectgym.db.dao.DbReferralDao_Impl;
import com.talsatro.perfectgym.db.dao.DbReferralsPrizeDao;
import com.talsatro.perfectgym.db.dao.DbReferralsPrizeDao_Impl;
import com.talsatro.perfectgym.db.dao.DbReferralsRuleDao;
import com.talsatro.perfectgym.db.dao.DbReferralsRuleDao_Impl;
import com.talsatro.perfectgym.db.dao.DbRemoteAccountContractDao;
import com.talsatro.perfectgym.db.dao.DbRemoteAccountContractDao_Impl;
import com.talsatro.perfectgym.db.dao.DbRemoteAccountDao;
import com.talsatro.perfectgym.db.dao.DbRemoteAccountDao_Impl;
import com.talsatro.perfectgym.db.dao.DbTimelineActivityDao;
import com.talsatro.perfectgym.db.dao.DbTimelineActivityDao_Impl;
import com.talsatro.perfectgym.db.dao.DbTimelineActivityStatDao;
import com.talsatro.perfectgym.db.dao.DbTimelineActivityStatDao_Impl;
import com.talsatro.perfectgym.db.dao.DbTrackingServiceActivityDao;
import com.talsatro.perfectgym.db.dao.DbTrackingServiceActivityDao_Impl;
import com.talsatro.perfectgym.db.dao.DbTrackingServiceConnectionDao;
import com.talsatro.perfectgym.db.dao.DbTrackingServiceConnectionDao_Impl;
import com.talsatro.perfectgym.db.dao.DbTrackingServiceDao;
import com.talsatro.perfectgym.db.dao.DbTrackingServiceDao_Impl;
import com.talsatro.perfectgym.db.dao.DbTrainerClubDao;
import com.talsatro.perfectgym.db.dao.DbTrainerClubDao_Impl;
import com.talsatro.perfectgym.db.dao.DbTrainerDao;
import com.talsatro.perfectgym.db.dao.DbTrainerDao_Impl;
import com.talsatro.perfectgym.db.dao.DbTrainerSkillDao;
import com.talsatro.perfectgym.db.dao.DbTrainerSkillDao_Impl;
import com.talsatro.perfectgym.db.dao.DbUrlDao;
import com.talsatro.perfectgym.db.dao.DbUrlDao_Impl;

/**
 * The suppression covers the whole class, so a deprecated or unchecked Room call added anywhere in
 * this file produces no build warning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomPerfectGymDb_DB_Impl extends RoomPerfectGymDb.DB {
  // Cache for accountDao(). It stays null until the first call and then holds the single
  // DbAccountDao_Impl for this database. It is volatile so the getter's unlocked null check sees a
  // fully constructed object.
  private volatile DbAccountDao _dbAccountDao;

  // Filled by remoteAccountDao() on its first call and never reassigned afterwards. Volatile
  // publishes the instance to threads that skip the lock.
  private volatile DbRemoteAccountDao _dbRemoteAccountDao;

  // Holds the DbRemoteAccountContractDao_Impl that remoteAccountContractDao() creates lazily. Null
  // only means no caller has asked for it yet.
  private volatile DbRemoteAccountContractDao _dbRemoteAccountContractDao;

  // Lazily set by contractChargeDao(). Once it is non-null, every later call returns this same
  // object without taking the lock.
  private volatile DbContractChargeDao _dbContractChargeDao;

  // clubDao() writes this once inside synchronized(this). The volatile modifier is what makes the
  // outer null check in that getter sound.
  private volatile DbClubDao _dbClubDao;

  // Cache for urlDao(). The DbUrlDao_Impl stored here is given this database instance as its only
  // constructor argument.
  private volatile DbUrlDao _dbUrlDao;

  // productDao() fills this on demand. Assigning it anywhere else would let two callers hold
  // different DAO objects for the same database.
  private volatile DbProductDao _dbProductDao;

  // Created lazily by pendingOrderDao(), giving one DbPendingOrderDao_Impl per database instance
  // for the life of that instance.
  private volatile DbPendingOrderDao _dbPendingOrderDao;

  // Set by productProductCategoryDao() the first time that getter finds it null while holding the
  // lock.
  private volatile DbProductProductCategoryDao _dbProductProductCategoryDao;

  // productCategoryDao() caches its DbProductCategoryDao_Impl here. The field is volatile for the
  // double-checked read.
  private volatile DbProductCategoryDao _dbProductCategoryDao;

  // Single DbProductClubDao_Impl for this database, created by productClubDao() on first use and
  // shared after that.
  private volatile DbProductClubDao _dbProductClubDao;

  // Populated by openingHoursDao(). Before that call it is null and no other member reads it.
  private volatile DbOpeningHoursDao _dbOpeningHoursDao;

  // Cache for openingHoursExceptionsDao(), written at most once while the lock on this object is
  // held.
  private volatile DbOpeningHoursExceptionsDao _dbOpeningHoursExceptionsDao;

  // Backs featureSettingsDao(), which stores a DbFeatureSettingsDao_Impl here on its first call.
  private volatile DbFeatureSettingsDao _dbFeatureSettingsDao;

  // Backs favouritesSettingsDao(). It is created lazily and then shared by every caller.
  private volatile DbFavouritesSettingsDao _dbFavouritesSettingsDao;

  // companyDao() stores its instance here. Reads outside the lock rely on volatile visibility.
  private volatile DbCompanyDao _dbCompanyDao;

  // Cache for trainerDao(). It is null until first requested and holds one DbTrainerDao_Impl
  // afterwards.
  private volatile DbTrainerDao _dbTrainerDao;

  // Filled only by classesVisitsDao(), whose method name differs from this field's type name. No
  // other code assigns it.
  private volatile DbClassesVisitDao _dbClassesVisitDao;

  // Holds the DbClassesParticipantsDao_Impl that classesParticipantsDao() builds the first time it
  // is called.
  private volatile DbClassesParticipantsDao _dbClassesParticipantsDao;

  // Set once by classesRatingDao(). Volatile lets later unlocked reads see the finished object.
  private volatile DbClassesRatingDao _dbClassesRatingDao;

  // Cache behind classesTagDao(). It is written inside synchronized(this) only.
  private volatile DbClassesTagDao _dbClassesTagDao;

  // classesTypeTagDao() fills this on first use and returns it unchanged on every later call.
  private volatile DbClassesTypeTagDao _dbClassesTypeTagDao;

  // Written lazily by accountProductDao(). One DbAccountProductDao_Impl exists per database
  // instance.
  private volatile DbAccountProductDao _dbAccountProductDao;

  // Cache for classesTypeDao(). It is null until that getter first runs.
  private volatile DbClassesTypeDao _dbClassesTypeDao;

  // trainerClubDao() creates and stores its DAO here, guarded by the lock on this database.
  private volatile DbTrainerClubDao _dbTrainerClubDao;

  // Backs classesDao(). The DbClassesDao_Impl is constructed once and reused.
  private volatile DbClassesDao _dbClassesDao;

  // Set by classBookingDao() the first time it is called. Volatile for the lock-free fast path.
  private volatile DbClassBookingDao _dbClassBookingDao;

  // Cache for paymentPlanDao(). It is never cleared once set.
  private volatile DbPaymentPlanDao _dbPaymentPlanDao;

  // productPaymentPlanDao() stores its lazily made DbProductPaymentPlanDao_Impl here.
  private volatile DbProductPaymentPlanDao _dbProductPaymentPlanDao;

  // Filled by trackingServiceDao() under synchronized(this) and read without the lock afterwards.
  private volatile DbTrackingServiceDao _dbTrackingServiceDao;

  // Cache behind trackingServiceActivityDao(). It holds one instance per database.
  private volatile DbTrackingServiceActivityDao _dbTrackingServiceActivityDao;

  // Set by classesTypesRatingSummariesDao(), a plural getter name for this singular DAO type.
  private volatile DbClassesTypesRatingSummaryDao _dbClassesTypesRatingSummaryDao;

  // activityConfigurationDao() builds and caches its DAO here on first use.
  private volatile DbActivityConfigurationDao _dbActivityConfigurationDao;

  // Holds the DbTrackingServiceConnectionDao_Impl made by trackingServiceConnectionDao().
  private volatile DbTrackingServiceConnectionDao _dbTrackingServiceConnectionDao;

  // Filled by favouriteClassesDao(). It is null until the first call.
  private volatile DbFavouriteClassesDao _dbFavouriteClassesDao;

  // Cache for favouriteTrainerDao(). It is written once while holding the lock.
  private volatile DbFavouriteTrainerDao _dbFavouriteTrainerDao;

  // pushNotificationDao() stores its DbPushNotificationDao_Impl here lazily.
  private volatile DbPushNotificationDao _dbPushNotificationDao;

  // Cache behind goalDao(). Volatile so the unlocked read is safe after publication.
  private volatile DbGoalDao _dbGoalDao;

  // Set by goalProgressDao() on first use and shared by all callers afterwards.
  private volatile DbGoalProgressDao _dbGoalProgressDao;

  // Filled by timelineActivitiesDao(), whose name is plural while the type is singular.
  private volatile DbTimelineActivityDao _dbTimelineActivityDao;

  // Cache for timelineActivitiesStatsDao(). It is created once per database instance.
  private volatile DbTimelineActivityStatDao _dbTimelineActivityStatDao;

  // favouriteClubDao() stores its DAO here the first time it finds the field null.
  private volatile DbFavouriteClubDao _dbFavouriteClubDao;

  // Backs competitionDao(). It is built lazily with this database passed in.
  private volatile DbCompetitionDao _dbCompetitionDao;

  // Cache for competitionProgressDao(). It is written under the lock only.
  private volatile DbCompetitionProgressDao _dbCompetitionProgressDao;

  // Holds the DbCompetitionParticipantDao_Impl that competitionParticipantDao() creates on demand.
  private volatile DbCompetitionParticipantDao _dbCompetitionParticipantDao;

  // competitionJoinDao() fills this once. Later calls return it without locking.
  private volatile DbCompetitionJoinDao _dbCompetitionJoinDao;

  // Cache behind competitionTrackingServiceDao(). It is null before the first request.
  private volatile DbCompetitionTrackingServiceDao _dbCompetitionTrackingServiceDao;

  // Set by competitionAttendanceDao(). Volatile publishes the instance across threads.
  private volatile DbCompetitionAttendanceDao _dbCompetitionAttendanceDao;

  // Cache for challengeDao(). It holds a single DbChallengeDao_Impl.
  private volatile DbChallengeDao _dbChallengeDao;

  // challengeParticipantDao() creates its DAO here lazily, inside synchronized(this).
  private volatile DbChallengeParticipantDao _dbChallengeParticipantDao;

  // Filled by challengeJoinDao() on its first call and never replaced.
  private volatile DbChallengeJoinDao _dbChallengeJoinDao;

  // Cache behind challengeAttendanceDao(). It is one instance per database.
  private volatile DbChallengeAttendanceDao _dbChallengeAttendanceDao;

  // Set by challengeTrackingServiceDao() the first time that getter runs.
  private volatile DbChallengeTrackingServiceDao _dbChallengeTrackingServiceDao;

  // challengeProgressDao() stores its DbChallengeProgressDao_Impl here.
  private volatile DbChallengeProgressDao _dbChallengeProgressDao;

  // Cache for familyMemberDao(). It is written once while the lock is held.
  private volatile DbFamilyMemberDao _dbFamilyMemberDao;

  // Filled by personalTrainingBookingsDao(), whose name is plural while the type is singular.
  private volatile DbPersonalTrainingBookingDao _dbPersonalTrainingBookingDao;

  // Cache behind personalTrainingTypesDao(). It is created lazily and reused.
  private volatile DbPersonalTrainingTypeDao _dbPersonalTrainingTypeDao;

  // accountNotificationsSettingsDao() builds and caches its DAO in this field.
  private volatile DbAccountNotificationsSettingsDao _dbAccountNotificationsSettingsDao;

  // Set by clubPhotoDao() on first use. Volatile for the unlocked fast path.
  private volatile DbClubPhotoDao _dbClubPhotoDao;

  // Cache for clubLimitDao(). It is null until the first request.
  private volatile DbClubLimitDao _dbClubLimitDao;

  // trainerSkillDao() stores its DbTrainerSkillDao_Impl here once.
  private volatile DbTrainerSkillDao _dbTrainerSkillDao;

  // Backs equipmentDao(). It is written inside synchronized(this) only.
  private volatile DbEquipmentDao _dbEquipmentDao;

  // Cache for rateAppDialogSettingsDao(). It holds one instance for the database's lifetime.
  private volatile DbRateAppDialogSettingsDao _dbRateAppDialogSettingsDao;

  // Filled by perfectScoreDao() the first time it is called.
  private volatile DbPerfectScoreDao _dbPerfectScoreDao;

  // Cache behind perfectScoreSettingsDao(). It is never reassigned after being set.
  private volatile DbPerfectScoreSettingsDao _dbPerfectScoreSettingsDao;

  // perfectScoreLevelDao() creates its DAO here lazily.
  private volatile DbPerfectScoreLevelDao _dbPerfectScoreLevelDao;

  // Set by classReminderDao(). Volatile lets other threads see it without the lock.
  private volatile DbClassReminderDao _dbClassReminderDao;

  // Cache for classReminderSettingsDao(). It is null until first used.
  private volatile DbClassReminderSettingsDao _dbClassReminderSettingsDao;

  // referralDao() stores its DbReferralDao_Impl in this field on the first call.
  private volatile DbReferralDao _dbReferralDao;

  // Cache behind referralsPrizeDao(). It is one instance per database.
  private volatile DbReferralsPrizeDao _dbReferralsPrizeDao;

  // Filled by referralsRuleDao() under the lock and read freely afterwards.
  private volatile DbReferralsRuleDao _dbReferralsRuleDao;

  // Cache for contactDao(). It is created on first request and shared after that.
  private volatile DbContactDao _dbContactDao;

  // Room calls this to get the SupportSQLiteOpenHelper for the file named in the configuration.
  // The RoomOpenHelper callback built here carries this schema's create, drop, open and validate
  // steps, so it must describe the same tables as createInvalidationTracker and clearAllTables.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with version 43, and RoomOpenHelper is given two hash strings after
    // it. On open, RoomOpenHelper compares the hash stored in room_master_table with the first
    // string and accepts the second as an alternative; if neither matches, opening fails. The
    // first string must equal the one inserted at the end of createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(43) {
      // Runs the schema statements in order on a database that has no tables yet. Every statement
      // uses IF NOT EXISTS, so an existing table is left as it is and any difference in its shape
      // is caught later by onValidateSchema rather than here.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // DbAccount is keyed by id. email, firstName and lastName are NOT NULL, so an insert
        // without them fails with a constraint error. birthDate, phoneNumber, gender, photoUrl,
        // instagramUrl and nickName may be null. Any change here needs the matching Column entry
        // in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbAccount` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `email` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `birthDate` TEXT, `phoneNumber` TEXT, `gender` TEXT, `photoUrl` TEXT, `isEmailConfirmed` INTEGER NOT NULL, `instagramUrl` TEXT, `nickName` TEXT, PRIMARY KEY(`id`))");
        // The index name must match the TableInfo.Index checked later. Validation compares indices
        // by name as well as column, so renaming it in one place only makes opening fail.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbAccount_timestamp` ON `DbAccount` (`timestamp`)");
        // DbAccountNotificationsSettings holds eight NOT NULL INTEGER flags plus timestamp and
        // isDeleted. minutesBeforeClassReminderConfiguration is the only column that may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbAccountNotificationsSettings` (`id` INTEGER NOT NULL, `isClubNotificationsActive` INTEGER NOT NULL, `isBookingsNotificationsActive` INTEGER NOT NULL, `isClubGamesAndGoalsNotificationsActive` INTEGER NOT NULL, `isDealsAndOffersNotificationsActive` INTEGER NOT NULL, `isSmsNotificationsActive` INTEGER NOT NULL, `isEmailNotificationsActive` INTEGER NOT NULL, `isPushNotificationsChannelActive` INTEGER NOT NULL, `isClassReminderActive` INTEGER NOT NULL, `minutesBeforeClassReminderConfiguration` INTEGER, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbAccountNotificationsSettings_timestamp` ON `DbAccountNotificationsSettings` (`timestamp`)");
        // DbAccountProduct requires purchaseDateUtc, productId and clubId, while expireDateUtc,
        // initialQuantity and currentQuantity may be null. productId and clubId are plain columns
        // with no FOREIGN KEY clause, so SQLite does not check them against any other table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbAccountProduct` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `purchaseDateUtc` TEXT NOT NULL, `expireDateUtc` TEXT, `productId` INTEGER NOT NULL, `clubId` INTEGER NOT NULL, `initialQuantity` INTEGER, `currentQuantity` INTEGER, PRIMARY KEY(`id`))");
        // Three single-column indices follow for this table, and the validation declares the same
        // three with a set sized to 3.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbAccountProduct_timestamp` ON `DbAccountProduct` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbAccountProduct_productId` ON `DbAccountProduct` (`productId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbAccountProduct_clubId` ON `DbAccountProduct` (`clubId`)");
        // DbActivityConfiguration stores a NOT NULL trackingServiceActivityId and an isTurnedOn
        // INTEGER per row. Both are required on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbActivityConfiguration` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `trackingServiceActivityId` INTEGER NOT NULL, `isTurnedOn` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbActivityConfiguration_timestamp` ON `DbActivityConfiguration` (`timestamp`)");
        // Lets lookups by trackingServiceActivityId use an index instead of scanning the table. It
        // is matched by name during validation.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbActivityConfiguration_trackingServiceActivityId` ON `DbActivityConfiguration` (`trackingServiceActivityId`)");
        // DbChallenge has 18 columns. description, iconUrl, targetActivityDailyLimitValue and
        // participantsLimit are the only nullable ones. Every date, including signUpDueDateUtc, is
        // stored as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbChallenge` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `iconUrl` TEXT, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `signUpDueDateUtc` TEXT NOT NULL, `targetActivityType` TEXT NOT NULL, `targetActivityValue` INTEGER NOT NULL, `targetActivityDailyLimitValue` INTEGER, `durationInDays` INTEGER NOT NULL, `regulations` TEXT NOT NULL, `prizes` TEXT NOT NULL, `prizePoints` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `participantsLimit` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallenge_companyId` ON `DbChallenge` (`companyId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallenge_timestamp` ON `DbChallenge` (`timestamp`)");
        // This index on endDate orders the TEXT values as text, so range scans on it only follow
        // date order if the stored strings sort that way.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallenge_endDate` ON `DbChallenge` (`endDate`)");
        // DbChallengeAttendance keeps a NOT NULL participantsCount per challengeId, with an index
        // on challengeId for lookups by challenge.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbChallengeAttendance` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `challengeId` INTEGER NOT NULL, `participantsCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallengeAttendance_challengeId` ON `DbChallengeAttendance` (`challengeId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallengeAttendance_timestamp` ON `DbChallengeAttendance` (`timestamp`)");
        // DbChallengeJoin requires every column, including joinDate, endDate and
        // trackingServiceId. It gets three indices: challengeId, trackingServiceId and timestamp.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbChallengeJoin` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isCanceled` INTEGER NOT NULL, `challengeId` INTEGER NOT NULL, `joinDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `trackingServiceId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallengeJoin_challengeId` ON `DbChallengeJoin` (`challengeId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallengeJoin_trackingServiceId` ON `DbChallengeJoin` (`trackingServiceId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallengeJoin_timestamp` ON `DbChallengeJoin` (`timestamp`)");
        // DbChallengeParticipant requires challengeId, accountId and position. The name and photo
        // columns, completedInDays and completionPercentage may be null. accountId has no index of
        // its own.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbChallengeParticipant` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `challengeId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `photoUrl` TEXT, `position` INTEGER NOT NULL, `completedInDays` INTEGER, `completionPercentage` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallengeParticipant_challengeId` ON `DbChallengeParticipant` (`challengeId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallengeParticipant_timestamp` ON `DbChallengeParticipant` (`timestamp`)");
        // DbChallengeProgress stores completionPercentage as NOT NULL, while completedInDays may
        // be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbChallengeProgress` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `challengeId` INTEGER NOT NULL, `activityValue` INTEGER NOT NULL, `completionPercentage` INTEGER NOT NULL, `completedInDays` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallengeProgress_challengeId` ON `DbChallengeProgress` (`challengeId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallengeProgress_timestamp` ON `DbChallengeProgress` (`timestamp`)");
        // DbChallengeTrackingService lists timestamp before challengeId and isDeleted last.
        // TableInfo compares columns by name in a map, so the order in this statement does not
        // affect validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbChallengeTrackingService` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `challengeId` INTEGER NOT NULL, `trackingServiceId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallengeTrackingService_challengeId` ON `DbChallengeTrackingService` (`challengeId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallengeTrackingService_trackingServiceId` ON `DbChallengeTrackingService` (`trackingServiceId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbChallengeTrackingService_timestamp` ON `DbChallengeTrackingService` (`timestamp`)");
        // DbClassBooking requires classesId, isStandby and isCanceled. Only standbyPosition may be
        // null, so a row can exist with no standby position.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbClassBooking` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `classesId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isStandby` INTEGER NOT NULL, `isCanceled` INTEGER NOT NULL, `standbyPosition` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassBooking_timestamp` ON `DbClassBooking` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassBooking_classesId` ON `DbClassBooking` (`classesId`)");
        // DbClasses has 14 columns. attendeesLimit, trainerId and clubZone may be null, and the
        // other columns are required. Five indices follow, including one on the nullable
        // trainerId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbClasses` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isReservationRequired` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `attendeesCount` INTEGER NOT NULL, `attendeesLimit` INTEGER, `attendeesStandbyLimit` INTEGER NOT NULL, `classesTypeId` INTEGER NOT NULL, `trainerId` INTEGER, `clubId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `clubZone` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClasses_timestamp` ON `DbClasses` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClasses_classesTypeId` ON `DbClasses` (`classesTypeId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClasses_trainerId` ON `DbClasses` (`trainerId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClasses_clubId` ON `DbClasses` (`clubId`)");
        // The startDate index orders TEXT values, which supports sorting or range scans of classes
        // by their stored start text.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClasses_startDate` ON `DbClasses` (`startDate`)");
        // DbClassesParticipant allows null firstName, lastName, photoUrl and instagramUrl. It
        // requires isStandby, isCanceled and classesId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbClassesParticipant` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `photoUrl` TEXT, `isStandby` INTEGER NOT NULL, `isCanceled` INTEGER NOT NULL, `classesId` INTEGER NOT NULL, `instagramUrl` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesParticipant_timestamp` ON `DbClassesParticipant` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesParticipant_classesId` ON `DbClassesParticipant` (`classesId`)");
        // DbClassesRating requires only id, timestamp and isDeleted; rating, classVisitId and
        // companyId may all be null. Its two indices are on classVisitId and companyId, and
        // timestamp is not indexed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbClassesRating` (`id` INTEGER NOT NULL, `rating` INTEGER, `classVisitId` INTEGER, `companyId` INTEGER, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesRating_classVisitId` ON `DbClassesRating` (`classVisitId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesRating_companyId` ON `DbClassesRating` (`companyId`)");
        // DbClassesReminder has neither a timestamp nor an isDeleted column. startTime, clubName,
        // className and reminderPeriod are required, clubZone is optional, and no index is
        // created.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbClassesReminder` (`id` INTEGER NOT NULL, `startTime` TEXT NOT NULL, `clubName` TEXT NOT NULL, `className` TEXT NOT NULL, `clubZone` TEXT, `reminderPeriod` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // DbClassesReminderSettings declares showReminderDialog before its id primary key. That
        // order is harmless, since validation looks columns up by name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbClassesReminderSettings` (`showReminderDialog` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // DbClassesTag requires a name. type and photoUrl may be null, and the only secondary
        // index is on timestamp.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbClassesTag` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT, `photoUrl` TEXT, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesTag_timestamp` ON `DbClassesTag` (`timestamp`)");
        // DbClassesType requires companyId, name and isAvailableInMobileApp. description and
        // photoUrl may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbClassesType` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `isDeleted` INTEGER NOT NULL, `photoUrl` TEXT, `isAvailableInMobileApp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesType_companyId` ON `DbClassesType` (`companyId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesType_timestamp` ON `DbClassesType` (`timestamp`)");
        // DbClassesTypesRatingSummary stores rating as REAL NOT NULL next to an INTEGER
        // ratingsCount. clubId may be null, and only timestamp is indexed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbClassesTypesRatingSummary` (`id` INTEGER NOT NULL, `rating` REAL NOT NULL, `ratingsCount` INTEGER NOT NULL, `classTypeId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `clubId` INTEGER, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesTypesRatingSummary_timestamp` ON `DbClassesTypesRatingSummary` (`timestamp`)");
        // DbClassesTypeTag pairs a tagId with a classesTypeId under a companyId. All three get
        // indices, plus one on timestamp, four in total.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbClassesTypeTag` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `tagId` INTEGER NOT NULL, `classesTypeId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesTypeTag_companyId` ON `DbClassesTypeTag` (`companyId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesTypeTag_tagId` ON `DbClassesTypeTag` (`tagId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesTypeTag_classesTypeId` ON `DbClassesTypeTag` (`classesTypeId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesTypeTag_timestamp` ON `DbClassesTypeTag` (`timestamp`)");
        // DbClassesVisit stores className and clubName as required TEXT next to remoteAccountId,
        // companyId and startDate. Only classTagType may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbClassesVisit` (`id` INTEGER NOT NULL, `remoteAccountId` INTEGER NOT NULL, `className` TEXT NOT NULL, `clubName` TEXT NOT NULL, `companyId` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `classTagType` TEXT, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesVisit_timestamp` ON `DbClassesVisit` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesVisit_remoteAccountId` ON `DbClassesVisit` (`remoteAccountId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClassesVisit_companyId` ON `DbClassesVisit` (`companyId`)");
        // DbClub stores latitude and longitude as REAL NOT NULL. The description and the address
        // fields country, city, postalCode, line1 and line2 may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbClub` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `isHidden` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `description` TEXT, `country` TEXT, `city` TEXT, `postalCode` TEXT, `line1` TEXT, `line2` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClub_companyId` ON `DbClub` (`companyId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClub_timestamp` ON `DbClub` (`timestamp`)");
        // DbClubPhoto requires photoUrl, clubId and companyId. Photos are looked up through the
        // clubId index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbClubPhoto` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `clubId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `photoUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClubPhoto_clubId` ON `DbClubPhoto` (`clubId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClubPhoto_timestamp` ON `DbClubPhoto` (`timestamp`)");
        // DbClubLimit names a column `limit`. The backticks let this SQL keyword be used as a
        // column name, and any query that reads it must quote it the same way. The column itself
        // may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbClubLimit` (`id` INTEGER NOT NULL, `clubId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `limit` INTEGER, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbClubLimit_timestamp` ON `DbClubLimit` (`timestamp`)");
        // DbCompany requires isActive, name and isVisibleInUniversal. Only photoUrl may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbCompany` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `name` TEXT NOT NULL, `photoUrl` TEXT, `isVisibleInUniversal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbCompany_timestamp` ON `DbCompany` (`timestamp`)");
        // DbCompetition has 16 columns. Its sign-up column is called signUpDueDate, and
        // description, iconUrl, targetDescription and participantsLimit may be null. Indices
        // follow on companyId, timestamp and endDate.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbCompetition` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `iconUrl` TEXT, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `signUpDueDate` TEXT NOT NULL, `targetActivityType` TEXT NOT NULL, `targetDescription` TEXT, `regulations` TEXT NOT NULL, `prizes` TEXT NOT NULL, `prizePoints` INTEGER NOT NULL, `participantsLimit` INTEGER, `companyId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbCompetition_companyId` ON `DbCompetition` (`companyId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbCompetition_timestamp` ON `DbCompetition` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbCompetition_endDate` ON `DbCompetition` (`endDate`)");
        // DbCompetitionAttendance keeps a required participantsCount per competitionId. Both
        // competitionId and timestamp are indexed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbCompetitionAttendance` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `competitionId` INTEGER NOT NULL, `participantsCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbCompetitionAttendance_competitionId` ON `DbCompetitionAttendance` (`competitionId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbCompetitionAttendance_timestamp` ON `DbCompetitionAttendance` (`timestamp`)");
        // DbCompetitionJoin requires every column, including trackingServiceId. Only competitionId
        // and timestamp are indexed below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbCompetitionJoin` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isCanceled` INTEGER NOT NULL, `competitionId` INTEGER NOT NULL, `joinDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `trackingServiceId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbCompetitionJoin_competitionId` ON `DbCompetitionJoin` (`competitionId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbCompetitionJoin_timestamp` ON `DbCompetitionJoin` (`timestamp`)");
        // DbCompetitionParticipant requires competitionId, accountId, position and activityValue.
        // The name and photo columns may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbCompetitionParticipant` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `competitionId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `photoUrl` TEXT, `position` INTEGER NOT NULL, `activityValue` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbCompetitionParticipant_competitionId` ON `DbCompetitionParticipant` (`competitionId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbCompetitionParticipant_timestamp` ON `DbCompetitionParticipant` (`timestamp`)");
        // DbCompetitionProgress holds a single required activityValue per row, indexed by
        // competitionId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbCompetitionProgress` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `competitionId` INTEGER NOT NULL, `activityValue` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbCompetitionProgress_competitionId` ON `DbCompetitionProgress` (`competitionId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbCompetitionProgress_timestamp` ON `DbCompetitionProgress` (`timestamp`)");
        // DbCompetitionTrackingService requires competitionId and trackingServiceId, but only
        // timestamp gets an index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbCompetitionTrackingService` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `competitionId` INTEGER NOT NULL, `trackingServiceId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbCompetitionTrackingService_timestamp` ON `DbCompetitionTrackingService` (`timestamp`)");
        // DbContact requires name, email and phoneNumber as TEXT, with indices on clubId and
        // timestamp.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbContact` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `clubId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `name` TEXT NOT NULL, `email` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbContact_clubId` ON `DbContact` (`clubId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbContact_timestamp` ON `DbContact` (`timestamp`)");
        // DbContractCharge stores both amounts and their currencies as required TEXT. dueDate and
        // description may be null. No index statement follows, so only id lookups use a key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbContractCharge` (`id` INTEGER NOT NULL, `dueDate` TEXT, `amountGrossValue` TEXT NOT NULL, `amountGrossCurrency` TEXT NOT NULL, `toPayValue` TEXT NOT NULL, `toPayCurrency` TEXT NOT NULL, `description` TEXT, `type` TEXT NOT NULL, `contractId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `remoteAccountId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // DbEquipment requires a name and an INTEGER quantity per club, with clubId and timestamp
        // indexed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbEquipment` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `clubId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `name` TEXT NOT NULL, `quantity` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbEquipment_clubId` ON `DbEquipment` (`clubId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbEquipment_timestamp` ON `DbEquipment` (`timestamp`)");
        // DbFamilyMember requires dateFrom, firstName, lastName, relationType and remoteAccountId.
        // birthDate, dateUntil and photoUrl may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbFamilyMember` (`id` INTEGER NOT NULL, `birthDate` TEXT, `companyId` INTEGER NOT NULL, `dateFrom` TEXT NOT NULL, `dateUntil` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `photoUrl` TEXT, `relationType` TEXT NOT NULL, `remoteAccountId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbFamilyMember_companyId` ON `DbFamilyMember` (`companyId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbFamilyMember_timestamp` ON `DbFamilyMember` (`timestamp`)");
        // DbFavouriteClassType uses classTypeId itself as its primary key, so the table holds at
        // most one row per class type id. Inserting the same id twice conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbFavouriteClassType` (`classTypeId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`classTypeId`))");
        // DbFavouriteClub is keyed by clubId, so each club id appears at most once. It has no id
        // column and no secondary index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbFavouriteClub` (`clubId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`clubId`))");
        // DbFavouriteTrainer is keyed by trainerId with the same one-row-per-id rule. Only the
        // primary key is indexed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbFavouriteTrainer` (`trainerId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`trainerId`))");
        // DbFavouritesSettings has three required INTEGER flags and no timestamp or isDeleted
        // column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbFavouritesSettings` (`id` INTEGER NOT NULL, `isFavouriteClassesEnabled` INTEGER NOT NULL, `isFavouriteClubsEnabled` INTEGER NOT NULL, `isFavouriteTrainersEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // DbFeatureSetting has a timestamp but no isDeleted column. featureName is required TEXT,
        // indexed by companyId and timestamp.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbFeatureSetting` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `featureName` TEXT NOT NULL, `companyId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbFeatureSetting_companyId` ON `DbFeatureSetting` (`companyId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbFeatureSetting_timestamp` ON `DbFeatureSetting` (`timestamp`)");
        // DbGoal stores status, targetActivityGoal, goalTimePeriod and activityType as INTEGER.
        // endDate and trackingServiceId may be null, and a nullable trackingServiceId is still
        // indexed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbGoal` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `name` TEXT NOT NULL, `status` INTEGER NOT NULL, `targetActivityGoal` INTEGER NOT NULL, `goalTimePeriod` INTEGER NOT NULL, `activityType` INTEGER NOT NULL, `targetValue` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT, `trackingServiceId` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbGoal_trackingServiceId` ON `DbGoal` (`trackingServiceId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbGoal_timestamp` ON `DbGoal` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbGoal_startDate` ON `DbGoal` (`startDate`)");
        // DbGoalProgress requires goalId, iteration and activityValue. Rows are found through the
        // goalId index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbGoalProgress` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `goalId` INTEGER NOT NULL, `iteration` INTEGER NOT NULL, `activityValue` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbGoalProgress_goalId` ON `DbGoalProgress` (`goalId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbGoalProgress_timestamp` ON `DbGoalProgress` (`timestamp`)");
        // DbOpeningHours requires dayOfWeekOrHoliday as TEXT and the flags isClosed and isOpen247.
        // openFrom and openUntil may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbOpeningHours` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `clubId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `dayOfWeekOrHoliday` TEXT NOT NULL, `isClosed` INTEGER NOT NULL, `isOpen247` INTEGER NOT NULL, `openFrom` TEXT, `openUntil` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbOpeningHours_clubId` ON `DbOpeningHours` (`clubId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbOpeningHours_timestamp` ON `DbOpeningHours` (`timestamp`)");
        // DbOpeningHoursExceptions requires both dateFrom and dateUntil. openFrom and openUntil
        // may be null, as in DbOpeningHours.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbOpeningHoursExceptions` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `clubId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `dateFrom` TEXT NOT NULL, `dateUntil` TEXT NOT NULL, `isClosed` INTEGER NOT NULL, `openFrom` TEXT, `openUntil` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbOpeningHoursExceptions_clubId` ON `DbOpeningHoursExceptions` (`clubId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbOpeningHoursExceptions_timestamp` ON `DbOpeningHoursExceptions` (`timestamp`)");
        // DbPaymentPlan stores value and currencyIso as required TEXT. It splits commitment and
        // payment interval into required month and day INTEGER columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbPaymentPlan` (`id` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `currencyIso` TEXT NOT NULL, `commitmentPeriodMonths` INTEGER NOT NULL, `commitmentPeriodDays` INTEGER NOT NULL, `paymentIntervalMonths` INTEGER NOT NULL, `paymentIntervalDays` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbPaymentPlan_timestamp` ON `DbPaymentPlan` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbPaymentPlan_companyId` ON `DbPaymentPlan` (`companyId`)");
        // DbPendingOrder is keyed by the TEXT paymentId, so the key is not an integer rowid alias
        // and repeating a paymentId conflicts. error may be null, and there is no timestamp
        // column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbPendingOrder` (`paymentId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `orderDate` TEXT NOT NULL, `companyId` INTEGER NOT NULL, `error` TEXT, PRIMARY KEY(`paymentId`))");
        // DbPerfectScore holds only an id and a required INTEGER points column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbPerfectScore` (`id` INTEGER NOT NULL, `points` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // DbPerfectScoreLevel requires type, points and promotionDate, while demotionDate may be
        // null. No index statement follows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbPerfectScoreLevel` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `points` INTEGER NOT NULL, `demotionDate` TEXT, `promotionDate` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // DbPerfectScoreSettings holds one required flag, showChangeCalculationModal, keyed by id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbPerfectScoreSettings` (`id` INTEGER NOT NULL, `showChangeCalculationModal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // DbPersonalTrainingBooking has 13 columns, and only name may be null. Indices cover
        // timestamp, clubId and personalTrainingTypeId, but not trainerId or remoteAccountId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbPersonalTrainingBooking` (`id` INTEGER NOT NULL, `clubId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `trainerId` INTEGER NOT NULL, `name` TEXT, `isCanceled` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `personalTrainingTypeId` INTEGER NOT NULL, `remoteAccountId` INTEGER NOT NULL, `endDate` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbPersonalTrainingBooking_timestamp` ON `DbPersonalTrainingBooking` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbPersonalTrainingBooking_clubId` ON `DbPersonalTrainingBooking` (`clubId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbPersonalTrainingBooking_personalTrainingTypeId` ON `DbPersonalTrainingBooking` (`personalTrainingTypeId`)");
        // DbPersonalTrainingType requires productId, companyId, duration and name. No index
        // follows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbPersonalTrainingType` (`id` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `name` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // DbProduct stores active as nullable TEXT next to the INTEGER isAvailable. availableFor,
        // value and currencyIso are required TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbProduct` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `type` TEXT NOT NULL, `active` TEXT, `companyId` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `availableFor` TEXT NOT NULL, `value` TEXT NOT NULL, `currencyIso` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbProduct_companyId` ON `DbProduct` (`companyId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbProduct_timestamp` ON `DbProduct` (`timestamp`)");
        // DbProductCategory allows a null parentCategoryId and still indexes it. There is no
        // FOREIGN KEY, so SQLite does not check that a parent row exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbProductCategory` (`id` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `name` TEXT NOT NULL, `parentCategoryId` INTEGER, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbProductCategory_companyId` ON `DbProductCategory` (`companyId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbProductCategory_timestamp` ON `DbProductCategory` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbProductCategory_parentCategoryId` ON `DbProductCategory` (`parentCategoryId`)");
        // DbProductPaymentPlan requires paymentPlanId and productId. Only timestamp is indexed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbProductPaymentPlan` (`id` INTEGER NOT NULL, `paymentPlanId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbProductPaymentPlan_timestamp` ON `DbProductPaymentPlan` (`timestamp`)");
        // DbProductProductCategory requires companyId, productCategoryId and productId. The
        // indices below cover timestamp, productCategoryId and companyId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbProductProductCategory` (`id` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `productCategoryId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbProductProductCategory_timestamp` ON `DbProductProductCategory` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbProductProductCategory_productCategoryId` ON `DbProductProductCategory` (`productCategoryId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbProductProductCategory_companyId` ON `DbProductProductCategory` (`companyId`)");
        // DbProductClub allows value and currencyIso to be null, unlike DbProduct where both are
        // required. Four indices follow.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbProductClub` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `clubId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `value` TEXT, `currencyIso` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbProductClub_companyId` ON `DbProductClub` (`companyId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbProductClub_timestamp` ON `DbProductClub` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbProductClub_productId` ON `DbProductClub` (`productId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbProductClub_clubId` ON `DbProductClub` (`clubId`)");
        // DbTrainerSkill requires categoryId, companyId, trainerId and levelId, and gets no
        // secondary index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbTrainerSkill` (`id` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `trainerId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // DbPushNotification allows null companyId, content and subject. sentDate and isRead are
        // required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbPushNotification` (`id` INTEGER NOT NULL, `companyId` INTEGER, `content` TEXT, `sentDate` TEXT NOT NULL, `subject` TEXT, `isDeleted` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbPushNotification_timestamp` ON `DbPushNotification` (`timestamp`)");
        // DbRateAppDialogSettings stores one required TEXT value, nextDialogAppearance, keyed by
        // id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbRateAppDialogSettings` (`id` INTEGER NOT NULL, `nextDialogAppearance` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // DbReferral requires refereeFirstName, status and clubId. refereeLastName may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbReferral` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `refereeFirstName` TEXT NOT NULL, `refereeLastName` TEXT, `status` TEXT NOT NULL, `clubId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbReferral_timestamp` ON `DbReferral` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbReferral_clubId` ON `DbReferral` (`clubId`)");
        // DbReferralsPrize requires name and description. photoUrl may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbReferralsPrize` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `photoUrl` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbReferralsPrize_timestamp` ON `DbReferralsPrize` (`timestamp`)");
        // DbReferralsRule requires a title and a description for every row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbReferralsRule` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbReferralsRule_timestamp` ON `DbReferralsRule` (`timestamp`)");
        // DbRemoteAccount requires companyId, homeClubId, isSelected and remoteId. Indices cover
        // companyId, homeClubId and timestamp, but not remoteId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbRemoteAccount` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `homeClubId` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `remoteId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbRemoteAccount_companyId` ON `DbRemoteAccount` (`companyId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbRemoteAccount_homeClubId` ON `DbRemoteAccount` (`homeClubId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbRemoteAccount_timestamp` ON `DbRemoteAccount` (`timestamp`)");
        // DbRemoteAccountContract requires status, companyId, paymentPlanId and remoteAccountId.
        // startDate, cancelDate and endDate may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbRemoteAccountContract` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `status` TEXT NOT NULL, `startDate` TEXT, `cancelDate` TEXT, `endDate` TEXT, `companyId` INTEGER NOT NULL, `paymentPlanId` INTEGER NOT NULL, `remoteAccountId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbRemoteAccountContract_remoteAccountId` ON `DbRemoteAccountContract` (`remoteAccountId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbRemoteAccountContract_companyId` ON `DbRemoteAccountContract` (`companyId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbRemoteAccountContract_timestamp` ON `DbRemoteAccountContract` (`timestamp`)");
        // DbTrackingService requires type, description, color, iconUrl and logoUrl. authMethod,
        // authUrl and redirectUrl may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbTrackingService` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `type` TEXT NOT NULL, `description` TEXT NOT NULL, `color` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `authMethod` TEXT, `authUrl` TEXT, `redirectUrl` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTrackingService_timestamp` ON `DbTrackingService` (`timestamp`)");
        // DbTimelineActivity stores activityType as TEXT and requires trackingServiceId and
        // startDate. Three indices follow.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbTimelineActivity` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `activityType` TEXT NOT NULL, `trackingServiceId` INTEGER NOT NULL, `startDate` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTimelineActivity_timestamp` ON `DbTimelineActivity` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTimelineActivity_trackingServiceId` ON `DbTimelineActivity` (`trackingServiceId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTimelineActivity_startDate` ON `DbTimelineActivity` (`startDate`)");
        // DbTimelineActivityStat stores value as TEXT next to a required valueType, one row per
        // activityId and type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbTimelineActivityStat` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `type` TEXT NOT NULL, `value` TEXT NOT NULL, `valueType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTimelineActivityStat_timestamp` ON `DbTimelineActivityStat` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTimelineActivityStat_activityId` ON `DbTimelineActivityStat` (`activityId`)");
        // DbTrackingServiceActivity stores activityType as INTEGER, as DbGoal does, while
        // DbTimelineActivity stores it as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbTrackingServiceActivity` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `activityType` INTEGER NOT NULL, `trackingServiceId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTrackingServiceActivity_timestamp` ON `DbTrackingServiceActivity` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTrackingServiceActivity_trackingServiceId` ON `DbTrackingServiceActivity` (`trackingServiceId`)");
        // DbTrackingServiceConnection keeps a required isConnected flag per trackingServiceId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbTrackingServiceConnection` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `trackingServiceId` INTEGER NOT NULL, `isConnected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTrackingServiceConnection_timestamp` ON `DbTrackingServiceConnection` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTrackingServiceConnection_trackingServiceId` ON `DbTrackingServiceConnection` (`trackingServiceId`)");
        // DbTrainer requires names, displayName, position and sex. photoUrl and description may be
        // null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbTrainer` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `displayName` TEXT NOT NULL, `photoUrl` TEXT, `position` TEXT NOT NULL, `sex` TEXT NOT NULL, `description` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTrainer_companyId` ON `DbTrainer` (`companyId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTrainer_timestamp` ON `DbTrainer` (`timestamp`)");
        // DbTrainerClub pairs trainerId with clubId under a companyId, and indexes all three plus
        // timestamp.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbTrainerClub` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `trainerId` INTEGER NOT NULL, `clubId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTrainerClub_timestamp` ON `DbTrainerClub` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTrainerClub_trainerId` ON `DbTrainerClub` (`trainerId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTrainerClub_clubId` ON `DbTrainerClub` (`clubId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbTrainerClub_companyId` ON `DbTrainerClub` (`companyId`)");
        // DbUrl requires clubId, companyId, mediaType and url, with clubId and timestamp indexed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbUrl` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `clubId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `mediaType` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbUrl_clubId` ON `DbUrl` (`clubId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DbUrl_timestamp` ON `DbUrl` (`timestamp`)");
        // room_master_table is Room's own bookkeeping table. It appears in none of the drop, clear
        // or invalidation lists, so clearing data keeps it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash that RoomOpenHelper checks on each open. OR REPLACE makes a
        // rerun overwrite the single row instead of failing. The string must stay equal to the
        // first hash passed to RoomOpenHelper, or later opens fail.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '509b8fd3511b540ea9f04fc5ffba9b14')");
      }

      // Drops all 72 tables. Room uses this when it rebuilds the schema instead of migrating it.
      // Indices go with their tables, so no DROP INDEX is needed.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets the drop run even when some tables were never created. The order does not
        // matter because no table declares a foreign key.
        db.execSQL("DROP TABLE IF EXISTS `DbAccount`");
        db.execSQL("DROP TABLE IF EXISTS `DbAccountNotificationsSettings`");
        db.execSQL("DROP TABLE IF EXISTS `DbAccountProduct`");
        db.execSQL("DROP TABLE IF EXISTS `DbActivityConfiguration`");
        db.execSQL("DROP TABLE IF EXISTS `DbChallenge`");
        db.execSQL("DROP TABLE IF EXISTS `DbChallengeAttendance`");
        db.execSQL("DROP TABLE IF EXISTS `DbChallengeJoin`");
        db.execSQL("DROP TABLE IF EXISTS `DbChallengeParticipant`");
        db.execSQL("DROP TABLE IF EXISTS `DbChallengeProgress`");
        db.execSQL("DROP TABLE IF EXISTS `DbChallengeTrackingService`");
        db.execSQL("DROP TABLE IF EXISTS `DbClassBooking`");
        db.execSQL("DROP TABLE IF EXISTS `DbClasses`");
        db.execSQL("DROP TABLE IF EXISTS `DbClassesParticipant`");
        db.execSQL("DROP TABLE IF EXISTS `DbClassesRating`");
        db.execSQL("DROP TABLE IF EXISTS `DbClassesReminder`");
        db.execSQL("DROP TABLE IF EXISTS `DbClassesReminderSettings`");
        db.execSQL("DROP TABLE IF EXISTS `DbClassesTag`");
        db.execSQL("DROP TABLE IF EXISTS `DbClassesType`");
        db.execSQL("DROP TABLE IF EXISTS `DbClassesTypesRatingSummary`");
        db.execSQL("DROP TABLE IF EXISTS `DbClassesTypeTag`");
        db.execSQL("DROP TABLE IF EXISTS `DbClassesVisit`");
        db.execSQL("DROP TABLE IF EXISTS `DbClub`");
        db.execSQL("DROP TABLE IF EXISTS `DbClubPhoto`");
        db.execSQL("DROP TABLE IF EXISTS `DbClubLimit`");
        db.execSQL("DROP TABLE IF EXISTS `DbCompany`");
        db.execSQL("DROP TABLE IF EXISTS `DbCompetition`");
        db.execSQL("DROP TABLE IF EXISTS `DbCompetitionAttendance`");
        db.execSQL("DROP TABLE IF EXISTS `DbCompetitionJoin`");
        db.execSQL("DROP TABLE IF EXISTS `DbCompetitionParticipant`");
        db.execSQL("DROP TABLE IF EXISTS `DbCompetitionProgress`");
        db.execSQL("DROP TABLE IF EXISTS `DbCompetitionTrackingService`");
        db.execSQL("DROP TABLE IF EXISTS `DbContact`");
        db.execSQL("DROP TABLE IF EXISTS `DbContractCharge`");
        db.execSQL("DROP TABLE IF EXISTS `DbEquipment`");
        db.execSQL("DROP TABLE IF EXISTS `DbFamilyMember`");
        db.execSQL("DROP TABLE IF EXISTS `DbFavouriteClassType`");
        db.execSQL("DROP TABLE IF EXISTS `DbFavouriteClub`");
        db.execSQL("DROP TABLE IF EXISTS `DbFavouriteTrainer`");
        db.execSQL("DROP TABLE IF EXISTS `DbFavouritesSettings`");
        db.execSQL("DROP TABLE IF EXISTS `DbFeatureSetting`");
        db.execSQL("DROP TABLE IF EXISTS `DbGoal`");
        db.execSQL("DROP TABLE IF EXISTS `DbGoalProgress`");
        db.execSQL("DROP TABLE IF EXISTS `DbOpeningHours`");
        db.execSQL("DROP TABLE IF EXISTS `DbOpeningHoursExceptions`");
        db.execSQL("DROP TABLE IF EXISTS `DbPaymentPlan`");
        db.execSQL("DROP TABLE IF EXISTS `DbPendingOrder`");
        db.execSQL("DROP TABLE IF EXISTS `DbPerfectScore`");
        db.execSQL("DROP TABLE IF EXISTS `DbPerfectScoreLevel`");
        db.execSQL("DROP TABLE IF EXISTS `DbPerfectScoreSettings`");
        db.execSQL("DROP TABLE IF EXISTS `DbPersonalTrainingBooking`");
        db.execSQL("DROP TABLE IF EXISTS `DbPersonalTrainingType`");
        db.execSQL("DROP TABLE IF EXISTS `DbProduct`");
        db.execSQL("DROP TABLE IF EXISTS `DbProductCategory`");
        db.execSQL("DROP TABLE IF EXISTS `DbProductPaymentPlan`");
        db.execSQL("DROP TABLE IF EXISTS `DbProductProductCategory`");
        db.execSQL("DROP TABLE IF EXISTS `DbProductClub`");
        db.execSQL("DROP TABLE IF EXISTS `DbTrainerSkill`");
        db.execSQL("DROP TABLE IF EXISTS `DbPushNotification`");
        db.execSQL("DROP TABLE IF EXISTS `DbRateAppDialogSettings`");
        db.execSQL("DROP TABLE IF EXISTS `DbReferral`");
        db.execSQL("DROP TABLE IF EXISTS `DbReferralsPrize`");
        db.execSQL("DROP TABLE IF EXISTS `DbReferralsRule`");
        db.execSQL("DROP TABLE IF EXISTS `DbRemoteAccount`");
        db.execSQL("DROP TABLE IF EXISTS `DbRemoteAccountContract`");
        db.execSQL("DROP TABLE IF EXISTS `DbTrackingService`");
        db.execSQL("DROP TABLE IF EXISTS `DbTimelineActivity`");
        db.execSQL("DROP TABLE IF EXISTS `DbTimelineActivityStat`");
        db.execSQL("DROP TABLE IF EXISTS `DbTrackingServiceActivity`");
        db.execSQL("DROP TABLE IF EXISTS `DbTrackingServiceConnection`");
        db.execSQL("DROP TABLE IF EXISTS `DbTrainer`");
        db.execSQL("DROP TABLE IF EXISTS `DbTrainerClub`");
        db.execSQL("DROP TABLE IF EXISTS `DbUrl`");
        // mCallbacks holds the callbacks registered when the database was built. It may be null,
        // hence the guard.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each registered callback hears about the destructive migration only after every
            // table has already been dropped.
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Invoked by RoomOpenHelper when it has created the schema on a new file. It only forwards
      // to the registered callbacks, in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every successful open, after the identity hash has been checked.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the opened database on RoomDatabase before anything else, so the tracker setup
        // and the callbacks that follow can use it.
        mDatabase = db;
        // Sets up the InvalidationTracker from createInvalidationTracker on this connection.
        // Without it, observers of the tables listed there would not hear about writes.
        internalInitInvalidationTracker(db);
        // Callbacks get onOpen last, once the database field and the tracker are ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Called before migrations run.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes the FTS sync triggers before migrating. No table here is FTS-backed, and the
        // shadow table map in createInvalidationTracker is empty.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No post-migration work is needed, so this is left empty on purpose.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Compares the live schema with the expected one, one table at a time, and returns on the
      // first mismatch with a message that holds both descriptions. RoomOpenHelper runs this after
      // migrations; a false result makes opening fail, so every CREATE change must be mirrored
      // here.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected shape of DbAccount. The map is sized 13, one slot for each column put below.
        final HashMap<String, TableInfo.Column> _columnsDbAccount = new HashMap<String, TableInfo.Column>(13);
        // In each Column, the third argument true means NOT NULL, and the fourth is the position
        // within the primary key: 1 for id, 0 for all other columns. Null means no default value.
        _columnsDbAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccount.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccount.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccount.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccount.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccount.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false here matches the nullable birthDate TEXT column from createAllTables. If one side
        // said NOT NULL and the other did not, the tables would compare unequal.
        _columnsDbAccount.put("birthDate", new TableInfo.Column("birthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccount.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccount.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccount.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccount.put("isEmailConfirmed", new TableInfo.Column("isEmailConfirmed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccount.put("instagramUrl", new TableInfo.Column("instagramUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccount.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set says the table must have no foreign keys. Adding a FOREIGN KEY to the
        // CREATE statement without adding it here fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbAccount = new HashSet<TableInfo.ForeignKey>(0);
        // Sized 1 for the single timestamp index.
        final HashSet<TableInfo.Index> _indicesDbAccount = new HashSet<TableInfo.Index>(1);
        // Index arguments are the name, whether it is unique (false here), its columns, and their
        // sort orders. ASC matches the plain CREATE INDEX statement.
        _indicesDbAccount.add(new TableInfo.Index("index_DbAccount_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        // Bundles name, columns, foreign keys and indices into the expected description of this
        // table.
        final TableInfo _infoDbAccount = new TableInfo("DbAccount", _columnsDbAccount, _foreignKeysDbAccount, _indicesDbAccount);
        // Reads what the open database actually contains for DbAccount: its columns, foreign keys
        // and indices.
        final TableInfo _existingDbAccount = TableInfo.read(db, "DbAccount");
        // equals compares every part. Any difference, from a type to an index name, takes this
        // branch.
        if (!_infoDbAccount.equals(_existingDbAccount)) {
          // The message names the table and the class it belongs to, then prints the expected and
          // found descriptions so the difference can be read from the failure.
          return new RoomOpenHelper.ValidationResult(false, "DbAccount(com.talsatro.perfectgym.data.DbAccount).\n"
                  + " Expected:\n" + _infoDbAccount + "\n"
                  + " Found:\n" + _existingDbAccount);
        }
        // DbAccountNotificationsSettings expects 12 columns. Only
        // minutesBeforeClassReminderConfiguration is declared nullable, matching the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsDbAccountNotificationsSettings = new HashMap<String, TableInfo.Column>(12);
        _columnsDbAccountNotificationsSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountNotificationsSettings.put("isClubNotificationsActive", new TableInfo.Column("isClubNotificationsActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountNotificationsSettings.put("isBookingsNotificationsActive", new TableInfo.Column("isBookingsNotificationsActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountNotificationsSettings.put("isClubGamesAndGoalsNotificationsActive", new TableInfo.Column("isClubGamesAndGoalsNotificationsActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountNotificationsSettings.put("isDealsAndOffersNotificationsActive", new TableInfo.Column("isDealsAndOffersNotificationsActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountNotificationsSettings.put("isSmsNotificationsActive", new TableInfo.Column("isSmsNotificationsActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountNotificationsSettings.put("isEmailNotificationsActive", new TableInfo.Column("isEmailNotificationsActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountNotificationsSettings.put("isPushNotificationsChannelActive", new TableInfo.Column("isPushNotificationsChannelActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountNotificationsSettings.put("isClassReminderActive", new TableInfo.Column("isClassReminderActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountNotificationsSettings.put("minutesBeforeClassReminderConfiguration", new TableInfo.Column("minutesBeforeClassReminderConfiguration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountNotificationsSettings.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountNotificationsSettings.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbAccountNotificationsSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbAccountNotificationsSettings = new HashSet<TableInfo.Index>(1);
        _indicesDbAccountNotificationsSettings.add(new TableInfo.Index("index_DbAccountNotificationsSettings_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbAccountNotificationsSettings = new TableInfo("DbAccountNotificationsSettings", _columnsDbAccountNotificationsSettings, _foreignKeysDbAccountNotificationsSettings, _indicesDbAccountNotificationsSettings);
        final TableInfo _existingDbAccountNotificationsSettings = TableInfo.read(db, "DbAccountNotificationsSettings");
        if (!_infoDbAccountNotificationsSettings.equals(_existingDbAccountNotificationsSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "DbAccountNotificationsSettings(com.talsatro.perfectgym.data.DbAccountNotificationsSettings).\n"
                  + " Expected:\n" + _infoDbAccountNotificationsSettings + "\n"
                  + " Found:\n" + _existingDbAccountNotificationsSettings);
        }
        // DbAccountProduct expects 9 columns and 3 indices: timestamp, productId and clubId. The
        // four false entries are expireDateUtc, initialQuantity and currentQuantity, plus none
        // other, so three nullable columns in total.
        final HashMap<String, TableInfo.Column> _columnsDbAccountProduct = new HashMap<String, TableInfo.Column>(9);
        _columnsDbAccountProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountProduct.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountProduct.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountProduct.put("purchaseDateUtc", new TableInfo.Column("purchaseDateUtc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountProduct.put("expireDateUtc", new TableInfo.Column("expireDateUtc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountProduct.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountProduct.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountProduct.put("initialQuantity", new TableInfo.Column("initialQuantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbAccountProduct.put("currentQuantity", new TableInfo.Column("currentQuantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbAccountProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbAccountProduct = new HashSet<TableInfo.Index>(3);
        _indicesDbAccountProduct.add(new TableInfo.Index("index_DbAccountProduct_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesDbAccountProduct.add(new TableInfo.Index("index_DbAccountProduct_productId", false, Arrays.asList("productId"), Arrays.asList("ASC")));
        _indicesDbAccountProduct.add(new TableInfo.Index("index_DbAccountProduct_clubId", false, Arrays.asList("clubId"), Arrays.asList("ASC")));
        final TableInfo _infoDbAccountProduct = new TableInfo("DbAccountProduct", _columnsDbAccountProduct, _foreignKeysDbAccountProduct, _indicesDbAccountProduct);
        final TableInfo _existingDbAccountProduct = TableInfo.read(db, "DbAccountProduct");
        if (!_infoDbAccountProduct.equals(_existingDbAccountProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "DbAccountProduct(com.talsatro.perfectgym.data.DbAccountProduct).\n"
                  + " Expected:\n" + _infoDbAccountProduct + "\n"
                  + " Found:\n" + _existingDbAccountProduct);
        }
        // DbActivityConfiguration expects 5 required columns and two indices. A missing
        // trackingServiceActivityId index in the file makes the index sets differ and fails
        // validation.
        final HashMap<String, TableInfo.Column> _columnsDbActivityConfiguration = new HashMap<String, TableInfo.Column>(5);
        _columnsDbActivityConfiguration.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbActivityConfiguration.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbActivityConfiguration.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbActivityConfiguration.put("trackingServiceActivityId", new TableInfo.Column("trackingServiceActivityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbActivityConfiguration.put("isTurnedOn", new TableInfo.Column("isTurnedOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbActivityConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbActivityConfiguration = new HashSet<TableInfo.Index>(2);
        _indicesDbActivityConfiguration.add(new TableInfo.Index("index_DbActivityConfiguration_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesDbActivityConfiguration.add(new TableInfo.Index("index_DbActivityConfiguration_trackingServiceActivityId", false, Arrays.asList("trackingServiceActivityId"), Arrays.asList("ASC")));
        final TableInfo _infoDbActivityConfiguration = new TableInfo("DbActivityConfiguration", _columnsDbActivityConfiguration, _foreignKeysDbActivityConfiguration, _indicesDbActivityConfiguration);
        final TableInfo _existingDbActivityConfiguration = TableInfo.read(db, "DbActivityConfiguration");
        if (!_infoDbActivityConfiguration.equals(_existingDbActivityConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "DbActivityConfiguration(com.talsatro.perfectgym.data.DbActivityConfiguration).\n"
                  + " Expected:\n" + _infoDbActivityConfiguration + "\n"
                  + " Found:\n" + _existingDbActivityConfiguration);
        }
        // DbChallenge expects 18 columns. Four are nullable: description, iconUrl,
        // targetActivityDailyLimitValue and participantsLimit. Its three indices are companyId,
        // timestamp and endDate.
        final HashMap<String, TableInfo.Column> _columnsDbChallenge = new HashMap<String, TableInfo.Column>(18);
        _columnsDbChallenge.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("signUpDueDateUtc", new TableInfo.Column("signUpDueDateUtc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("targetActivityType", new TableInfo.Column("targetActivityType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("targetActivityValue", new TableInfo.Column("targetActivityValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("targetActivityDailyLimitValue", new TableInfo.Column("targetActivityDailyLimitValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("durationInDays", new TableInfo.Column("durationInDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("regulations", new TableInfo.Column("regulations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("prizes", new TableInfo.Column("prizes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("prizePoints", new TableInfo.Column("prizePoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallenge.put("participantsLimit", new TableInfo.Column("participantsLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbChallenge = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbChallenge = new HashSet<TableInfo.Index>(3);
        _indicesDbChallenge.add(new TableInfo.Index("index_DbChallenge_companyId", false, Arrays.asList("companyId"), Arrays.asList("ASC")));
        _indicesDbChallenge.add(new TableInfo.Index("index_DbChallenge_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesDbChallenge.add(new TableInfo.Index("index_DbChallenge_endDate", false, Arrays.asList("endDate"), Arrays.asList("ASC")));
        final TableInfo _infoDbChallenge = new TableInfo("DbChallenge", _columnsDbChallenge, _foreignKeysDbChallenge, _indicesDbChallenge);
        final TableInfo _existingDbChallenge = TableInfo.read(db, "DbChallenge");
        if (!_infoDbChallenge.equals(_existingDbChallenge)) {
          return new RoomOpenHelper.ValidationResult(false, "DbChallenge(com.talsatro.perfectgym.data.DbChallenge).\n"
                  + " Expected:\n" + _infoDbChallenge + "\n"
                  + " Found:\n" + _existingDbChallenge);
        }
        // DbChallengeAttendance expects 5 required columns and indices on challengeId and
        // timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbChallengeAttendance = new HashMap<String, TableInfo.Column>(5);
        _columnsDbChallengeAttendance.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeAttendance.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeAttendance.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeAttendance.put("challengeId", new TableInfo.Column("challengeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeAttendance.put("participantsCount", new TableInfo.Column("participantsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbChallengeAttendance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbChallengeAttendance = new HashSet<TableInfo.Index>(2);
        _indicesDbChallengeAttendance.add(new TableInfo.Index("index_DbChallengeAttendance_challengeId", false, Arrays.asList("challengeId"), Arrays.asList("ASC")));
        _indicesDbChallengeAttendance.add(new TableInfo.Index("index_DbChallengeAttendance_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbChallengeAttendance = new TableInfo("DbChallengeAttendance", _columnsDbChallengeAttendance, _foreignKeysDbChallengeAttendance, _indicesDbChallengeAttendance);
        final TableInfo _existingDbChallengeAttendance = TableInfo.read(db, "DbChallengeAttendance");
        if (!_infoDbChallengeAttendance.equals(_existingDbChallengeAttendance)) {
          return new RoomOpenHelper.ValidationResult(false, "DbChallengeAttendance(com.talsatro.perfectgym.data.DbChallengeAttendance).\n"
                  + " Expected:\n" + _infoDbChallengeAttendance + "\n"
                  + " Found:\n" + _existingDbChallengeAttendance);
        }
        // DbChallengeJoin expects 8 required columns and 3 indices, the trackingServiceId index
        // among them.
        final HashMap<String, TableInfo.Column> _columnsDbChallengeJoin = new HashMap<String, TableInfo.Column>(8);
        _columnsDbChallengeJoin.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeJoin.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeJoin.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeJoin.put("isCanceled", new TableInfo.Column("isCanceled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeJoin.put("challengeId", new TableInfo.Column("challengeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeJoin.put("joinDate", new TableInfo.Column("joinDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeJoin.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeJoin.put("trackingServiceId", new TableInfo.Column("trackingServiceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbChallengeJoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbChallengeJoin = new HashSet<TableInfo.Index>(3);
        _indicesDbChallengeJoin.add(new TableInfo.Index("index_DbChallengeJoin_challengeId", false, Arrays.asList("challengeId"), Arrays.asList("ASC")));
        _indicesDbChallengeJoin.add(new TableInfo.Index("index_DbChallengeJoin_trackingServiceId", false, Arrays.asList("trackingServiceId"), Arrays.asList("ASC")));
        _indicesDbChallengeJoin.add(new TableInfo.Index("index_DbChallengeJoin_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbChallengeJoin = new TableInfo("DbChallengeJoin", _columnsDbChallengeJoin, _foreignKeysDbChallengeJoin, _indicesDbChallengeJoin);
        final TableInfo _existingDbChallengeJoin = TableInfo.read(db, "DbChallengeJoin");
        if (!_infoDbChallengeJoin.equals(_existingDbChallengeJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "DbChallengeJoin(com.talsatro.perfectgym.data.DbChallengeJoin).\n"
                  + " Expected:\n" + _infoDbChallengeJoin + "\n"
                  + " Found:\n" + _existingDbChallengeJoin);
        }
        // DbChallengeParticipant expects 11 columns. The five nullable ones are firstName,
        // lastName, photoUrl, completedInDays and completionPercentage.
        final HashMap<String, TableInfo.Column> _columnsDbChallengeParticipant = new HashMap<String, TableInfo.Column>(11);
        _columnsDbChallengeParticipant.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeParticipant.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeParticipant.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeParticipant.put("challengeId", new TableInfo.Column("challengeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeParticipant.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeParticipant.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeParticipant.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeParticipant.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeParticipant.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeParticipant.put("completedInDays", new TableInfo.Column("completedInDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeParticipant.put("completionPercentage", new TableInfo.Column("completionPercentage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbChallengeParticipant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbChallengeParticipant = new HashSet<TableInfo.Index>(2);
        _indicesDbChallengeParticipant.add(new TableInfo.Index("index_DbChallengeParticipant_challengeId", false, Arrays.asList("challengeId"), Arrays.asList("ASC")));
        _indicesDbChallengeParticipant.add(new TableInfo.Index("index_DbChallengeParticipant_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbChallengeParticipant = new TableInfo("DbChallengeParticipant", _columnsDbChallengeParticipant, _foreignKeysDbChallengeParticipant, _indicesDbChallengeParticipant);
        final TableInfo _existingDbChallengeParticipant = TableInfo.read(db, "DbChallengeParticipant");
        if (!_infoDbChallengeParticipant.equals(_existingDbChallengeParticipant)) {
          return new RoomOpenHelper.ValidationResult(false, "DbChallengeParticipant(com.talsatro.perfectgym.data.DbChallengeParticipant).\n"
                  + " Expected:\n" + _infoDbChallengeParticipant + "\n"
                  + " Found:\n" + _existingDbChallengeParticipant);
        }
        // DbChallengeProgress expects 7 columns. Only completedInDays is nullable, and
        // completionPercentage is required.
        final HashMap<String, TableInfo.Column> _columnsDbChallengeProgress = new HashMap<String, TableInfo.Column>(7);
        _columnsDbChallengeProgress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeProgress.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeProgress.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeProgress.put("challengeId", new TableInfo.Column("challengeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeProgress.put("activityValue", new TableInfo.Column("activityValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeProgress.put("completionPercentage", new TableInfo.Column("completionPercentage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeProgress.put("completedInDays", new TableInfo.Column("completedInDays", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbChallengeProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbChallengeProgress = new HashSet<TableInfo.Index>(2);
        _indicesDbChallengeProgress.add(new TableInfo.Index("index_DbChallengeProgress_challengeId", false, Arrays.asList("challengeId"), Arrays.asList("ASC")));
        _indicesDbChallengeProgress.add(new TableInfo.Index("index_DbChallengeProgress_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbChallengeProgress = new TableInfo("DbChallengeProgress", _columnsDbChallengeProgress, _foreignKeysDbChallengeProgress, _indicesDbChallengeProgress);
        final TableInfo _existingDbChallengeProgress = TableInfo.read(db, "DbChallengeProgress");
        if (!_infoDbChallengeProgress.equals(_existingDbChallengeProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "DbChallengeProgress(com.talsatro.perfectgym.data.DbChallengeProgress).\n"
                  + " Expected:\n" + _infoDbChallengeProgress + "\n"
                  + " Found:\n" + _existingDbChallengeProgress);
        }
        // DbChallengeTrackingService expects 5 columns and 3 indices. The map order differs from
        // the CREATE order, which does not affect the check.
        final HashMap<String, TableInfo.Column> _columnsDbChallengeTrackingService = new HashMap<String, TableInfo.Column>(5);
        _columnsDbChallengeTrackingService.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeTrackingService.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeTrackingService.put("challengeId", new TableInfo.Column("challengeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeTrackingService.put("trackingServiceId", new TableInfo.Column("trackingServiceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbChallengeTrackingService.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbChallengeTrackingService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbChallengeTrackingService = new HashSet<TableInfo.Index>(3);
        _indicesDbChallengeTrackingService.add(new TableInfo.Index("index_DbChallengeTrackingService_challengeId", false, Arrays.asList("challengeId"), Arrays.asList("ASC")));
        _indicesDbChallengeTrackingService.add(new TableInfo.Index("index_DbChallengeTrackingService_trackingServiceId", false, Arrays.asList("trackingServiceId"), Arrays.asList("ASC")));
        _indicesDbChallengeTrackingService.add(new TableInfo.Index("index_DbChallengeTrackingService_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbChallengeTrackingService = new TableInfo("DbChallengeTrackingService", _columnsDbChallengeTrackingService, _foreignKeysDbChallengeTrackingService, _indicesDbChallengeTrackingService);
        final TableInfo _existingDbChallengeTrackingService = TableInfo.read(db, "DbChallengeTrackingService");
        if (!_infoDbChallengeTrackingService.equals(_existingDbChallengeTrackingService)) {
          return new RoomOpenHelper.ValidationResult(false, "DbChallengeTrackingService(com.talsatro.perfectgym.data.DbChallengeTrackingService).\n"
                  + " Expected:\n" + _infoDbChallengeTrackingService + "\n"
                  + " Found:\n" + _existingDbChallengeTrackingService);
        }
        // DbClassBooking expects 7 columns, with standbyPosition as the only nullable one, and
        // indices on timestamp and classesId.
        final HashMap<String, TableInfo.Column> _columnsDbClassBooking = new HashMap<String, TableInfo.Column>(7);
        _columnsDbClassBooking.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassBooking.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassBooking.put("classesId", new TableInfo.Column("classesId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassBooking.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassBooking.put("isStandby", new TableInfo.Column("isStandby", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassBooking.put("isCanceled", new TableInfo.Column("isCanceled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassBooking.put("standbyPosition", new TableInfo.Column("standbyPosition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbClassBooking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbClassBooking = new HashSet<TableInfo.Index>(2);
        _indicesDbClassBooking.add(new TableInfo.Index("index_DbClassBooking_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesDbClassBooking.add(new TableInfo.Index("index_DbClassBooking_classesId", false, Arrays.asList("classesId"), Arrays.asList("ASC")));
        final TableInfo _infoDbClassBooking = new TableInfo("DbClassBooking", _columnsDbClassBooking, _foreignKeysDbClassBooking, _indicesDbClassBooking);
        final TableInfo _existingDbClassBooking = TableInfo.read(db, "DbClassBooking");
        if (!_infoDbClassBooking.equals(_existingDbClassBooking)) {
          return new RoomOpenHelper.ValidationResult(false, "DbClassBooking(com.talsatro.perfectgym.data.DbClassBooking).\n"
                  + " Expected:\n" + _infoDbClassBooking + "\n"
                  + " Found:\n" + _existingDbClassBooking);
        }
        // DbClasses expects 14 columns and 5 indices. The false entries are attendeesLimit,
        // trainerId and clubZone, matching the nullable columns in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDbClasses = new HashMap<String, TableInfo.Column>(14);
        _columnsDbClasses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClasses.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClasses.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClasses.put("isReservationRequired", new TableInfo.Column("isReservationRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClasses.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClasses.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClasses.put("attendeesCount", new TableInfo.Column("attendeesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClasses.put("attendeesLimit", new TableInfo.Column("attendeesLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClasses.put("attendeesStandbyLimit", new TableInfo.Column("attendeesStandbyLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClasses.put("classesTypeId", new TableInfo.Column("classesTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClasses.put("trainerId", new TableInfo.Column("trainerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClasses.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClasses.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClasses.put("clubZone", new TableInfo.Column("clubZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbClasses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbClasses = new HashSet<TableInfo.Index>(5);
        _indicesDbClasses.add(new TableInfo.Index("index_DbClasses_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesDbClasses.add(new TableInfo.Index("index_DbClasses_classesTypeId", false, Arrays.asList("classesTypeId"), Arrays.asList("ASC")));
        _indicesDbClasses.add(new TableInfo.Index("index_DbClasses_trainerId", false, Arrays.asList("trainerId"), Arrays.asList("ASC")));
        _indicesDbClasses.add(new TableInfo.Index("index_DbClasses_clubId", false, Arrays.asList("clubId"), Arrays.asList("ASC")));
        _indicesDbClasses.add(new TableInfo.Index("index_DbClasses_startDate", false, Arrays.asList("startDate"), Arrays.asList("ASC")));
        final TableInfo _infoDbClasses = new TableInfo("DbClasses", _columnsDbClasses, _foreignKeysDbClasses, _indicesDbClasses);
        final TableInfo _existingDbClasses = TableInfo.read(db, "DbClasses");
        if (!_infoDbClasses.equals(_existingDbClasses)) {
          return new RoomOpenHelper.ValidationResult(false, "DbClasses(com.talsatro.perfectgym.data.DbClasses).\n"
                  + " Expected:\n" + _infoDbClasses + "\n"
                  + " Found:\n" + _existingDbClasses);
        }
        // DbClassesParticipant expects 10 columns; the names, photoUrl and instagramUrl are
        // nullable. Two indices: timestamp and classesId.
        final HashMap<String, TableInfo.Column> _columnsDbClassesParticipant = new HashMap<String, TableInfo.Column>(10);
        _columnsDbClassesParticipant.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesParticipant.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesParticipant.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesParticipant.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesParticipant.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesParticipant.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesParticipant.put("isStandby", new TableInfo.Column("isStandby", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesParticipant.put("isCanceled", new TableInfo.Column("isCanceled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesParticipant.put("classesId", new TableInfo.Column("classesId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesParticipant.put("instagramUrl", new TableInfo.Column("instagramUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbClassesParticipant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbClassesParticipant = new HashSet<TableInfo.Index>(2);
        _indicesDbClassesParticipant.add(new TableInfo.Index("index_DbClassesParticipant_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesDbClassesParticipant.add(new TableInfo.Index("index_DbClassesParticipant_classesId", false, Arrays.asList("classesId"), Arrays.asList("ASC")));
        final TableInfo _infoDbClassesParticipant = new TableInfo("DbClassesParticipant", _columnsDbClassesParticipant, _foreignKeysDbClassesParticipant, _indicesDbClassesParticipant);
        final TableInfo _existingDbClassesParticipant = TableInfo.read(db, "DbClassesParticipant");
        if (!_infoDbClassesParticipant.equals(_existingDbClassesParticipant)) {
          return new RoomOpenHelper.ValidationResult(false, "DbClassesParticipant(com.talsatro.perfectgym.data.DbClassesParticipant).\n"
                  + " Expected:\n" + _infoDbClassesParticipant + "\n"
                  + " Found:\n" + _existingDbClassesParticipant);
        }
        // DbClassesRating expects 6 columns, three of them nullable: rating, classVisitId and
        // companyId. The index set holds classVisitId and companyId but not timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbClassesRating = new HashMap<String, TableInfo.Column>(6);
        _columnsDbClassesRating.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesRating.put("rating", new TableInfo.Column("rating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesRating.put("classVisitId", new TableInfo.Column("classVisitId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesRating.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesRating.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesRating.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbClassesRating = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbClassesRating = new HashSet<TableInfo.Index>(2);
        _indicesDbClassesRating.add(new TableInfo.Index("index_DbClassesRating_classVisitId", false, Arrays.asList("classVisitId"), Arrays.asList("ASC")));
        _indicesDbClassesRating.add(new TableInfo.Index("index_DbClassesRating_companyId", false, Arrays.asList("companyId"), Arrays.asList("ASC")));
        final TableInfo _infoDbClassesRating = new TableInfo("DbClassesRating", _columnsDbClassesRating, _foreignKeysDbClassesRating, _indicesDbClassesRating);
        final TableInfo _existingDbClassesRating = TableInfo.read(db, "DbClassesRating");
        if (!_infoDbClassesRating.equals(_existingDbClassesRating)) {
          return new RoomOpenHelper.ValidationResult(false, "DbClassesRating(com.talsatro.perfectgym.data.DbClassesRating).\n"
                  + " Expected:\n" + _infoDbClassesRating + "\n"
                  + " Found:\n" + _existingDbClassesRating);
        }
        // DbClassesReminder expects 6 columns and an empty index set. Any index added to this
        // table would also have to appear here.
        final HashMap<String, TableInfo.Column> _columnsDbClassesReminder = new HashMap<String, TableInfo.Column>(6);
        _columnsDbClassesReminder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesReminder.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesReminder.put("clubName", new TableInfo.Column("clubName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesReminder.put("className", new TableInfo.Column("className", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesReminder.put("clubZone", new TableInfo.Column("clubZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesReminder.put("reminderPeriod", new TableInfo.Column("reminderPeriod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbClassesReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbClassesReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbClassesReminder = new TableInfo("DbClassesReminder", _columnsDbClassesReminder, _foreignKeysDbClassesReminder, _indicesDbClassesReminder);
        final TableInfo _existingDbClassesReminder = TableInfo.read(db, "DbClassesReminder");
        if (!_infoDbClassesReminder.equals(_existingDbClassesReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "DbClassesReminder(com.talsatro.perfectgym.data.DbClassReminder).\n"
                  + " Expected:\n" + _infoDbClassesReminder + "\n"
                  + " Found:\n" + _existingDbClassesReminder);
        }
        // DbClassesReminderSettings expects 2 columns, with id as primary key position 1 although
        // it is put second.
        final HashMap<String, TableInfo.Column> _columnsDbClassesReminderSettings = new HashMap<String, TableInfo.Column>(2);
        _columnsDbClassesReminderSettings.put("showReminderDialog", new TableInfo.Column("showReminderDialog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesReminderSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbClassesReminderSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbClassesReminderSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbClassesReminderSettings = new TableInfo("DbClassesReminderSettings", _columnsDbClassesReminderSettings, _foreignKeysDbClassesReminderSettings, _indicesDbClassesReminderSettings);
        final TableInfo _existingDbClassesReminderSettings = TableInfo.read(db, "DbClassesReminderSettings");
        if (!_infoDbClassesReminderSettings.equals(_existingDbClassesReminderSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "DbClassesReminderSettings(com.talsatro.perfectgym.data.DbClassReminderDialogSettings).\n"
                  + " Expected:\n" + _infoDbClassesReminderSettings + "\n"
                  + " Found:\n" + _existingDbClassesReminderSettings);
        }
        // DbClassesTag expects 6 columns, with type and photoUrl nullable, and only the timestamp
        // index.
        final HashMap<String, TableInfo.Column> _columnsDbClassesTag = new HashMap<String, TableInfo.Column>(6);
        _columnsDbClassesTag.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTag.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTag.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTag.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTag.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTag.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbClassesTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbClassesTag = new HashSet<TableInfo.Index>(1);
        _indicesDbClassesTag.add(new TableInfo.Index("index_DbClassesTag_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbClassesTag = new TableInfo("DbClassesTag", _columnsDbClassesTag, _foreignKeysDbClassesTag, _indicesDbClassesTag);
        final TableInfo _existingDbClassesTag = TableInfo.read(db, "DbClassesTag");
        if (!_infoDbClassesTag.equals(_existingDbClassesTag)) {
          return new RoomOpenHelper.ValidationResult(false, "DbClassesTag(com.talsatro.perfectgym.data.DbClassesTag).\n"
                  + " Expected:\n" + _infoDbClassesTag + "\n"
                  + " Found:\n" + _existingDbClassesTag);
        }
        // DbClassesType expects 8 columns, with description and photoUrl nullable, and indices on
        // companyId and timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbClassesType = new HashMap<String, TableInfo.Column>(8);
        _columnsDbClassesType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesType.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesType.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesType.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesType.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesType.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesType.put("isAvailableInMobileApp", new TableInfo.Column("isAvailableInMobileApp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbClassesType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbClassesType = new HashSet<TableInfo.Index>(2);
        _indicesDbClassesType.add(new TableInfo.Index("index_DbClassesType_companyId", false, Arrays.asList("companyId"), Arrays.asList("ASC")));
        _indicesDbClassesType.add(new TableInfo.Index("index_DbClassesType_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbClassesType = new TableInfo("DbClassesType", _columnsDbClassesType, _foreignKeysDbClassesType, _indicesDbClassesType);
        final TableInfo _existingDbClassesType = TableInfo.read(db, "DbClassesType");
        if (!_infoDbClassesType.equals(_existingDbClassesType)) {
          return new RoomOpenHelper.ValidationResult(false, "DbClassesType(com.talsatro.perfectgym.data.DbClassesType).\n"
                  + " Expected:\n" + _infoDbClassesType + "\n"
                  + " Found:\n" + _existingDbClassesType);
        }
        // DbClassesTypesRatingSummary expects 8 columns. rating is declared REAL NOT NULL and
        // clubId is the only nullable column. One index, on timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbClassesTypesRatingSummary = new HashMap<String, TableInfo.Column>(8);
        _columnsDbClassesTypesRatingSummary.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTypesRatingSummary.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTypesRatingSummary.put("ratingsCount", new TableInfo.Column("ratingsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTypesRatingSummary.put("classTypeId", new TableInfo.Column("classTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTypesRatingSummary.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTypesRatingSummary.put("clubId", new TableInfo.Column("clubId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTypesRatingSummary.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTypesRatingSummary.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbClassesTypesRatingSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbClassesTypesRatingSummary = new HashSet<TableInfo.Index>(1);
        _indicesDbClassesTypesRatingSummary.add(new TableInfo.Index("index_DbClassesTypesRatingSummary_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbClassesTypesRatingSummary = new TableInfo("DbClassesTypesRatingSummary", _columnsDbClassesTypesRatingSummary, _foreignKeysDbClassesTypesRatingSummary, _indicesDbClassesTypesRatingSummary);
        final TableInfo _existingDbClassesTypesRatingSummary = TableInfo.read(db, "DbClassesTypesRatingSummary");
        if (!_infoDbClassesTypesRatingSummary.equals(_existingDbClassesTypesRatingSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "DbClassesTypesRatingSummary(com.talsatro.perfectgym.data.DbClassesTypesRatingSummary).\n"
                  + " Expected:\n" + _infoDbClassesTypesRatingSummary + "\n"
                  + " Found:\n" + _existingDbClassesTypesRatingSummary);
        }
        // DbClassesTypeTag expects 6 required columns and the four indices created above, so the
        // set is sized 4.
        final HashMap<String, TableInfo.Column> _columnsDbClassesTypeTag = new HashMap<String, TableInfo.Column>(6);
        _columnsDbClassesTypeTag.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTypeTag.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTypeTag.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTypeTag.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTypeTag.put("classesTypeId", new TableInfo.Column("classesTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesTypeTag.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbClassesTypeTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbClassesTypeTag = new HashSet<TableInfo.Index>(4);
        _indicesDbClassesTypeTag.add(new TableInfo.Index("index_DbClassesTypeTag_companyId", false, Arrays.asList("companyId"), Arrays.asList("ASC")));
        _indicesDbClassesTypeTag.add(new TableInfo.Index("index_DbClassesTypeTag_tagId", false, Arrays.asList("tagId"), Arrays.asList("ASC")));
        _indicesDbClassesTypeTag.add(new TableInfo.Index("index_DbClassesTypeTag_classesTypeId", false, Arrays.asList("classesTypeId"), Arrays.asList("ASC")));
        _indicesDbClassesTypeTag.add(new TableInfo.Index("index_DbClassesTypeTag_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbClassesTypeTag = new TableInfo("DbClassesTypeTag", _columnsDbClassesTypeTag, _foreignKeysDbClassesTypeTag, _indicesDbClassesTypeTag);
        final TableInfo _existingDbClassesTypeTag = TableInfo.read(db, "DbClassesTypeTag");
        if (!_infoDbClassesTypeTag.equals(_existingDbClassesTypeTag)) {
          return new RoomOpenHelper.ValidationResult(false, "DbClassesTypeTag(com.talsatro.perfectgym.data.DbClassesTypeTag).\n"
                  + " Expected:\n" + _infoDbClassesTypeTag + "\n"
                  + " Found:\n" + _existingDbClassesTypeTag);
        }
        // DbClassesVisit expects 9 columns, with classTagType as the only nullable one. Its three
        // indices are timestamp, remoteAccountId and companyId.
        final HashMap<String, TableInfo.Column> _columnsDbClassesVisit = new HashMap<String, TableInfo.Column>(9);
        _columnsDbClassesVisit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesVisit.put("remoteAccountId", new TableInfo.Column("remoteAccountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesVisit.put("className", new TableInfo.Column("className", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesVisit.put("clubName", new TableInfo.Column("clubName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesVisit.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesVisit.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesVisit.put("classTagType", new TableInfo.Column("classTagType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesVisit.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClassesVisit.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbClassesVisit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbClassesVisit = new HashSet<TableInfo.Index>(3);
        _indicesDbClassesVisit.add(new TableInfo.Index("index_DbClassesVisit_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesDbClassesVisit.add(new TableInfo.Index("index_DbClassesVisit_remoteAccountId", false, Arrays.asList("remoteAccountId"), Arrays.asList("ASC")));
        _indicesDbClassesVisit.add(new TableInfo.Index("index_DbClassesVisit_companyId", false, Arrays.asList("companyId"), Arrays.asList("ASC")));
        final TableInfo _infoDbClassesVisit = new TableInfo("DbClassesVisit", _columnsDbClassesVisit, _foreignKeysDbClassesVisit, _indicesDbClassesVisit);
        final TableInfo _existingDbClassesVisit = TableInfo.read(db, "DbClassesVisit");
        if (!_infoDbClassesVisit.equals(_existingDbClassesVisit)) {
          return new RoomOpenHelper.ValidationResult(false, "DbClassesVisit(com.talsatro.perfectgym.data.DbClassesVisit).\n"
                  + " Expected:\n" + _infoDbClassesVisit + "\n"
                  + " Found:\n" + _existingDbClassesVisit);
        }
        // DbClub expects 14 columns, with REAL latitude and longitude. Six are nullable:
        // description and the five address fields.
        final HashMap<String, TableInfo.Column> _columnsDbClub = new HashMap<String, TableInfo.Column>(14);
        _columnsDbClub.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClub.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClub.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClub.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClub.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClub.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClub.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClub.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClub.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClub.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClub.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClub.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClub.put("line1", new TableInfo.Column("line1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClub.put("line2", new TableInfo.Column("line2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbClub = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbClub = new HashSet<TableInfo.Index>(2);
        _indicesDbClub.add(new TableInfo.Index("index_DbClub_companyId", false, Arrays.asList("companyId"), Arrays.asList("ASC")));
        _indicesDbClub.add(new TableInfo.Index("index_DbClub_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbClub = new TableInfo("DbClub", _columnsDbClub, _foreignKeysDbClub, _indicesDbClub);
        final TableInfo _existingDbClub = TableInfo.read(db, "DbClub");
        if (!_infoDbClub.equals(_existingDbClub)) {
          return new RoomOpenHelper.ValidationResult(false, "DbClub(com.talsatro.perfectgym.data.DbClub).\n"
                  + " Expected:\n" + _infoDbClub + "\n"
                  + " Found:\n" + _existingDbClub);
        }
        // DbClubPhoto expects 6 required columns and indices on clubId and timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbClubPhoto = new HashMap<String, TableInfo.Column>(6);
        _columnsDbClubPhoto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClubPhoto.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClubPhoto.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClubPhoto.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClubPhoto.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClubPhoto.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbClubPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbClubPhoto = new HashSet<TableInfo.Index>(2);
        _indicesDbClubPhoto.add(new TableInfo.Index("index_DbClubPhoto_clubId", false, Arrays.asList("clubId"), Arrays.asList("ASC")));
        _indicesDbClubPhoto.add(new TableInfo.Index("index_DbClubPhoto_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbClubPhoto = new TableInfo("DbClubPhoto", _columnsDbClubPhoto, _foreignKeysDbClubPhoto, _indicesDbClubPhoto);
        final TableInfo _existingDbClubPhoto = TableInfo.read(db, "DbClubPhoto");
        if (!_infoDbClubPhoto.equals(_existingDbClubPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "DbClubPhoto(com.talsatro.perfectgym.data.DbClubPhoto).\n"
                  + " Expected:\n" + _infoDbClubPhoto + "\n"
                  + " Found:\n" + _existingDbClubPhoto);
        }
        // DbClubLimit expects 6 columns, with the keyword-named `limit` column nullable. Only
        // timestamp is indexed.
        final HashMap<String, TableInfo.Column> _columnsDbClubLimit = new HashMap<String, TableInfo.Column>(6);
        _columnsDbClubLimit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClubLimit.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClubLimit.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClubLimit.put("limit", new TableInfo.Column("limit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClubLimit.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbClubLimit.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbClubLimit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbClubLimit = new HashSet<TableInfo.Index>(1);
        _indicesDbClubLimit.add(new TableInfo.Index("index_DbClubLimit_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbClubLimit = new TableInfo("DbClubLimit", _columnsDbClubLimit, _foreignKeysDbClubLimit, _indicesDbClubLimit);
        final TableInfo _existingDbClubLimit = TableInfo.read(db, "DbClubLimit");
        if (!_infoDbClubLimit.equals(_existingDbClubLimit)) {
          return new RoomOpenHelper.ValidationResult(false, "DbClubLimit(com.talsatro.perfectgym.data.DbClubLimit).\n"
                  + " Expected:\n" + _infoDbClubLimit + "\n"
                  + " Found:\n" + _existingDbClubLimit);
        }
        // DbCompany expects 7 columns, with photoUrl as the only nullable one, and a single
        // timestamp index.
        final HashMap<String, TableInfo.Column> _columnsDbCompany = new HashMap<String, TableInfo.Column>(7);
        _columnsDbCompany.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompany.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompany.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompany.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompany.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompany.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompany.put("isVisibleInUniversal", new TableInfo.Column("isVisibleInUniversal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbCompany = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbCompany = new HashSet<TableInfo.Index>(1);
        _indicesDbCompany.add(new TableInfo.Index("index_DbCompany_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbCompany = new TableInfo("DbCompany", _columnsDbCompany, _foreignKeysDbCompany, _indicesDbCompany);
        final TableInfo _existingDbCompany = TableInfo.read(db, "DbCompany");
        if (!_infoDbCompany.equals(_existingDbCompany)) {
          return new RoomOpenHelper.ValidationResult(false, "DbCompany(com.talsatro.perfectgym.data.DbCompany).\n"
                  + " Expected:\n" + _infoDbCompany + "\n"
                  + " Found:\n" + _existingDbCompany);
        }
        // DbCompetition expects 16 columns. Four are nullable: description, iconUrl,
        // targetDescription and participantsLimit. Three indices: companyId, timestamp and
        // endDate.
        final HashMap<String, TableInfo.Column> _columnsDbCompetition = new HashMap<String, TableInfo.Column>(16);
        _columnsDbCompetition.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("signUpDueDate", new TableInfo.Column("signUpDueDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("targetActivityType", new TableInfo.Column("targetActivityType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("targetDescription", new TableInfo.Column("targetDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("regulations", new TableInfo.Column("regulations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("prizes", new TableInfo.Column("prizes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("prizePoints", new TableInfo.Column("prizePoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("participantsLimit", new TableInfo.Column("participantsLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetition.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbCompetition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbCompetition = new HashSet<TableInfo.Index>(3);
        _indicesDbCompetition.add(new TableInfo.Index("index_DbCompetition_companyId", false, Arrays.asList("companyId"), Arrays.asList("ASC")));
        _indicesDbCompetition.add(new TableInfo.Index("index_DbCompetition_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesDbCompetition.add(new TableInfo.Index("index_DbCompetition_endDate", false, Arrays.asList("endDate"), Arrays.asList("ASC")));
        final TableInfo _infoDbCompetition = new TableInfo("DbCompetition", _columnsDbCompetition, _foreignKeysDbCompetition, _indicesDbCompetition);
        final TableInfo _existingDbCompetition = TableInfo.read(db, "DbCompetition");
        if (!_infoDbCompetition.equals(_existingDbCompetition)) {
          return new RoomOpenHelper.ValidationResult(false, "DbCompetition(com.talsatro.perfectgym.data.DbCompetition).\n"
                  + " Expected:\n" + _infoDbCompetition + "\n"
                  + " Found:\n" + _existingDbCompetition);
        }
        // DbCompetitionAttendance expects 5 required columns and indices on competitionId and
        // timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbCompetitionAttendance = new HashMap<String, TableInfo.Column>(5);
        _columnsDbCompetitionAttendance.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionAttendance.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionAttendance.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionAttendance.put("competitionId", new TableInfo.Column("competitionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionAttendance.put("participantsCount", new TableInfo.Column("participantsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbCompetitionAttendance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbCompetitionAttendance = new HashSet<TableInfo.Index>(2);
        _indicesDbCompetitionAttendance.add(new TableInfo.Index("index_DbCompetitionAttendance_competitionId", false, Arrays.asList("competitionId"), Arrays.asList("ASC")));
        _indicesDbCompetitionAttendance.add(new TableInfo.Index("index_DbCompetitionAttendance_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbCompetitionAttendance = new TableInfo("DbCompetitionAttendance", _columnsDbCompetitionAttendance, _foreignKeysDbCompetitionAttendance, _indicesDbCompetitionAttendance);
        final TableInfo _existingDbCompetitionAttendance = TableInfo.read(db, "DbCompetitionAttendance");
        if (!_infoDbCompetitionAttendance.equals(_existingDbCompetitionAttendance)) {
          return new RoomOpenHelper.ValidationResult(false, "DbCompetitionAttendance(com.talsatro.perfectgym.data.DbCompetitionAttendance).\n"
                  + " Expected:\n" + _infoDbCompetitionAttendance + "\n"
                  + " Found:\n" + _existingDbCompetitionAttendance);
        }
        // DbCompetitionJoin expects 8 required columns but only 2 indices. An extra
        // trackingServiceId index in the file would make this table fail validation.
        final HashMap<String, TableInfo.Column> _columnsDbCompetitionJoin = new HashMap<String, TableInfo.Column>(8);
        _columnsDbCompetitionJoin.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionJoin.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionJoin.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionJoin.put("isCanceled", new TableInfo.Column("isCanceled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionJoin.put("competitionId", new TableInfo.Column("competitionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionJoin.put("joinDate", new TableInfo.Column("joinDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionJoin.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionJoin.put("trackingServiceId", new TableInfo.Column("trackingServiceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbCompetitionJoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbCompetitionJoin = new HashSet<TableInfo.Index>(2);
        _indicesDbCompetitionJoin.add(new TableInfo.Index("index_DbCompetitionJoin_competitionId", false, Arrays.asList("competitionId"), Arrays.asList("ASC")));
        _indicesDbCompetitionJoin.add(new TableInfo.Index("index_DbCompetitionJoin_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbCompetitionJoin = new TableInfo("DbCompetitionJoin", _columnsDbCompetitionJoin, _foreignKeysDbCompetitionJoin, _indicesDbCompetitionJoin);
        final TableInfo _existingDbCompetitionJoin = TableInfo.read(db, "DbCompetitionJoin");
        if (!_infoDbCompetitionJoin.equals(_existingDbCompetitionJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "DbCompetitionJoin(com.talsatro.perfectgym.data.DbCompetitionJoin).\n"
                  + " Expected:\n" + _infoDbCompetitionJoin + "\n"
                  + " Found:\n" + _existingDbCompetitionJoin);
        }
        // DbCompetitionParticipant expects 10 columns, with the name and photo columns nullable,
        // and indices on competitionId and timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbCompetitionParticipant = new HashMap<String, TableInfo.Column>(10);
        _columnsDbCompetitionParticipant.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionParticipant.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionParticipant.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionParticipant.put("competitionId", new TableInfo.Column("competitionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionParticipant.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionParticipant.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionParticipant.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionParticipant.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionParticipant.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionParticipant.put("activityValue", new TableInfo.Column("activityValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbCompetitionParticipant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbCompetitionParticipant = new HashSet<TableInfo.Index>(2);
        _indicesDbCompetitionParticipant.add(new TableInfo.Index("index_DbCompetitionParticipant_competitionId", false, Arrays.asList("competitionId"), Arrays.asList("ASC")));
        _indicesDbCompetitionParticipant.add(new TableInfo.Index("index_DbCompetitionParticipant_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbCompetitionParticipant = new TableInfo("DbCompetitionParticipant", _columnsDbCompetitionParticipant, _foreignKeysDbCompetitionParticipant, _indicesDbCompetitionParticipant);
        final TableInfo _existingDbCompetitionParticipant = TableInfo.read(db, "DbCompetitionParticipant");
        if (!_infoDbCompetitionParticipant.equals(_existingDbCompetitionParticipant)) {
          return new RoomOpenHelper.ValidationResult(false, "DbCompetitionParticipant(com.talsatro.perfectgym.data.DbCompetitionParticipant).\n"
                  + " Expected:\n" + _infoDbCompetitionParticipant + "\n"
                  + " Found:\n" + _existingDbCompetitionParticipant);
        }
        // DbCompetitionProgress expects 5 required columns and the same two indices as the
        // attendance table.
        final HashMap<String, TableInfo.Column> _columnsDbCompetitionProgress = new HashMap<String, TableInfo.Column>(5);
        _columnsDbCompetitionProgress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionProgress.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionProgress.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionProgress.put("competitionId", new TableInfo.Column("competitionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionProgress.put("activityValue", new TableInfo.Column("activityValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbCompetitionProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbCompetitionProgress = new HashSet<TableInfo.Index>(2);
        _indicesDbCompetitionProgress.add(new TableInfo.Index("index_DbCompetitionProgress_competitionId", false, Arrays.asList("competitionId"), Arrays.asList("ASC")));
        _indicesDbCompetitionProgress.add(new TableInfo.Index("index_DbCompetitionProgress_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbCompetitionProgress = new TableInfo("DbCompetitionProgress", _columnsDbCompetitionProgress, _foreignKeysDbCompetitionProgress, _indicesDbCompetitionProgress);
        final TableInfo _existingDbCompetitionProgress = TableInfo.read(db, "DbCompetitionProgress");
        if (!_infoDbCompetitionProgress.equals(_existingDbCompetitionProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "DbCompetitionProgress(com.talsatro.perfectgym.data.DbCompetitionProgress).\n"
                  + " Expected:\n" + _infoDbCompetitionProgress + "\n"
                  + " Found:\n" + _existingDbCompetitionProgress);
        }
        // DbCompetitionTrackingService expects 5 required columns and only the timestamp index.
        final HashMap<String, TableInfo.Column> _columnsDbCompetitionTrackingService = new HashMap<String, TableInfo.Column>(5);
        _columnsDbCompetitionTrackingService.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionTrackingService.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionTrackingService.put("competitionId", new TableInfo.Column("competitionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionTrackingService.put("trackingServiceId", new TableInfo.Column("trackingServiceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbCompetitionTrackingService.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbCompetitionTrackingService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbCompetitionTrackingService = new HashSet<TableInfo.Index>(1);
        _indicesDbCompetitionTrackingService.add(new TableInfo.Index("index_DbCompetitionTrackingService_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbCompetitionTrackingService = new TableInfo("DbCompetitionTrackingService", _columnsDbCompetitionTrackingService, _foreignKeysDbCompetitionTrackingService, _indicesDbCompetitionTrackingService);
        final TableInfo _existingDbCompetitionTrackingService = TableInfo.read(db, "DbCompetitionTrackingService");
        if (!_infoDbCompetitionTrackingService.equals(_existingDbCompetitionTrackingService)) {
          return new RoomOpenHelper.ValidationResult(false, "DbCompetitionTrackingService(com.talsatro.perfectgym.data.DbCompetitionTrackingService).\n"
                  + " Expected:\n" + _infoDbCompetitionTrackingService + "\n"
                  + " Found:\n" + _existingDbCompetitionTrackingService);
        }
        // DbContact expects 8 required columns and indices on clubId and timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbContact = new HashMap<String, TableInfo.Column>(8);
        _columnsDbContact.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContact.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContact.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContact.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContact.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContact.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContact.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContact.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbContact = new HashSet<TableInfo.Index>(2);
        _indicesDbContact.add(new TableInfo.Index("index_DbContact_clubId", false, Arrays.asList("clubId"), Arrays.asList("ASC")));
        _indicesDbContact.add(new TableInfo.Index("index_DbContact_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbContact = new TableInfo("DbContact", _columnsDbContact, _foreignKeysDbContact, _indicesDbContact);
        final TableInfo _existingDbContact = TableInfo.read(db, "DbContact");
        if (!_infoDbContact.equals(_existingDbContact)) {
          return new RoomOpenHelper.ValidationResult(false, "DbContact(com.talsatro.perfectgym.data.DbContact).\n"
                  + " Expected:\n" + _infoDbContact + "\n"
                  + " Found:\n" + _existingDbContact);
        }
        // DbContractCharge expects 14 columns, with dueDate and description nullable, and an empty
        // index set.
        final HashMap<String, TableInfo.Column> _columnsDbContractCharge = new HashMap<String, TableInfo.Column>(14);
        _columnsDbContractCharge.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContractCharge.put("dueDate", new TableInfo.Column("dueDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContractCharge.put("amountGrossValue", new TableInfo.Column("amountGrossValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContractCharge.put("amountGrossCurrency", new TableInfo.Column("amountGrossCurrency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContractCharge.put("toPayValue", new TableInfo.Column("toPayValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContractCharge.put("toPayCurrency", new TableInfo.Column("toPayCurrency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContractCharge.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContractCharge.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContractCharge.put("contractId", new TableInfo.Column("contractId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContractCharge.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContractCharge.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContractCharge.put("remoteAccountId", new TableInfo.Column("remoteAccountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContractCharge.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbContractCharge.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbContractCharge = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbContractCharge = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbContractCharge = new TableInfo("DbContractCharge", _columnsDbContractCharge, _foreignKeysDbContractCharge, _indicesDbContractCharge);
        final TableInfo _existingDbContractCharge = TableInfo.read(db, "DbContractCharge");
        if (!_infoDbContractCharge.equals(_existingDbContractCharge)) {
          return new RoomOpenHelper.ValidationResult(false, "DbContractCharge(com.talsatro.perfectgym.data.DbContractCharge).\n"
                  + " Expected:\n" + _infoDbContractCharge + "\n"
                  + " Found:\n" + _existingDbContractCharge);
        }
        // DbEquipment expects 7 required columns and indices on clubId and timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbEquipment = new HashMap<String, TableInfo.Column>(7);
        _columnsDbEquipment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEquipment.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEquipment.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEquipment.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEquipment.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEquipment.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbEquipment.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbEquipment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbEquipment = new HashSet<TableInfo.Index>(2);
        _indicesDbEquipment.add(new TableInfo.Index("index_DbEquipment_clubId", false, Arrays.asList("clubId"), Arrays.asList("ASC")));
        _indicesDbEquipment.add(new TableInfo.Index("index_DbEquipment_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbEquipment = new TableInfo("DbEquipment", _columnsDbEquipment, _foreignKeysDbEquipment, _indicesDbEquipment);
        final TableInfo _existingDbEquipment = TableInfo.read(db, "DbEquipment");
        if (!_infoDbEquipment.equals(_existingDbEquipment)) {
          return new RoomOpenHelper.ValidationResult(false, "DbEquipment(com.talsatro.perfectgym.data.DbEquipment).\n"
                  + " Expected:\n" + _infoDbEquipment + "\n"
                  + " Found:\n" + _existingDbEquipment);
        }
        // DbFamilyMember expects 12 columns. birthDate, dateUntil and photoUrl are nullable.
        // Indices on companyId and timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbFamilyMember = new HashMap<String, TableInfo.Column>(12);
        _columnsDbFamilyMember.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFamilyMember.put("birthDate", new TableInfo.Column("birthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFamilyMember.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFamilyMember.put("dateFrom", new TableInfo.Column("dateFrom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFamilyMember.put("dateUntil", new TableInfo.Column("dateUntil", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFamilyMember.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFamilyMember.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFamilyMember.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFamilyMember.put("relationType", new TableInfo.Column("relationType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFamilyMember.put("remoteAccountId", new TableInfo.Column("remoteAccountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFamilyMember.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFamilyMember.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbFamilyMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbFamilyMember = new HashSet<TableInfo.Index>(2);
        _indicesDbFamilyMember.add(new TableInfo.Index("index_DbFamilyMember_companyId", false, Arrays.asList("companyId"), Arrays.asList("ASC")));
        _indicesDbFamilyMember.add(new TableInfo.Index("index_DbFamilyMember_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbFamilyMember = new TableInfo("DbFamilyMember", _columnsDbFamilyMember, _foreignKeysDbFamilyMember, _indicesDbFamilyMember);
        final TableInfo _existingDbFamilyMember = TableInfo.read(db, "DbFamilyMember");
        if (!_infoDbFamilyMember.equals(_existingDbFamilyMember)) {
          return new RoomOpenHelper.ValidationResult(false, "DbFamilyMember(com.talsatro.perfectgym.data.DbFamilyMember).\n"
                  + " Expected:\n" + _infoDbFamilyMember + "\n"
                  + " Found:\n" + _existingDbFamilyMember);
        }
        // DbFavouriteClassType expects 3 columns, with classTypeId at primary key position 1, and
        // no indices.
        final HashMap<String, TableInfo.Column> _columnsDbFavouriteClassType = new HashMap<String, TableInfo.Column>(3);
        _columnsDbFavouriteClassType.put("classTypeId", new TableInfo.Column("classTypeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFavouriteClassType.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFavouriteClassType.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbFavouriteClassType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbFavouriteClassType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbFavouriteClassType = new TableInfo("DbFavouriteClassType", _columnsDbFavouriteClassType, _foreignKeysDbFavouriteClassType, _indicesDbFavouriteClassType);
        final TableInfo _existingDbFavouriteClassType = TableInfo.read(db, "DbFavouriteClassType");
        if (!_infoDbFavouriteClassType.equals(_existingDbFavouriteClassType)) {
          return new RoomOpenHelper.ValidationResult(false, "DbFavouriteClassType(com.talsatro.perfectgym.data.DbFavouriteClassType).\n"
                  + " Expected:\n" + _infoDbFavouriteClassType + "\n"
                  + " Found:\n" + _existingDbFavouriteClassType);
        }
        // DbFavouriteClub expects 3 columns keyed by clubId, with no foreign keys and no indices.
        final HashMap<String, TableInfo.Column> _columnsDbFavouriteClub = new HashMap<String, TableInfo.Column>(3);
        _columnsDbFavouriteClub.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFavouriteClub.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFavouriteClub.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbFavouriteClub = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbFavouriteClub = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbFavouriteClub = new TableInfo("DbFavouriteClub", _columnsDbFavouriteClub, _foreignKeysDbFavouriteClub, _indicesDbFavouriteClub);
        final TableInfo _existingDbFavouriteClub = TableInfo.read(db, "DbFavouriteClub");
        if (!_infoDbFavouriteClub.equals(_existingDbFavouriteClub)) {
          return new RoomOpenHelper.ValidationResult(false, "DbFavouriteClub(com.talsatro.perfectgym.data.DbFavouriteClub).\n"
                  + " Expected:\n" + _infoDbFavouriteClub + "\n"
                  + " Found:\n" + _existingDbFavouriteClub);
        }
        // DbFavouriteTrainer expects 3 columns keyed by trainerId and an empty index set.
        final HashMap<String, TableInfo.Column> _columnsDbFavouriteTrainer = new HashMap<String, TableInfo.Column>(3);
        _columnsDbFavouriteTrainer.put("trainerId", new TableInfo.Column("trainerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFavouriteTrainer.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFavouriteTrainer.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbFavouriteTrainer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbFavouriteTrainer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbFavouriteTrainer = new TableInfo("DbFavouriteTrainer", _columnsDbFavouriteTrainer, _foreignKeysDbFavouriteTrainer, _indicesDbFavouriteTrainer);
        final TableInfo _existingDbFavouriteTrainer = TableInfo.read(db, "DbFavouriteTrainer");
        if (!_infoDbFavouriteTrainer.equals(_existingDbFavouriteTrainer)) {
          return new RoomOpenHelper.ValidationResult(false, "DbFavouriteTrainer(com.talsatro.perfectgym.data.DbFavouriteTrainer).\n"
                  + " Expected:\n" + _infoDbFavouriteTrainer + "\n"
                  + " Found:\n" + _existingDbFavouriteTrainer);
        }
        // DbFavouritesSettings expects 4 required columns and no indices.
        final HashMap<String, TableInfo.Column> _columnsDbFavouritesSettings = new HashMap<String, TableInfo.Column>(4);
        _columnsDbFavouritesSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFavouritesSettings.put("isFavouriteClassesEnabled", new TableInfo.Column("isFavouriteClassesEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFavouritesSettings.put("isFavouriteClubsEnabled", new TableInfo.Column("isFavouriteClubsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFavouritesSettings.put("isFavouriteTrainersEnabled", new TableInfo.Column("isFavouriteTrainersEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbFavouritesSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbFavouritesSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbFavouritesSettings = new TableInfo("DbFavouritesSettings", _columnsDbFavouritesSettings, _foreignKeysDbFavouritesSettings, _indicesDbFavouritesSettings);
        final TableInfo _existingDbFavouritesSettings = TableInfo.read(db, "DbFavouritesSettings");
        if (!_infoDbFavouritesSettings.equals(_existingDbFavouritesSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "DbFavouritesSettings(com.talsatro.perfectgym.data.DbFavouritesSettings).\n"
                  + " Expected:\n" + _infoDbFavouritesSettings + "\n"
                  + " Found:\n" + _existingDbFavouritesSettings);
        }
        // DbFeatureSetting expects 5 required columns, with no isDeleted, and indices on companyId
        // and timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbFeatureSetting = new HashMap<String, TableInfo.Column>(5);
        _columnsDbFeatureSetting.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFeatureSetting.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFeatureSetting.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFeatureSetting.put("featureName", new TableInfo.Column("featureName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbFeatureSetting.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbFeatureSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbFeatureSetting = new HashSet<TableInfo.Index>(2);
        _indicesDbFeatureSetting.add(new TableInfo.Index("index_DbFeatureSetting_companyId", false, Arrays.asList("companyId"), Arrays.asList("ASC")));
        _indicesDbFeatureSetting.add(new TableInfo.Index("index_DbFeatureSetting_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbFeatureSetting = new TableInfo("DbFeatureSetting", _columnsDbFeatureSetting, _foreignKeysDbFeatureSetting, _indicesDbFeatureSetting);
        final TableInfo _existingDbFeatureSetting = TableInfo.read(db, "DbFeatureSetting");
        if (!_infoDbFeatureSetting.equals(_existingDbFeatureSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "DbFeatureSetting(com.talsatro.perfectgym.data.DbFeatureSetting).\n"
                  + " Expected:\n" + _infoDbFeatureSetting + "\n"
                  + " Found:\n" + _existingDbFeatureSetting);
        }
        // DbGoal expects 12 columns, with endDate and trackingServiceId nullable. Three indices:
        // trackingServiceId, timestamp and startDate.
        final HashMap<String, TableInfo.Column> _columnsDbGoal = new HashMap<String, TableInfo.Column>(12);
        _columnsDbGoal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoal.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoal.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoal.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoal.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoal.put("targetActivityGoal", new TableInfo.Column("targetActivityGoal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoal.put("goalTimePeriod", new TableInfo.Column("goalTimePeriod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoal.put("activityType", new TableInfo.Column("activityType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoal.put("targetValue", new TableInfo.Column("targetValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoal.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoal.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoal.put("trackingServiceId", new TableInfo.Column("trackingServiceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbGoal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbGoal = new HashSet<TableInfo.Index>(3);
        _indicesDbGoal.add(new TableInfo.Index("index_DbGoal_trackingServiceId", false, Arrays.asList("trackingServiceId"), Arrays.asList("ASC")));
        _indicesDbGoal.add(new TableInfo.Index("index_DbGoal_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesDbGoal.add(new TableInfo.Index("index_DbGoal_startDate", false, Arrays.asList("startDate"), Arrays.asList("ASC")));
        final TableInfo _infoDbGoal = new TableInfo("DbGoal", _columnsDbGoal, _foreignKeysDbGoal, _indicesDbGoal);
        final TableInfo _existingDbGoal = TableInfo.read(db, "DbGoal");
        if (!_infoDbGoal.equals(_existingDbGoal)) {
          return new RoomOpenHelper.ValidationResult(false, "DbGoal(com.talsatro.perfectgym.data.DbGoal).\n"
                  + " Expected:\n" + _infoDbGoal + "\n"
                  + " Found:\n" + _existingDbGoal);
        }
        // DbGoalProgress expects 6 required columns and indices on goalId and timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbGoalProgress = new HashMap<String, TableInfo.Column>(6);
        _columnsDbGoalProgress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoalProgress.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoalProgress.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoalProgress.put("goalId", new TableInfo.Column("goalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoalProgress.put("iteration", new TableInfo.Column("iteration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbGoalProgress.put("activityValue", new TableInfo.Column("activityValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbGoalProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbGoalProgress = new HashSet<TableInfo.Index>(2);
        _indicesDbGoalProgress.add(new TableInfo.Index("index_DbGoalProgress_goalId", false, Arrays.asList("goalId"), Arrays.asList("ASC")));
        _indicesDbGoalProgress.add(new TableInfo.Index("index_DbGoalProgress_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbGoalProgress = new TableInfo("DbGoalProgress", _columnsDbGoalProgress, _foreignKeysDbGoalProgress, _indicesDbGoalProgress);
        final TableInfo _existingDbGoalProgress = TableInfo.read(db, "DbGoalProgress");
        if (!_infoDbGoalProgress.equals(_existingDbGoalProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "DbGoalProgress(com.talsatro.perfectgym.data.DbGoalProgress).\n"
                  + " Expected:\n" + _infoDbGoalProgress + "\n"
                  + " Found:\n" + _existingDbGoalProgress);
        }
        // DbOpeningHours expects 10 columns, with openFrom and openUntil nullable, and indices on
        // clubId and timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbOpeningHours = new HashMap<String, TableInfo.Column>(10);
        _columnsDbOpeningHours.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHours.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHours.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHours.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHours.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHours.put("dayOfWeekOrHoliday", new TableInfo.Column("dayOfWeekOrHoliday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHours.put("isClosed", new TableInfo.Column("isClosed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHours.put("isOpen247", new TableInfo.Column("isOpen247", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHours.put("openFrom", new TableInfo.Column("openFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHours.put("openUntil", new TableInfo.Column("openUntil", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbOpeningHours = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbOpeningHours = new HashSet<TableInfo.Index>(2);
        _indicesDbOpeningHours.add(new TableInfo.Index("index_DbOpeningHours_clubId", false, Arrays.asList("clubId"), Arrays.asList("ASC")));
        _indicesDbOpeningHours.add(new TableInfo.Index("index_DbOpeningHours_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbOpeningHours = new TableInfo("DbOpeningHours", _columnsDbOpeningHours, _foreignKeysDbOpeningHours, _indicesDbOpeningHours);
        final TableInfo _existingDbOpeningHours = TableInfo.read(db, "DbOpeningHours");
        if (!_infoDbOpeningHours.equals(_existingDbOpeningHours)) {
          return new RoomOpenHelper.ValidationResult(false, "DbOpeningHours(com.talsatro.perfectgym.data.DbOpeningHours).\n"
                  + " Expected:\n" + _infoDbOpeningHours + "\n"
                  + " Found:\n" + _existingDbOpeningHours);
        }
        // DbOpeningHoursExceptions expects 10 columns. dateFrom and dateUntil are required;
        // openFrom and openUntil are nullable.
        final HashMap<String, TableInfo.Column> _columnsDbOpeningHoursExceptions = new HashMap<String, TableInfo.Column>(10);
        _columnsDbOpeningHoursExceptions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHoursExceptions.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHoursExceptions.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHoursExceptions.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHoursExceptions.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHoursExceptions.put("dateFrom", new TableInfo.Column("dateFrom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHoursExceptions.put("dateUntil", new TableInfo.Column("dateUntil", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHoursExceptions.put("isClosed", new TableInfo.Column("isClosed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHoursExceptions.put("openFrom", new TableInfo.Column("openFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbOpeningHoursExceptions.put("openUntil", new TableInfo.Column("openUntil", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbOpeningHoursExceptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbOpeningHoursExceptions = new HashSet<TableInfo.Index>(2);
        _indicesDbOpeningHoursExceptions.add(new TableInfo.Index("index_DbOpeningHoursExceptions_clubId", false, Arrays.asList("clubId"), Arrays.asList("ASC")));
        _indicesDbOpeningHoursExceptions.add(new TableInfo.Index("index_DbOpeningHoursExceptions_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbOpeningHoursExceptions = new TableInfo("DbOpeningHoursExceptions", _columnsDbOpeningHoursExceptions, _foreignKeysDbOpeningHoursExceptions, _indicesDbOpeningHoursExceptions);
        final TableInfo _existingDbOpeningHoursExceptions = TableInfo.read(db, "DbOpeningHoursExceptions");
        if (!_infoDbOpeningHoursExceptions.equals(_existingDbOpeningHoursExceptions)) {
          return new RoomOpenHelper.ValidationResult(false, "DbOpeningHoursExceptions(com.talsatro.perfectgym.data.DbOpeningHoursExceptions).\n"
                  + " Expected:\n" + _infoDbOpeningHoursExceptions + "\n"
                  + " Found:\n" + _existingDbOpeningHoursExceptions);
        }
        // DbPaymentPlan expects 11 required columns and indices on timestamp and companyId.
        final HashMap<String, TableInfo.Column> _columnsDbPaymentPlan = new HashMap<String, TableInfo.Column>(11);
        _columnsDbPaymentPlan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPaymentPlan.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPaymentPlan.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPaymentPlan.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPaymentPlan.put("currencyIso", new TableInfo.Column("currencyIso", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPaymentPlan.put("commitmentPeriodMonths", new TableInfo.Column("commitmentPeriodMonths", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPaymentPlan.put("commitmentPeriodDays", new TableInfo.Column("commitmentPeriodDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPaymentPlan.put("paymentIntervalMonths", new TableInfo.Column("paymentIntervalMonths", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPaymentPlan.put("paymentIntervalDays", new TableInfo.Column("paymentIntervalDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPaymentPlan.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPaymentPlan.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbPaymentPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbPaymentPlan = new HashSet<TableInfo.Index>(2);
        _indicesDbPaymentPlan.add(new TableInfo.Index("index_DbPaymentPlan_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesDbPaymentPlan.add(new TableInfo.Index("index_DbPaymentPlan_companyId", false, Arrays.asList("companyId"), Arrays.asList("ASC")));
        final TableInfo _infoDbPaymentPlan = new TableInfo("DbPaymentPlan", _columnsDbPaymentPlan, _foreignKeysDbPaymentPlan, _indicesDbPaymentPlan);
        final TableInfo _existingDbPaymentPlan = TableInfo.read(db, "DbPaymentPlan");
        if (!_infoDbPaymentPlan.equals(_existingDbPaymentPlan)) {
          return new RoomOpenHelper.ValidationResult(false, "DbPaymentPlan(com.talsatro.perfectgym.data.DbPaymentPlan).\n"
                  + " Expected:\n" + _infoDbPaymentPlan + "\n"
                  + " Found:\n" + _existingDbPaymentPlan);
        }
        // DbPendingOrder expects 6 columns with paymentId as a TEXT primary key, error nullable,
        // and no indices.
        final HashMap<String, TableInfo.Column> _columnsDbPendingOrder = new HashMap<String, TableInfo.Column>(6);
        _columnsDbPendingOrder.put("paymentId", new TableInfo.Column("paymentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPendingOrder.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPendingOrder.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPendingOrder.put("orderDate", new TableInfo.Column("orderDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPendingOrder.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPendingOrder.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbPendingOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbPendingOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbPendingOrder = new TableInfo("DbPendingOrder", _columnsDbPendingOrder, _foreignKeysDbPendingOrder, _indicesDbPendingOrder);
        final TableInfo _existingDbPendingOrder = TableInfo.read(db, "DbPendingOrder");
        if (!_infoDbPendingOrder.equals(_existingDbPendingOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "DbPendingOrder(com.talsatro.perfectgym.data.DbPendingOrder).\n"
                  + " Expected:\n" + _infoDbPendingOrder + "\n"
                  + " Found:\n" + _existingDbPendingOrder);
        }
        // DbPerfectScore expects exactly 2 columns, id and points, both required.
        final HashMap<String, TableInfo.Column> _columnsDbPerfectScore = new HashMap<String, TableInfo.Column>(2);
        _columnsDbPerfectScore.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPerfectScore.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbPerfectScore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbPerfectScore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbPerfectScore = new TableInfo("DbPerfectScore", _columnsDbPerfectScore, _foreignKeysDbPerfectScore, _indicesDbPerfectScore);
        final TableInfo _existingDbPerfectScore = TableInfo.read(db, "DbPerfectScore");
        if (!_infoDbPerfectScore.equals(_existingDbPerfectScore)) {
          return new RoomOpenHelper.ValidationResult(false, "DbPerfectScore(com.talsatro.perfectgym.data.DbPerfectScore).\n"
                  + " Expected:\n" + _infoDbPerfectScore + "\n"
                  + " Found:\n" + _existingDbPerfectScore);
        }
        // DbPerfectScoreLevel expects 7 columns with demotionDate nullable. The index set is
        // empty, so timestamp stays unindexed.
        final HashMap<String, TableInfo.Column> _columnsDbPerfectScoreLevel = new HashMap<String, TableInfo.Column>(7);
        _columnsDbPerfectScoreLevel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPerfectScoreLevel.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPerfectScoreLevel.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPerfectScoreLevel.put("demotionDate", new TableInfo.Column("demotionDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPerfectScoreLevel.put("promotionDate", new TableInfo.Column("promotionDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPerfectScoreLevel.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPerfectScoreLevel.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbPerfectScoreLevel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbPerfectScoreLevel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbPerfectScoreLevel = new TableInfo("DbPerfectScoreLevel", _columnsDbPerfectScoreLevel, _foreignKeysDbPerfectScoreLevel, _indicesDbPerfectScoreLevel);
        final TableInfo _existingDbPerfectScoreLevel = TableInfo.read(db, "DbPerfectScoreLevel");
        if (!_infoDbPerfectScoreLevel.equals(_existingDbPerfectScoreLevel)) {
          return new RoomOpenHelper.ValidationResult(false, "DbPerfectScoreLevel(com.talsatro.perfectgym.data.DbPerfectScoreLevel).\n"
                  + " Expected:\n" + _infoDbPerfectScoreLevel + "\n"
                  + " Found:\n" + _existingDbPerfectScoreLevel);
        }
        // DbPerfectScoreSettings expects 2 required columns and no indices.
        final HashMap<String, TableInfo.Column> _columnsDbPerfectScoreSettings = new HashMap<String, TableInfo.Column>(2);
        _columnsDbPerfectScoreSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPerfectScoreSettings.put("showChangeCalculationModal", new TableInfo.Column("showChangeCalculationModal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbPerfectScoreSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbPerfectScoreSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbPerfectScoreSettings = new TableInfo("DbPerfectScoreSettings", _columnsDbPerfectScoreSettings, _foreignKeysDbPerfectScoreSettings, _indicesDbPerfectScoreSettings);
        final TableInfo _existingDbPerfectScoreSettings = TableInfo.read(db, "DbPerfectScoreSettings");
        if (!_infoDbPerfectScoreSettings.equals(_existingDbPerfectScoreSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "DbPerfectScoreSettings(com.talsatro.perfectgym.data.DbPerfectScoreSettings).\n"
                  + " Expected:\n" + _infoDbPerfectScoreSettings + "\n"
                  + " Found:\n" + _existingDbPerfectScoreSettings);
        }
        // DbPersonalTrainingBooking expects 13 columns with only name nullable. Three indices:
        // timestamp, clubId and personalTrainingTypeId.
        final HashMap<String, TableInfo.Column> _columnsDbPersonalTrainingBooking = new HashMap<String, TableInfo.Column>(13);
        _columnsDbPersonalTrainingBooking.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPersonalTrainingBooking.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPersonalTrainingBooking.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPersonalTrainingBooking.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPersonalTrainingBooking.put("trainerId", new TableInfo.Column("trainerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPersonalTrainingBooking.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPersonalTrainingBooking.put("isCanceled", new TableInfo.Column("isCanceled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPersonalTrainingBooking.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPersonalTrainingBooking.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPersonalTrainingBooking.put("personalTrainingTypeId", new TableInfo.Column("personalTrainingTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPersonalTrainingBooking.put("remoteAccountId", new TableInfo.Column("remoteAccountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPersonalTrainingBooking.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPersonalTrainingBooking.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbPersonalTrainingBooking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbPersonalTrainingBooking = new HashSet<TableInfo.Index>(3);
        _indicesDbPersonalTrainingBooking.add(new TableInfo.Index("index_DbPersonalTrainingBooking_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesDbPersonalTrainingBooking.add(new TableInfo.Index("index_DbPersonalTrainingBooking_clubId", false, Arrays.asList("clubId"), Arrays.asList("ASC")));
        _indicesDbPersonalTrainingBooking.add(new TableInfo.Index("index_DbPersonalTrainingBooking_personalTrainingTypeId", false, Arrays.asList("personalTrainingTypeId"), Arrays.asList("ASC")));
        final TableInfo _infoDbPersonalTrainingBooking = new TableInfo("DbPersonalTrainingBooking", _columnsDbPersonalTrainingBooking, _foreignKeysDbPersonalTrainingBooking, _indicesDbPersonalTrainingBooking);
        final TableInfo _existingDbPersonalTrainingBooking = TableInfo.read(db, "DbPersonalTrainingBooking");
        if (!_infoDbPersonalTrainingBooking.equals(_existingDbPersonalTrainingBooking)) {
          return new RoomOpenHelper.ValidationResult(false, "DbPersonalTrainingBooking(com.talsatro.perfectgym.data.DbPersonalTrainingBooking).\n"
                  + " Expected:\n" + _infoDbPersonalTrainingBooking + "\n"
                  + " Found:\n" + _existingDbPersonalTrainingBooking);
        }
        // DbPersonalTrainingType expects 7 required columns and no indices.
        final HashMap<String, TableInfo.Column> _columnsDbPersonalTrainingType = new HashMap<String, TableInfo.Column>(7);
        _columnsDbPersonalTrainingType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPersonalTrainingType.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPersonalTrainingType.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPersonalTrainingType.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPersonalTrainingType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPersonalTrainingType.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPersonalTrainingType.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbPersonalTrainingType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbPersonalTrainingType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbPersonalTrainingType = new TableInfo("DbPersonalTrainingType", _columnsDbPersonalTrainingType, _foreignKeysDbPersonalTrainingType, _indicesDbPersonalTrainingType);
        final TableInfo _existingDbPersonalTrainingType = TableInfo.read(db, "DbPersonalTrainingType");
        if (!_infoDbPersonalTrainingType.equals(_existingDbPersonalTrainingType)) {
          return new RoomOpenHelper.ValidationResult(false, "DbPersonalTrainingType(com.talsatro.perfectgym.data.DbPersonalTrainingType).\n"
                  + " Expected:\n" + _infoDbPersonalTrainingType + "\n"
                  + " Found:\n" + _existingDbPersonalTrainingType);
        }
        // DbProduct expects 12 columns; description and active are nullable. Indices on companyId
        // and timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbProduct = new HashMap<String, TableInfo.Column>(12);
        _columnsDbProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProduct.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProduct.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProduct.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProduct.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProduct.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProduct.put("active", new TableInfo.Column("active", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProduct.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProduct.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProduct.put("availableFor", new TableInfo.Column("availableFor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProduct.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProduct.put("currencyIso", new TableInfo.Column("currencyIso", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbProduct = new HashSet<TableInfo.Index>(2);
        _indicesDbProduct.add(new TableInfo.Index("index_DbProduct_companyId", false, Arrays.asList("companyId"), Arrays.asList("ASC")));
        _indicesDbProduct.add(new TableInfo.Index("index_DbProduct_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbProduct = new TableInfo("DbProduct", _columnsDbProduct, _foreignKeysDbProduct, _indicesDbProduct);
        final TableInfo _existingDbProduct = TableInfo.read(db, "DbProduct");
        if (!_infoDbProduct.equals(_existingDbProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "DbProduct(com.talsatro.perfectgym.data.DbProduct).\n"
                  + " Expected:\n" + _infoDbProduct + "\n"
                  + " Found:\n" + _existingDbProduct);
        }
        // DbProductCategory expects 7 columns with parentCategoryId nullable, and 3 indices
        // including parentCategoryId.
        final HashMap<String, TableInfo.Column> _columnsDbProductCategory = new HashMap<String, TableInfo.Column>(7);
        _columnsDbProductCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductCategory.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductCategory.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductCategory.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductCategory.put("parentCategoryId", new TableInfo.Column("parentCategoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductCategory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbProductCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbProductCategory = new HashSet<TableInfo.Index>(3);
        _indicesDbProductCategory.add(new TableInfo.Index("index_DbProductCategory_companyId", false, Arrays.asList("companyId"), Arrays.asList("ASC")));
        _indicesDbProductCategory.add(new TableInfo.Index("index_DbProductCategory_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesDbProductCategory.add(new TableInfo.Index("index_DbProductCategory_parentCategoryId", false, Arrays.asList("parentCategoryId"), Arrays.asList("ASC")));
        final TableInfo _infoDbProductCategory = new TableInfo("DbProductCategory", _columnsDbProductCategory, _foreignKeysDbProductCategory, _indicesDbProductCategory);
        final TableInfo _existingDbProductCategory = TableInfo.read(db, "DbProductCategory");
        if (!_infoDbProductCategory.equals(_existingDbProductCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "DbProductCategory(com.talsatro.perfectgym.data.DbProductCategory).\n"
                  + " Expected:\n" + _infoDbProductCategory + "\n"
                  + " Found:\n" + _existingDbProductCategory);
        }
        // DbProductPaymentPlan expects 5 required columns and a single timestamp index.
        final HashMap<String, TableInfo.Column> _columnsDbProductPaymentPlan = new HashMap<String, TableInfo.Column>(5);
        _columnsDbProductPaymentPlan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductPaymentPlan.put("paymentPlanId", new TableInfo.Column("paymentPlanId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductPaymentPlan.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductPaymentPlan.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductPaymentPlan.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbProductPaymentPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbProductPaymentPlan = new HashSet<TableInfo.Index>(1);
        _indicesDbProductPaymentPlan.add(new TableInfo.Index("index_DbProductPaymentPlan_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbProductPaymentPlan = new TableInfo("DbProductPaymentPlan", _columnsDbProductPaymentPlan, _foreignKeysDbProductPaymentPlan, _indicesDbProductPaymentPlan);
        final TableInfo _existingDbProductPaymentPlan = TableInfo.read(db, "DbProductPaymentPlan");
        if (!_infoDbProductPaymentPlan.equals(_existingDbProductPaymentPlan)) {
          return new RoomOpenHelper.ValidationResult(false, "DbProductPaymentPlan(com.talsatro.perfectgym.data.DbProductPaymentPlan).\n"
                  + " Expected:\n" + _infoDbProductPaymentPlan + "\n"
                  + " Found:\n" + _existingDbProductPaymentPlan);
        }
        // DbProductProductCategory expects 6 required columns and 3 indices: timestamp,
        // productCategoryId and companyId.
        final HashMap<String, TableInfo.Column> _columnsDbProductProductCategory = new HashMap<String, TableInfo.Column>(6);
        _columnsDbProductProductCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductProductCategory.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductProductCategory.put("productCategoryId", new TableInfo.Column("productCategoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductProductCategory.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductProductCategory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductProductCategory.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbProductProductCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbProductProductCategory = new HashSet<TableInfo.Index>(3);
        _indicesDbProductProductCategory.add(new TableInfo.Index("index_DbProductProductCategory_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesDbProductProductCategory.add(new TableInfo.Index("index_DbProductProductCategory_productCategoryId", false, Arrays.asList("productCategoryId"), Arrays.asList("ASC")));
        _indicesDbProductProductCategory.add(new TableInfo.Index("index_DbProductProductCategory_companyId", false, Arrays.asList("companyId"), Arrays.asList("ASC")));
        final TableInfo _infoDbProductProductCategory = new TableInfo("DbProductProductCategory", _columnsDbProductProductCategory, _foreignKeysDbProductProductCategory, _indicesDbProductProductCategory);
        final TableInfo _existingDbProductProductCategory = TableInfo.read(db, "DbProductProductCategory");
        if (!_infoDbProductProductCategory.equals(_existingDbProductProductCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "DbProductProductCategory(com.talsatro.perfectgym.data.DbProductProductCategory).\n"
                  + " Expected:\n" + _infoDbProductProductCategory + "\n"
                  + " Found:\n" + _existingDbProductProductCategory);
        }
        // DbProductClub expects 8 columns, with value and currencyIso nullable, and 4 indices.
        final HashMap<String, TableInfo.Column> _columnsDbProductClub = new HashMap<String, TableInfo.Column>(8);
        _columnsDbProductClub.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductClub.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductClub.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductClub.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductClub.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductClub.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductClub.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbProductClub.put("currencyIso", new TableInfo.Column("currencyIso", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbProductClub = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbProductClub = new HashSet<TableInfo.Index>(4);
        _indicesDbProductClub.add(new TableInfo.Index("index_DbProductClub_companyId", false, Arrays.asList("companyId"), Arrays.asList("ASC")));
        _indicesDbProductClub.add(new TableInfo.Index("index_DbProductClub_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesDbProductClub.add(new TableInfo.Index("index_DbProductClub_productId", false, Arrays.asList("productId"), Arrays.asList("ASC")));
        _indicesDbProductClub.add(new TableInfo.Index("index_DbProductClub_clubId", false, Arrays.asList("clubId"), Arrays.asList("ASC")));
        final TableInfo _infoDbProductClub = new TableInfo("DbProductClub", _columnsDbProductClub, _foreignKeysDbProductClub, _indicesDbProductClub);
        final TableInfo _existingDbProductClub = TableInfo.read(db, "DbProductClub");
        if (!_infoDbProductClub.equals(_existingDbProductClub)) {
          return new RoomOpenHelper.ValidationResult(false, "DbProductClub(com.talsatro.perfectgym.data.DbProductClub).\n"
                  + " Expected:\n" + _infoDbProductClub + "\n"
                  + " Found:\n" + _existingDbProductClub);
        }
        // DbTrainerSkill expects 7 required columns and no indices.
        final HashMap<String, TableInfo.Column> _columnsDbTrainerSkill = new HashMap<String, TableInfo.Column>(7);
        _columnsDbTrainerSkill.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainerSkill.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainerSkill.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainerSkill.put("trainerId", new TableInfo.Column("trainerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainerSkill.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainerSkill.put("levelId", new TableInfo.Column("levelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainerSkill.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbTrainerSkill = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbTrainerSkill = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbTrainerSkill = new TableInfo("DbTrainerSkill", _columnsDbTrainerSkill, _foreignKeysDbTrainerSkill, _indicesDbTrainerSkill);
        final TableInfo _existingDbTrainerSkill = TableInfo.read(db, "DbTrainerSkill");
        if (!_infoDbTrainerSkill.equals(_existingDbTrainerSkill)) {
          return new RoomOpenHelper.ValidationResult(false, "DbTrainerSkill(com.talsatro.perfectgym.data.DbTrainerSkill).\n"
                  + " Expected:\n" + _infoDbTrainerSkill + "\n"
                  + " Found:\n" + _existingDbTrainerSkill);
        }
        // DbPushNotification expects 8 columns, with companyId, content and subject nullable. One
        // index, on timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbPushNotification = new HashMap<String, TableInfo.Column>(8);
        _columnsDbPushNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPushNotification.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPushNotification.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPushNotification.put("sentDate", new TableInfo.Column("sentDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPushNotification.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPushNotification.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPushNotification.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbPushNotification.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbPushNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbPushNotification = new HashSet<TableInfo.Index>(1);
        _indicesDbPushNotification.add(new TableInfo.Index("index_DbPushNotification_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbPushNotification = new TableInfo("DbPushNotification", _columnsDbPushNotification, _foreignKeysDbPushNotification, _indicesDbPushNotification);
        final TableInfo _existingDbPushNotification = TableInfo.read(db, "DbPushNotification");
        if (!_infoDbPushNotification.equals(_existingDbPushNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "DbPushNotification(com.talsatro.perfectgym.data.DbPushNotification).\n"
                  + " Expected:\n" + _infoDbPushNotification + "\n"
                  + " Found:\n" + _existingDbPushNotification);
        }
        // DbRateAppDialogSettings expects 2 required columns and no indices.
        final HashMap<String, TableInfo.Column> _columnsDbRateAppDialogSettings = new HashMap<String, TableInfo.Column>(2);
        _columnsDbRateAppDialogSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRateAppDialogSettings.put("nextDialogAppearance", new TableInfo.Column("nextDialogAppearance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbRateAppDialogSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbRateAppDialogSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbRateAppDialogSettings = new TableInfo("DbRateAppDialogSettings", _columnsDbRateAppDialogSettings, _foreignKeysDbRateAppDialogSettings, _indicesDbRateAppDialogSettings);
        final TableInfo _existingDbRateAppDialogSettings = TableInfo.read(db, "DbRateAppDialogSettings");
        if (!_infoDbRateAppDialogSettings.equals(_existingDbRateAppDialogSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "DbRateAppDialogSettings(com.talsatro.perfectgym.data.DbRateAppDialogSettings).\n"
                  + " Expected:\n" + _infoDbRateAppDialogSettings + "\n"
                  + " Found:\n" + _existingDbRateAppDialogSettings);
        }
        // DbReferral expects 7 columns, with refereeLastName nullable, and indices on timestamp
        // and clubId.
        final HashMap<String, TableInfo.Column> _columnsDbReferral = new HashMap<String, TableInfo.Column>(7);
        _columnsDbReferral.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferral.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferral.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferral.put("refereeFirstName", new TableInfo.Column("refereeFirstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferral.put("refereeLastName", new TableInfo.Column("refereeLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferral.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferral.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbReferral = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbReferral = new HashSet<TableInfo.Index>(2);
        _indicesDbReferral.add(new TableInfo.Index("index_DbReferral_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesDbReferral.add(new TableInfo.Index("index_DbReferral_clubId", false, Arrays.asList("clubId"), Arrays.asList("ASC")));
        final TableInfo _infoDbReferral = new TableInfo("DbReferral", _columnsDbReferral, _foreignKeysDbReferral, _indicesDbReferral);
        final TableInfo _existingDbReferral = TableInfo.read(db, "DbReferral");
        if (!_infoDbReferral.equals(_existingDbReferral)) {
          return new RoomOpenHelper.ValidationResult(false, "DbReferral(com.talsatro.perfectgym.data.DbReferral).\n"
                  + " Expected:\n" + _infoDbReferral + "\n"
                  + " Found:\n" + _existingDbReferral);
        }
        // DbReferralsPrize expects 6 columns, with photoUrl nullable, and a timestamp index.
        final HashMap<String, TableInfo.Column> _columnsDbReferralsPrize = new HashMap<String, TableInfo.Column>(6);
        _columnsDbReferralsPrize.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferralsPrize.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferralsPrize.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferralsPrize.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferralsPrize.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferralsPrize.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbReferralsPrize = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbReferralsPrize = new HashSet<TableInfo.Index>(1);
        _indicesDbReferralsPrize.add(new TableInfo.Index("index_DbReferralsPrize_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbReferralsPrize = new TableInfo("DbReferralsPrize", _columnsDbReferralsPrize, _foreignKeysDbReferralsPrize, _indicesDbReferralsPrize);
        final TableInfo _existingDbReferralsPrize = TableInfo.read(db, "DbReferralsPrize");
        if (!_infoDbReferralsPrize.equals(_existingDbReferralsPrize)) {
          return new RoomOpenHelper.ValidationResult(false, "DbReferralsPrize(com.talsatro.perfectgym.data.DbReferralsPrize).\n"
                  + " Expected:\n" + _infoDbReferralsPrize + "\n"
                  + " Found:\n" + _existingDbReferralsPrize);
        }
        // DbReferralsRule expects 5 required columns and a timestamp index. This is the last table
        // checked in this method.
        final HashMap<String, TableInfo.Column> _columnsDbReferralsRule = new HashMap<String, TableInfo.Column>(5);
        _columnsDbReferralsRule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferralsRule.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferralsRule.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferralsRule.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbReferralsRule.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbReferralsRule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbReferralsRule = new HashSet<TableInfo.Index>(1);
        _indicesDbReferralsRule.add(new TableInfo.Index("index_DbReferralsRule_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbReferralsRule = new TableInfo("DbReferralsRule", _columnsDbReferralsRule, _foreignKeysDbReferralsRule, _indicesDbReferralsRule);
        final TableInfo _existingDbReferralsRule = TableInfo.read(db, "DbReferralsRule");
        if (!_infoDbReferralsRule.equals(_existingDbReferralsRule)) {
          return new RoomOpenHelper.ValidationResult(false, "DbReferralsRule(com.talsatro.perfectgym.data.DbReferralsRule).\n"
                  + " Expected:\n" + _infoDbReferralsRule + "\n"
                  + " Found:\n" + _existingDbReferralsRule);
        }
        // The remaining ten tables are checked in onValidateSchema2. A failure there is passed on
        // unchanged, with its own message.
        final RoomOpenHelper.ValidationResult _result = onValidateSchema2(db);
        if (!_result.isValid) {
          return _result;
        }
        // Reached only when all 72 tables across both methods match. Null is the message because
        // there is nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Continues the schema check for DbRemoteAccount through DbUrl with the same pattern,
      // returning on the first mismatch. A table moved between the two methods must still be
      // checked exactly once.
      private RoomOpenHelper.ValidationResult onValidateSchema2(SupportSQLiteDatabase db) {
        // DbRemoteAccount expects 7 required columns and indices on companyId, homeClubId and
        // timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbRemoteAccount = new HashMap<String, TableInfo.Column>(7);
        _columnsDbRemoteAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccount.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccount.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccount.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccount.put("homeClubId", new TableInfo.Column("homeClubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccount.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccount.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbRemoteAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbRemoteAccount = new HashSet<TableInfo.Index>(3);
        _indicesDbRemoteAccount.add(new TableInfo.Index("index_DbRemoteAccount_companyId", false, Arrays.asList("companyId"), Arrays.asList("ASC")));
        _indicesDbRemoteAccount.add(new TableInfo.Index("index_DbRemoteAccount_homeClubId", false, Arrays.asList("homeClubId"), Arrays.asList("ASC")));
        _indicesDbRemoteAccount.add(new TableInfo.Index("index_DbRemoteAccount_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbRemoteAccount = new TableInfo("DbRemoteAccount", _columnsDbRemoteAccount, _foreignKeysDbRemoteAccount, _indicesDbRemoteAccount);
        final TableInfo _existingDbRemoteAccount = TableInfo.read(db, "DbRemoteAccount");
        if (!_infoDbRemoteAccount.equals(_existingDbRemoteAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "DbRemoteAccount(com.talsatro.perfectgym.data.DbRemoteAccount).\n"
                  + " Expected:\n" + _infoDbRemoteAccount + "\n"
                  + " Found:\n" + _existingDbRemoteAccount);
        }
        // DbRemoteAccountContract expects 10 columns; startDate, cancelDate and endDate are
        // nullable. Indices on remoteAccountId, companyId and timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbRemoteAccountContract = new HashMap<String, TableInfo.Column>(10);
        _columnsDbRemoteAccountContract.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccountContract.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccountContract.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccountContract.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccountContract.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccountContract.put("cancelDate", new TableInfo.Column("cancelDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccountContract.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccountContract.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccountContract.put("paymentPlanId", new TableInfo.Column("paymentPlanId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRemoteAccountContract.put("remoteAccountId", new TableInfo.Column("remoteAccountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbRemoteAccountContract = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbRemoteAccountContract = new HashSet<TableInfo.Index>(3);
        _indicesDbRemoteAccountContract.add(new TableInfo.Index("index_DbRemoteAccountContract_remoteAccountId", false, Arrays.asList("remoteAccountId"), Arrays.asList("ASC")));
        _indicesDbRemoteAccountContract.add(new TableInfo.Index("index_DbRemoteAccountContract_companyId", false, Arrays.asList("companyId"), Arrays.asList("ASC")));
        _indicesDbRemoteAccountContract.add(new TableInfo.Index("index_DbRemoteAccountContract_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbRemoteAccountContract = new TableInfo("DbRemoteAccountContract", _columnsDbRemoteAccountContract, _foreignKeysDbRemoteAccountContract, _indicesDbRemoteAccountContract);
        final TableInfo _existingDbRemoteAccountContract = TableInfo.read(db, "DbRemoteAccountContract");
        if (!_infoDbRemoteAccountContract.equals(_existingDbRemoteAccountContract)) {
          return new RoomOpenHelper.ValidationResult(false, "DbRemoteAccountContract(com.talsatro.perfectgym.data.DbRemoteAccountContract).\n"
                  + " Expected:\n" + _infoDbRemoteAccountContract + "\n"
                  + " Found:\n" + _existingDbRemoteAccountContract);
        }
        // DbTrackingService expects 11 columns; authMethod, authUrl and redirectUrl are nullable.
        // One timestamp index.
        final HashMap<String, TableInfo.Column> _columnsDbTrackingService = new HashMap<String, TableInfo.Column>(11);
        _columnsDbTrackingService.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingService.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingService.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingService.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingService.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingService.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingService.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingService.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingService.put("authMethod", new TableInfo.Column("authMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingService.put("authUrl", new TableInfo.Column("authUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingService.put("redirectUrl", new TableInfo.Column("redirectUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbTrackingService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbTrackingService = new HashSet<TableInfo.Index>(1);
        _indicesDbTrackingService.add(new TableInfo.Index("index_DbTrackingService_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbTrackingService = new TableInfo("DbTrackingService", _columnsDbTrackingService, _foreignKeysDbTrackingService, _indicesDbTrackingService);
        final TableInfo _existingDbTrackingService = TableInfo.read(db, "DbTrackingService");
        if (!_infoDbTrackingService.equals(_existingDbTrackingService)) {
          return new RoomOpenHelper.ValidationResult(false, "DbTrackingService(com.talsatro.perfectgym.data.DbTrackingService).\n"
                  + " Expected:\n" + _infoDbTrackingService + "\n"
                  + " Found:\n" + _existingDbTrackingService);
        }
        // DbTimelineActivity expects 6 required columns, with activityType as TEXT, and 3 indices
        // including startDate.
        final HashMap<String, TableInfo.Column> _columnsDbTimelineActivity = new HashMap<String, TableInfo.Column>(6);
        _columnsDbTimelineActivity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTimelineActivity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTimelineActivity.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTimelineActivity.put("activityType", new TableInfo.Column("activityType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTimelineActivity.put("trackingServiceId", new TableInfo.Column("trackingServiceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTimelineActivity.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbTimelineActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbTimelineActivity = new HashSet<TableInfo.Index>(3);
        _indicesDbTimelineActivity.add(new TableInfo.Index("index_DbTimelineActivity_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesDbTimelineActivity.add(new TableInfo.Index("index_DbTimelineActivity_trackingServiceId", false, Arrays.asList("trackingServiceId"), Arrays.asList("ASC")));
        _indicesDbTimelineActivity.add(new TableInfo.Index("index_DbTimelineActivity_startDate", false, Arrays.asList("startDate"), Arrays.asList("ASC")));
        final TableInfo _infoDbTimelineActivity = new TableInfo("DbTimelineActivity", _columnsDbTimelineActivity, _foreignKeysDbTimelineActivity, _indicesDbTimelineActivity);
        final TableInfo _existingDbTimelineActivity = TableInfo.read(db, "DbTimelineActivity");
        if (!_infoDbTimelineActivity.equals(_existingDbTimelineActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "DbTimelineActivity(com.talsatro.perfectgym.data.DbTimelineActivity).\n"
                  + " Expected:\n" + _infoDbTimelineActivity + "\n"
                  + " Found:\n" + _existingDbTimelineActivity);
        }
        // DbTimelineActivityStat expects 7 required columns, with value and valueType as TEXT, and
        // indices on timestamp and activityId.
        final HashMap<String, TableInfo.Column> _columnsDbTimelineActivityStat = new HashMap<String, TableInfo.Column>(7);
        _columnsDbTimelineActivityStat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTimelineActivityStat.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTimelineActivityStat.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTimelineActivityStat.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTimelineActivityStat.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTimelineActivityStat.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTimelineActivityStat.put("valueType", new TableInfo.Column("valueType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbTimelineActivityStat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbTimelineActivityStat = new HashSet<TableInfo.Index>(2);
        _indicesDbTimelineActivityStat.add(new TableInfo.Index("index_DbTimelineActivityStat_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesDbTimelineActivityStat.add(new TableInfo.Index("index_DbTimelineActivityStat_activityId", false, Arrays.asList("activityId"), Arrays.asList("ASC")));
        final TableInfo _infoDbTimelineActivityStat = new TableInfo("DbTimelineActivityStat", _columnsDbTimelineActivityStat, _foreignKeysDbTimelineActivityStat, _indicesDbTimelineActivityStat);
        final TableInfo _existingDbTimelineActivityStat = TableInfo.read(db, "DbTimelineActivityStat");
        if (!_infoDbTimelineActivityStat.equals(_existingDbTimelineActivityStat)) {
          return new RoomOpenHelper.ValidationResult(false, "DbTimelineActivityStat(com.talsatro.perfectgym.data.DbTimelineActivityStat).\n"
                  + " Expected:\n" + _infoDbTimelineActivityStat + "\n"
                  + " Found:\n" + _existingDbTimelineActivityStat);
        }
        // DbTrackingServiceActivity expects 5 required columns with activityType as INTEGER, and
        // indices on timestamp and trackingServiceId.
        final HashMap<String, TableInfo.Column> _columnsDbTrackingServiceActivity = new HashMap<String, TableInfo.Column>(5);
        _columnsDbTrackingServiceActivity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingServiceActivity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingServiceActivity.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingServiceActivity.put("activityType", new TableInfo.Column("activityType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingServiceActivity.put("trackingServiceId", new TableInfo.Column("trackingServiceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbTrackingServiceActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbTrackingServiceActivity = new HashSet<TableInfo.Index>(2);
        _indicesDbTrackingServiceActivity.add(new TableInfo.Index("index_DbTrackingServiceActivity_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesDbTrackingServiceActivity.add(new TableInfo.Index("index_DbTrackingServiceActivity_trackingServiceId", false, Arrays.asList("trackingServiceId"), Arrays.asList("ASC")));
        final TableInfo _infoDbTrackingServiceActivity = new TableInfo("DbTrackingServiceActivity", _columnsDbTrackingServiceActivity, _foreignKeysDbTrackingServiceActivity, _indicesDbTrackingServiceActivity);
        final TableInfo _existingDbTrackingServiceActivity = TableInfo.read(db, "DbTrackingServiceActivity");
        if (!_infoDbTrackingServiceActivity.equals(_existingDbTrackingServiceActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "DbTrackingServiceActivity(com.talsatro.perfectgym.data.DbTrackingServiceActivity).\n"
                  + " Expected:\n" + _infoDbTrackingServiceActivity + "\n"
                  + " Found:\n" + _existingDbTrackingServiceActivity);
        }
        // DbTrackingServiceConnection expects 5 required columns and the same two indices as the
        // activity table.
        final HashMap<String, TableInfo.Column> _columnsDbTrackingServiceConnection = new HashMap<String, TableInfo.Column>(5);
        _columnsDbTrackingServiceConnection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingServiceConnection.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingServiceConnection.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingServiceConnection.put("trackingServiceId", new TableInfo.Column("trackingServiceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrackingServiceConnection.put("isConnected", new TableInfo.Column("isConnected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbTrackingServiceConnection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbTrackingServiceConnection = new HashSet<TableInfo.Index>(2);
        _indicesDbTrackingServiceConnection.add(new TableInfo.Index("index_DbTrackingServiceConnection_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesDbTrackingServiceConnection.add(new TableInfo.Index("index_DbTrackingServiceConnection_trackingServiceId", false, Arrays.asList("trackingServiceId"), Arrays.asList("ASC")));
        final TableInfo _infoDbTrackingServiceConnection = new TableInfo("DbTrackingServiceConnection", _columnsDbTrackingServiceConnection, _foreignKeysDbTrackingServiceConnection, _indicesDbTrackingServiceConnection);
        final TableInfo _existingDbTrackingServiceConnection = TableInfo.read(db, "DbTrackingServiceConnection");
        if (!_infoDbTrackingServiceConnection.equals(_existingDbTrackingServiceConnection)) {
          return new RoomOpenHelper.ValidationResult(false, "DbTrackingServiceConnection(com.talsatro.perfectgym.data.DbTrackingServiceConnection).\n"
                  + " Expected:\n" + _infoDbTrackingServiceConnection + "\n"
                  + " Found:\n" + _existingDbTrackingServiceConnection);
        }
        // DbTrainer expects 12 columns, with photoUrl and description nullable, and indices on
        // companyId and timestamp.
        final HashMap<String, TableInfo.Column> _columnsDbTrainer = new HashMap<String, TableInfo.Column>(12);
        _columnsDbTrainer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainer.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainer.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainer.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainer.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainer.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainer.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainer.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainer.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainer.put("position", new TableInfo.Column("position", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainer.put("sex", new TableInfo.Column("sex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainer.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbTrainer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbTrainer = new HashSet<TableInfo.Index>(2);
        _indicesDbTrainer.add(new TableInfo.Index("index_DbTrainer_companyId", false, Arrays.asList("companyId"), Arrays.asList("ASC")));
        _indicesDbTrainer.add(new TableInfo.Index("index_DbTrainer_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbTrainer = new TableInfo("DbTrainer", _columnsDbTrainer, _foreignKeysDbTrainer, _indicesDbTrainer);
        final TableInfo _existingDbTrainer = TableInfo.read(db, "DbTrainer");
        if (!_infoDbTrainer.equals(_existingDbTrainer)) {
          return new RoomOpenHelper.ValidationResult(false, "DbTrainer(com.talsatro.perfectgym.data.DbTrainer).\n"
                  + " Expected:\n" + _infoDbTrainer + "\n"
                  + " Found:\n" + _existingDbTrainer);
        }
        // DbTrainerClub expects 6 required columns and 4 indices: timestamp, trainerId, clubId and
        // companyId.
        final HashMap<String, TableInfo.Column> _columnsDbTrainerClub = new HashMap<String, TableInfo.Column>(6);
        _columnsDbTrainerClub.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainerClub.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainerClub.put("trainerId", new TableInfo.Column("trainerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainerClub.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainerClub.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbTrainerClub.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbTrainerClub = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbTrainerClub = new HashSet<TableInfo.Index>(4);
        _indicesDbTrainerClub.add(new TableInfo.Index("index_DbTrainerClub_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesDbTrainerClub.add(new TableInfo.Index("index_DbTrainerClub_trainerId", false, Arrays.asList("trainerId"), Arrays.asList("ASC")));
        _indicesDbTrainerClub.add(new TableInfo.Index("index_DbTrainerClub_clubId", false, Arrays.asList("clubId"), Arrays.asList("ASC")));
        _indicesDbTrainerClub.add(new TableInfo.Index("index_DbTrainerClub_companyId", false, Arrays.asList("companyId"), Arrays.asList("ASC")));
        final TableInfo _infoDbTrainerClub = new TableInfo("DbTrainerClub", _columnsDbTrainerClub, _foreignKeysDbTrainerClub, _indicesDbTrainerClub);
        final TableInfo _existingDbTrainerClub = TableInfo.read(db, "DbTrainerClub");
        if (!_infoDbTrainerClub.equals(_existingDbTrainerClub)) {
          return new RoomOpenHelper.ValidationResult(false, "DbTrainerClub(com.talsatro.perfectgym.data.DbTrainerClub).\n"
                  + " Expected:\n" + _infoDbTrainerClub + "\n"
                  + " Found:\n" + _existingDbTrainerClub);
        }
        // DbUrl expects 7 required columns and indices on clubId and timestamp, the last table in
        // the schema check.
        final HashMap<String, TableInfo.Column> _columnsDbUrl = new HashMap<String, TableInfo.Column>(7);
        _columnsDbUrl.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbUrl.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbUrl.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbUrl.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbUrl.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbUrl.put("mediaType", new TableInfo.Column("mediaType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbUrl.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbUrl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbUrl = new HashSet<TableInfo.Index>(2);
        _indicesDbUrl.add(new TableInfo.Index("index_DbUrl_clubId", false, Arrays.asList("clubId"), Arrays.asList("ASC")));
        _indicesDbUrl.add(new TableInfo.Index("index_DbUrl_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDbUrl = new TableInfo("DbUrl", _columnsDbUrl, _foreignKeysDbUrl, _indicesDbUrl);
        final TableInfo _existingDbUrl = TableInfo.read(db, "DbUrl");
        if (!_infoDbUrl.equals(_existingDbUrl)) {
          return new RoomOpenHelper.ValidationResult(false, "DbUrl(com.talsatro.perfectgym.data.DbUrl).\n"
                  + " Expected:\n" + _infoDbUrl + "\n"
                  + " Found:\n" + _existingDbUrl);
        }
        // Every table in this second group matched, so the caller goes on to report the whole
        // schema as valid.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "509b8fd3511b540ea9f04fc5ffba9b14", "54375a3e9c1616efe709507e373ec541");
    // Builds the helper configuration from the Room configuration's context and file name, with
    // the RoomOpenHelper above as the callback that reacts to create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the configuration creates the actual helper. This method only supplies
    // the callback and the name, and the factory decides the SQLite implementation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes notify observers. The list must name every table the DAOs read,
  // or queries on a missing table would not refresh when it changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // An empty shadow table map: no table here has a backing table that should be tracked under
    // another name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // An empty view map, since this schema declares no database views whose underlying tables
    // would need tracking.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The 72 names here match the tables created and dropped above. A new table has to be added
    // here too, or observers of it will not be notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DbAccount","DbAccountNotificationsSettings","DbAccountProduct","DbActivityConfiguration","DbChallenge","DbChallengeAttendance","DbChallengeJoin","DbChallengeParticipant","DbChallengeProgress","DbChallengeTrackingService","DbClassBooking","DbClasses","DbClassesParticipant","DbClassesRating","DbClassesReminder","DbClassesReminderSettings","DbClassesTag","DbClassesType","DbClassesTypesRatingSummary","DbClassesTypeTag","DbClassesVisit","DbClub","DbClubPhoto","DbClubLimit","DbCompany","DbCompetition","DbCompetitionAttendance","DbCompetitionJoin","DbCompetitionParticipant","DbCompetitionProgress","DbCompetitionTrackingService","DbContact","DbContractCharge","DbEquipment","DbFamilyMember","DbFavouriteClassType","DbFavouriteClub","DbFavouriteTrainer","DbFavouritesSettings","DbFeatureSetting","DbGoal","DbGoalProgress","DbOpeningHours","DbOpeningHoursExceptions","DbPaymentPlan","DbPendingOrder","DbPerfectScore","DbPerfectScoreLevel","DbPerfectScoreSettings","DbPersonalTrainingBooking","DbPersonalTrainingType","DbProduct","DbProductCategory","DbProductPaymentPlan","DbProductProductCategory","DbProductClub","DbTrainerSkill","DbPushNotification","DbRateAppDialogSettings","DbReferral","DbReferralsPrize","DbReferralsRule","DbRemoteAccount","DbRemoteAccountContract","DbTrackingService","DbTimelineActivity","DbTimelineActivityStat","DbTrackingServiceActivity","DbTrackingServiceConnection","DbTrainer","DbTrainerClub","DbUrl");
  }

  // Deletes every row from all 72 tables in one transaction, keeping the schema and
  // room_master_table. It then checkpoints the write-ahead log and compacts the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries.
    // Deleting 72 tables can take long enough to stall the UI.
    super.assertNotMainThread();
    // The writable database is fetched before the transaction starts, so the finally block can
    // still reach it if beginTransaction throws.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // RoomDatabase.beginTransaction is used, not the raw database call, so Room's own
      // transaction handling applies to these deletes.
      super.beginTransaction();
      // Plain DELETE without WHERE removes every row. The order of the deletes does not matter
      // because no table declares a foreign key.
      _db.execSQL("DELETE FROM `DbAccount`");
      _db.execSQL("DELETE FROM `DbAccountNotificationsSettings`");
      _db.execSQL("DELETE FROM `DbAccountProduct`");
      _db.execSQL("DELETE FROM `DbActivityConfiguration`");
      _db.execSQL("DELETE FROM `DbChallenge`");
      _db.execSQL("DELETE FROM `DbChallengeAttendance`");
      _db.execSQL("DELETE FROM `DbChallengeJoin`");
      _db.execSQL("DELETE FROM `DbChallengeParticipant`");
      _db.execSQL("DELETE FROM `DbChallengeProgress`");
      _db.execSQL("DELETE FROM `DbChallengeTrackingService`");
      _db.execSQL("DELETE FROM `DbClassBooking`");
      _db.execSQL("DELETE FROM `DbClasses`");
      _db.execSQL("DELETE FROM `DbClassesParticipant`");
      _db.execSQL("DELETE FROM `DbClassesRating`");
      _db.execSQL("DELETE FROM `DbClassesReminder`");
      _db.execSQL("DELETE FROM `DbClassesReminderSettings`");
      _db.execSQL("DELETE FROM `DbClassesTag`");
      _db.execSQL("DELETE FROM `DbClassesType`");
      _db.execSQL("DELETE FROM `DbClassesTypesRatingSummary`");
      _db.execSQL("DELETE FROM `DbClassesTypeTag`");
      _db.execSQL("DELETE FROM `DbClassesVisit`");
      _db.execSQL("DELETE FROM `DbClub`");
      _db.execSQL("DELETE FROM `DbClubPhoto`");
      _db.execSQL("DELETE FROM `DbClubLimit`");
      _db.execSQL("DELETE FROM `DbCompany`");
      _db.execSQL("DELETE FROM `DbCompetition`");
      _db.execSQL("DELETE FROM `DbCompetitionAttendance`");
      _db.execSQL("DELETE FROM `DbCompetitionJoin`");
      _db.execSQL("DELETE FROM `DbCompetitionParticipant`");
      _db.execSQL("DELETE FROM `DbCompetitionProgress`");
      _db.execSQL("DELETE FROM `DbCompetitionTrackingService`");
      _db.execSQL("DELETE FROM `DbContact`");
      _db.execSQL("DELETE FROM `DbContractCharge`");
      _db.execSQL("DELETE FROM `DbEquipment`");
      _db.execSQL("DELETE FROM `DbFamilyMember`");
      _db.execSQL("DELETE FROM `DbFavouriteClassType`");
      _db.execSQL("DELETE FROM `DbFavouriteClub`");
      _db.execSQL("DELETE FROM `DbFavouriteTrainer`");
      _db.execSQL("DELETE FROM `DbFavouritesSettings`");
      _db.execSQL("DELETE FROM `DbFeatureSetting`");
      _db.execSQL("DELETE FROM `DbGoal`");
      _db.execSQL("DELETE FROM `DbGoalProgress`");
      _db.execSQL("DELETE FROM `DbOpeningHours`");
      _db.execSQL("DELETE FROM `DbOpeningHoursExceptions`");
      _db.execSQL("DELETE FROM `DbPaymentPlan`");
      _db.execSQL("DELETE FROM `DbPendingOrder`");
      _db.execSQL("DELETE FROM `DbPerfectScore`");
      _db.execSQL("DELETE FROM `DbPerfectScoreLevel`");
      _db.execSQL("DELETE FROM `DbPerfectScoreSettings`");
      _db.execSQL("DELETE FROM `DbPersonalTrainingBooking`");
      _db.execSQL("DELETE FROM `DbPersonalTrainingType`");
      _db.execSQL("DELETE FROM `DbProduct`");
      _db.execSQL("DELETE FROM `DbProductCategory`");
      _db.execSQL("DELETE FROM `DbProductPaymentPlan`");
      _db.execSQL("DELETE FROM `DbProductProductCategory`");
      _db.execSQL("DELETE FROM `DbProductClub`");
      _db.execSQL("DELETE FROM `DbTrainerSkill`");
      _db.execSQL("DELETE FROM `DbPushNotification`");
      _db.execSQL("DELETE FROM `DbRateAppDialogSettings`");
      _db.execSQL("DELETE FROM `DbReferral`");
      _db.execSQL("DELETE FROM `DbReferralsPrize`");
      _db.execSQL("DELETE FROM `DbReferralsRule`");
      _db.execSQL("DELETE FROM `DbRemoteAccount`");
      _db.execSQL("DELETE FROM `DbRemoteAccountContract`");
      _db.execSQL("DELETE FROM `DbTrackingService`");
      _db.execSQL("DELETE FROM `DbTimelineActivity`");
      _db.execSQL("DELETE FROM `DbTimelineActivityStat`");
      _db.execSQL("DELETE FROM `DbTrackingServiceActivity`");
      _db.execSQL("DELETE FROM `DbTrackingServiceConnection`");
      _db.execSQL("DELETE FROM `DbTrainer`");
      _db.execSQL("DELETE FROM `DbTrainerClub`");
      _db.execSQL("DELETE FROM `DbUrl`");
      // Marks success only after all 72 deletes. If any one throws, this is skipped and
      // endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back, depending on whether setTransactionSuccessful ran. It runs even
      // when a delete failed.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file. The cursor is closed
      // at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open on this connection; if one is, compaction is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the pages freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type converter classes each DAO implementation needs, so missing converters
  // can be reported. There is one entry per DAO interface, 72 in all, matching the getters below.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by the DAO interface class, each mapped to the list its _Impl reports through
    // getRequiredConverters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    // Each line asks the _Impl class for its list, and a new DAO needs its own line here. The
    // entries are not in the same order as the getters; a HashMap keeps no order anyway.
    _typeConvertersMap.put(DbAccountDao.class, DbAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbAccountNotificationsSettingsDao.class, DbAccountNotificationsSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbAccountProductDao.class, DbAccountProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbActivityConfigurationDao.class, DbActivityConfigurationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbChallengeAttendanceDao.class, DbChallengeAttendanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbChallengeDao.class, DbChallengeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbChallengeJoinDao.class, DbChallengeJoinDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbChallengeParticipantDao.class, DbChallengeParticipantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbChallengeProgressDao.class, DbChallengeProgressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbChallengeTrackingServiceDao.class, DbChallengeTrackingServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbClassBookingDao.class, DbClassBookingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbClassesDao.class, DbClassesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbClassesParticipantsDao.class, DbClassesParticipantsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbClassesTagDao.class, DbClassesTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbClassesTypeDao.class, DbClassesTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbClassesTypeTagDao.class, DbClassesTypeTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbClassesVisitDao.class, DbClassesVisitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbClassesRatingDao.class, DbClassesRatingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbClassesTypesRatingSummaryDao.class, DbClassesTypesRatingSummaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbClassReminderDao.class, DbClassReminderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbClassReminderSettingsDao.class, DbClassReminderSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbCompanyDao.class, DbCompanyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbCompetitionAttendanceDao.class, DbCompetitionAttendanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbCompetitionDao.class, DbCompetitionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbCompetitionJoinDao.class, DbCompetitionJoinDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbCompetitionParticipantDao.class, DbCompetitionParticipantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbCompetitionProgressDao.class, DbCompetitionProgressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbCompetitionTrackingServiceDao.class, DbCompetitionTrackingServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbContactDao.class, DbContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbContractChargeDao.class, DbContractChargeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbClubDao.class, DbClubDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbClubLimitDao.class, DbClubLimitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbClubPhotoDao.class, DbClubPhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbEquipmentDao.class, DbEquipmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbFamilyMemberDao.class, DbFamilyMemberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbFavouriteClassesDao.class, DbFavouriteClassesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbFavouriteClubDao.class, DbFavouriteClubDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbFavouriteTrainerDao.class, DbFavouriteTrainerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbFavouritesSettingsDao.class, DbFavouritesSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbFeatureSettingsDao.class, DbFeatureSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbGoalDao.class, DbGoalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbGoalProgressDao.class, DbGoalProgressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbOpeningHoursExceptionsDao.class, DbOpeningHoursExceptionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbOpeningHoursDao.class, DbOpeningHoursDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbPaymentPlanDao.class, DbPaymentPlanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbPendingOrderDao.class, DbPendingOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbPerfectScoreDao.class, DbPerfectScoreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbPerfectScoreLevelDao.class, DbPerfectScoreLevelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbPerfectScoreSettingsDao.class, DbPerfectScoreSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbPersonalTrainingBookingDao.class, DbPersonalTrainingBookingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbPersonalTrainingTypeDao.class, DbPersonalTrainingTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbProductDao.class, DbProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbProductCategoryDao.class, DbProductCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbProductClubDao.class, DbProductClubDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbProductProductCategoryDao.class, DbProductProductCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbProductPaymentPlanDao.class, DbProductPaymentPlanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbPushNotificationDao.class, DbPushNotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbReferralDao.class, DbReferralDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbRateAppDialogSettingsDao.class, DbRateAppDialogSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbReferralsPrizeDao.class, DbReferralsPrizeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbReferralsRuleDao.class, DbReferralsRuleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbRemoteAccountDao.class, DbRemoteAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbRemoteAccountContractDao.class, DbRemoteAccountContractDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbTimelineActivityDao.class, DbTimelineActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbTimelineActivityStatDao.class, DbTimelineActivityStatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbTrackingServiceActivityDao.class, DbTrackingServiceActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbTrackingServiceConnectionDao.class, DbTrackingServiceConnectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbTrackingServiceDao.class, DbTrackingServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbTrainerDao.class, DbTrainerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbTrainerClubDao.class, DbTrainerClubDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbTrainerSkillDao.class, DbTrainerSkillDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbUrlDao.class, DbUrlDao_Impl.getRequiredConverters());
    // The map is returned to the caller as it was built.
    return _typeConvertersMap;
  }

  // No AutoMigrationSpec classes are required, so Room has no specs to instantiate or check.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returned empty, because no automatic migration in this database needs a spec.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  // Supplies automatic migrations built from the given specs. The map passed in is not read, since
  // there are none.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty list: any upgrade to version 43 relies on migrations supplied with the
    // configuration, not on automatic ones.
    return Arrays.asList(new Migration[0]);
  }

  // Returns the single DbAccountDao for this database, built on first call. A non-null field is
  // returned without locking. Otherwise the lock on this instance is taken and the field is
  // checked again, so two threads that both saw null still create only one DbAccountDao_Impl.
  @Override
  public DbAccountDao accountDao() {
    // Fast path: after the first call, the volatile read is all that happens.
    if (_dbAccountDao != null) {
      return _dbAccountDao;
    } else {
      // Locks this database object. Every getter uses the same monitor, so first calls to
      // different getters also wait for each other briefly.
      synchronized(this) {
        // The second check catches a thread that built the DAO while this one was waiting for the
        // lock.
        if(_dbAccountDao == null) {
          _dbAccountDao = new DbAccountDao_Impl(this);
        }
        // Returned from inside the lock so the value read is the one just published.
        return _dbAccountDao;
      }
    }
  }

  // Lazily creates and caches DbAccountNotificationsSettingsDao_Impl with the same double-checked
  // locking. Every caller after the first gets the identical object.
  @Override
  public DbAccountNotificationsSettingsDao accountNotificationsSettingsDao() {
    if (_dbAccountNotificationsSettingsDao != null) {
      return _dbAccountNotificationsSettingsDao;
    } else {
      synchronized(this) {
        if(_dbAccountNotificationsSettingsDao == null) {
          _dbAccountNotificationsSettingsDao = new DbAccountNotificationsSettingsDao_Impl(this);
        }
        return _dbAccountNotificationsSettingsDao;
      }
    }
  }

  // Returns one shared DbAccountProductDao. It is built under the lock on first use, handed this
  // database, then served from the volatile field.
  @Override
  public DbAccountProductDao accountProductDao() {
    if (_dbAccountProductDao != null) {
      return _dbAccountProductDao;
    } else {
      synchronized(this) {
        if(_dbAccountProductDao == null) {
          _dbAccountProductDao = new DbAccountProductDao_Impl(this);
        }
        return _dbAccountProductDao;
      }
    }
  }

  // Gives back the cached DbCompanyDao, creating DbCompanyDao_Impl the first time. The inner null
  // check keeps a race from building two instances.
  @Override
  public DbCompanyDao companyDao() {
    if (_dbCompanyDao != null) {
      return _dbCompanyDao;
    } else {
      synchronized(this) {
        if(_dbCompanyDao == null) {
          _dbCompanyDao = new DbCompanyDao_Impl(this);
        }
        return _dbCompanyDao;
      }
    }
  }

  // Lazily supplies the DbClubDao. A non-null cached value skips the lock entirely; otherwise it
  // is created once while holding the monitor on this object.
  @Override
  public DbClubDao clubDao() {
    if (_dbClubDao != null) {
      return _dbClubDao;
    } else {
      synchronized(this) {
        if(_dbClubDao == null) {
          _dbClubDao = new DbClubDao_Impl(this);
        }
        return _dbClubDao;
      }
    }
  }

  // Returns the DbActivityConfigurationDao for this database, creating it on first request and
  // reusing that instance on every later call.
  @Override
  public DbActivityConfigurationDao activityConfigurationDao() {
    if (_dbActivityConfigurationDao != null) {
      return _dbActivityConfigurationDao;
    } else {
      synchronized(this) {
        if(_dbActivityConfigurationDao == null) {
          _dbActivityConfigurationDao = new DbActivityConfigurationDao_Impl(this);
        }
        return _dbActivityConfigurationDao;
      }
    }
  }

  // Creates DbClubLimitDao_Impl at most once per database instance and returns the cached object
  // after that.
  @Override
  public DbClubLimitDao clubLimitDao() {
    if (_dbClubLimitDao != null) {
      return _dbClubLimitDao;
    } else {
      synchronized(this) {
        if(_dbClubLimitDao == null) {
          _dbClubLimitDao = new DbClubLimitDao_Impl(this);
        }
        return _dbClubLimitDao;
      }
    }
  }

  // Returns the cached DbClubPhotoDao, or builds it under the lock when the field is still null
  // after the second check.
  @Override
  public DbClubPhotoDao clubPhotoDao() {
    if (_dbClubPhotoDao != null) {
      return _dbClubPhotoDao;
    } else {
      synchronized(this) {
        if(_dbClubPhotoDao == null) {
          _dbClubPhotoDao = new DbClubPhotoDao_Impl(this);
        }
        return _dbClubPhotoDao;
      }
    }
  }

  // Lazy getter for DbEquipmentDao. The object created here is the one recorded in the volatile
  // field that later calls return directly.
  @Override
  public DbEquipmentDao equipmentDao() {
    if (_dbEquipmentDao != null) {
      return _dbEquipmentDao;
    } else {
      synchronized(this) {
        if(_dbEquipmentDao == null) {
          _dbEquipmentDao = new DbEquipmentDao_Impl(this);
        }
        return _dbEquipmentDao;
      }
    }
  }

  // Supplies the single DbContactDao. The first caller pays for construction inside
  // synchronized(this); later callers read the field without locking.
  @Override
  public DbContactDao contactDao() {
    if (_dbContactDao != null) {
      return _dbContactDao;
    } else {
      synchronized(this) {
        if(_dbContactDao == null) {
          _dbContactDao = new DbContactDao_Impl(this);
        }
        return _dbContactDao;
      }
    }
  }

  // Returns DbContractChargeDao, built once with this database passed to its constructor and
  // cached afterwards.
  @Override
  public DbContractChargeDao contractChargeDao() {
    if (_dbContractChargeDao != null) {
      return _dbContractChargeDao;
    } else {
      synchronized(this) {
        if(_dbContractChargeDao == null) {
          _dbContractChargeDao = new DbContractChargeDao_Impl(this);
        }
        return _dbContractChargeDao;
      }
    }
  }

  // Lazily creates DbFamilyMemberDao_Impl with the double-checked pattern. The volatile field
  // makes the unlocked read see a complete object.
  @Override
  public DbFamilyMemberDao familyMemberDao() {
    if (_dbFamilyMemberDao != null) {
      return _dbFamilyMemberDao;
    } else {
      synchronized(this) {
        if(_dbFamilyMemberDao == null) {
          _dbFamilyMemberDao = new DbFamilyMemberDao_Impl(this);
        }
        return _dbFamilyMemberDao;
      }
    }
  }

  // Returns the shared DbCompetitionDao. Construction happens only when both null checks, before
  // and inside the lock, find the field empty.
  @Override
  public DbCompetitionDao competitionDao() {
    if (_dbCompetitionDao != null) {
      return _dbCompetitionDao;
    } else {
      synchronized(this) {
        if(_dbCompetitionDao == null) {
          _dbCompetitionDao = new DbCompetitionDao_Impl(this);
        }
        return _dbCompetitionDao;
      }
    }
  }

  // Gives the cached DbCompetitionJoinDao, creating it under this database's monitor on the first
  // call.
  @Override
  public DbCompetitionJoinDao competitionJoinDao() {
    if (_dbCompetitionJoinDao != null) {
      return _dbCompetitionJoinDao;
    } else {
      synchronized(this) {
        if(_dbCompetitionJoinDao == null) {
          _dbCompetitionJoinDao = new DbCompetitionJoinDao_Impl(this);
        }
        return _dbCompetitionJoinDao;
      }
    }
  }

  // Lazily supplies DbCompetitionProgressDao and returns the same instance on every call for the
  // life of this database.
  @Override
  public DbCompetitionProgressDao competitionProgressDao() {
    if (_dbCompetitionProgressDao != null) {
      return _dbCompetitionProgressDao;
    } else {
      synchronized(this) {
        if(_dbCompetitionProgressDao == null) {
          _dbCompetitionProgressDao = new DbCompetitionProgressDao_Impl(this);
        }
        return _dbCompetitionProgressDao;
      }
    }
  }

  // Returns DbCompetitionParticipantDao, built once. Concurrent first callers are serialised by
  // the lock, and only one of them constructs it.
  @Override
  public DbCompetitionParticipantDao competitionParticipantDao() {
    if (_dbCompetitionParticipantDao != null) {
      return _dbCompetitionParticipantDao;
    } else {
      synchronized(this) {
        if(_dbCompetitionParticipantDao == null) {
          _dbCompetitionParticipantDao = new DbCompetitionParticipantDao_Impl(this);
        }
        return _dbCompetitionParticipantDao;
      }
    }
  }

  // Double-checked lazy getter for DbCompetitionAttendanceDao. It is never recreated once set.
  @Override
  public DbCompetitionAttendanceDao competitionAttendanceDao() {
    if (_dbCompetitionAttendanceDao != null) {
      return _dbCompetitionAttendanceDao;
    } else {
      synchronized(this) {
        if(_dbCompetitionAttendanceDao == null) {
          _dbCompetitionAttendanceDao = new DbCompetitionAttendanceDao_Impl(this);
        }
        return _dbCompetitionAttendanceDao;
      }
    }
  }

  // Returns the cached DbCompetitionTrackingServiceDao, or builds
  // DbCompetitionTrackingServiceDao_Impl with this database on first use.
  @Override
  public DbCompetitionTrackingServiceDao competitionTrackingServiceDao() {
    if (_dbCompetitionTrackingServiceDao != null) {
      return _dbCompetitionTrackingServiceDao;
    } else {
      synchronized(this) {
        if(_dbCompetitionTrackingServiceDao == null) {
          _dbCompetitionTrackingServiceDao = new DbCompetitionTrackingServiceDao_Impl(this);
        }
        return _dbCompetitionTrackingServiceDao;
      }
    }
  }

  // Lazily supplies the single DbChallengeDao. The fast path is one volatile read, and the slow
  // path runs under the lock only until the field is filled.
  @Override
  public DbChallengeDao challengeDao() {
    if (_dbChallengeDao != null) {
      return _dbChallengeDao;
    } else {
      synchronized(this) {
        if(_dbChallengeDao == null) {
          _dbChallengeDao = new DbChallengeDao_Impl(this);
        }
        return _dbChallengeDao;
      }
    }
  }

  // Returns DbChallengeJoinDao, constructed at most once per database instance and then served
  // from the field.
  @Override
  public DbChallengeJoinDao challengeJoinDao() {
    if (_dbChallengeJoinDao != null) {
      return _dbChallengeJoinDao;
    } else {
      synchronized(this) {
        if(_dbChallengeJoinDao == null) {
          _dbChallengeJoinDao = new DbChallengeJoinDao_Impl(this);
        }
        return _dbChallengeJoinDao;
      }
    }
  }

  // Gives back the cached DbChallengeProgressDao, creating it inside synchronized(this) if it is
  // still missing after the second check.
  @Override
  public DbChallengeProgressDao challengeProgressDao() {
    if (_dbChallengeProgressDao != null) {
      return _dbChallengeProgressDao;
    } else {
      synchronized(this) {
        if(_dbChallengeProgressDao == null) {
          _dbChallengeProgressDao = new DbChallengeProgressDao_Impl(this);
        }
        return _dbChallengeProgressDao;
      }
    }
  }

  // Lazily creates DbChallengeParticipantDao_Impl and keeps it for all later callers.
  @Override
  public DbChallengeParticipantDao challengeParticipantDao() {
    if (_dbChallengeParticipantDao != null) {
      return _dbChallengeParticipantDao;
    } else {
      synchronized(this) {
        if(_dbChallengeParticipantDao == null) {
          _dbChallengeParticipantDao = new DbChallengeParticipantDao_Impl(this);
        }
        return _dbChallengeParticipantDao;
      }
    }
  }

  // Returns the single DbChallengeTrackingServiceDao for this database, built on demand with the
  // double-checked pattern.
  @Override
  public DbChallengeTrackingServiceDao challengeTrackingServiceDao() {
    if (_dbChallengeTrackingServiceDao != null) {
      return _dbChallengeTrackingServiceDao;
    } else {
      synchronized(this) {
        if(_dbChallengeTrackingServiceDao == null) {
          _dbChallengeTrackingServiceDao = new DbChallengeTrackingServiceDao_Impl(this);
        }
        return _dbChallengeTrackingServiceDao;
      }
    }
  }

  // Supplies the cached DbChallengeAttendanceDao; the lock is only taken while the field is still
  // null.
  @Override
  public DbChallengeAttendanceDao challengeAttendanceDao() {
    if (_dbChallengeAttendanceDao != null) {
      return _dbChallengeAttendanceDao;
    } else {
      synchronized(this) {
        if(_dbChallengeAttendanceDao == null) {
          _dbChallengeAttendanceDao = new DbChallengeAttendanceDao_Impl(this);
        }
        return _dbChallengeAttendanceDao;
      }
    }
  }

  // Returns DbClassBookingDao. The first call constructs it with this database, and later calls
  // return that same object.
  @Override
  public DbClassBookingDao classBookingDao() {
    if (_dbClassBookingDao != null) {
      return _dbClassBookingDao;
    } else {
      synchronized(this) {
        if(_dbClassBookingDao == null) {
          _dbClassBookingDao = new DbClassBookingDao_Impl(this);
        }
        return _dbClassBookingDao;
      }
    }
  }

  // Lazily builds DbFavouriteClubDao_Impl once and hands out that instance from then on.
  @Override
  public DbFavouriteClubDao favouriteClubDao() {
    if (_dbFavouriteClubDao != null) {
      return _dbFavouriteClubDao;
    } else {
      synchronized(this) {
        if(_dbFavouriteClubDao == null) {
          _dbFavouriteClubDao = new DbFavouriteClubDao_Impl(this);
        }
        return _dbFavouriteClubDao;
      }
    }
  }

  // Returns the cached DbFavouriteClassesDao, creating it under the database monitor when first
  // needed.
  @Override
  public DbFavouriteClassesDao favouriteClassesDao() {
    if (_dbFavouriteClassesDao != null) {
      return _dbFavouriteClassesDao;
    } else {
      synchronized(this) {
        if(_dbFavouriteClassesDao == null) {
          _dbFavouriteClassesDao = new DbFavouriteClassesDao_Impl(this);
        }
        return _dbFavouriteClassesDao;
      }
    }
  }

  // Double-checked lazy getter for DbFavouriteTrainerDao. One instance exists per database.
  @Override
  public DbFavouriteTrainerDao favouriteTrainerDao() {
    if (_dbFavouriteTrainerDao != null) {
      return _dbFavouriteTrainerDao;
    } else {
      synchronized(this) {
        if(_dbFavouriteTrainerDao == null) {
          _dbFavouriteTrainerDao = new DbFavouriteTrainerDao_Impl(this);
        }
        return _dbFavouriteTrainerDao;
      }
    }
  }

  // Supplies the shared DbClassesDao. The volatile field allows the lock-free return after the
  // first construction.
  @Override
  public DbClassesDao classesDao() {
    if (_dbClassesDao != null) {
      return _dbClassesDao;
    } else {
      synchronized(this) {
        if(_dbClassesDao == null) {
          _dbClassesDao = new DbClassesDao_Impl(this);
        }
        return _dbClassesDao;
      }
    }
  }

  // Returns DbClassesTagDao, built once inside the lock and reused afterwards.
  @Override
  public DbClassesTagDao classesTagDao() {
    if (_dbClassesTagDao != null) {
      return _dbClassesTagDao;
    } else {
      synchronized(this) {
        if(_dbClassesTagDao == null) {
          _dbClassesTagDao = new DbClassesTagDao_Impl(this);
        }
        return _dbClassesTagDao;
      }
    }
  }

  // Lazily creates DbClassesTypeDao_Impl, passing this database, and caches it in the volatile
  // field.
  @Override
  public DbClassesTypeDao classesTypeDao() {
    if (_dbClassesTypeDao != null) {
      return _dbClassesTypeDao;
    } else {
      synchronized(this) {
        if(_dbClassesTypeDao == null) {
          _dbClassesTypeDao = new DbClassesTypeDao_Impl(this);
        }
        return _dbClassesTypeDao;
      }
    }
  }

  // Returns the single DbClassesTypeTagDao, created on first call with the double-checked pattern.
  @Override
  public DbClassesTypeTagDao classesTypeTagDao() {
    if (_dbClassesTypeTagDao != null) {
      return _dbClassesTypeTagDao;
    } else {
      synchronized(this) {
        if(_dbClassesTypeTagDao == null) {
          _dbClassesTypeTagDao = new DbClassesTypeTagDao_Impl(this);
        }
        return _dbClassesTypeTagDao;
      }
    }
  }

  // Gives the cached DbClassesParticipantsDao, or constructs it when both checks find the field
  // null.
  @Override
  public DbClassesParticipantsDao classesParticipantsDao() {
    if (_dbClassesParticipantsDao != null) {
      return _dbClassesParticipantsDao;
    } else {
      synchronized(this) {
        if(_dbClassesParticipantsDao == null) {
          _dbClassesParticipantsDao = new DbClassesParticipantsDao_Impl(this);
        }
        return _dbClassesParticipantsDao;
      }
    }
  }

  // Returns the DbClassesVisitDao cached in its field, whose name differs from this method's
  // plural name. The instance is built once on first call.
  @Override
  public DbClassesVisitDao classesVisitsDao() {
    if (_dbClassesVisitDao != null) {
      return _dbClassesVisitDao;
    } else {
      synchronized(this) {
        if(_dbClassesVisitDao == null) {
          _dbClassesVisitDao = new DbClassesVisitDao_Impl(this);
        }
        return _dbClassesVisitDao;
      }
    }
  }

  // Lazily supplies DbClassesRatingDao and returns the identical object on each later call.
  @Override
  public DbClassesRatingDao classesRatingDao() {
    if (_dbClassesRatingDao != null) {
      return _dbClassesRatingDao;
    } else {
      synchronized(this) {
        if(_dbClassesRatingDao == null) {
          _dbClassesRatingDao = new DbClassesRatingDao_Impl(this);
        }
        return _dbClassesRatingDao;
      }
    }
  }

  // Returns DbClassesTypesRatingSummaryDao, created once under the lock and then read from the
  // volatile field without locking.
  @Override
  public DbClassesTypesRatingSummaryDao classesTypesRatingSummariesDao() {
    if (_dbClassesTypesRatingSummaryDao != null) {
      return _dbClassesTypesRatingSummaryDao;
    } else {
      synchronized(this) {
        if(_dbClassesTypesRatingSummaryDao == null) {
          _dbClassesTypesRatingSummaryDao = new DbClassesTypesRatingSummaryDao_Impl(this);
        }
        return _dbClassesTypesRatingSummaryDao;
      }
    }
  }

  // Double-checked lazy getter for DbClassReminderDao, with one instance per database.
  @Override
  public DbClassReminderDao classReminderDao() {
    if (_dbClassReminderDao != null) {
      return _dbClassReminderDao;
    } else {
      synchronized(this) {
        if(_dbClassReminderDao == null) {
          _dbClassReminderDao = new DbClassReminderDao_Impl(this);
        }
        return _dbClassReminderDao;
      }
    }
  }

  // Returns the cached DbClassReminderSettingsDao, building DbClassReminderSettingsDao_Impl on
  // first use.
  @Override
  public DbClassReminderSettingsDao classReminderSettingsDao() {
    if (_dbClassReminderSettingsDao != null) {
      return _dbClassReminderSettingsDao;
    } else {
      synchronized(this) {
        if(_dbClassReminderSettingsDao == null) {
          _dbClassReminderSettingsDao = new DbClassReminderSettingsDao_Impl(this);
        }
        return _dbClassReminderSettingsDao;
      }
    }
  }

  // Lazily creates the single DbFavouritesSettingsDao. Later calls skip the lock.
  @Override
  public DbFavouritesSettingsDao favouritesSettingsDao() {
    if (_dbFavouritesSettingsDao != null) {
      return _dbFavouritesSettingsDao;
    } else {
      synchronized(this) {
        if(_dbFavouritesSettingsDao == null) {
          _dbFavouritesSettingsDao = new DbFavouritesSettingsDao_Impl(this);
        }
        return _dbFavouritesSettingsDao;
      }
    }
  }

  // Supplies DbFeatureSettingsDao, built once inside synchronized(this) with this database.
  @Override
  public DbFeatureSettingsDao featureSettingsDao() {
    if (_dbFeatureSettingsDao != null) {
      return _dbFeatureSettingsDao;
    } else {
      synchronized(this) {
        if(_dbFeatureSettingsDao == null) {
          _dbFeatureSettingsDao = new DbFeatureSettingsDao_Impl(this);
        }
        return _dbFeatureSettingsDao;
      }
    }
  }

  // Returns the shared DbGoalDao, creating it only when the field is still null after re-checking
  // under the lock.
  @Override
  public DbGoalDao goalDao() {
    if (_dbGoalDao != null) {
      return _dbGoalDao;
    } else {
      synchronized(this) {
        if(_dbGoalDao == null) {
          _dbGoalDao = new DbGoalDao_Impl(this);
        }
        return _dbGoalDao;
      }
    }
  }

  // Lazily builds DbGoalProgressDao_Impl and serves that instance from then on.
  @Override
  public DbGoalProgressDao goalProgressDao() {
    if (_dbGoalProgressDao != null) {
      return _dbGoalProgressDao;
    } else {
      synchronized(this) {
        if(_dbGoalProgressDao == null) {
          _dbGoalProgressDao = new DbGoalProgressDao_Impl(this);
        }
        return _dbGoalProgressDao;
      }
    }
  }

  // Returns DbOpeningHoursExceptionsDao, constructed at most once per database instance.
  @Override
  public DbOpeningHoursExceptionsDao openingHoursExceptionsDao() {
    if (_dbOpeningHoursExceptionsDao != null) {
      return _dbOpeningHoursExceptionsDao;
    } else {
      synchronized(this) {
        if(_dbOpeningHoursExceptionsDao == null) {
          _dbOpeningHoursExceptionsDao = new DbOpeningHoursExceptionsDao_Impl(this);
        }
        return _dbOpeningHoursExceptionsDao;
      }
    }
  }

  // Double-checked lazy getter for DbOpeningHoursDao. Its field is volatile for safe publication.
  @Override
  public DbOpeningHoursDao openingHoursDao() {
    if (_dbOpeningHoursDao != null) {
      return _dbOpeningHoursDao;
    } else {
      synchronized(this) {
        if(_dbOpeningHoursDao == null) {
          _dbOpeningHoursDao = new DbOpeningHoursDao_Impl(this);
        }
        return _dbOpeningHoursDao;
      }
    }
  }

  // Returns the cached DbPaymentPlanDao, created under the monitor on first request.
  @Override
  public DbPaymentPlanDao paymentPlanDao() {
    if (_dbPaymentPlanDao != null) {
      return _dbPaymentPlanDao;
    } else {
      synchronized(this) {
        if(_dbPaymentPlanDao == null) {
          _dbPaymentPlanDao = new DbPaymentPlanDao_Impl(this);
        }
        return _dbPaymentPlanDao;
      }
    }
  }

  // Lazily supplies the single DbPendingOrderDao and returns it unchanged afterwards.
  @Override
  public DbPendingOrderDao pendingOrderDao() {
    if (_dbPendingOrderDao != null) {
      return _dbPendingOrderDao;
    } else {
      synchronized(this) {
        if(_dbPendingOrderDao == null) {
          _dbPendingOrderDao = new DbPendingOrderDao_Impl(this);
        }
        return _dbPendingOrderDao;
      }
    }
  }

  // Returns DbPerfectScoreDao, built once with this database and then read without locking.
  @Override
  public DbPerfectScoreDao perfectScoreDao() {
    if (_dbPerfectScoreDao != null) {
      return _dbPerfectScoreDao;
    } else {
      synchronized(this) {
        if(_dbPerfectScoreDao == null) {
          _dbPerfectScoreDao = new DbPerfectScoreDao_Impl(this);
        }
        return _dbPerfectScoreDao;
      }
    }
  }

  // Lazily creates DbPerfectScoreLevelDao_Impl, guarded by the lock on this object.
  @Override
  public DbPerfectScoreLevelDao perfectScoreLevelDao() {
    if (_dbPerfectScoreLevelDao != null) {
      return _dbPerfectScoreLevelDao;
    } else {
      synchronized(this) {
        if(_dbPerfectScoreLevelDao == null) {
          _dbPerfectScoreLevelDao = new DbPerfectScoreLevelDao_Impl(this);
        }
        return _dbPerfectScoreLevelDao;
      }
    }
  }

  // Returns the shared DbPerfectScoreSettingsDao, constructed on first use only.
  @Override
  public DbPerfectScoreSettingsDao perfectScoreSettingsDao() {
    if (_dbPerfectScoreSettingsDao != null) {
      return _dbPerfectScoreSettingsDao;
    } else {
      synchronized(this) {
        if(_dbPerfectScoreSettingsDao == null) {
          _dbPerfectScoreSettingsDao = new DbPerfectScoreSettingsDao_Impl(this);
        }
        return _dbPerfectScoreSettingsDao;
      }
    }
  }

  // Supplies the DbPersonalTrainingBookingDao behind this plural-named method, creating it once
  // and caching it.
  @Override
  public DbPersonalTrainingBookingDao personalTrainingBookingsDao() {
    if (_dbPersonalTrainingBookingDao != null) {
      return _dbPersonalTrainingBookingDao;
    } else {
      synchronized(this) {
        if(_dbPersonalTrainingBookingDao == null) {
          _dbPersonalTrainingBookingDao = new DbPersonalTrainingBookingDao_Impl(this);
        }
        return _dbPersonalTrainingBookingDao;
      }
    }
  }

  // Returns the cached DbPersonalTrainingTypeDao, building it under the lock on the first call.
  @Override
  public DbPersonalTrainingTypeDao personalTrainingTypesDao() {
    if (_dbPersonalTrainingTypeDao != null) {
      return _dbPersonalTrainingTypeDao;
    } else {
      synchronized(this) {
        if(_dbPersonalTrainingTypeDao == null) {
          _dbPersonalTrainingTypeDao = new DbPersonalTrainingTypeDao_Impl(this);
        }
        return _dbPersonalTrainingTypeDao;
      }
    }
  }

  // Double-checked lazy getter for DbProductDao, with one instance per database.
  @Override
  public DbProductDao productDao() {
    if (_dbProductDao != null) {
      return _dbProductDao;
    } else {
      synchronized(this) {
        if(_dbProductDao == null) {
          _dbProductDao = new DbProductDao_Impl(this);
        }
        return _dbProductDao;
      }
    }
  }

  // Returns DbProductCategoryDao, created once and served from the volatile field afterwards.
  @Override
  public DbProductCategoryDao productCategoryDao() {
    if (_dbProductCategoryDao != null) {
      return _dbProductCategoryDao;
    } else {
      synchronized(this) {
        if(_dbProductCategoryDao == null) {
          _dbProductCategoryDao = new DbProductCategoryDao_Impl(this);
        }
        return _dbProductCategoryDao;
      }
    }
  }

  // Lazily builds DbProductClubDao_Impl with this database and reuses it.
  @Override
  public DbProductClubDao productClubDao() {
    if (_dbProductClubDao != null) {
      return _dbProductClubDao;
    } else {
      synchronized(this) {
        if(_dbProductClubDao == null) {
          _dbProductClubDao = new DbProductClubDao_Impl(this);
        }
        return _dbProductClubDao;
      }
    }
  }

  // Returns the single DbProductProductCategoryDao, constructed when first requested.
  @Override
  public DbProductProductCategoryDao productProductCategoryDao() {
    if (_dbProductProductCategoryDao != null) {
      return _dbProductProductCategoryDao;
    } else {
      synchronized(this) {
        if(_dbProductProductCategoryDao == null) {
          _dbProductProductCategoryDao = new DbProductProductCategoryDao_Impl(this);
        }
        return _dbProductProductCategoryDao;
      }
    }
  }

  // Supplies the cached DbProductPaymentPlanDao. The lock is taken only while the field is empty.
  @Override
  public DbProductPaymentPlanDao productPaymentPlanDao() {
    if (_dbProductPaymentPlanDao != null) {
      return _dbProductPaymentPlanDao;
    } else {
      synchronized(this) {
        if(_dbProductPaymentPlanDao == null) {
          _dbProductPaymentPlanDao = new DbProductPaymentPlanDao_Impl(this);
        }
        return _dbProductPaymentPlanDao;
      }
    }
  }

  // Returns DbPushNotificationDao, built once inside synchronized(this).
  @Override
  public DbPushNotificationDao pushNotificationDao() {
    if (_dbPushNotificationDao != null) {
      return _dbPushNotificationDao;
    } else {
      synchronized(this) {
        if(_dbPushNotificationDao == null) {
          _dbPushNotificationDao = new DbPushNotificationDao_Impl(this);
        }
        return _dbPushNotificationDao;
      }
    }
  }

  // Lazily creates the shared DbReferralDao and hands out that same object on later calls.
  @Override
  public DbReferralDao referralDao() {
    if (_dbReferralDao != null) {
      return _dbReferralDao;
    } else {
      synchronized(this) {
        if(_dbReferralDao == null) {
          _dbReferralDao = new DbReferralDao_Impl(this);
        }
        return _dbReferralDao;
      }
    }
  }

  // Returns the cached DbRateAppDialogSettingsDao, constructing it on first use.
  @Override
  public DbRateAppDialogSettingsDao rateAppDialogSettingsDao() {
    if (_dbRateAppDialogSettingsDao != null) {
      return _dbRateAppDialogSettingsDao;
    } else {
      synchronized(this) {
        if(_dbRateAppDialogSettingsDao == null) {
          _dbRateAppDialogSettingsDao = new DbRateAppDialogSettingsDao_Impl(this);
        }
        return _dbRateAppDialogSettingsDao;
      }
    }
  }

  // Double-checked lazy getter for DbReferralsPrizeDao, with one instance per database.
  @Override
  public DbReferralsPrizeDao referralsPrizeDao() {
    if (_dbReferralsPrizeDao != null) {
      return _dbReferralsPrizeDao;
    } else {
      synchronized(this) {
        if(_dbReferralsPrizeDao == null) {
          _dbReferralsPrizeDao = new DbReferralsPrizeDao_Impl(this);
        }
        return _dbReferralsPrizeDao;
      }
    }
  }

  // Returns DbReferralsRuleDao, created under the monitor when first needed.
  @Override
  public DbReferralsRuleDao referralsRuleDao() {
    if (_dbReferralsRuleDao != null) {
      return _dbReferralsRuleDao;
    } else {
      synchronized(this) {
        if(_dbReferralsRuleDao == null) {
          _dbReferralsRuleDao = new DbReferralsRuleDao_Impl(this);
        }
        return _dbReferralsRuleDao;
      }
    }
  }

  // Lazily supplies DbRemoteAccountDao, built once with this database and then read lock-free.
  @Override
  public DbRemoteAccountDao remoteAccountDao() {
    if (_dbRemoteAccountDao != null) {
      return _dbRemoteAccountDao;
    } else {
      synchronized(this) {
        if(_dbRemoteAccountDao == null) {
          _dbRemoteAccountDao = new DbRemoteAccountDao_Impl(this);
        }
        return _dbRemoteAccountDao;
      }
    }
  }

  // Returns the single DbRemoteAccountContractDao, constructing it on first request.
  @Override
  public DbRemoteAccountContractDao remoteAccountContractDao() {
    if (_dbRemoteAccountContractDao != null) {
      return _dbRemoteAccountContractDao;
    } else {
      synchronized(this) {
        if(_dbRemoteAccountContractDao == null) {
          _dbRemoteAccountContractDao = new DbRemoteAccountContractDao_Impl(this);
        }
        return _dbRemoteAccountContractDao;
      }
    }
  }

  // Returns the DbTimelineActivityDao behind this plural-named method, created once and cached in
  // the volatile field.
  @Override
  public DbTimelineActivityDao timelineActivitiesDao() {
    if (_dbTimelineActivityDao != null) {
      return _dbTimelineActivityDao;
    } else {
      synchronized(this) {
        if(_dbTimelineActivityDao == null) {
          _dbTimelineActivityDao = new DbTimelineActivityDao_Impl(this);
        }
        return _dbTimelineActivityDao;
      }
    }
  }

  // Lazily builds DbTimelineActivityStatDao_Impl and serves it on every later call.
  @Override
  public DbTimelineActivityStatDao timelineActivitiesStatsDao() {
    if (_dbTimelineActivityStatDao != null) {
      return _dbTimelineActivityStatDao;
    } else {
      synchronized(this) {
        if(_dbTimelineActivityStatDao == null) {
          _dbTimelineActivityStatDao = new DbTimelineActivityStatDao_Impl(this);
        }
        return _dbTimelineActivityStatDao;
      }
    }
  }

  // Returns DbTrackingServiceActivityDao, constructed at most once per database instance.
  @Override
  public DbTrackingServiceActivityDao trackingServiceActivityDao() {
    if (_dbTrackingServiceActivityDao != null) {
      return _dbTrackingServiceActivityDao;
    } else {
      synchronized(this) {
        if(_dbTrackingServiceActivityDao == null) {
          _dbTrackingServiceActivityDao = new DbTrackingServiceActivityDao_Impl(this);
        }
        return _dbTrackingServiceActivityDao;
      }
    }
  }

  // Double-checked lazy getter for DbTrackingServiceConnectionDao; the field is volatile.
  @Override
  public DbTrackingServiceConnectionDao trackingServiceConnectionDao() {
    if (_dbTrackingServiceConnectionDao != null) {
      return _dbTrackingServiceConnectionDao;
    } else {
      synchronized(this) {
        if(_dbTrackingServiceConnectionDao == null) {
          _dbTrackingServiceConnectionDao = new DbTrackingServiceConnectionDao_Impl(this);
        }
        return _dbTrackingServiceConnectionDao;
      }
    }
  }

  // Returns the cached DbTrackingServiceDao, building it under the lock on first use.
  @Override
  public DbTrackingServiceDao trackingServiceDao() {
    if (_dbTrackingServiceDao != null) {
      return _dbTrackingServiceDao;
    } else {
      synchronized(this) {
        if(_dbTrackingServiceDao == null) {
          _dbTrackingServiceDao = new DbTrackingServiceDao_Impl(this);
        }
        return _dbTrackingServiceDao;
      }
    }
  }

  // Lazily supplies the shared DbTrainerDao, created once with this database.
  @Override
  public DbTrainerDao trainerDao() {
    if (_dbTrainerDao != null) {
      return _dbTrainerDao;
    } else {
      synchronized(this) {
        if(_dbTrainerDao == null) {
          _dbTrainerDao = new DbTrainerDao_Impl(this);
        }
        return _dbTrainerDao;
      }
    }
  }

  // Returns DbTrainerClubDao, built inside synchronized(this) when first requested.
  @Override
  public DbTrainerClubDao trainerClubDao() {
    if (_dbTrainerClubDao != null) {
      return _dbTrainerClubDao;
    } else {
      synchronized(this) {
        if(_dbTrainerClubDao == null) {
          _dbTrainerClubDao = new DbTrainerClubDao_Impl(this);
        }
        return _dbTrainerClubDao;
      }
    }
  }

  // Lazily creates DbTrainerSkillDao_Impl and returns the same instance from then on.
  @Override
  public DbTrainerSkillDao trainerSkillDao() {
    if (_dbTrainerSkillDao != null) {
      return _dbTrainerSkillDao;
    } else {
      synchronized(this) {
        if(_dbTrainerSkillDao == null) {
          _dbTrainerSkillDao = new DbTrainerSkillDao_Impl(this);
        }
        return _dbTrainerSkillDao;
      }
    }
  }

  // Returns the single DbUrlDao, the last of the 72 getters, each of which has a matching field
  // and type converter entry in this class.
  @Override
  public DbUrlDao urlDao() {
    if (_dbUrlDao != null) {
      return _dbUrlDao;
    } else {
      synchronized(this) {
        if(_dbUrlDao == null) {
          _dbUrlDao = new DbUrlDao_Impl(this);
        }
        return _dbUrlDao;
      }
    }
  }
}

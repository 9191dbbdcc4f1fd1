package com.talsatro.perfectgym.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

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

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RoomPerfectGymDb_DB_Impl extends RoomPerfectGymDb.DB {
    private volatile DbAccountDao _dbAccountDao;

    private volatile DbAccountNotificationsSettingsDao _dbAccountNotificationsSettingsDao;

    private volatile DbAccountProductDao _dbAccountProductDao;

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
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
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public DbAccountDao accountDao() {
        if (_dbAccountDao != null) {
            return _dbAccountDao;
        } else {
            synchronized(this) {
                if(_dbAccountDao == null) {
                    _dbAccountDao = new DbAccountDao_Impl(this);
                }
                return _dbAccountDao;
            }
        }
    }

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

}

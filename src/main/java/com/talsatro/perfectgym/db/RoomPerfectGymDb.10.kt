package com.talsatro.perfectgym.db

import androidx.room.RoomDatabase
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
import com.talsatro.perfectgym.util.trace
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

// Room-backed implementation of PerfectGymDb.
internal class RoomPerfectGymDb(private val db: DB) : PerfectGymDb {

    companion object {
        private val clearDeletedDbClubsBlock: DbClubDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbClubsLimitsBlock: DbClubLimitDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbClubsPhotosBlock: DbClubPhotoDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbCompaniesBlock: DbCompanyDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbCompetitionsBlock: DbCompetitionDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbCompetitionsAttendancesBlock: DbCompetitionAttendanceDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbCompetitionsJoinsBlock: DbCompetitionJoinDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbCompetitionsProgressesBlock: DbCompetitionProgressDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbCompetitionsParticipantsBlock: DbCompetitionParticipantDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbCompetitionsTrackingServicesBlock: DbCompetitionTrackingServiceDao.() -> Unit =
            {
                deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
            }
        private val clearDeletedDbContactsBlock: DbContactDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbContractChargesBlock: DbContractChargeDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbEquipmentBlock: DbEquipmentDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbFavouriteClassesBlock: DbFavouriteClassesDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbFavouriteClubsBlock: DbFavouriteClubDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbFavouriteTrainersBlock: DbFavouriteTrainerDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbGoalsBlock: DbGoalDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbGoalsProgressesBlock: DbGoalProgressDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbOpeningHoursBlock: DbOpeningHoursDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbOpeningHoursExceptionsBlock: DbOpeningHoursExceptionsDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbPerfectScoreLevelsBlock: DbPerfectScoreLevelDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbPersonalTrainingBookingsBlock: DbPersonalTrainingBookingDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbPersonalTrainingTypesBlock: DbPersonalTrainingTypeDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbProductsBlock: DbProductDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbProductsCategoriesBlock: DbProductCategoryDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbProductsClubsBlock: DbProductClubDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbProductProductCategoriesBlock: DbProductProductCategoryDao.() -> Unit =
            {
                deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
            }
        private val clearDeletedDbProductPaymentPlansBlock: DbProductPaymentPlanDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbPushNotificationsBlock: DbPushNotificationDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbReferralsBlock: DbReferralDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbReferralsPrizesBlock: DbReferralsPrizeDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbReferralsRulesBlock: DbReferralsRuleDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbRemoteAccountsBlock: DbRemoteAccountDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbRemoteAccountContractsBlock: DbRemoteAccountContractDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbTimelineActivitiesBlock: DbTimelineActivityDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbTimelineActivitiesStatsBlock: DbTimelineActivityStatDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbTrackingServicesBlock: DbTrackingServiceDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbTrackingServicesActivitiesBlock: DbTrackingServiceActivityDao.() -> Unit =
            {
                deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
            }
        private val clearDeletedDbTrackingServicesConnectionsBlock: DbTrackingServiceConnectionDao.() -> Unit =
            {
                deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
            }
        private val clearDeletedDbTrainersBlock: DbTrainerDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbTrainersClubsBlock: DbTrainerClubDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbUrlsBlock: DbUrlDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }
        private val clearDeletedDbTrainersSkillsBlock: DbTrainerSkillDao.() -> Unit = {
            deleteBySynchronisationState(DbSynchronisationState.DeletionConfirmed)
        }

        private fun markNotificationAsReadBlock(id: Long): DbPushNotificationDao.() -> Unit = {
            updateIsRead(id)
        }

        private val markAllNotificationsAsReadBlock = fun DbPushNotificationDao.() {
            updateAllIsRead()
        }

    }

    private fun clearDeletedDbClubs() = completable(db.clubDao(), clearDeletedDbClubsBlock)

    private fun clearDeletedDbClubsLimits() =
        completable(db.clubLimitDao(), clearDeletedDbClubsLimitsBlock)

    private fun clearDeletedDbClubsPhotos() =
        completable(db.clubPhotoDao(), clearDeletedDbClubsPhotosBlock)

    private fun clearDeletedDbCompanies() =
        completable(db.companyDao(), clearDeletedDbCompaniesBlock)

    private fun clearDeletedDbCompetitions() =
        completable(db.competitionDao(), clearDeletedDbCompetitionsBlock)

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

    override fun markNotificationAsRead(id: Long) =
        completable(db.pushNotificationDao(), markNotificationAsReadBlock(id))
            .trace("PerfectGymDb", "markNotificationAsRead")

    override fun markAllNotificationsAsRead() =
        completable(db.pushNotificationDao(), markAllNotificationsAsReadBlock)
            .trace("PerfectGymDb", "markAllNotificationsAsRead")

    override fun close() = db.close()

    // Runs the block on the DAO inside a database transaction, on the IO scheduler.
    private fun <D> completable(event: D, block: D.() -> Unit): Completable =
        Completable.fromAction {
            db.runInTransaction {
                event.block()
            }
        }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    private fun <D, E> single(event: D, empty: E, block: D.() -> Maybe<E>): Single<E> =
        event.block().toSingle(empty).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    private fun <D, E> singleList(event: D, block: D.() -> Maybe<List<E>>): Single<List<E>> =
        single(event, emptyList(), block)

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

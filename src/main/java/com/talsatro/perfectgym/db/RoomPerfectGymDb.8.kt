package com.talsatro.perfectgym.db

import com.talsatro.perfectgym.data.DbClassReminder
import com.talsatro.perfectgym.util.trace

// Room-backed implementation of PerfectGymDb: per-table maximum timestamp loaders
// and clear/delete operations on the database tables.
class RoomPerfectGymDb(private val db: DB) : PerfectGymDb {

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

    override fun clearDbAccounts() =
        completable(db.accountDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbAccounts")

    override fun clearDbAccountNotificationsSettings() =
        completable(db.accountNotificationsSettingsDao()) { it.deleteAll() }
            .trace("PerfectGymDb", "clearDbAccountNotificationsSettings")

    override fun clearDbAccountProducts() =
        completable(db.accountProductDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbAccountProducts")

    override fun clearDbFamilyMembers() =
        completable(db.familyMemberDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbFamilyMembers")

    override fun clearDbActivitiesConfigurations() =
        completable(db.activityConfigurationDao()) { it.deleteAll() }
            .trace("PerfectGymDb", "clearDbActivitiesConfigurations")

    override fun clearDbClassBookings() =
        completable(db.classBookingDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbBookings")

    override fun clearDbChallenges() =
        completable(db.challengeDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbChallenges")

    override fun clearDbChallengesAttendances() =
        completable(db.challengeAttendanceDao()) { it.deleteAll() }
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
        completable(db.classesDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbClasses")

    override fun clearDbClassesParticipants() =
        completable(db.classesParticipantsDao()) { it.deleteAll() }
            .trace("PerfectGymDb", "clearDbClassesParticipants")

    override fun clearDbClassesRatings() =
        completable(db.classesRatingDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearClassesRatings")

    override fun clearDbClassReminders() =
        completable(db.classReminderDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbClassReminders")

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
        completable(db.openingHoursExceptionsDao()) { it.deleteAll() }
            .trace("PerfectGymDb", "clearDbOpeningHoursExceptions")

    override fun clearDbPaymentPlans() =
        completable(db.paymentPlanDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbPaymentPlan")

    override fun clearDbPendingOrders() =
        completable(db.pendingOrderDao()) { it.deleteAll() }.trace("PerfectGymDb", "clearDbPendingOrders")

    override fun deletePendingOrder(paymentId: String) =
        completable(db.pendingOrderDao()) { it.deletePendingOrder(paymentId) }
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

}

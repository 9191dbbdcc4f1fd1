package com.talsatro.perfectgym.db

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.util.trace
import io.reactivex.Completable
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

class RoomPerfectGymDb(private val db: DB) : PerfectGymDb {

    companion object {

        private const val MEMBERSHIP_OUTDATED_THRESHOLD_DAYS = 7L
        private const val NOTIFICATIONS_OUTDATED_THRESHOLD_DAYS = 183L

    }

    override fun clearDbProductPaymentPlans(): Completable = completable(db.productPaymentPlanDao()) { clear() }.trace("PerfectGymDb", "clearDbProductPaymentPlans")
    override fun clearDbPushNotifications(): Completable = completable(db.pushNotificationDao()) { clear() }.trace("PerfectGymDb", "clearDbPushNotifications")
    override fun clearDbRateAppSettings(): Completable = completable(db.rateAppDialogSettingsDao()) { clear() }.trace("PerfectGymDb", "clearDbRateAppSettings")
    override fun clearDbReferrals(): Completable = completable(db.referralDao()) { clear() }.trace("PerfectGymDb", "clearDbReferrals")
    override fun clearDbReferralsPrizes(): Completable = completable(db.referralsPrizeDao()) { clear() }.trace("PerfectGymDb", "clearDbReferralsPrizes")
    override fun clearDbReferralsRules(): Completable = completable(db.referralsRuleDao()) { clear() }.trace("PerfectGymDb", "clearDbReferralsRules")
    override fun clearDbRemoteAccounts(): Completable = completable(db.remoteAccountDao()) { clear() }.trace("PerfectGymDb", "clearDbRemoteAccounts")
    override fun clearDbRemoteAccountContracts(): Completable = completable(db.remoteAccountContractDao()) { clear() }.trace("PerfectGymDb", "clearDbRemoteAccountContracts")
    override fun clearDbTimelineActivities(): Completable = completable(db.timelineActivitiesDao()) { clear() }.trace("PerfectGymDb", "clearDbTimelineActivities")
    override fun clearDbTimelineActivitiesStats(): Completable = completable(db.timelineActivitiesStatsDao()) { clear() }.trace("PerfectGymDb", "clearDbTimelineActivitiesStats")
    override fun clearDbTrackingServices(): Completable = completable(db.trackingServiceDao()) { clear() }.trace("PerfectGymDb", "clearDbTrackingServices")
    override fun clearDbTrackingServicesActivities(): Completable = completable(db.trackingServiceActivityDao()) { clear() }.trace("PerfectGymDb", "clearDbTrackingServicesActivities")
    override fun clearDbTrackingServicesConnections(): Completable = completable(db.trackingServiceConnectionDao()) { clear() }.trace("PerfectGymDb", "clearDbTrackingServicesConnections")
    override fun clearDbTrainers(): Completable = completable(db.trainerDao()) { clear() }.trace("PerfectGymDb", "clearDbTrainers")
    override fun clearDbTrainersClubs(): Completable = completable(db.trainerClubDao()) { clear() }.trace("PerfectGymDb", "clearDbTrainersClubs")
    override fun clearDbUrls(): Completable = completable(db.urlDao()) { clear() }.trace("PerfectGymDb", "clearDbUrls")
    override fun clearDbTrainersSkills(): Completable = completable(db.trainerSkillDao()) { clear() }.trace("PerfectGymDb", "clearDbTrainersSkills")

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

    override fun clearOutdatedEntities(currentTime: Instant): Completable =
        Completable.concatArray(
            clearOutdatedClasses(currentTime),
            clearOutdatedPersonalTrainingBookings(currentTime),
            clearOutdatedPushNotifications(currentTime)
        ).trace("PerfectGymDb", "clearOutdatedEntities")

    private fun clearOutdatedClasses(currentTime: Instant): Completable =
        completable(db.classesDao()) {
            clearOutdated(outdatedThreshold(currentTime, MEMBERSHIP_OUTDATED_THRESHOLD_DAYS))
        }.trace("PerfectGymDb", "clearOutdatedClasses")

    private fun clearOutdatedPersonalTrainingBookings(currentTime: Instant): Completable =
        completable(db.personalTrainingBookingsDao()) {
            clearOutdated(outdatedThreshold(currentTime, MEMBERSHIP_OUTDATED_THRESHOLD_DAYS))
        }.trace("PerfectGymDb", "clearOutdatedPersonalTrainingBookings")

    private fun clearOutdatedPushNotifications(currentTime: Instant): Completable =
        completable(db.pushNotificationDao()) {
            clearOutdated(outdatedThreshold(currentTime, NOTIFICATIONS_OUTDATED_THRESHOLD_DAYS))
        }.trace("PerfectGymDb", "clearOutdatedPushNotifications")

    // The moment `days` days before currentTime, in the app's time zone, as text for the DAO queries.
    private fun outdatedThreshold(currentTime: Instant, days: Long): String =
        currentTime.minus(days, ChronoUnit.DAYS)
            .atZone(DI.provideTimeZoneId())
            .toString()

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

    private fun clearDeletedDbAccounts(): Completable =
        completable(db.accountDao()) { clearDeleted() }

    private fun clearDeletedDbAccountProducts(): Completable =
        completable(db.accountProductDao()) { clearDeleted() }

    private fun clearDeletedDbFamilyMembers(): Completable =
        completable(db.familyMemberDao()) { clearDeleted() }

    private fun clearDeletedDbActivitiesConfigurations(): Completable =
        completable(db.activityConfigurationDao()) { clearDeleted() }

    private fun clearDeletedDbBookings(): Completable =
        completable(db.classBookingDao()) { clearDeleted() }

    private fun clearDeletedDbChallenges(): Completable =
        completable(db.challengeDao()) { clearDeleted() }

    private fun clearDeletedDbChallengesAttendances(): Completable =
        completable(db.challengeAttendanceDao()) { clearDeleted() }

    private fun clearDeletedDbChallengesJoins(): Completable =
        completable(db.challengeJoinDao()) { clearDeleted() }

    private fun clearDeletedDbChallengesParticipants(): Completable =
        completable(db.challengeParticipantDao()) { clearDeleted() }

    private fun clearDeletedDbChallengesProgresses(): Completable =
        completable(db.challengeProgressDao()) { clearDeleted() }

    private fun clearDeletedDbChallengesTrackingServices(): Completable =
        completable(db.challengeTrackingServiceDao()) { clearDeleted() }

    private fun clearDeletedDbClasses(): Completable =
        completable(db.classesDao()) { clearDeleted() }

    private fun clearDeletedDbClassesParticipants(): Completable =
        completable(db.classesParticipantsDao()) { clearDeleted() }

    private fun clearDeletedDbClassesTypes(): Completable =
        completable(db.classesTypeDao()) { clearDeleted() }

    private fun clearDeletedDbClassesTypeTags(): Completable =
        completable(db.classesTypeTagDao()) { clearDeleted() }

    private fun clearDeletedDbClassesTags(): Completable =
        completable(db.classesTagDao()) { clearDeleted() }

}

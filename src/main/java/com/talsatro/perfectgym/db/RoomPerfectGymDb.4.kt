package com.talsatro.perfectgym.db

import com.talsatro.perfectgym.data.ActiveChallenge
import com.talsatro.perfectgym.data.AvailableChallenge
import com.talsatro.perfectgym.data.ChallengeDetails
import com.talsatro.perfectgym.data.DbClassBooking
import com.talsatro.perfectgym.data.DbClassReminder
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbCompetition
import com.talsatro.perfectgym.data.DbPaymentPlan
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
import com.talsatro.perfectgym.data.PastChallenge
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.trace
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.Instant

// Room-backed implementation of PerfectGymDb.
class RoomPerfectGymDb(private val db: DB) : PerfectGymDb {

    override fun saveDbReferralsPrizes(referralsPrizes: List<DbReferralsPrize>): Completable =
            referralsPrizes.doIfNotEmpty { list ->
                completable(db.referralsPrizeDao()) { it.insert(list) }
                        .trace("PerfectGymDb", "saveDbReferralsPrizes")
                        .wrapConstraintError("saveDbReferralsPrizes", list)
            }

    override fun saveDbReferralsRules(referralsRules: List<DbReferralsRule>): Completable =
            referralsRules.doIfNotEmpty { list ->
                completable(db.referralsRuleDao()) { it.insert(list) }
                        .trace("PerfectGymDb", "saveDbReferralsRules")
                        .wrapConstraintError("saveDbReferralsRules", list)
            }

    override fun saveDbRemoteAccounts(remoteAccounts: List<DbRemoteAccount>): Completable =
            remoteAccounts.doIfNotEmpty { list ->
                completable(db.remoteAccountDao()) { it.insert(remoteAccounts) }
                        .trace("PerfectGymDb", "saveDbRemoteAccounts")
                        .wrapConstraintError("saveDbRemoteAccounts", list)
            }

    override fun saveDbRemoteAccountContracts(remoteAccountContracts: List<DbRemoteAccountContract>): Completable =
            remoteAccountContracts.doIfNotEmpty { list ->
                completable(db.remoteAccountContractDao()) { it.insert(list) }
                        .trace("PerfectGymDb", "saveDbRemoteAccountContracts")
                        .wrapConstraintError("saveDbRemoteAccountContracts", list)
            }

    override fun saveDbRemotePaymentPlans(remotePaymentPlans: List<DbPaymentPlan>): Completable =
            remotePaymentPlans.doIfNotEmpty { list ->
                completable(db.paymentPlanDao()) { it.insert(list) }
                        .trace("PerfectGymDb", "saveDbPaymentPlans")
                        .wrapConstraintError("saveDbPaymentPlans", list)
            }

    override fun saveDbTimelineActivities(timelineActivities: List<DbTimelineActivity>): Completable =
            timelineActivities.doIfNotEmpty { list ->
                completable(db.timelineActivitiesDao()) { it.insert(list) }
                        .trace("PerfectGymDb", "saveDbTimelineActivities")
                        .wrapConstraintError("saveDbTimelineActivities", list)
            }

    override fun saveDbTimelineActivitiesStats(timelineActivitiesStats: List<DbTimelineActivityStat>): Completable =
            timelineActivitiesStats.doIfNotEmpty { list ->
                completable(db.timelineActivitiesStatsDao()) { it.insert(list) }
                        .trace("PerfectGymDb", "saveDbTimelineActivitiesStats")
                        .wrapConstraintError("saveDbTimelineActivitiesStats", list)
            }

    override fun saveDbTrackingServices(trackingServices: List<DbTrackingService>): Completable =
            trackingServices.doIfNotEmpty { list ->
                completable(db.trackingServiceDao()) { it.insert(list) }
                        .trace("PerfectGymDb", "saveDbTrackingServices")
                        .wrapConstraintError("saveDbTrackingServices", list)
            }

    override fun saveDbTrackingServicesActivities(trackingServicesActivities: List<DbTrackingServiceActivity>): Completable =
            trackingServicesActivities.doIfNotEmpty { list ->
                completable(db.trackingServiceActivityDao()) { it.insert(list) }
                        .trace("PerfectGymDb", "saveDbTrackingServicesActivities")
                        .wrapConstraintError("saveDbTrackingServicesActivities", list)
            }

    override fun saveDbTrackingServicesConnections(trackingServicesConnections: List<DbTrackingServiceConnection>): Completable =
            trackingServicesConnections.doIfNotEmpty { list ->
                completable(db.trackingServiceConnectionDao()) { it.insert(list) }
                        .trace("PerfectGymDb", "saveDbTrackingServicesConnections")
                        .wrapConstraintError("saveDbTrackingServicesConnections", list)
            }

    override fun saveDbTrainers(trainers: List<DbTrainer>): Completable =
            trainers.doIfNotEmpty { list ->
                completable(db.trainerDao()) { it.insert(list) }
                        .trace("PerfectGymDb", "saveDbTrainers")
                        .wrapConstraintError("saveDbTrainers", list)
            }

    override fun saveDbTrainersClubs(trainersClubs: List<DbTrainerClub>): Completable =
            trainersClubs.doIfNotEmpty { list ->
                completable(db.trainerClubDao()) { it.insert(list) }
                        .trace("PerfectGymDb", "saveDbTrainersClubs")
                        .wrapConstraintError("saveDbTrainersClubs", list)
            }

    override fun saveDbUrls(urls: List<DbUrl>): Completable =
            urls.doIfNotEmpty { list ->
                completable(db.urlDao()) { it.insert(list) }
                        .trace("PerfectGymDb", "saveDbUrls")
                        .wrapConstraintError("saveDbUrls", list)
            }

    override fun saveDbTrainersSkills(skills: List<DbTrainerSkill>): Completable =
            completable(db.trainerSkillDao()) { it.insert(skills) }
                    .trace("PerfectGymDb", "saveDbPtTrainersSkills")
                    .wrapConstraintError("saveDbPtTrainersSkills", skills)

    override fun loadDbClassBookings(): Single<List<DbClassBooking>> =
            singleList(db.classBookingDao()) { it.loadAll() }
                    .trace("PerfectGymDb", "loadDbBookings")

    override fun doClassBookingExist(bookingId: Long): Single<Boolean> = db.classBookingDao().bookingExists(bookingId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .trace("PerfectGymDb", "bookingExists")

    override fun loadChallengeDetails(challengeId: Long, currentTime: Instant): Single<ChallengeDetails> = Singles.zip(
            single(db.challengeDao(), null.optional) { it.loadDetails(challengeId, currentTime) },
            singleList(db.trackingServiceDao()) { it.loadForChallenge(challengeId) },
            singleList(db.challengeParticipantDao()) { it.loadForChallenge(challengeId) })
            { challenge, trackingServices, participants -> ChallengeDetails(challenge, trackingServices, participants) }
            .trace("PerfectGymDb", "loadChallengeDetails")

    override fun loadActiveDbChallenges(currentTime: Instant): Single<List<ActiveChallenge>> =
            singleList(db.challengeDao()) { it.loadActive(currentTime) }
                    .trace("PerfectGymDb", "loadActiveDbChallenges")

    override fun loadAvailableDbChallenges(currentTime: Instant): Single<List<AvailableChallenge>> =
            singleList(db.challengeDao()) { it.loadAvailable(currentTime) }
                    .trace("PerfectGymDb", "loadAvailableDbChallenges")

    override fun loadPastDbChallenges(currentTime: Instant): Single<List<PastChallenge>> =
            singleList(db.challengeDao()) { it.loadPast(currentTime) }
                    .trace("PerfectGymDb", "loadPastDbChallenges")

    override fun loadDbClassReminders(): Single<List<DbClassReminder>> =
            singleList(db.classReminderDao()) { it.loadAll() }
                    .trace("PerfectGymDb", "loadDbClassReminders")

    override fun clubS(clubId: Long): Observable<Optional<DbClub>> = db.clubDao()
            .load(clubId)
            .map { it.firstOrNull().optional }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())

    override fun loadActiveDbCompetitions(currentTime: Instant): Single<List<DbCompetition>> =
            singleList(db.competitionDao()) { it.loadActive(currentTime) }
                    .trace("PerfectGymDb", "loadActiveDbCompetitions")
}

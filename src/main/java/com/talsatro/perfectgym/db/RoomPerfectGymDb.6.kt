package com.talsatro.perfectgym.db

import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.data.DaysFilter
import com.talsatro.perfectgym.data.DbFavouriteClassType
import com.talsatro.perfectgym.data.DbFavouriteClub
import com.talsatro.perfectgym.data.DbFavouriteTrainer
import com.talsatro.perfectgym.data.DbFavouritesSettings
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DbGoalProgress
import com.talsatro.perfectgym.data.DbPendingOrder
import com.talsatro.perfectgym.data.DbPerfectScore
import com.talsatro.perfectgym.data.DbPerfectScoreLevel
import com.talsatro.perfectgym.data.DbPerfectScoreSettings
import com.talsatro.perfectgym.data.DbPersonalTrainingBooking
import com.talsatro.perfectgym.data.DbPersonalTrainingType
import com.talsatro.perfectgym.data.DbProductCategory
import com.talsatro.perfectgym.data.DbPushNotification
import com.talsatro.perfectgym.data.DbRateAppDialogSettings
import com.talsatro.perfectgym.data.DbReferralsPrize
import com.talsatro.perfectgym.data.DbReferralsRule
import com.talsatro.perfectgym.data.DbTimelineActivityStat
import com.talsatro.perfectgym.data.Goal
import com.talsatro.perfectgym.data.GoalWithProgresses
import com.talsatro.perfectgym.data.PendingOrder
import com.talsatro.perfectgym.data.ProductPaymentPlan
import com.talsatro.perfectgym.data.Referral
import com.talsatro.perfectgym.data.ReferralsDetails
import com.talsatro.perfectgym.data.RemoteAccountContract
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.TimelineActivityDetails
import com.talsatro.perfectgym.data.TimelineActivityWithStats
import com.talsatro.perfectgym.profile.contracts.contractStatusNames
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.mapOptionalToDbResult
import com.talsatro.perfectgym.util.mapToDbResult
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.toLocalDate
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

class RoomPerfectGymDb(
    private val db: DB,
    private val DEFAULT_FAVOURITES_SETTINGS: DbFavouritesSettings
) : PerfectGymDb {

    // Orders contracts by the position of their status in contractStatusNames.
    private val contractsComparator = Comparator<RemoteAccountContract> { contract, contract1 ->
        contractStatusNames.indexOf(contract.status) - contractStatusNames.indexOf(contract1.status)
    }

    override fun daysWithClassesS(filter: DaysFilter): Observable<DbLoadResult<Set<LocalDate>>> =
        when {
            filter.selectedClubsIds == null -> db.classesDao().loadDaysWithClasses(filter.from, filter.from.plus(14, ChronoUnit.DAYS))
            filter.selectedClubsIds!!.isEmpty() -> Observable.just(emptyList<String>())
            filter.tag != null -> {
                require(filter.selectedClubsIds!!.size == 1) { "Incorrect classes filter selectedClubsIds must have 1 element" }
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

    override fun favouriteClassesS(): Observable<DbLoadResult<List<DbFavouriteClassType>>> =
        db.favouriteClassesDao().favouriteClassesS()
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    override fun favouriteClubsS(): Observable<DbLoadResult<List<DbFavouriteClub>>> =
        db.favouriteClubDao().favouriteClubsS()
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    override fun favouritesSettingsS(): Observable<DbLoadResult<DbFavouritesSettings>> =
        db.favouritesSettingsDao().load()
            .startWith(DEFAULT_FAVOURITES_SETTINGS)
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    override fun favouriteTrainersS(): Observable<DbLoadResult<List<DbFavouriteTrainer>>> =
        db.favouriteTrainerDao().favouriteTrainersS()
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    override fun featureSettingsS(): Observable<DbLoadResult<List<DbFeatureSetting>>> =
        db.featureSettingsDao().featureSettingsS()
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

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

    override fun paymentPlanIdsS(companyId: Long): Observable<DbLoadResult<List<Long>>> =
        db.paymentPlanDao().paymentPlansS(companyId)
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    override fun dbPendingOrdersS(): Observable<DbLoadResult<List<DbPendingOrder>>> =
        db.pendingOrderDao().dbPendingOrdersS()
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    override fun pendingOrdersS(): Observable<DbLoadResult<List<PendingOrder>>> =
        db.pendingOrderDao().pendingOrdersS()
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    override fun perfectScoreS(): Observable<DbLoadResult<DbPerfectScore>> =
        db.perfectScoreDao().perfectScoresS().map { it.getOrNull(0) ?: DbPerfectScore(id = 1, points = 0) }
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    override fun perfectScoreLevelsS(): Observable<DbLoadResult<List<DbPerfectScoreLevel>>> =
        db.perfectScoreLevelDao().perfectScoreLevelS()
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    override fun perfectScoreSettingsS(): Observable<DbLoadResult<DbPerfectScoreSettings>> =
        db.perfectScoreSettingsDao().perfectScoreSettingsS()
            .map { it.getOrNull(0) ?: DbPerfectScoreSettings(1, false) }
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    override fun personalTrainingBookingsS(): Observable<DbLoadResult<List<DbPersonalTrainingBooking>>> =
        db.personalTrainingBookingsDao().personalTrainingsS()
            .startWith(emptyList<DbPersonalTrainingBooking>())
            .mapToDbResult()
            .subscribeOn(Schedulers.io())

    override fun personalTrainingTypesS(companyId: Long): Observable<DbLoadResult<List<DbPersonalTrainingType>>> =
        db.personalTrainingTypesDao().personalTrainingTypeS(companyId)
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    override fun productPaymentPlansS(): Observable<DbLoadResult<List<ProductPaymentPlan>>> =
        db.productPaymentPlanDao().productPaymentPlansS()
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    override fun pushNotificationS(id: Long): Observable<DbLoadResult<DbPushNotification>> =
        db.pushNotificationDao().pushNotificationS(id)
            .map { it.firstOrNull().optional }
            .mapOptionalToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    override fun pushNotificationsS(): Observable<DbLoadResult<List<DbPushNotification>>> =
        db.pushNotificationDao().pushNotificationsS()
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    override fun productCategoriesForCompanyS(companyId: Long): Observable<DbLoadResult<List<DbProductCategory>>> =
        db.productCategoryDao().productCategoriesS(companyId)
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    override fun rateAppDialogSettingsS(): Observable<DbLoadResult<DbRateAppDialogSettings>> =
        db.rateAppDialogSettingsDao().load().startWith(DbRateAppDialogSettings(1, Instant.EPOCH))
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    override fun referralsDetailsS(): Observable<DbLoadResult<ReferralsDetails>> {
        val referralsS = db.referralDao().referralsS()
        val prizesS = db.referralsPrizeDao().referralsPrizesS()
        val rulesS = db.referralsRuleDao().referralsRulesS()
        return Observables.combineLatest(referralsS, prizesS)
            .let { Observable.combineLatest(it, rulesS, ::referralsDetailsCombiner) }
            .mapToDbResult().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    private fun referralsDetailsCombiner(
        referralsWithPrizes: Pair<List<Referral>, List<DbReferralsPrize>>,
        rules: List<DbReferralsRule>
    ): ReferralsDetails =
        ReferralsDetails(referralsWithPrizes.first, referralsWithPrizes.second, rules)

    override fun remoteAccountContractsS(): Observable<DbLoadResult<List<RemoteAccountContract>>> =
        db.remoteAccountContractDao().loadByStatuses(contractStatusNames)
            .map { it.sortedWith(contractsComparator) }
            .startWith(emptyList<RemoteAccountContract>())
            .mapToDbResult().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    override fun remoteAccountsDetailsS(): Observable<DbLoadResult<List<RemoteAccountDetails>>> =
        db.remoteAccountDao().remoteAccountsDetailsS()
            .startWith(emptyList<RemoteAccountDetails>())
            .mapToDbResult().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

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
        val statsByActivityId = stats.groupBy { it.activityId }
        return activities.map { activity ->
            TimelineActivityWithStats(activity, statsByActivityId[activity.id] ?: emptyList())
        }
    }
}

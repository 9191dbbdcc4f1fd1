package com.talsatro.perfectgym.db

import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.data.DbClassesVisit
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbTrainerSkill
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.data.TimelineActivityWithStats
import com.talsatro.perfectgym.data.TrackingService
import com.talsatro.perfectgym.data.TrackingServiceWithConfigurations
import com.talsatro.perfectgym.data.Trainer
import com.talsatro.perfectgym.util.mapOptionalToDbResult
import com.talsatro.perfectgym.util.mapToDbResult
import com.talsatro.perfectgym.util.optional
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.Instant

class RoomPerfectGymDb(private val db: DB) : PerfectGymDb {

    override fun timelineActivityWithStatsS(activityId: Long): Observable<DbLoadResult<TimelineActivityWithStats>> =
        Observables.combineLatest(
            db.timelineActivitiesDao().timelineActicityDetailsForIdS(activityId),
            db.timelineActivitiesStatsDao().timelineActivityStatsForActivityS(activityId)
        ) { details, stats ->
            details.firstOrNull()?.let { TimelineActivityWithStats(it, stats) }.optional
        }.mapOptionalToDbResult().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

    override fun trackingServicesS(): Observable<DbLoadResult<List<TrackingService>>> = db.trackingServiceDao()
        .trackingServicesS()
        .mapToDbResult()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())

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

    override fun trainerS(trainerId: Long): Observable<DbLoadResult<Trainer>> = db.trainerDao().trainerS(trainerId)
        .map { it.firstOrNull().optional }
        .mapOptionalToDbResult()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())

    override fun trainersInClubS(clubId: Long): Observable<DbLoadResult<List<Trainer>>> = db.trainerDao()
        .trainersInClubS(clubId)
        .mapToDbResult()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())

    override fun trainersInCompanyS(companyId: Long): Observable<DbLoadResult<List<Trainer>>> = db.trainerDao()
        .trainersInCompanyS(companyId)
        .startWith(emptyList<Trainer>())
        .mapToDbResult()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())

    override fun loadDbTrainersSkillsInCompany(companyId: Long): Observable<DbLoadResult<List<DbTrainerSkill>>> = db.trainerSkillDao()
        .trainerSkillsInCompanyS(companyId)
        .mapToDbResult()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())

    override fun unratedClassesVisitsS(): Observable<DbLoadResult<List<DbClassesVisit>>> = db.classesVisitsDao()
        .loadUnratedClassesVisits()
        .mapToDbResult()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())

    override fun upcomingClassesDetailsS(currentTime: Instant, companyId: Long?): Observable<DbLoadResult<List<FullClassesDetails>>> = if (companyId == null) {
        Observable.just<DbLoadResult<List<FullClassesDetails>>>(DbLoadResult.Success(emptyList()))
    } else {
        db.classesDao().loadUpcoming(currentTime, companyId).mapToDbResult()
    }
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())

    override fun userAccountS(): Observable<DbLoadResult<DbAccount>> = db.accountDao()
        .loadUserAccount()
        .map { it.firstOrNull().optional }
        .mapOptionalToDbResult()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())

    override fun visibleClubsS(): Observable<DbLoadResult<List<DbClub>>> = db.clubDao()
        .clubsVisibleOnMapS()
        .mapToDbResult()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())

    override fun loadDbAccountsMaxTimestamp(): Single<Long> = single(db.accountDao(), 0L, { it.maxTimestamp() })

    override fun loadDbAccountNotificationsSettingsMaxTimestamp(): Single<Long> = single(db.accountNotificationsSettingsDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbAccountProductsMaxTimestamp(): Single<Long> = single(db.accountProductDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbFamilyMembersMaxTimestamp(): Single<Long> = single(db.familyMemberDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbActivitiesConfigurationsMaxTimestamp(): Single<Long> = single(db.activityConfigurationDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbClassBookingsMaxTimestamp(): Single<Long> = single(db.classBookingDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbChallengesMaxTimestamp(): Single<Long> = single(db.challengeDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbChallengesAttendancesMaxTimestamp(): Single<Long> = single(db.challengeAttendanceDao(),
        0L,
        { it.maxTimestamp() })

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

    override fun loadDbClassesMaxTimestamp(companyId: Long): Single<Long> = single(db.classesDao(),
        0L,
        { it.maxTimestamp(companyId) })

    override fun loadDbClassesParticipantsMaxTimestamp(): Single<Long> = single(db.classesParticipantsDao(),
        0L,
        { it.maxTimestamp() })

    override fun loadDbClassesTagMaxTimestamp(): Single<Long> = single(db.classesTagDao(),
        0L,
        { it.maxTimestamp() })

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

    override fun loadDbOpeningHoursExceptionsMaxTimestamp(companyId: Long): Single<Long> = single(db.openingHoursExceptionsDao(),
        0L,
        { it.maxTimestamp(companyId) })

    override fun loadDbPaymentPlansMaxTimestamp(): Single<Long> = single(db.paymentPlanDao(),
        0L,
        { it.maxTimestamp() })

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
}

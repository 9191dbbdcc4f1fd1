package com.talsatro.perfectgym.db

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.data.AvailableProduct
import com.talsatro.perfectgym.data.BoughtProduct
import com.talsatro.perfectgym.data.ClassesDetails
import com.talsatro.perfectgym.data.ClassesFilter
import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.data.CompetitionDetails
import com.talsatro.perfectgym.data.DaysFilter
import com.talsatro.perfectgym.data.DbAccountNotificationsSettings
import com.talsatro.perfectgym.data.DbClassBooking
import com.talsatro.perfectgym.data.DbClassReminderDialogSettings
import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbClubLimit
import com.talsatro.perfectgym.data.DbCompany
import com.talsatro.perfectgym.data.DbContractCharge
import com.talsatro.perfectgym.data.DbFamilyMember
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.data.Trainer
import com.talsatro.perfectgym.util.combineLatest
import com.talsatro.perfectgym.util.mapOptionalToDbResult
import com.talsatro.perfectgym.util.mapToDbResult
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.trace
import com.talsatro.perfectgym.util.toLocalDate
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

class RoomPerfectGymDb(
    private val db: RoomPerfectGymDb.DB,
    private val DEFAULT_CLUB_LIMIT: DbClubLimit
) : PerfectGymDb {

    private val trainerComparator = Comparator<Trainer> { trainer, trainer1 ->
        DI.provideCollator().compare(trainer?.displayName, trainer1?.displayName)
    }

    override fun loadNewestCompetitionDetails(currentTime: Instant): Single<CompetitionDetails> {
        return db.competitionDao().loadNewestCompetitionId()
            .flatMapSingleElement { competitionId -> loadCompetitionDetails(competitionId, currentTime) }
            .toSingle(CompetitionDetails(null.optional, emptyList(), emptyList()))
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .trace("PerfectGymDb", "loadNewestCompetitionDetails")
    }

    override fun loadCompetitionDetails(competitionId: Long, currentTime: Instant): Single<CompetitionDetails> {
        return Singles.zip(
            db.competitionDao().single(null.optional) { loadCompetition(competitionId, currentTime) },
            db.trackingServiceDao().singleList { loadTrackingServices(competitionId) },
            db.competitionParticipantDao().singleList { loadParticipants(competitionId) }
        ) { competition, trackingServices, participants ->
            CompetitionDetails(competition, trackingServices, participants)
        }
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .trace("PerfectGymDb", "loadCompetitionDetails")
    }

    override fun accountNotificationSettingsS(): Observable<DbLoadResult<DbAccountNotificationsSettings>> {
        return db.accountNotificationsSettingsDao().accountNotificationSettingsS()
            .map { it.firstOrNull().optional }
            .mapOptionalToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    override fun familyMembersS(companyId: Long, now: Instant): Observable<DbLoadResult<List<DbFamilyMember>>> {
        return db.familyMemberDao().load(companyId, now)
            .startWith(listOf<DbFamilyMember>())
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    override fun availableProductsInClubS(clubId: Long): Observable<DbLoadResult<List<AvailableProduct>>> {
        return db.productDao().loadAvailableProductsWithCategories(clubId)
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    override fun boughtProductsS(now: Instant): Observable<DbLoadResult<List<BoughtProduct>>> {
        return db.accountProductDao().boughtProductsS(now)
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    override fun classBookingsS(): Observable<DbLoadResult<List<DbClassBooking>>> {
        return db.classBookingDao().classBookingsS()
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    override fun classesDetailsS(filter: ClassesFilter): Observable<DbLoadResult<List<ClassesDetails>>> {
        val from = filter.from
        val to = filter.to
        val selectedClubsIds = filter.selectedClubsIds
        val tag = filter.tag

        val observable = when {
            selectedClubsIds == null -> {
                db.classesDao().load(from, to)
            }
            selectedClubsIds.isEmpty() -> {
                Observable.just(emptyList())
            }
            tag != null -> {
                require(selectedClubsIds.size == 1) { "Incorrect classes filter selectedClubsIds must have 1 element" }
                db.classesDao().load(from, to, tag.id, selectedClubsIds[0])
            }
            else -> {
                db.classesDao().loadFromClubs(from, to, selectedClubsIds)
            }
        }
        return observable.mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    override fun classDetailsS(classId: Long): Observable<DbLoadResult<FullClassesDetails>> {
        return db.classesDao().load(classId)
            .map { list -> list.firstOrNull().optional }
            .mapOptionalToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    override fun classParticipantsS(classesId: Long): Observable<DbLoadResult<List<DbClassesParticipant>>> {
        return db.classesParticipantsDao().load(classesId)
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    override fun classReminderSettingsS(): Observable<DbLoadResult<DbClassReminderDialogSettings>> {
        return db.classReminderSettingsDao().classReminderSettingsS()
            .map { it.firstOrNull() ?: DbClassReminderDialogSettings(true) }
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    override fun clubsS(): Observable<DbLoadResult<List<DbClub>>> {
        return db.clubDao().clubsS()
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    override fun clubDetailsS(clubId: Long, from: Instant, to: Instant): Observable<DbLoadResult<ClubDetails>> {
        val clubObservable = db.clubDao().clubByIdS(clubId)
        val classTagsObservable = db.classesTagDao().classesTagsForPeriodS(clubId, from, to)
        val trainersObservable = db.trainerDao().trainersInClubS(clubId).map { it.sortedWith(trainerComparator) }
        val photosObservable = db.clubPhotoDao().photoUrlsS(clubId)
        val hoursObservable = db.openingHoursDao().openingHoursS(clubId)
        val exceptionsObservable = db.openingHoursExceptionsDao().openingHoursExceptionsS(clubId)
        val urlsObservable = db.urlDao().urlS(clubId)
        val equipmentObservable = db.equipmentDao().equipmentS(clubId)
        val contactObservable = db.contactDao().contactS(clubId)
        val clubLimitObservable = db.clubLimitDao().clubLimitS(clubId)
        val favouriteClubObservable = db.favouriteClubDao().favouriteClubsS().map { list -> list.map { it.clubId } }

        val data1 = combineLatest(clubObservable, classTagsObservable, trainersObservable, photosObservable)
        val data2 = combineLatest(hoursObservable, exceptionsObservable, urlsObservable, equipmentObservable)
        val data3 = Observables.combineLatest(contactObservable, clubLimitObservable, favouriteClubObservable)
        return Observable.combineLatest(data1, data2, data3) { (club, classTags, trainers, photos), (hours, exceptions, urls, equipment), (contact, clubLimit, favouriteClubIds) ->
            ClubDetails(club, classTags, trainers, photos, hours, exceptions, urls, equipment, contact, clubLimit.firstOrNull() ?: DEFAULT_CLUB_LIMIT, favouriteClubIds.contains(clubId))
        }.mapToDbResult().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    override fun contractChargesS(): Observable<DbLoadResult<List<DbContractCharge>>> {
        return db.contractChargeDao().contractChargesS()
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    override fun companiesS(): Observable<DbLoadResult<List<DbCompany>>> {
        return db.companyDao().loadAllO()
            .mapToDbResult()
            .startWith(DbLoadResult.Success(emptyList()))
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    override fun daysWithBookedClassesS(filter: DaysFilter): Observable<DbLoadResult<Set<LocalDate>>> {
        val from = filter.from
        val to = from.plus(14, ChronoUnit.DAYS)
        val selectedClubsIds = filter.selectedClubsIds
        val tag = filter.tag

        val daysWithBookedClassesS = when {
            selectedClubsIds == null -> {
                db.classesDao().loadDaysWithBookedClasses(from, to)
            }
            selectedClubsIds.isEmpty() -> {
                Observable.just(emptyList())
            }
            tag != null -> {
                require(selectedClubsIds.size == 1) { "Incorrect classes filter selectedClubsIds must have 1 element" }
                db.classesDao().loadDaysWithBookedClasses(from, to, tag.id, selectedClubsIds[0])
            }
            else -> {
                db.classesDao().loadDaysWithBookedClassesFromClubs(from, to, selectedClubsIds)
            }
        }
            .map { it.map(String::toLocalDate).toSet() }

        return daysWithBookedClassesS
            .mapToDbResult()
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }
}

package com.talsatro.perfectgym.db

import com.talsatro.perfectgym.data.DbClassReminder
import com.talsatro.perfectgym.data.DbClassReminderDialogSettings
import com.talsatro.perfectgym.data.DbClassesTag
import com.talsatro.perfectgym.data.DbClassesType
import com.talsatro.perfectgym.data.DbClassesTypeTag
import com.talsatro.perfectgym.data.DbClassesTypesRatingSummary
import com.talsatro.perfectgym.data.DbClassesVisit
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbClubLimit
import com.talsatro.perfectgym.data.DbClubPhoto
import com.talsatro.perfectgym.data.DbCompetition
import com.talsatro.perfectgym.data.DbCompetitionAttendance
import com.talsatro.perfectgym.data.DbCompetitionJoin
import com.talsatro.perfectgym.data.DbCompetitionParticipant
import com.talsatro.perfectgym.data.DbCompetitionProgress
import com.talsatro.perfectgym.data.DbCompetitionTrackingService
import com.talsatro.perfectgym.data.DbContractCharge
import com.talsatro.perfectgym.data.DbEquipment
import com.talsatro.perfectgym.data.DbFavouriteClassType
import com.talsatro.perfectgym.data.DbFavouriteClub
import com.talsatro.perfectgym.data.DbFavouriteTrainer
import com.talsatro.perfectgym.util.trace
import io.reactivex.Completable

// Room-backed implementation of PerfectGymDb.
class RoomPerfectGymDb(private val db: DB) : PerfectGymDb {

    override fun saveDbClassesTags(classesTags: List<DbClassesTag>): Completable = classesTags
            .doIfNotEmpty { list ->
                db.classesTagDao().completable {
                    classesTagsAction(list)
                }
                        .trace("PerfectGymDb", "saveDbClassesTags")
                        .wrapConstraintError("saveDbClassesTags", list)
            }

    override fun saveDbClassesTypes(classesTypes: List<DbClassesType>): Completable = classesTypes
            .doIfNotEmpty { list ->
                db.classesTypeDao().completable {
                    classesTypesAction(list)
                }
                        .trace("PerfectGymDb", "saveDbClassesTypes")
                        .wrapConstraintError("saveDbClassesTypes", list)
            }

    override fun saveDbClassesTypesRatingSummaries(classesTypesRatingSummaries: List<DbClassesTypesRatingSummary>): Completable = classesTypesRatingSummaries
            .doIfNotEmpty { list ->
                db.classesTypesRatingSummariesDao().completable {
                    classesTypesRatingSummariesAction(list)
                }
                        .trace("PerfectGymDb", "saveDbClassesTypesRatingSummaries")
                        .wrapConstraintError("saveDbClassesTypesRatingSummaries", list)
            }

    override fun saveDbClassesTypesTags(classesTypesTags: List<DbClassesTypeTag>): Completable = classesTypesTags
            .doIfNotEmpty { list ->
                db.classesTypeTagDao().completable {
                    classesTypesTagsAction(list)
                }
                        .trace("PerfectGymDb", "saveDbClassesTypeTags")
                        .wrapConstraintError("saveDbClassesTypeTags", list)
            }

    override fun saveDbClassesVisits(classesVisits: List<DbClassesVisit>): Completable = classesVisits
            .doIfNotEmpty { list ->
                db.classesVisitsDao().completable {
                    classesVisitsAction(list)
                }
                        .trace("PerfectGymDb", "saveDbClassesVisits")
                        .wrapConstraintError("saveDbClassesVisits", list)
            }

    override fun saveDbClassReminder(reminder: DbClassReminder): Completable = db.classReminderDao().completable {
        classReminderAction(reminder)
    }
            .trace("PerfectGymDb", "saveDbClassReminders")
            .wrapConstraintError("saveDbClassReminders", reminder)

    override fun saveDbClassReminderSettings(settings: DbClassReminderDialogSettings): Completable = db.classReminderSettingsDao().completable {
        classReminderSettingsAction(settings)
    }
            .trace("PerfectGymDb", "saveDbClubLimits")
            .wrapConstraintError("saveDbClubLimits", settings)

    override fun saveDbClubs(clubs: List<DbClub>): Completable = clubs
            .doIfNotEmpty { list ->
                db.clubDao().completable {
                    clubsAction(list)
                }
                        .trace("PerfectGymDb", "saveDbClubs")
                        .wrapConstraintError("saveDbClubs", list)
            }

    override fun saveDbClubsLimits(clubLimits: List<DbClubLimit>): Completable = clubLimits
            .doIfNotEmpty { list ->
                db.clubLimitDao().completable {
                    clubLimitsAction(list)
                }
                        .trace("PerfectGymDb", "saveDbClubLimits")
                        .wrapConstraintError("saveDbClubLimits", list)
            }

    override fun saveDbClubsPhotos(clubsPhotos: List<DbClubPhoto>): Completable = clubsPhotos
            .doIfNotEmpty { list ->
                db.clubPhotoDao().completable {
                    clubsPhotosAction(list)
                }
                        .trace("PerfectGymDb", "saveDbClubsPhotos")
                        .wrapConstraintError("saveDbClubsPhotos", list)
            }

    override fun saveDbCompetitions(competitions: List<DbCompetition>): Completable = competitions
            .doIfNotEmpty { list ->
                db.competitionDao().completable {
                    competitionsAction(list)
                }
                        .trace("PerfectGymDb", "saveDbCompetitions")
                        .wrapConstraintError("saveDbCompetitions", list)
            }

    override fun saveDbCompetitionsAttendances(competitionsAttendances: List<DbCompetitionAttendance>): Completable = competitionsAttendances
            .doIfNotEmpty { list ->
                db.competitionAttendanceDao().completable {
                    competitionsAttendancesAction(list)
                }
                        .trace("PerfectGymDb", "saveDbCompetitionsAttendances")
                        .wrapConstraintError("saveDbCompetitionsAttendances", list)
            }

    override fun saveDbCompetitionsJoins(competitionsJoins: List<DbCompetitionJoin>): Completable = competitionsJoins
            .doIfNotEmpty { list ->
                db.competitionJoinDao().completable {
                    competitionsJoinsAction(list)
                }
                        .trace("PerfectGymDb", "saveDbCompetitionsJoins")
                        .wrapConstraintError("saveDbCompetitionsJoins", list)
            }

    override fun saveDbCompetitionsParticipants(competitionsParticipants: List<DbCompetitionParticipant>): Completable = competitionsParticipants
            .doIfNotEmpty { list ->
                db.competitionParticipantDao().completable {
                    competitionsParticipantsAction(list)
                }
                        .trace("PerfectGymDb", "saveDbCompetitionsParticipants")
                        .wrapConstraintError("saveDbCompetitionsParticipants", list)
            }

    override fun saveDbCompetitionsProgresses(competitionsProgresses: List<DbCompetitionProgress>): Completable = competitionsProgresses
            .doIfNotEmpty { list ->
                db.competitionProgressDao().completable {
                    competitionsProgressesAction(list)
                }
                        .trace("PerfectGymDb", "saveDbCompetitionsProgresses")
                        .wrapConstraintError("saveDbCompetitionsProgresses", list)
            }

    override fun saveDbCompetitionsTrackingServices(trackingServices: List<DbCompetitionTrackingService>): Completable = trackingServices
            .doIfNotEmpty { list ->
                db.competitionTrackingServiceDao().completable {
                    trackingServicesAction(list)
                }
                        .trace("PerfectGymDb", "saveDbCompetitionsTrackingServices")
                        .wrapConstraintError("saveDbCompetitionsTrackingServices", list)
            }

    override fun saveDbContractCharges(contractCharges: List<DbContractCharge>): Completable = contractCharges
            .doIfNotEmpty { list ->
                db.contractChargeDao().completable {
                    contractChargesAction(list)
                }
                        .trace("PerfectGymDb", "saveDbContractCharges")
                        .wrapConstraintError("saveDbContractCharges", list)
            }

    override fun saveDbEquipment(equipment: List<DbEquipment>): Completable = equipment
            .doIfNotEmpty { list ->
                db.equipmentDao().completable {
                    equipmentAction(list)
                }
                        .trace("PerfectGymDb", "saveDbEquipment")
                        .wrapConstraintError("saveDbEquipment", list)
            }

    override fun saveDbFavouriteClasses(classes: List<DbFavouriteClassType>): Completable = db.favouriteClassesDao().completable {
        favouriteClassesAction(classes)
    }
            .trace("PerfectGymDb", "saveDbFavouriteClasses")
            .wrapConstraintError("saveDbFavouriteClasses", classes)

    override fun saveDbFavouriteClubs(favouriteClubs: List<DbFavouriteClub>): Completable = db.favouriteClubDao().completable {
        favouriteClubsAction(favouriteClubs)
    }
            .trace("PerfectGymDb", "saveDbFavouriteClubs")
            .wrapConstraintError("saveDbFavouriteClubs", favouriteClubs)

    override fun saveDbFavouriteTrainers(favouriteTrainers: List<DbFavouriteTrainer>): Completable = db.favouriteTrainerDao().completable {
        favouriteTrainersAction(favouriteTrainers)
    }
            .trace("PerfectGymDb", "saveDbFavouriteTrainers")
            .wrapConstraintError("saveDbFavouriteTrainers", favouriteTrainers)

}

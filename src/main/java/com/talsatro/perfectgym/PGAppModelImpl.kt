/*
 * Builds the app model by wiring one PerfectGymDb, one PerfectGymApi, the QR and alarm helpers, a
 * clock and restored session values into appModel, then connects the resulting output to the
 * outside world. Events enter through the events relay, and appModel turns them into output. The
 * caller's execute receives output's commandS on the Android main thread, while failureS feeds
 * logouts back into events. Construction order matters: events exists before output is built, the
 * subscriptions are made in init, and only then is the first event pushed. close shuts the
 * database that every db-backed dependency shares.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.isUserUnauthorized
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.ClubsFilterType
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.db.PerfectGymDb
import com.talsatro.perfectgym.util.AlarmUtils
import com.talsatro.perfectgym.util.QrCodeUtils
import com.talsatro.perfectgym.util.put
import com.talsatro.perfectgym.util.subscribeForever
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.Clock

/**
 * The old* parameters and facebookDisabledDialogShown are nullable and go to appModel unchanged,
 * so a null passes through as is. scheduler and delayAfter are also only forwarded. clock defaults
 * to the system default zone unless a caller supplies another Clock.
 */
class PGAppModelImpl(
        private val db: PerfectGymDb,
        api: PerfectGymApi,
        dataRepo: DataRepo,
        qrCodeUtils: QrCodeUtils,
        alarmUtils: AlarmUtils,
        execute: (AppCommand) -> Unit,
        oldToken: String?,
        oldRegistrationId: String?,
        oldSelectedClubsFilter: ClubsFilterType?,
        oldSelectedClubsIds: List<Long>?,
        oldSelectedClubIdForProducts: Long?,
        oldSelectedClubIdForTrainers: Long?,
        oldSelectedActivityTypes: List<String>?,
        oldUnits: Units?,
        facebookDisabledDialogShown: Boolean?,
        scheduler: Scheduler,
        delayAfter: Long = 100,
        clock: Clock = Clock.systemDefaultZone()
) : PGAppModel {

    /**
     * A BehaviorRelay hands a new subscriber the latest value at once; nothing in this class
     * pushes into it.
     */
    final override val states: Relay<Unit> = BehaviorRelay.create()
    /**
     * A PublishRelay keeps no history, so an event reaches only the subscribers present when it is
     * accepted. For that reason init puts its first event after output and both subscriptions are
     * in place.
     */
    final override val events: Relay<AppEvent> = PublishRelay.create()
    /**
     * Arguments are positional. They are objects built on db, then streams obtained right now by
     * calling db's parameterless methods once each, then closures over api, then one closure each
     * over qrCodeUtils and alarmUtils, and finally clock, the restored values, scheduler and
     * delayAfter. Several entries share a function type, so swapping two of them could compile
     * without error. events must stay declared above this property, because its value is read here
     * during initialization.
     */
    final override val output: AppModelOutput = appModel(
            events,
            dataRepo,
            ClearUserData(db),
            ClearMembershipData(db),
            PGAppModelImplOutputClosure3(db),
            PGAppModelImplOutputClosure4(db),
            PGAppModelImplOutputClosure5(db),
            PGAppModelImplOutputClosure6(db),
            PGAppModelImplOutputClosure7(db),
            PGAppModelImplOutputClosure8(db),
            PGAppModelImplOutputClosure9(db),
            SaveDbFavouritesSettings(db),
            SaveDbPerfectScoreSettings(db),
            MarkNotificationAsRead(db),
            MarkAllNotificationsAsRead(db),
            db.accountNotificationSettingsS(),
            AvailableProductsInClubS(db),
            BoughtProductsS(db),
            db.classBookingsS(),
            ClassDetailsS(db),
            ClassesDetailsS(db),
            ClassParticipantsS(db),
            db.classReminderSettingsS(),
            ClubS(db),
            db.clubsS(),
            PGAppModelImplOutputClosure20(db),
            db.companiesS(),
            db.contractChargesS(),
            PGAppModelImplOutputClosure21(db),
            PGAppModelImplOutputClosure22(db),
            PGAppModelImplOutputClosure23(db),
            db.favouriteClassesS(),
            db.favouriteClubsS(),
            db.favouritesSettingsS(),
            db.featureSettingsS(),
            db.favouriteTrainersS(),
            db.goalWithProgressesS(),
            PGAppModelImplOutputClosure24(db),
            db.dbPendingOrdersS(),
            db.pendingOrdersS(),
            db.perfectScoreS(),
            db.perfectScoreLevelsS(),
            db.perfectScoreSettingsS(),
            db.personalTrainingBookingsS(),
            PGAppModelImplOutputClosure25(db),
            PGAppModelImplOutputClosure26(db),
            db.productPaymentPlansS(),
            PGAppModelImplOutputClosure27(db),
            db.pushNotificationsS(),
            db.rateAppDialogSettingsS(),
            db.referralsDetailsS(),
            db.remoteAccountContractsS(),
            db.remoteAccountsDetailsS(),
            PGAppModelImplOutputClosure28(db),
            PGAppModelImplOutputClosure29(db),
            db.trackingServicesS(),
            PGAppModelImplOutputClosure30(db),
            db.trackingServicesWithConfigurationsS(),
            PGAppModelImplOutputClosure31(db),
            PGAppModelImplOutputClosure32(db),
            PGAppModelImplOutputClosure33(db),
            PGAppModelImplOutputClosure34(db),
            db.unratedClassesVisitsS(),
            PGAppModelImplOutputClosure35(db),
            db.userAccountS(),
            db.visibleClubsS(),
            PGAppModelImplOutputClosure36(api),
            PGAppModelImplOutputClosure37(api),
            PGAppModelImplOutputClosure38(api),
            PGAppModelImplOutputClosure39(api),
            PGAppModelImplOutputClosure40(api),
            PGAppModelImplOutputClosure41(api),
            PGAppModelImplOutputClosure42(api),
            PGAppModelImplOutputClosure43(api),
            PGAppModelImplOutputClosure44(api),
            PGAppModelImplOutputClosure45(api),
            PGAppModelImplOutputClosure46(api),
            PGAppModelImplOutputClosure47(api),
            PGAppModelImplOutputClosure48(api),
            PGAppModelImplOutputClosure49(api),
            PGAppModelImplOutputClosure50(api),
            PGAppModelImplOutputClosure51(api),
            PGAppModelImplOutputClosure52(api),
            PGAppModelImplOutputClosure53(api),
            PGAppModelImplOutputClosure54(api),
            PGAppModelImplOutputClosure55(api),
            PGAppModelImplOutputClosure56(api),
            PGAppModelImplOutputClosure57(api),
            PGAppModelImplOutputClosure58(api),
            PGAppModelImplOutputClosure59(api),
            PGAppModelImplOutputClosure60(api),
            PGAppModelImplOutputClosure61(api),
            PGAppModelImplOutputClosure62(api),
            PGAppModelImplOutputClosure63(api),
            PGAppModelImplOutputClosure64(api),
            PGAppModelImplOutputClosure65(api),
            PGAppModelImplOutputClosure66(api),
            PGAppModelImplOutputClosure67(api),
            PGAppModelImplOutputClosure68(api),
            PGAppModelImplOutputClosure69(api),
            PGAppModelImplOutputClosure70(api),
            PGAppModelImplOutputClosure71(api),
            PGAppModelImplOutputClosure72(api),
            PGAppModelImplOutputClosure73(api),
            PGAppModelImplOutputClosure74(api),
            PGAppModelImplOutputClosure75(api),
            PGAppModelImplOutputClosure76(api),
            PGAppModelImplOutputClosure77(api),
            PGAppModelImplOutputClosure78(api),
            PGAppModelImplOutputClosure79(api),
            PGAppModelImplOutputClosure80(api),
            PGAppModelImplOutputClosure81(api),
            PGAppModelImplOutputClosure82(api),
            PGAppModelImplOutputClosure83(qrCodeUtils),
            PGAppModelImplOutputClosure84(alarmUtils),
            clock,
            oldToken,
            oldRegistrationId,
            oldSelectedClubsFilter,
            oldSelectedClubsIds,
            oldSelectedClubIdForProducts,
            oldSelectedClubIdForTrainers,
            oldSelectedActivityTypes,
            oldUnits,
            facebookDisabledDialogShown,
            scheduler,
            delayAfter
    )

    init {
        // Commands are moved to the Android main thread before execute sees them, so execute runs
        // there whatever scheduler appModel was given.
        output.commandS
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeForever(execute)
        // An unauthorized failure logs the user out
        output.failureS
                .filter { it.isUserUnauthorized() }
                .map { AppEvent.User.Auth.Logout }
                .subscribeForever(events)
        // Pushed last, after both subscriptions, so any command or unauthorized failure it leads
        // to already has a subscriber.
        events.put(AppEvent.System.LoadOnlineJoinUrl)
    }

    override fun close() {
        // Only db is closed. Every db-backed argument given to appModel was built on this same
        // instance, so none of them should be used after close.
        db.close()
    }
}

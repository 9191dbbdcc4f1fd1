/*
 * Builds a new PGAppModelImpl on each call. It wires in the database, API, repository, QR, alarm
 * and command-executor services from DI, plus the settings saved in the data store. Work runs on
 * the RxJava io scheduler.
 */
package com.talsatro.perfectgym

import io.reactivex.schedulers.Schedulers

// The app model, started from what the data store kept of the previous run
internal object DIRealAppModelClosure2 : () -> PGAppModelImpl {
    override fun invoke(): PGAppModelImpl {
        // The store is fetched once, and each saved setting is read from it as the arguments are
        // built, so the model starts from the values held at this call.
        val dataStore = DI.providePerfectGymDataStore()
        return PGAppModelImpl(
                db = DI.providePerfectGymDb(),
                api = DI.providePerfectGymApi(),
                dataRepo = DI.provideDataRepo(),
                qrCodeUtils = DI.providePerfectGymQrCodeUtils(),
                alarmUtils = DI.provideAlarmUtils(),
                execute = DI.provideAppCommandExecutor(),
                oldToken = dataStore.token,
                oldRegistrationId = dataStore.deviceTokenRegistrationId,
                oldSelectedClubsFilter = dataStore.selectedClubsFilter,
                oldSelectedClubsIds = dataStore.selectedClubsIds,
                oldSelectedClubIdForProducts = dataStore.selectedClubIdForShopping,
                oldSelectedClubIdForTrainers = dataStore.selectedClubIdForTrainers,
                oldSelectedActivityTypes = dataStore.selectedActivityTypes,
                oldUnits = dataStore.units,
                facebookDisabledDialogShown = dataStore.facebookLoginDialogDisabledShown,
                scheduler = Schedulers.io()
        )
    }
}

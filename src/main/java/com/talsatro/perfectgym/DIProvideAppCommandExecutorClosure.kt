/*
 * Builds an AppCommandExecutor by pulling every collaborator from DI and passing each one in by
 * position. Persisted settings are not handed over as stores. Instead the executor gets small
 * setter lambdas, and each lambda writes one field of its own captured data store. Writes
 * therefore go through plain functions rather than through a store reference held by the executor.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppCommandExecutor

internal object DIProvideAppCommandExecutorClosure : () -> AppCommandExecutor {
    /**
     * A new executor is built on every invoke and nothing is cached here, so each call repeats all
     * the DI lookups below.
     */
    override fun invoke(): AppCommandExecutor {
        // The non-store collaborators are fetched first; each is requested once per invoke and
        // passed on unchanged.
        val appEvaluator = DI.provideAppEvaluator()
        val integrationAuthorizer = DI.provideIntegrationAuthorizer()
        val browser = DI.provideBrowser()
        val locationRequester = DI.provideLocationRequester()
        val navigator = DI.provideNavigator()
        val notifier = DI.provideNotifier()
        val alarmSettingsOpener = DI.provideAlarmSettingsOpener()
        val emailOpenClient = DI.provideEmailOpenClient()
        val reminderManager = DI.provideReminderManager()
        val firebaseTokenRequester = DI.provideFirebaseTokenRequester()
        val permissionsRequester = DI.providePermissionsRequester()
        val photoRequester = DI.providePhotoRequester()
        // Each setter below captures its own data store, fetched once here
        val deviceTokenStore = DI.providePerfectGymDataStore()
        val activityTypesStore = DI.providePerfectGymDataStore()
        val clubsFilterStore = DI.providePerfectGymDataStore()
        val clubsIdsStore = DI.providePerfectGymDataStore()
        val trainersClubStore = DI.providePerfectGymDataStore()
        val shoppingClubStore = DI.providePerfectGymDataStore()
        val tokenStore = DI.providePerfectGymDataStore()
        val unitsStore = DI.providePerfectGymDataStore()
        val facebookDialogStore = DI.providePerfectGymDataStore()
        val sharer = DI.provideSharer()
        val dialogPresenter = DI.provideDialogPresenter()
        val boxNotifier = DI.provideBoxNotifier()
        val alertPresenter = DI.provideAlertPresenter()
        val instagramBrowser = DI.provideInstagramBrowser()
        // The arguments are positional, so their order must match AppCommandExecutor's
        // constructor. The nine setter lambdas sit between boxNotifier and permissionsRequester,
        // starting with the token setter. Each lambda assigns its argument to one field. If two
        // neighbouring arguments of matching type were swapped, the code would still compile but
        // the wiring would be wrong.
        return AppCommandExecutor(
                navigator,
                notifier,
                boxNotifier,
                { tokenStore.token = it },
                { deviceTokenStore.deviceTokenRegistrationId = it },
                { clubsFilterStore.selectedClubsFilter = it },
                { clubsIdsStore.selectedClubsIds = it },
                { shoppingClubStore.selectedClubIdForShopping = it },
                { trainersClubStore.selectedClubIdForTrainers = it },
                { activityTypesStore.selectedActivityTypes = it },
                { unitsStore.units = it },
                { facebookDialogStore.facebookLoginDialogDisabledShown = it },
                permissionsRequester,
                locationRequester,
                integrationAuthorizer,
                photoRequester,
                sharer,
                browser,
                firebaseTokenRequester,
                emailOpenClient,
                dialogPresenter,
                reminderManager,
                appEvaluator,
                alertPresenter,
                alarmSettingsOpener,
                instagramBrowser)
    }
}

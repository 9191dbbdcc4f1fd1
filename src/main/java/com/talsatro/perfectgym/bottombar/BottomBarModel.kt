/*
 * Builds the bottom bar's state stream and turns its choose-module events into app-level events.
 * The first entry point takes the module, guest and feature-setting streams from the app model
 * output and passes them to the second, which combines them. The hidden set is recomputed whenever
 * guest status or either feature flag changes, and no state is emitted until every input stream
 * has emitted at least once.
 */
package com.talsatro.perfectgym.bottombar

import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.Module.CLASSES
import com.talsatro.perfectgym.Module.HOME
import com.talsatro.perfectgym.Module.PERSONAL_TRAININGS
import com.talsatro.perfectgym.bottombar.BottomBar.Event.ChooseModule
import com.talsatro.perfectgym.bottombar.BottomBar.State
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DynamicFeature
import com.talsatro.perfectgym.data.isGuestS
import com.talsatro.perfectgym.util.enabled
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

fun bottomBarModelImpl(
        appModelOutput: AppModelOutput,
        eventS: Observable<BottomBar.Event>
): Pair<Observable<BottomBar.State>, Observable<AppEvent>> = bottomBarModelImpl(
        appModelOutput.moduleS,
        appModelOutput.account.isGuestS(),
        appModelOutput.settings.featureSettingsS,
        eventS
)

fun bottomBarModelImpl(
        selectedModuleS: Observable<Module>,
        isGuestS: Observable<Boolean>,
        dynamicFeaturesS: Observable<List<DbFeatureSetting>>,
        eventS: Observable<BottomBar.Event>
): Pair<Observable<BottomBar.State>, Observable<AppEvent>> {
    // Both flags are read from the same settings list, so one settings emission refreshes both.
    val isClassesEnabledS = dynamicFeaturesS.map { it.enabled(DynamicFeature.CLASSES) }
    val isPersonalTrainingsEnabledS = dynamicFeaturesS.map { it.enabled(DynamicFeature.PERSONAL_TRAININGS) }

    val hiddenModulesS = Observables.combineLatest(
            isGuestS,
            isClassesEnabledS,
            isPersonalTrainingsEnabledS
    ) { isGuest, isClassesEnabled, isPersonalTrainingsEnabled ->
        getHiddenModules(isGuest, isClassesEnabled, isPersonalTrainingsEnabled)
    }

    // A choice shows up here only once selectedModuleS emits the new module, not when the event
    // itself fires.
    val selectedStateS = Observables.combineLatest(
            selectedModuleS,
            hiddenModulesS,
            ::State
    )

    val chooseModuleS = eventS
            .ofType(ChooseModule::class.java)

    // Events pass straight through unchanged, so choosing an already selected or hidden module
    // still produces an app event.
    return selectedStateS to chooseModuleS.map { event ->
        AppEvent.User.ChooseModule(event.module)
    }
}

private fun getHiddenModules(
        isGuest: Boolean,
        isClassesEnabled: Boolean,
        isPersonalTrainingsEnabled: Boolean
): Set<Module> {
    val hiddenModules = mutableSetOf<Module>()
    // Rules add up: a guest with both features on hides HOME, CLASSES and PERSONAL_TRAININGS,
    // while a non-guest with classes off hides only CLASSES. A module hidden by two rules appears
    // only once.
    if (isGuest) hiddenModules.addAll(listOf(HOME, CLASSES, PERSONAL_TRAININGS))
    if (!isClassesEnabled) hiddenModules.add(CLASSES)
    if (!isPersonalTrainingsEnabled) hiddenModules.add(PERSONAL_TRAININGS)
    return hiddenModules.toSet()
}

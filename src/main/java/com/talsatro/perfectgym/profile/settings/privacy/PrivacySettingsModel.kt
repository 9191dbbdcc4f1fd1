/*
 * Builds the privacy settings screen's model: it turns app-wide streams into a stream of screen
 * states and turns save events into app events. The first overload takes the streams from
 * AppModelOutput, dropping null privacy settings, and passes them to the second. The second works
 * out whether each row is shown and combines that with the current settings and the busy flag into
 * a State. It also maps each SaveSettings event onto the latest settings to produce an
 * UpdatePrivacy app event.
 */
package com.talsatro.perfectgym.profile.settings.privacy

import com.talsatro.perfectgym.data.AccountPrivacySettings
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DynamicFeature
import com.talsatro.perfectgym.util.enabled
import com.talsatro.perfectgym.util.filterNotNull
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom

fun privacySettingsModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<PrivacySettings.Event>,
): Pair<Observable<PrivacySettings.State>, Observable<AppEvent>> =
    privacySettingsModelImpl(
        eventS,
        appModelOutput.settings.privacySettingsS.filterNotNull(),
        appModelOutput.isBusyS,
        appModelOutput.settings.featureSettingsS,
        appModelOutput.appType.isUniversalS,
    )

fun privacySettingsModelImpl(
    eventS: Observable<PrivacySettings.Event>,
    privacySettingsS: Observable<AccountPrivacySettings>,
    isAppBusyS: Observable<Boolean>,
    dynamicFeaturesS: Observable<List<DbFeatureSetting>>,
    isUniversalS: Observable<Boolean>,
): Pair<Observable<PrivacySettings.State>, Observable<AppEvent>> {
    // In the universal app both settings are always shown, regardless of the feature flags
    val isClassesSettingEnabledS = Observables.combineLatest(
        dynamicFeaturesS.map { it.enabled(DynamicFeature.CLASSES) },
        isUniversalS,
    ) { classesEnabled, isUniversal -> classesEnabled || isUniversal }
    // Each derived flag recomputes whenever either the feature list or isUniversalS emits, and
    // neither flag emits until both sources have emitted at least once.
    val isPerfectScoreSettingEnabledS = Observables.combineLatest(
        dynamicFeaturesS.map { it.enabled(DynamicFeature.PERFECT_SCORE) },
        isUniversalS,
    ) { perfectScoreEnabled, isUniversal -> perfectScoreEnabled || isUniversal }
    // No State is emitted until all four sources have emitted, so nothing shows before the first
    // non-null privacy settings arrive. On the event side, withLatestFrom drops a SaveSettings
    // event that comes before privacySettingsS has emitted. Otherwise copy replaces only the two
    // flags and keeps every other field of the latest settings.
    return Observables.combineLatest(
        isClassesSettingEnabledS,
        isPerfectScoreSettingEnabledS,
        privacySettingsS,
        isAppBusyS,
    ) { isClassesSettingsEnabled, isPerfectScoreSettingEnabled, settings, isAppBusy ->
        PrivacySettings.State(
            isClassesSettingsEnabled,
            isPerfectScoreSettingEnabled,
            settings,
            isAppBusy,
        )
    } to eventS.ofType(PrivacySettings.Event.SaveSettings::class.java)
        .withLatestFrom(privacySettingsS) { event, settings ->
            settings.copy(
                showUserClassBookings = event.isCheckedShowOnClassBookings,
                showUserOnPerfectScoreLeaderboard = event.isCheckedShowOnPerfectScoreLeaderboard,
            )
        }.map<AppEvent> { settings -> AppEvent.User.Settings.UpdatePrivacy(settings) }
}

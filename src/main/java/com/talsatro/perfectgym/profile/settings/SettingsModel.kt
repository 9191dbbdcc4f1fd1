/*
 * Turns settings-screen events and the units, feature-setting and app-type streams into a pair of
 * streams: screen states and app events. The first overload only takes those streams from the app
 * model output. Screen state combines the latest event, the privacy-visibility state and the
 * current units, so nothing is emitted until units, features and app type have each emitted once.
 * App events come straight from the raw events: unit changes become update requests and some
 * section choices become navigation.
 */
package com.talsatro.perfectgym.profile.settings

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DynamicFeature
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.util.enabled
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

fun settingsModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<SettingsEvent>
) = settingsModelImpl(
    eventS = eventS,
    unitsS = appModelOutput.unitsS,
    dynamicFeaturesS = appModelOutput.settings.featureSettingsS,
    isUniversalS = appModelOutput.appType.isUniversalS
)

fun settingsModelImpl(
    eventS: Observable<SettingsEvent>,
    unitsS: Observable<Units>,
    dynamicFeaturesS: Observable<List<DbFeatureSetting>>,
    isUniversalS: Observable<Boolean>
): Pair<Observable<SettingsScreenState>, Observable<AppEvent>> {
    // Starting as visible lets the privacy section show before the feature list arrives.
    val initialScreenState = SettingsScreenState.IdleScreenState(true)
    // Privacy shows when either the classes or the perfect-score setting is on. For example, no
    // PERFECT_SCORE, not universal and no CLASSES gives false, so the section hides.
    val screenStateS: Observable<SettingsScreenState> = Observable.combineLatest(
        dynamicFeaturesS,
        isUniversalS,
        BiFunction { features: List<DbFeatureSetting>, isUniversal: Boolean ->
            isClassesSettingEnabled(features, isUniversal) || isPerfectScoreSettingEnabled(features, isUniversal)
        }
    )
        .map<SettingsScreenState> { enabled ->
            SettingsScreenState.IdleScreenState(privacySettingsVisible = enabled)
        }
        .startWith(initialScreenState)

    // Seeding with a start event lets the combination below emit before the user does anything.
    val screenEventsS: Observable<SettingsEvent> = eventS.startWith(SettingsEvent.StartSettingsEvent)

    val screenStateChangeFromEventsS: Observable<SettingsScreenState> =
        Observable.combineLatest(
            screenEventsS,
            screenStateS,
            unitsS,
            Function3<SettingsEvent, SettingsScreenState, Units, SettingsScreenState> { event, currentScreenState, currentUnits ->
                when (event) {
                    // combineLatest keeps the last event, so this state stays selected, even as
                    // units or features change, until another settings event arrives; a later
                    // confirm or cancel falls to the else branch and restores the idle state.
                    SettingsEvent.ChooseSettingsEvent(Settings.CHANGE_UNITS) -> SettingsScreenState.ChangingUnitsScreenState(
                        currentUnits
                    )
                    else -> currentScreenState
                }
            }
        )

    val changeUnitsEventsS: Observable<AppEvent> = eventS
        .ofType(SettingsEvent.ChangeUnitsEvent::class.java)
        .map { AppEvent.User.Settings.UpdateUnits(it.units) }

    // Only notifications, privacy and class-reminder choices navigate; change-password and
    // change-units choices produce no app event here.
    val navigationEventsS: Observable<AppEvent> = eventS
        .ofType(SettingsEvent.ChooseSettingsEvent::class.java)
        .let { settingsSectionEvents ->
            Observable.mergeArray(
                settingsSectionEvents
                    .filter { it.settings == Settings.NOTIFICATIONS }
                    .map { AppEvent.User.ChooseScreen(Screen.SETTINGS_NOTIFICATIONS) },
                settingsSectionEvents
                    .filter { it.settings == Settings.PRIVACY }
                    .map { AppEvent.User.ChooseScreen(Screen.SETTINGS_PRIVACY) },
                settingsSectionEvents
                    .filter { it.settings == Settings.CLASS_REMINDER }
                    .map { AppEvent.User.ChooseScreen(Screen.SETTINGS_CLASS_REMINDER) }
            )
        }

    val appEvents: Observable<AppEvent> = Observable.mergeArray(
        changeUnitsEventsS,
        navigationEventsS
    )

    val settingsScreenState = screenStateChangeFromEventsS

    return settingsScreenState to appEvents
}

/**
 * Universal apps count as having classes, but the who-is-in feature is still required.
 */
private fun isClassesSettingEnabled(features: List<DbFeatureSetting>, isUniversal: Boolean): Boolean =
    (features.enabled(DynamicFeature.CLASSES) || isUniversal) &&
            features.enabled(DynamicFeature.CLASSES_WHO_IS_IN)

/**
 * Universal apps always count as having perfect score.
 */
fun isPerfectScoreSettingEnabled(features: List<DbFeatureSetting>, isUniversal: Boolean): Boolean =
    features.enabled(DynamicFeature.PERFECT_SCORE) || isUniversal

/*
 * Builds the home dashboard's reactive model. It turns app-wide data streams and the screen's user
 * events into one stream of Home.State and one stream of AppEvent. The first overload only pulls
 * the needed streams out of AppModelOutput and passes them to the second. The second derives
 * intermediate streams (sorted companies, goal progress, rating item, feature flags, today's date,
 * alarm prompt) and combines sixteen of them into each state. Most derived streams are shared so
 * each source has one upstream subscription, and many start with a default so the state can be
 * built before slow sources report.
 */
package com.talsatro.perfectgym.home

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.account.selectedAccount
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.BookedPersonalTraining
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbAccountNotificationsSettings
import com.talsatro.perfectgym.data.DbClassesVisit
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DbPerfectScoreLevel
import com.talsatro.perfectgym.data.DynamicFeature
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.data.GoalStatus
import com.talsatro.perfectgym.data.GoalWithProgresses
import com.talsatro.perfectgym.data.HomeClubInfo
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.data.date
import com.talsatro.perfectgym.units.formatTarget
import com.talsatro.perfectgym.util.ClassesTag
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.enabled
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.combineLatest
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.toLocalDate

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime

/**
 * Only wiring: each parameter of the main overload is read from the matching part of
 * AppModelOutput, with no logic of its own.
 */
fun homeModelImpl(
        appModelOutput: AppModelOutput,
        eventS: Observable<Home.Event>
): Pair<Observable<Home.State>, Observable<AppEvent>> = homeModelImpl(
        eventS = eventS,
        isBusyS = appModelOutput.isBusyS,
        unitsS = appModelOutput.unitsS,
        upcomingClassesS = appModelOutput.classes.upcomingS,
        classesToRate = appModelOutput.classes.classesToRateS,
        remoteAccountsS = appModelOutput.account.activeRemoteAccountsS,
        featureSettingsS = appModelOutput.settings.featureSettingsS,
        homeClubInfoS = appModelOutput.homeClub.homeClubInfoS,
        goalS = appModelOutput.goals.goalS,
        isUniversalS = appModelOutput.appType.isUniversalS,
        newNotificationsS = appModelOutput.notifications.newNotificationsS,
        perfectScoreS = appModelOutput.perfectScore.currentMonthScore,
        perfectScoreLevelTypeS = appModelOutput.perfectScore.currentLevelS,
        bookedPersonalTrainingsS = appModelOutput.bookedPt.upcomingBookedTrainingS,
        currentTimeS = appModelOutput.currentTimeOneMinuteS,
        inAppUpdateS = appModelOutput.inAppUpdateAppOutput.shouldCheckForInAppUpdate,
        isAlarmPermissionGrantedS = appModelOutput.classRemindersAppOutput.isAlarmPermissionGrantedS,
        notificationsSettingsS = appModelOutput.settings.notificationsSettingsS
)

/**
 * The returned pair holds the state stream first and the outgoing events second. The state stream
 * is not shared, so each subscriber gets its own combineLatest chain over the shared inputs.
 */
fun homeModelImpl(
        eventS: Observable<Home.Event>,
        isBusyS: Observable<Boolean>,
        unitsS: Observable<Units>,
        upcomingClassesS: Observable<List<FullClassesDetails>>,
        classesToRate: Observable<List<DbClassesVisit>>,
        remoteAccountsS: Observable<List<RemoteAccountDetails>>,
        featureSettingsS: Observable<List<DbFeatureSetting>>,
        homeClubInfoS: Observable<Optional<HomeClubInfo>>,
        goalS: Observable<Optional<GoalWithProgresses>>,
        isUniversalS: Observable<Boolean>,
        newNotificationsS: Observable<Int>,
        perfectScoreS: Observable<Int>,
        perfectScoreLevelTypeS: Observable<Optional<DbPerfectScoreLevel>>,
        bookedPersonalTrainingsS: Observable<List<BookedPersonalTraining>>,
        currentTimeS: Observable<Instant>,
        inAppUpdateS: Observable<Boolean>,
        isAlarmPermissionGrantedS: Observable<Boolean>,
        notificationsSettingsS: Observable<Optional<DbAccountNotificationsSettings>>
): Pair<Observable<Home.State>, Observable<AppEvent>> {
    val selectedAccountS: Observable<Optional<RemoteAccountDetails>> = selectedAccount(remoteAccountsS).shareStatesForever()
    // Each emitted account list is turned into company items and re-sorted from scratch, so the
    // order follows the latest list, not earlier emissions.
    val companyItemsS: Observable<List<Home.CompanyItem>> = remoteAccountsS
            .map { it.toCompanyItems() }
            .map { companyItems ->
                val collator = DI.provideCollator()
                // A collator is obtained from DI once per emitted list and gives a locale-aware
                // comparison rather than a plain string comparison.
                companyItems.sortedWith(Comparator { item1, item2 ->
                    val c1 = item1.companyName ?: ""
                    // Missing company names compare as empty strings, so items without a name can
                    // still be sorted instead of failing on null.
                    val c2 = item2.companyName ?: ""
                    collator.compare(c1, c2)
                })
            }
            .shareStatesForever()
    // Recomputed whenever the goal or the units change. The null seed lets the state emit with no
    // goal progress before either source has reported.
    val goalDataS: Observable<Optional<Home.GoalProgressData>> = Observables.combineLatest(goalS, unitsS)
            .map { (goalWithProgresses, units) -> createGoalProgressData(goalWithProgresses, units) }
            .startWith(null.optional)
            .shareStatesForever()

    // When the CLASSES_RATINGS feature is off the result is empty. When it is on, even an empty
    // visit list still yields a RatingItem, with no tags and a null date and club name.
    val ratingItemS: Observable<Optional<Home.RatingItem>> = Observables.combineLatest(
            classesToRate, featureSettingsS
    ) { classesToRate: List<DbClassesVisit>, settings: List<DbFeatureSetting> ->
        (if (settings.enabled(DynamicFeature.CLASSES_RATINGS)) classesToRate.toRatingItem() else null).optional
    }
            .shareStatesForever()

    // Goals count as enabled in the universal app regardless of feature settings; otherwise the
    // GOALS flag decides. The false seed keeps the section hidden until both sources emit.
    val goalsEnabledS = Observables.combineLatest(
            isUniversalS, featureSettingsS, { isUniversal, featureSetting -> isUniversal || featureSetting.enabled(DynamicFeature.GOALS) }
    )
            .startWith(false)
            .shareStatesForever()

    // Besides the universal or PERFECT_SCORE condition, a current level must be present. For
    // example, a universal app with an empty level still gives false.
    val perfectScoreEnabledS = Observables.combineLatest(
            isUniversalS, featureSettingsS, perfectScoreLevelTypeS,
            { isUniversal, featureSetting, currentPerfectScoreLevel -> (isUniversal || featureSetting.enabled(DynamicFeature.PERFECT_SCORE)) && currentPerfectScoreLevel.isNotNull() }
    )
            .startWith(false)
            .shareStatesForever()

    // Each ChooseHomeClubDetails event takes the home club info current at that moment. Events
    // that arrive with no home club known produce no navigation.
    val clubDetailsChosenS = eventS.ofType(Home.Event.ChooseHomeClubDetails::class.java)
            .mapToLatestFrom(homeClubInfoS)
            .filterNotNull()
            .map { homeClubInfo -> AppEvent.User.Clubs.ChooseClubDetails(homeClubInfo.id) }
            .shareEventsForever()
    
    // The 0 seed lets the state be built before the month's score is known.
    val perfectScoreWithDefaultS = perfectScoreS
            .startWith(0)
            .shareStatesForever()

    // The EPOCH seed gives a first date at once, so upcoming trainings can be filtered before the
    // first clock tick. Because the time source ticks each minute, distinctUntilChanged passes on
    // a new value only when the local date changes.
    val todayS = currentTimeS
            .startWith(Instant.EPOCH)
            .map { it.toLocalDate(DI.provideTimeZoneId()) }
            .distinctUntilChanged()
            .shareStatesForever()

    // Keeps trainings dated today or later, in the order set by HomeModelClosure. For example,
    // with today the 10th, a training on the 9th is dropped and one on the 10th is kept. The empty
    // seed lets the state emit before bookings load.
    val upcomingBookedTrainingsS = Observables.combineLatest(
            todayS, bookedPersonalTrainingsS,
            { today, bookedTrainings ->
                bookedTrainings
                        .filter { it.date() >= today }
                        .sortedWith(HomeModelClosure())
            }
    )
            .startWith(emptyList<BookedPersonalTraining>())
            .shareStatesForever()

    // Shared because it feeds both the dismissal flag below and the merged outgoing events, and
    // both must see the same emissions.
    val showAlarmSettingsS = eventS
            .ofType(Home.Event.ChooseAlarmSettings::class.java)
            .map { AppEvent.User.ShowAlarmSettings }
            .shareEventsForever()

    // Opening the alarm settings or hiding the dialog both count as dismissing the prompt
    val alarmSettingsDialogShownS = Observable.merge(
            showAlarmSettingsS.map { true },
            eventS.ofType(Home.Event.HideAlarmSettingsDialog::class.java).map { true }
    )
            .startWith(false)
            .shareStatesForever()

    // An absent settings object or a null reminder flag both give false, so the prompt stays
    // hidden until reminders are known to be on.
    val notificationsSettingsEnabledS = notificationsSettingsS
            .map { optional ->
                optional.value?.isClassReminderActive.orFalse()
            }
            .startWith(false)
            .shareStatesForever()

    // The prompt shows only when class reminders are on, alarm permission is not granted and the
    // prompt was not dismissed. For example, (reminders on, not granted, not dismissed) gives
    // true, and after ChooseAlarmSettings the dismissed flag turns it false. This stream has no
    // seed, so no state is emitted until the permission stream reports.
    val shouldShowAlarmPromptS = Observables
            .combineLatest(
                    isAlarmPermissionGrantedS,
                    alarmSettingsDialogShownS,
                    notificationsSettingsEnabledS,
            ) { isAlarmPermissionGranted, dialogDismissed, alertsSet ->
                alertsSet && !isAlarmPermissionGranted && !dialogDismissed
            }
            .shareStatesForever()

    // The inputs are grouped into four inner combineLatest calls of four and destructured in the
    // lambda. No state is emitted until every input has emitted at least once, so unseeded sources
    // such as isBusyS, featureSettingsS and upcomingClassesS gate the first state.
    val stateS = Observables.combineLatest(
            combineLatest(isBusyS, featureSettingsS, companyItemsS, upcomingClassesS),
            combineLatest(selectedAccountS, goalDataS, ratingItemS, homeClubInfoS),
            combineLatest(goalsEnabledS, newNotificationsS, perfectScoreEnabledS, perfectScoreWithDefaultS),
            combineLatest(perfectScoreLevelTypeS, upcomingBookedTrainingsS, inAppUpdateS, shouldShowAlarmPromptS),
            { (isBusy, settings, companies, upcomingClasses),
              (selectedAccount, goalsData, ratingItem, homeClubInfo),
              (goalsEnabled, newNotifications, perfectScoreEnabled, perfectScore),
              (perfectScoreLevel, bookedPersonalTrainings, shouldCheckForInAppUpdate, showAlarmPrompt)
                ->
                val classesEnabled = settings.enabled(DynamicFeature.CLASSES)
                // Every feature flag is read from the same settings snapshot, so flags in one
                // state never mix two different settings lists.
                val referralsEnabled = settings.enabled(DynamicFeature.REFERRALS)
                val mobileCheckInEnabled = settings.enabled(DynamicFeature.MOBILE_CHECK_IN)
                val classesRatingsEnabled = settings.enabled(DynamicFeature.CLASSES_RATINGS)
                val paymentsProductsEnabled = settings.enabled(DynamicFeature.PAYMENTS_PRODUCTS)
                val personalTrainingsEnabled = settings.enabled(DynamicFeature.PERSONAL_TRAININGS)
                val facilityBookingEnabled = settings.enabled(DynamicFeature.FACILITY_BOOKING)
                val familyBookingEnabled = settings.enabled(DynamicFeature.FAMILY_BOOKING)
                // Optionals are unwrapped to nullable fields. With no selected account, both the
                // company name and the photo URL are null.
                Home.State(
                        isInProgress = isBusy,
                        classesEnabled = classesEnabled,
                        referralsEnabled = referralsEnabled,
                        checkInEnabled = mobileCheckInEnabled,
                        classRatingEnabled = classesRatingsEnabled,
                        productPaymentsEnabled = paymentsProductsEnabled,
                        personalTrainingsEnabled = personalTrainingsEnabled,
                        facilityBookingEnabled = facilityBookingEnabled,
                        companiesItems = companies,
                        upcomingClasses = upcomingClasses,
                        goalProgress = goalsData.value,
                        selectedCompanyName = selectedAccount.value?.companyName,
                        selectedCompanyPhotoUrl = selectedAccount.value?.companyPhotoUrl,
                        ratingItem = ratingItem.value,
                        homeClubInfo = homeClubInfo.value,
                        goalEnabled = goalsEnabled,
                        newNotifications = newNotifications,
                        perfectScoreAvailable = perfectScoreEnabled,
                        perfectScore = perfectScore,
                        familyBookingEnabled = familyBookingEnabled,
                        perfectScoreLevelType = perfectScoreLevel.value?.type,
                        upcomingPersonalTrainings = bookedPersonalTrainings,
                        shouldStartInAppUpdateFlow = shouldCheckForInAppUpdate,
                        shouldShowClassesReminderPermissionDialog = showAlarmPrompt
                )
            }
    )

    // Each screen event maps to exactly one AppEvent, mostly navigation. Club details and alarm
    // settings come from the shared streams above, so those events are produced once even though
    // the streams are also used elsewhere.
    val compiledEventsS = Observable.mergeArray<AppEvent>(
            eventS.ofType(Home.Event.AddNewMemberships::class.java).map { AppEvent.User.ChooseScreen(Screen.FIND_MEMBERSHIP_COMPANIES) },
            eventS.ofType(Home.Event.ChooseBuyProducts::class.java).map { AppEvent.User.ChooseScreen(Screen.PRODUCTS) },
            eventS.ofType(Home.Event.ChooseCheckIn::class.java).map { AppEvent.User.ChooseScreen(Screen.CHECK_IN_SELECTION) },
            eventS.ofType(Home.Event.ChooseClassesDetails::class.java).map { AppEvent.User.Classes.ChooseClassesDetails(it.classesId) },
            eventS.ofType(Home.Event.ChooseClasses::class.java).map { AppEvent.User.ChooseModule(Module.CLASSES) },
            eventS.ofType(Home.Event.ChooseCompany::class.java).map { AppEvent.User.Account.SelectRemoteAccount(it.remoteAccountId) },
            eventS.ofType(Home.Event.ChooseFacilityBooking::class.java).map { AppEvent.User.Classes.BookFacility },
            eventS.ofType(Home.Event.ChooseFamilyBooking::class.java).map { AppEvent.User.Classes.BookForFamily },
            eventS.ofType(Home.Event.ChooseMemberships::class.java).map { AppEvent.User.ChooseScreen(Screen.CONTRACTS) },
            eventS.ofType(Home.Event.ChoosePerfectScore::class.java).map { AppEvent.User.ChooseScreen(Screen.PERFECT_SCORE) },
            eventS.ofType(Home.Event.ChoosePushNotificationHistory::class.java).map { AppEvent.User.ChooseScreen(Screen.NOTIFICATIONS) },
            eventS.ofType(Home.Event.ChooseRateClasses::class.java).map { AppEvent.User.ChooseScreen(Screen.CLASSES_RATING) },
            eventS.ofType(Home.Event.OpenGoalScreen::class.java).map { AppEvent.User.ChooseScreen(Screen.GOAL) },
            eventS.ofType(Home.Event.OpenSetGoalScreen::class.java).map { AppEvent.User.ChooseScreen(Screen.GOAL_WIZARD) },
            eventS.ofType(Home.Event.RefreshDashboard::class.java).map { AppEvent.User.Refresh(DataType.Dashboard) },
            eventS.ofType(Home.Event.SendReferralCode::class.java).map { AppEvent.User.ChooseScreen(Screen.REFERRALS) },
            eventS.ofType(Home.Event.BookPt::class.java).map { AppEvent.User.ChooseScreen(Screen.PT_TRAINERS) },
            eventS.ofType(Home.Event.ChooseBookedPersonalTrainings::class.java).map { AppEvent.User.ChooseScreen(Screen.PT_BOOKED_TRAININGS) },
            eventS.ofType(Home.Event.DashboardOpened::class.java).map { AppEvent.System.InAppUpdate.ValidateUpdateRequest },
            eventS.ofType(Home.Event.InAppUpdateError::class.java).map { AppEvent.System.InAppUpdate.InAppUpdateFailed },
            clubDetailsChosenS,
            showAlarmSettingsS
    )

    return stateS to compiledEventsS
}

/**
 * Keeps the input order. Sorting is done by the caller.
 */
private fun List<RemoteAccountDetails>.toCompanyItems() = this.map(RemoteAccountDetails::toCompanyItem)

private fun RemoteAccountDetails.toCompanyItem() = Home.CompanyItem(id, companyName, companyPhotoUrl, companyClubs)

/**
 * One tag per visit, plus the start date and club name of the most recent visit.
 */
private fun List<DbClassesVisit>.toRatingItem(): Home.RatingItem {
    val tags = map { classesVisit ->
        classesVisit.toClassTag()
    }
    // Each startDate is parsed as a zoned date-time and compared as an Instant, so visits in
    // different offsets are ordered by absolute time. An unparseable date makes
    // ZonedDateTime.parse throw a DateTimeParseException. An empty list gives null here, so the
    // date and club name come out null.
    val dateToClubNamePair: Pair<Instant, String?>? = map { visit ->
        ZonedDateTime.parse(visit.startDate).toInstant() to visit.clubName
    }
            .maxByOrNull { it.first }
    return Home.RatingItem(tags, dateToClubNamePair?.first, dateToClubNamePair?.second)
}

private fun DbClassesVisit.toClassTag() = ClassesTag.getTag(classTagType)

/**
 * Empty when there is no goal. Otherwise it gives a percentage, the goal name and a formatted
 * target label.
 */
private fun createGoalProgressData(goalWithProgresses: Optional<GoalWithProgresses>, units: Units): Optional<Home.GoalProgressData> {
    val v = goalWithProgresses.value
    val data = if (v == null) {
        null
    } else {
        val achieved : Int = if (v.goal.status == GoalStatus.Completed) 1 else 0
        val target = v.goal.targetValue
        // Only the first progress entry counts. With no entries, current progress is 0.
        val current : Int = v.progresses.firstOrNull()?.activityValue ?: 0
        // A completed goal always shows 100. Otherwise the value is current times 100 divided by
        // target, truncated. For example, 30 of 120 gives 3000/120 = 25, and 150 of 100 gives 150,
        // because the value is not capped. Division is in floating point, so a zero target gives
        // Infinity (converted to Int.MAX_VALUE) or NaN (converted to 0) instead of throwing.
        val progress = if (achieved == 0) ((current * 100.0)/target).toInt() else 100

        val goalType = v.goal.targetActivityGoal
        val dataType = v.goal.activityType
        val measurement = v.goal.targetValue
        // The target value is formatted by the goal and activity type in the user's units. The
        // label then gets a fixed suffix.
        val target_fmt = formatTarget(goalType, dataType, measurement, 7, units)
        Home.GoalProgressData(progress, v.goal.name, "${target_fmt} \uD83D\uDCAA")
    }
    return data.optional
}

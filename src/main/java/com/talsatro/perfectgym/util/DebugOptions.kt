/*
 * Debug tooling built on RxJava. toDebugActionS pulls DebugAction values out of the app event
 * stream. Each other extension filters that action stream for its own action and maps it to canned
 * data, a fake notification or a text message. One action can feed several streams, and several
 * actions can feed one stream, so a subscriber receives data only when a matching action arrives.
 * appInfo supplies the build and device text used for the ABOUT action.
 */
package com.talsatro.perfectgym.util

import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.os.Build
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.data.Notify
import com.talsatro.perfectgym.data.ShowNotification
import com.talsatro.perfectgym.data.TimelineActivityWithStats
import io.reactivex.Observable

/**
 * Implementations place debug controls into a Menu or a ViewGroup; onOptionsItemSelected takes a
 * MenuItem and returns a Boolean.
 */
internal interface DebugOptions {
    fun addTo(menu: Menu): Boolean
    fun addTo(group: ViewGroup)
    fun onOptionsItemSelected(item: MenuItem): Boolean
}

/**
 * Each PUSH_TO_SELF emits random.nextInt(100), and other actions are dropped.
 */
fun Observable<DebugAction>.toRandomPushS() = filter { it == DebugAction.PUSH_TO_SELF }.map { random.nextInt(100) }

/**
 * Merges four filtered branches into one stream of strings, each wrapped in Notify; ABOUT carries
 * the appInfo text and the other three carry fixed labels.
 */
fun Observable<DebugAction>.toNotificationS() =
    Observable.merge(
            filter { it == DebugAction.ABOUT }.map { appInfo() },
            filter { it == DebugAction.THROW_1 }.map { "THROW 1" },
            filter { it == DebugAction.THROW_2 }.map { "THROW 2" },
            filter { it == DebugAction.CRASH_3 }.map { "CRASH 3" }
    )
            .map { Notify(it) }

/**
 * Keeps only AppEvent.User.Debug events and unwraps their action, forming the source that the
 * other extensions consume.
 */
fun Observable<AppEvent>.toDebugActionS(): Observable<DebugAction> =
    ofType(AppEvent.User.Debug::class.java).map { it.action }

fun Observable<DebugAction>.toFakeClubsS() =
    filter { it == DebugAction.SHOW_FAKE_CLUBS }
            .map { fakeClubs }

fun Observable<DebugAction>.toFakeClubDetailsS() =
    filter { it == DebugAction.SHOW_FAKE_CLUB_DETAILS }
            .map { fakeClubDetails }

fun Observable<DebugAction>.toFakeClassesS(): Observable<List<FullClassesDetails>> =
    filter { it == DebugAction.SHOW_FAKE_CLASSES }
            .map { fakeClasses }

fun Observable<DebugAction>.toFakeUpcomingClassesS(): Observable<List<FullClassesDetails>> =
    filter { it == DebugAction.SHOW_FAKE_UPCOMING_CLASSES }
            .map { fakeUpcomingClasses }

fun Observable<DebugAction>.toFakeClassesParticipantsS(): Observable<List<DbClassesParticipant>> =
    filter { it == DebugAction.SHOW_FAKE_CLASSES_PARTICIPANTS }
            .map { fakeClassesParticipants }

/**
 * Maps each SHOW_FAKE_USER_LOCATION to fakeRandomLocation, which is read again at each emission.
 */
fun Observable<DebugAction>.toFakeUserLocationS() =
    filter { it == DebugAction.SHOW_FAKE_USER_LOCATION }
            .map { fakeRandomLocation }

/**
 * Together with the next three extensions, covers four notification shapes: message only, message
 * with title, with an image URL, and with a drawable resource.
 */
fun Observable<DebugAction>.toFakeNotificationS() =
    filter { it == DebugAction.SHOW_FAKE_NOTIFICATION }
            .map { ShowNotification.MessageNotification("fake msg") }

fun Observable<DebugAction>.toFakeNotification2S() =
    filter { it == DebugAction.SHOW_FAKE_NOTIFICATION2 }
            .map { ShowNotification.NotificationWithTitle("fake msg", "fake titl") }

fun Observable<DebugAction>.toFakeNotification3S() =
    filter { it == DebugAction.SHOW_FAKE_NOTIFICATION3 }
            .map { ShowNotification.ImageTitleNotification("fake msg", "fake titl", "https://pbs.twimg.com/media/D75kG-fXkAA3uWs.jpg") }

fun Observable<DebugAction>.toFakeNotification4S() =
    filter { it == DebugAction.SHOW_FAKE_NOTIFICATION4 }
            .map { ShowNotification.ImageResTitleNotification("fake msg", "fake titl", R.drawable.ic_bar) }

fun Observable<DebugAction>.toFakeActivitiesS(): Observable<List<TimelineActivityWithStats>> =
    filter { it == DebugAction.SHOW_FAKE_ACTIVITIES }
            .map { fakeActivities }

/**
 * SHOW_FAKE_CHALLENGES also drives the available and past challenge streams, so one action fires
 * all three.
 */
fun Observable<DebugAction>.toFakeActiveChallengesS() =
    filter { it == DebugAction.SHOW_FAKE_CHALLENGES }
            .map { fakeActiveChallenges }

fun Observable<DebugAction>.toFakeAvailableChallengesS() =
    filter { it == DebugAction.SHOW_FAKE_CHALLENGES }
            .map { fakeAvailableChallenges }

fun Observable<DebugAction>.toFakePastChallengesS() =
    filter { it == DebugAction.SHOW_FAKE_CHALLENGES }
            .map { fakePastChallenges }

fun Observable<DebugAction>.toFakeChallengeDetailsS() =
    filter { it == DebugAction.SHOW_FAKE_CHALLENGE_DETAILS }
            .map { fakeActiveChallengeDetails }

fun Observable<DebugAction>.toFakeCompetitionsS() =
    filter { it == DebugAction.SHOW_FAKE_COMPETITIONS }
            .map { fakeCompetitions }

/**
 * Two separate actions feed this one stream, each mapping to its own fake competition details
 * value.
 */
fun Observable<DebugAction>.toFakeCompetitionDetailsS() =
    Observable.merge(filter { it == DebugAction.SHOW_FAKE_COMPETITION_DETAILS }.map { fakeCompetitionDetails },
            filter { it == DebugAction.SHOW_FAKE_COMPETITION_DETAILS_2 }.map { fakeCompetitionDetails2 })

fun Observable<DebugAction>.toFakeGoalS() =
    filter { it == DebugAction.SHOW_FAKE_GOAL }
            .map { fakeGoalWithProgresses }

fun Observable<DebugAction>.toFakeReferralsDetailsS() =
    filter { it == DebugAction.SHOW_FAKE_REFERRALS_DETAILS }
            .map { fakeReferralsDetails }

fun Observable<DebugAction>.toFakeRemoteAccountsS() =
    filter { it == DebugAction.SHOW_FAKE_REMOTE_ACCOUNTS }
            .map { fakeRemoteAccounts }

/**
 * Builds multi-line text from fixed literals plus the configured API URL and Build.MODEL, read at
 * each call.
 */
fun appInfo() = "PerfectGymGo.Android " +
        "version: 1.18.3.001\n" +
        "API URL: ${DI.config.apiUrl}\n" +
        "MODEL: ${Build.MODEL}\n" +
        "HEAD: 30cd1049"

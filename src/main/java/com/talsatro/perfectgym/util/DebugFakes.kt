/*
 * Builds fixed sample objects for clubs, classes, participants, activities, challenges,
 * competitions, goals, referrals, remote accounts and the states of several views. As top-level
 * vals of one file, they are created together on the first use of any of them, and they keep the
 * times of that moment. Only fakeRandomLocation yields a fresh value on each read. Many states are
 * made by copying a base state and changing a few fields, so editing a base also changes its
 * variants.
 */
package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.classes.ClassesDetailsBoxView
import com.talsatro.perfectgym.clubgames.JoinGame
import com.talsatro.perfectgym.clubgames.JoinGameWizardView
import com.talsatro.perfectgym.data.ActiveChallenge
import com.talsatro.perfectgym.data.Address
import com.talsatro.perfectgym.data.AvailableChallenge
import com.talsatro.perfectgym.data.Challenge
import com.talsatro.perfectgym.data.ChallengeDetails
import com.talsatro.perfectgym.data.ChallengeParticipant
import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.data.Competition
import com.talsatro.perfectgym.data.CompetitionDetails
import com.talsatro.perfectgym.data.CompetitionParticipant
import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbCompetition
import com.talsatro.perfectgym.data.DbGoalActivityType
import com.talsatro.perfectgym.data.DbGoalProgress
import com.talsatro.perfectgym.data.DbReferralsPrize
import com.talsatro.perfectgym.data.DbReferralsRule
import com.talsatro.perfectgym.data.DbRemoteAccount
import com.talsatro.perfectgym.data.DbTargetActivityGoal
import com.talsatro.perfectgym.data.DbTimelineActivityStat
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.data.Goal
import com.talsatro.perfectgym.data.GoalPeriod
import com.talsatro.perfectgym.data.GoalStatus
import com.talsatro.perfectgym.data.GoalWithProgresses
import com.talsatro.perfectgym.data.Location
import com.talsatro.perfectgym.data.PastChallenge
import com.talsatro.perfectgym.data.Referral
import com.talsatro.perfectgym.data.ReferralsDetails
import com.talsatro.perfectgym.data.TimelineActivityDetails
import com.talsatro.perfectgym.data.TimelineActivityWithStats
import com.talsatro.perfectgym.data.TrackingService
import com.talsatro.perfectgym.widget.CheckItem
import com.talsatro.perfectgym.widget.FullProgressDashboard
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit
import java.util.Random
import com.talsatro.perfectgym.clubgames.challenge.Challenge as ChallengeScreen
import com.talsatro.perfectgym.clubgames.competition.Competition as CompetitionScreen

// Made-up data that the debug menu (DebugAction.SHOW_FAKE_…) and the debug view options show in place of the club's.
// Dates are counted from now, so that active games stay active.

val random = Random()

/**
 * Returns the current instant plus the given days as an ISO-8601 string; negative days give a past
 * time. Example: -1 gives this moment one day earlier.
 */
private fun daysFromNow(days: Long): String = Instant.now().plus(days, ChronoUnit.DAYS).toString()

/**
 * Reused wherever a fake needs an image link.
 */
internal const val fakeTrackingServiceIconUrl = "https://png.icons8.com/search"

/**
 * Two clubs with ids 1 and 2. Only the first has a description, and the fake classes and club
 * details point at it.
 */
internal val fakeClubs = listOf(
    DbClub(1L, 0L, 1L, "Fake Club Centre", 52.2297, 21.0122, Address("Poland", "Warsaw", "00-001", "Marszalkowska 1"), false, false, "A fake club"),
    DbClub(2L, 0L, 1L, "Fake Club North", 52.2900, 20.9800, Address("Poland", "Warsaw", "01-001", "Pulawska 2"), false, false, null)
)

internal val fakeClubDetails = ClubDetails(
    club = fakeClubs.first(),
    photosUrls = listOf(fakeTrackingServiceIconUrl)
)

/**
 * Builds a class that starts the given number of days from now and ends one hour later. Signing up
 * sets the booking id to the class id and standby to false; otherwise both are null. Example:
 * fakeClass(3L, 3, true) starts in three days with bookingId 3.
 */
private fun fakeClass(id: Long, startInDays: Long, signedUp: Boolean) = FullClassesDetails(
    id = id, startDate = daysFromNow(startInDays), endDate = Instant.now().plus(startInDays, ChronoUnit.DAYS).plus(1, ChronoUnit.HOURS).toString(),
    attendeesCount = 8, attendeesLimit = 10, attendeesStandbyLimit = 2,
    trainerPhotoUrl = null, trainerName = "Fake Trainer", trainerPosition = "Instructor", trainerDescription = null,
    clubId = 1L, rating = 4.5, ratingsCount = 12, clubName = "Fake Club Centre", name = "Fake Class $id",
    description = "A fake class", photoUrl = null, classTypeId = 1L, bookingId = if (signedUp) id else null,
    isReservationRequired = true, bookingIsStandby = if (signedUp) false else null, clubZone = "Room 1",
    standbyPosition = null, trainerId = 1L, isFavourite = false
)

/**
 * Three classes one day apart, and only the third is signed up. fakeUpcomingClasses repeats that
 * third class.
 */
internal val fakeClasses = listOf(fakeClass(1L, 1, false), fakeClass(2L, 2, false), fakeClass(3L, 3, true))

internal val fakeUpcomingClasses = listOf(fakeClass(3L, 3, true))

/**
 * Five participants of class 3 with ids 1 to 5, each also carrying its id as a string. Only the
 * fifth is on standby.
 */
internal val fakeClassesParticipants = (1L..5L).map {
    DbClassesParticipant(it, 0L, false, "Participant", "$it", null, isStandby = it == 5L, isCanceled = false, classesId = 3L, instagramUrl = null)
}

// A new place in Warsaw on each read
internal val fakeRandomLocation: Location
    get() = Location(52.2 + random.nextDouble() / 10, 21.0 + random.nextDouble() / 10)

/**
 * One activity from one day ago, with distance, duration and calorie stats, all tied to activity
 * 1.
 */
internal val fakeActivities = listOf(
    TimelineActivityWithStats(
        TimelineActivityDetails(1L, "Running", "Strava", fakeTrackingServiceIconUrl, "#FC4C02", daysFromNow(-1)),
        listOf(
            DbTimelineActivityStat(1L, 0L, false, 1L, "Distance", "5230", "Meters"),
            DbTimelineActivityStat(2L, 0L, false, 1L, "Duration", "1800", "Seconds"),
            DbTimelineActivityStat(3L, 0L, false, 1L, "Calories", "420", "Kcal")
        )
    )
)

/**
 * Two active challenges that end 5 and 12 days from now.
 */
internal val fakeActiveChallenges = listOf(
    ActiveChallenge(1L, "Fake running challenge", daysFromNow(5), 40, 3, 25),
    ActiveChallenge(2L, "Fake cycling challenge", daysFromNow(12), 90, 1, 8)
)

/**
 * One available challenge, dated three days from now.
 */
internal val fakeAvailableChallenges = listOf(
    AvailableChallenge(3L, "Fake swimming challenge", "Swimming", 10000, 14, daysFromNow(3), 50, 12)
)

internal val fakePastChallenges = listOf(
    PastChallenge(4L, "Fake past challenge", 100, 2)
)

/**
 * Shared by the challenge details and by every competition details below.
 */
private val fakeTrackingService = TrackingService(
    1L, "Strava", "Fake tracking service", null, null, null, "#FC4C02", fakeTrackingServiceIconUrl, fakeTrackingServiceIconUrl, true, 1L
)

/**
 * Challenge 1 runs from nine days ago to five days from now and is wrapped in Optional. Its five
 * participants have a last value that falls by 10 per step: 100 - 1*10 = 90, down to 100 - 5*10 =
 * 50.
 */
internal val fakeActiveChallengeDetails = ChallengeDetails(
    challenge = Challenge(
        1L, "Fake running challenge", "Run 50 km in two weeks", "A medal", 100L, "Runs count from the start date",
        daysFromNow(-9), daysFromNow(5), "Running", 50000, null, 14, 20000, 40, null, 3, 25, 50, 1L,
        fakeTrackingServiceIconUrl, "Individual"
    ).optional,
    trackingServices = listOf(fakeTrackingService),
    participants = (1..5).map { ChallengeParticipant(it.toLong(), it, "Runner", "$it", null, null, 100 - it * 10) }
)

/**
 * One stored competition, with dates from three days ago to ten days from now.
 */
internal val fakeCompetitions = listOf(
    DbCompetition(1L, 0L, false, "Fake competition", "Most kilometers wins", fakeTrackingServiceIconUrl, daysFromNow(-3),
        daysFromNow(10), daysFromNow(2), "Cycling", "Most kilometers", "Fair play", "A bike", 200L, 100, 1L)
)

/**
 * The start and end are counted in days from now, and the start also fills a third date field.
 * When joined is true, the team id becomes the competition id and four later fields are filled;
 * otherwise those fields are null.
 */
private fun fakeCompetition(id: Long, startInDays: Long, endInDays: Long, joined: Boolean) = Competition(
    id, "Fake competition $id", "Most kilometers wins", "A bike", 200L, "Fair play", daysFromNow(startInDays),
    daysFromNow(endInDays), daysFromNow(startInDays), "Cycling", "Most kilometers", 100, if (joined) id else null,
    if (joined) fakeTrackingServiceIconUrl else null, if (joined) 42000 else null, if (joined) 4 else null, 30, "Individual"
)

/**
 * Five participants whose last value falls by 5000 per step: 60000 - 5000 = 55000, down to 60000 -
 * 25000 = 35000.
 */
private val fakeCompetitionParticipants = (1..5).map { CompetitionParticipant(it.toLong(), it, "Cyclist", "$it", null, 60000 - it * 5000) }

/**
 * Competition 1 is joined and runs from three days ago to ten days from now.
 */
internal val fakeCompetitionDetails = CompetitionDetails(fakeCompetition(1L, -3, 10, true).optional, listOf(fakeTrackingService), fakeCompetitionParticipants)

/**
 * Competition 2 is not joined, starts in two days and has no participants.
 */
internal val fakeCompetitionDetails2 = CompetitionDetails(fakeCompetition(2L, 2, 16, false).optional, listOf(fakeTrackingService), emptyList())

/**
 * An active weekly goal started ten days ago, with two progress records of 21000 and 8000.
 */
internal val fakeGoalWithProgresses = GoalWithProgresses(
    Goal(1L, "Fake goal", GoalStatus.Active, DbTargetActivityGoal.Distance, GoalPeriod.Weekly, DbGoalActivityType.Running, 20000,
        daysFromNow(-10), null, fakeTrackingServiceIconUrl, "Strava"),
    listOf(DbGoalProgress(1L, 0L, false, 1L, 0L, 21000), DbGoalProgress(2L, 0L, false, 1L, 1L, 8000))
)

/**
 * Two referrals, one pending and one completed, plus one prize and one rule.
 */
internal val fakeReferralsDetails = ReferralsDetails(
    referrals = listOf(Referral(1L, "Anna", "Fake", "Pending", "Fake Club Centre"), Referral(2L, "Jan", null, "Completed", "Fake Club North")),
    prizes = listOf(DbReferralsPrize(1L, 0L, false, "Free month", "One month of membership for free", null)),
    rule = DbReferralsRule(1L, 0L, false, "Invite a friend", "Both of you get a prize when your friend joins")
)

/**
 * Two remote accounts, with the flag set on the first and cleared on the second.
 */
internal val fakeRemoteAccounts = listOf(
    DbRemoteAccount(1L, 0L, false, 1L, 1L, true, 101L),
    DbRemoteAccount(2L, 0L, false, 2L, 2L, false, 102L)
)

/**
 * Base dashboard state for an active challenge; the variant below copies it.
 */
internal val fakeActiveDashboardState1 = FullProgressDashboard.State(
    name = "Fake running challenge", target = "50 km", subtitleMiddle = "kilometers", titleMiddle = "20.0", progress = 40,
    subtitleBottom = "position", titleBottom = "3", bottomRightImageUrl = fakeTrackingServiceIconUrl,
    bottomLeftTextLine1 = "5", bottomLeftTextLine2 = "days left",
    badgeText = "Active", badgeTextColorRes = R.color.colorRegular, badgeBackgroundColorRes = R.color.colorSecondaryAccent,
    button = "Invite friends"
)

/**
 * The same dashboard further along: progress 90, first place, with the wreath shown.
 */
internal val fakeActiveDashboardState2 = fakeActiveDashboardState1.copy(progress = 90, titleMiddle = "45.0", wreath = true, titleBottom = "1")

/**
 * A past goal dashboard with one check item of each kind: done, missed and not yet decided.
 */
internal val fakePastGoalDashboardState1 = FullProgressDashboard.State(
    name = "Fake goal", target = "20 km weekly", trophy = true,
    checkItems = listOf(CheckItem(true, "W1"), CheckItem(false, "W2"), CheckItem(null, "W3")),
    table = listOf("Started" to "10 days ago", "Completed" to "1 of 2 weeks"),
    summary = "Well done!"
)

internal val fakeActiveCompetitionDashboardState1 = FullProgressDashboard.State(
    name = "Fake competition", target = "Most kilometers", subtitleLeft = "42.0 km", subtitleRight = "4th", divider = true,
    titleBottom = "10 days left", bottomRightImageUrl = fakeTrackingServiceIconUrl, button = "Invite friends"
)

/**
 * The competition dashboard in first place, with the ornament shown.
 */
internal val fakeActiveCompetitionDashboardState2 = fakeActiveCompetitionDashboardState1.copy(ornament = true, subtitleRight = "1st")

/**
 * These screen states take the time of their creation as the current time, so the relative dates
 * in the details line up with it.
 */
internal val fakeActiveChallengeScreenState = ChallengeScreen.State(challengeDetails = fakeActiveChallengeDetails, currentTime = Instant.now())

internal val fakeActiveCompetitionScreenState = CompetitionScreen.State(competitionDetails = fakeCompetitionDetails, currentTime = Instant.now())

/**
 * The active competition screen with team 1 selected.
 */
internal val fakeJoinedCompetitionScreenState = fakeActiveCompetitionScreenState.copy(selectedTeamId = 1L)

internal val fakeAvailableCompetitionScreenState = CompetitionScreen.State(competitionDetails = fakeCompetitionDetails2, currentTime = Instant.now())

/**
 * A competition that ran from 20 days ago to one day ago, so it has ended relative to the current
 * time.
 */
internal val fakeEndedCompetitionScreenState = CompetitionScreen.State(
    competitionDetails = CompetitionDetails(fakeCompetition(3L, -20, -1, true).optional, listOf(fakeTrackingService), fakeCompetitionParticipants),
    currentTime = Instant.now()
)

/**
 * The active competition screen with the leave dialog open.
 */
internal val fakeActiveLeavingCompetitionScreenState = fakeActiveCompetitionScreenState.copy(isLeaveCompetitionDialogVisible = true)

/**
 * Two service items for the join wizard, both using the same icon.
 */
private val fakeJoinGameItems = listOf(
    JoinGameWizardView.TrackingServiceItem(1L, "Strava", fakeTrackingServiceIconUrl),
    JoinGameWizardView.TrackingServiceItem(2L, "Garmin", fakeTrackingServiceIconUrl)
)

/**
 * Base join wizard state with item selection enabled; most wizard variants below copy it.
 */
internal val fakeJoinGameWizardStateExample = JoinGame.State(
    title = "Join the game", description = "Choose the service that tracks your activity", items = fakeJoinGameItems,
    itemSelectionEnabled = true
)

internal val fakeJoinGameWizardStateConnected = fakeJoinGameWizardStateExample.copy(comment = "Your services are connected", thumbUp = true)

/**
 * Selection is turned off and a hint is shown below the items.
 */
internal val fakeJoinGameWizardStateNotConnected = fakeJoinGameWizardStateExample.copy(
    itemSelectionEnabled = false, descriptionBelowItems = "Connect a service in your profile first"
)

/**
 * Built from scratch rather than copied, so it has no items at all.
 */
internal val fakeJoinGameWizardStateNoServices = JoinGame.State(
    title = "Join the game", description = "You have no tracking services", descriptionBelowItems = "Add one in your profile"
)

/**
 * Item 1 is selected and the confirm button text is set; the next state adds the in-progress flag
 * on top.
 */
internal val fakeJoinGameWizardStateSelected = fakeJoinGameWizardStateExample.copy(itemSelected = 1L, confirmation = "Join")

internal val fakeJoinGameWizardStateSelectedInProgress = fakeJoinGameWizardStateSelected.copy(isInProgress = true)

/**
 * Base classes details box: an open class with sign-up shown.
 */
internal val fakeClassesDetailsBoxViewState = ClassesDetailsBoxView.State(
    name = "Fake Class 1", clubName = "Fake Club Centre", time = "10:00", duration = "60 min", date = "Monday",
    trainerName = "Fake Trainer", rating = 4.5, ratingsCount = 12, ratingVisible = true, isClassOpen = true, isSignUpVisible = true
)

/**
 * A booked variant with a header, cancel shown instead of sign-up, a zone, standby position 2 and
 * the favourite flag enabled.
 */
internal val fakeClassesDetailsBoxViewState2 = fakeClassesDetailsBoxViewState.copy(
    header = ClassesDetailsBoxView.HeaderState(text = "Booked", icon = R.drawable.ic_booked), isSignUpVisible = false,
    isCancelVisible = true, clubZone = "Room 1", standbyPosition = 2, isFavourite = true, isIsFavouriteEnabled = true
)

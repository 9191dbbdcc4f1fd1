/*
 * Fixed sample data for a team running competition: four participants, one details value in the
 * available state, a helper that derives an active variant from it, and an id read from that
 * value. The helper and the id both read the available constant, so changes there carry into each.
 */
package com.talsatro.perfectgym.clubgames

import com.talsatro.perfectgym.data.CompetitionDetails
import com.talsatro.perfectgym.util.newCompetition
import com.talsatro.perfectgym.util.newCompetitionDetails
import com.talsatro.perfectgym.util.newCompetitionParticipant
import com.talsatro.perfectgym.util.newTrackingService
import com.talsatro.perfectgym.util.optional

/**
 * The activity values fall from 152300 to 55300 as the second argument rises from 1 to 4.
 */
val TEAMS = listOf(
        newCompetitionParticipant(-1, 1, "North Side Warriors", "", activityValue = 152300),
        newCompetitionParticipant(-2, 2, "New Lilianeview Team", "", activityValue = 100500),
        newCompetitionParticipant(-3, 3, "New Rosemarytown", "", activityValue = 84900),
        newCompetitionParticipant(-4, 4, "Heathcoteburgh Lads", "", activityValue = 55300)
)

/**
 * TEAMS.size (4) is passed rather than a literal, so the count inside the competition always
 * matches the participant list given last; adding a fifth team makes it 5.
 */
val TEAM_COMPETITION_DETAILS_AVAILABLE = newCompetitionDetails(
        newCompetition(
                -1L, "The Running Champions!",
                "Join one of the extraordinary teams and run together until you win the greatest summer competition!",
                "Each member from the winning team receives 30% annual membership discount and great Adidas Boost shoes, members from the second and third team will receive discounts of 20% and 10% respectively.",
                50L,
                "JOINING PROCESS\n" +
                        "\t•\tYou need to be at least 18 years old\n" +
                        "\t•\tYou can join one of the defined teams\n" +
                        "\t•\tYou need to be integrated with one of the tracking devices if a game requires so\n" +
                        "\t•\tYou can join a game just once i.e. you can’t rejoin the same game later\n" +
                        "\t•\tYou can join the game before the specified start date\n" +
                        "\t•\tGame participation is free for club members\n" +
                        "\t•\tAfter joining a game your results will be visible in rankings with others. You can block it in your settings.\n" +
                        "COMPLETION\n" +
                        "\t•\tYour results will be tracked automatically by connected apps or gym software\n" +
                        "\t•\tYour results will be visible to you and other participants\n" +
                        "\t•\tResults are tracked from game start until game end\n" +
                        "\t•\tIf you finish a game before others you might need to wait until they finish.\n" +
                        "RESIGNATIONS\n" +
                        "\t•\tIf you resign from game completion you cannot rejoin the same game again\n" +
                        "\t•\tIf you resign from team game completion team result will be tracked as if you were still a team member\n" +
                        "REWARDS\n" +
                        "\t•\tYou can collect the rewards at the reception after the game is finished\n" +
                        "\t•\tTo issue the reward the receptionist will verify your ranking.",
                "2018-08-01T08:00:00Z", "2018-10-30T20:00:00Z", "2018-09-30T12:00:00Z", "Running",
                "Run as many kilometers as possible in our Running Champions challenge and win great prizes!",
                100, null, null, null, null, TEAMS.size, "Available"
        ).optional,
        listOf(newTrackingService(iconUrl = "https://idapi.clubs.example/Resources/StravaIcon/")),
        TEAMS
)

/**
 * Derives the joined variant by copying the available details and overriding the join id, joined
 * icon, activity value, leaderboard position and type. Both arguments default to null, so a bare
 * call gives an active competition with no result yet, while teamCompetitionDetailsActive(84900,
 * 3) sets value 84900 and position 3.
 */
fun teamCompetitionDetailsActive(activityValue: Int? = null, leaderboardPosition: Int? = null): CompetitionDetails {
    val details = TEAM_COMPETITION_DETAILS_AVAILABLE
    // If the wrapped competition is absent, value?.copy yields null and that null is what gets
    // wrapped by optional; every field not named here comes over unchanged.
    return details.copy(competition = details.competition.value?.copy(
            competitionJoinId = -1L,
            joinedTrackingServiceIconUrl = "https://idapi.clubs.example/Resources/StravaIcon/",
            activityValue = activityValue,
            leaderboardPosition = leaderboardPosition,
            type = "Active"
    ).optional)
}

/**
 * Nullable because it reads through value?.; the active variant never overrides id, so this id
 * fits both variants.
 */
val TEAM_COMPETITION_ID = TEAM_COMPETITION_DETAILS_AVAILABLE.competition.value?.id

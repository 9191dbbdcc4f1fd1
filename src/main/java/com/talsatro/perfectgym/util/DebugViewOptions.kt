/*
 * Gives a debug screen, for any Android view, a list of labelled actions that fill the view with
 * canned sample content. Each action does one of three things: it sets text on a TextView, assigns
 * display properties on a FullProgressView through the renderExampleState functions, or passes a
 * sample state to a PGView through renderAndLog, which logs the state before rendering it. Each
 * get call builds the actions anew, and an action runs only when it is invoked.
 */
package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.membership.Membership
import com.talsatro.perfectgym.widget.FullProgressView
import com.talsatro.perfectgym.widget.ItemCheckable
import android.view.View
import android.widget.TextView
import com.talsatro.perfectgym.classes.ClassesDetailsBoxView
import com.talsatro.perfectgym.clubgames.JoinGameWizardView
import com.talsatro.perfectgym.clubgames.challenge.tab.ChallengeInfoView
import com.talsatro.perfectgym.clubgames.competition.tab.CompetitionInfoView
import com.talsatro.perfectgym.membership.views.MultipleMembershipsFoundView
import com.talsatro.perfectgym.membership.views.OneMembershipFoundView
import com.talsatro.perfectgym.widget.FullProgressDashboard

/**
 * The three ItemCheckable samples differ in which flags they pass: this one sets circleFilled and
 * checkVisible, the second sets only circleFilled, and the third sets neither, leaving the
 * constructor's defaults.
 */
internal val itemCheckableState1 = ItemCheckable.State(
    header = "some name 1", body = "some description 1", circleFilled = true, checkVisible = true
)

internal val itemCheckableState2 = ItemCheckable.State(
    header = "some name 2", body = "some description 2", circleFilled = true
)

internal val itemCheckableState3 = ItemCheckable.State(
    header = "some name 3", body = "some description 3"
)

/**
 * One membership with a null iconUrl, for the list view's case without an icon.
 */
internal val fakeMultipleMembershipsFoundViewState1 = listOf(
    Membership.AvailableMembership(
        id = 1L,
        name = "first company",
        iconUrl = null
    )
)

/**
 * Three memberships with ids 1 to 3 that share one icon URL, for a list with several entries.
 */
internal val fakeMultipleMembershipsFoundViewState2 = listOf(
    Membership.AvailableMembership(
        id = 1L,
        name = "first company",
        iconUrl = "https://png.icons8.com/search"
    ),
    Membership.AvailableMembership(
        id = 2L,
        name = "second company",
        iconUrl = "https://png.icons8.com/search"
    ),
    Membership.AvailableMembership(
        id = 3L,
        name = "third company",
        iconUrl = "https://png.icons8.com/search"
    )
)

/**
 * Accepts any PGView whose state type is a supertype of StateT, since StateT is declared in; the
 * state is nullable so the debug menu can offer rendering null.
 */
internal fun <StateT> PGView<in StateT, *>.renderAndLog(state: StateT?) {
    // The state is logged before render, so the entry exists even when render throws.
    state.log(LogLevel.INFO, "render")
    render(state)
}

/**
 * Each example function assigns only the properties it lists and resets none of the others, so
 * values left by an earlier example or by real data stay in place.
 */
fun FullProgressView.renderExampleState1() {
    titleMiddle = "287.0"
    subtitleMiddle = "kilometers total"
    titleBottom = " "
    wreath = true
    bottomLeftTextLine1 = "line1"
    bottomLeftTextLine2 = "line2"
    bottomRightImageUrl = fakeTrackingServiceIconUrl
}

fun FullProgressView.renderExampleState2() {
    titleTop = "title top"
    subtitleTop = "sub top"
    divider = true
    subtitleBottom = "subtitle bottom"
    titleBottom = "title b"
    bottomLeftTextLine1 = "line1"
    bottomLeftTextLine2 = "line2"
    bottomRightImageUrl = fakeTrackingServiceIconUrl
}

fun FullProgressView.renderExampleState3() {
    wreath = true
    subtitleLeft = "left"
    subtitleRight = " right"
    subtitleBottom = "subtitle bottom"
    titleBottom = "title b"
    bottomLeftTextLine1 = "line1"
    bottomLeftTextLine2 = "line2"
    bottomRightImageUrl = fakeTrackingServiceIconUrl
}

object DebugViewOptions {

    /**
     * Returns pairs of menu label and action. The when tests types in order and the first match
     * wins, so a view that is both a TextView and a later type gets only the TextView options; a
     * view matching no branch gets one entry that shows a toast.
     */
    fun get(view: View): List<Pair<String, () -> Unit>> {

        return when {
            // Inside each branch the smart cast lets the inline lambdas use view as the matched
            // type. The closure classes instead receive the plain View and cast it back, which
            // holds only because they are created in the branch that matched that type.
            view is TextView -> listOf(
                    "null" to { view.text = null },
                    "aaa" to { view.text = "aaa" },
                    "bbb" to { view.text = "bbb" },
                    "long text" to DebugViewOptionsGetClosure4(view)
            )

            view is ClassesDetailsBoxView -> listOf(
                    "render null" to DebugViewOptionsGetClosure5(view),
                    "render some state" to DebugViewOptionsGetClosure6(view),
                    "render different state" to DebugViewOptionsGetClosure7(view)
            )

            // These actions assign properties through the example functions instead of passing a
            // state object to render.
            view is FullProgressView -> listOf(
                    "render example state 1" to DebugViewOptionsGetClosure8(view),
                    "render example state 2" to DebugViewOptionsGetClosure9(view),
                    "render example state 3" to { view.renderExampleState3() }
            )

            // Apart from null, the first option builds its state inline from just a name and the
            // trophy flag; the rest use named fake states.
            view is FullProgressDashboard -> listOf(
                    "render null" to { view.renderAndLog(null) },
                    "render just trophy" to {
                        view.renderAndLog(FullProgressDashboard.State(name = "Just trophy", trophy = true))
                    },
                    "render fake active dashboard state1" to {
                        view.renderAndLog(fakeActiveDashboardState1)
                    },
                    "render fake active dashboard state2" to {
                        view.renderAndLog(fakeActiveDashboardState2)
                    },
                    "render fake past goal dashboard state1" to {
                        view.renderAndLog(fakePastGoalDashboardState1)
                    },
                    "render active competition dashboard state1" to {
                        view.renderAndLog(fakeActiveCompetitionDashboardState1)
                    },
                    "render active competition dashboard state2" to {
                        view.renderAndLog(fakeActiveCompetitionDashboardState2)
                    }
            )

            view is ChallengeInfoView -> listOf(
                    "render null" to { view.renderAndLog(null) },
                    "render fakeActiveChallengeScreenState" to { view.renderAndLog(fakeActiveChallengeScreenState) }
            )

            view is CompetitionInfoView -> listOf(
                    "render null" to { view.renderAndLog(null) },
                    "render fake active competition screen state" to { view.renderAndLog(fakeActiveCompetitionScreenState) },
                    "render fake joined competition screen state" to {
                        view.renderAndLog(fakeJoinedCompetitionScreenState)
                    },
                    "render fakeAvailableCompetitionScreenState" to {
                        view.renderAndLog(fakeAvailableCompetitionScreenState)
                    },
                    "render fake ended competition screen state" to {
                        view.renderAndLog(fakeEndedCompetitionScreenState)
                    },
                    "render fake competition screen with leave dialog state" to {
                        view.renderAndLog(fakeActiveLeavingCompetitionScreenState)
                    }
            )

            // The last option goes through a closure class that casts view back to PGView<Any?, *>
            // before rendering the in-progress selected state.
            view is JoinGameWizardView -> listOf(
                    "render null" to { view.renderAndLog(null) },
                    "render fake example state" to { view.renderAndLog(fakeJoinGameWizardStateExample) },
                    "render fake connected state" to { view.renderAndLog(fakeJoinGameWizardStateConnected) },
                    "render fake not connected state" to { view.renderAndLog(fakeJoinGameWizardStateNotConnected) },
                    "render fake no services state" to { view.renderAndLog(fakeJoinGameWizardStateNoServices) },
                    "render fake selected state" to { view.renderAndLog(fakeJoinGameWizardStateSelected) },
                    "render fake selected state in progress" to DebugViewOptionsGetClosure32(view)
            )

            view is ItemCheckable -> listOf(
                    "render null" to DebugViewOptionsGetClosure33(view),
                    "render fake example state 1" to DebugViewOptionsGetClosure34(view),
                    "render fake example state 2" to DebugViewOptionsGetClosure35(view),
                    "render fake example state 3" to DebugViewOptionsGetClosure36(view)
            )

            view is OneMembershipFoundView -> listOf(
                    "render null" to DebugViewOptionsGetClosure37(view),
                    "render fake example state 1" to DebugViewOptionsGetClosure38(view)
            )

            // Its first sample has one membership and no icon URL; the second has three
            // memberships with icons.
            view is MultipleMembershipsFoundView -> listOf(
                "render null" to DebugViewOptionsGetClosure39(view),
                "render fake example state 1" to DebugViewOptionsGetClosure40(view),
                "render fake example state 2" to DebugViewOptionsGetClosure41(view)
            )

            else -> listOf(
                    "no debug options for this view" to DebugViewOptionsGetClosure42(view)
            )
        }
    }

}

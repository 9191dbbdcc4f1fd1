/*
 * Hosts the club games screen. On creation it sets the layout and toolbar, wires the bottom bar,
 * binds the model to the screen, and binds the screen to an event logger. If the activity was
 * opened with a link, it then turns the link into an event for the model. For example, a path
 * ending in Challenges/42 sends ChooseChallengeEvent(42), and one ending in Competitions/7 sends
 * ChooseCompetitionEvent(7).
 */
package com.talsatro.perfectgym.clubgames

import android.net.Uri
import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.clubgames.ClubGames.Event.ChooseChallengeEvent
import com.talsatro.perfectgym.clubgames.ClubGames.Event.ChooseCompetitionEvent
import com.talsatro.perfectgym.setupBottomBarModel
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger

class ClubGamesActivity : PgAppCompatActivity() {

    private val notify by lazy { DI.provideNotifier() }
    private val model: PGModel<ClubGames.State, ClubGames.Event> = DI.provideClubGamesModel()
    private val screen by lazy { ClubGamesScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(screen)
        setSupportActionBar(screen.toolbar)

        setupBottomBarModel(screen.bottomNavigation)
        bind(model, screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger::toLogEvent)

        // Runs after bind, so the model is already wired to the screen when it receives the choose
        // event.
        intent.data?.let { handleInvitationLink(it) }
    }

    // The last path segment is the entity id, the one before it tells the entity type
    private fun handleInvitationLink(uri: Uri) = uri.lastPathSegment?.toLongOrNull()?.let { entityId ->
        val isChallenge = uri.pathSegments[uri.pathSegments.size - 2] == "Challenges"
        val isCompetition = uri.pathSegments[uri.pathSegments.size - 2] == "Competitions"

        // A numeric id under any other segment shows a loading error. A non-numeric last segment
        // skips the whole block without any message.
        when {
            isChallenge -> model.events.accept(ChooseChallengeEvent(entityId))
            isCompetition -> model.events.accept(ChooseCompetitionEvent(entityId))
            else -> notify(DI.translate(R.string.android_club_games_loading_details_error))
        }
    }
}

/*
 * Frame layout that inflates the competition join layout and passes both render calls and event
 * subscriptions straight to the wizard view inside it.
 */
package com.talsatro.perfectgym.clubgames.competition.join

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.clubgames.JoinGame
import com.talsatro.perfectgym.databinding.CompetitionJoinScreenBinding
import com.talsatro.perfectgym.util.inflate

import io.reactivex.Observable

class CompetitionJoinScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), PGView<JoinGame.State, JoinGame.Event> {
    private val binding: CompetitionJoinScreenBinding

    init {
        inflate(R.layout.competition_join_screen, true)
        // The binding is created after inflate, which attaches the layout to this view so that
        // bind(this) can find the wizard view.
        binding = CompetitionJoinScreenBinding.bind(this)
    }

    override fun render(state: JoinGame.State?) {
        binding.competitionJoinGameWizardView.render(state)
    }

    override val events: Observable<JoinGame.Event> get() = binding.competitionJoinGameWizardView.events
}

/*
 * A thin view that inflates the challenge join layout into itself and delegates to the nested join
 * wizard view. render passes the state through unchanged, and events exposes the wizard's event
 * stream, so the PGView contract is met purely by delegation.
 */
package com.talsatro.perfectgym.clubgames.challenge.join

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.clubgames.JoinGame
import com.talsatro.perfectgym.databinding.ChallengeJoinScreenBinding
import com.talsatro.perfectgym.util.inflate
import io.reactivex.Observable

@SuppressLint("ViewConstructor")
class ChallengeJoinScreen @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet), PGView<JoinGame.State, JoinGame.Event> {

    private val binding: ChallengeJoinScreenBinding

    init {
        inflate(R.layout.challenge_join_screen, true)
        // Binding to this works because inflate has already attached the layout's children to this
        // frame.
        binding = ChallengeJoinScreenBinding.bind(this)
    }

    override fun render(state: JoinGame.State?) {
        binding.challengeJoinGameWizardView.render(state)
    }

    override val events: Observable<JoinGame.Event>
        get() = binding.challengeJoinGameWizardView.events
}

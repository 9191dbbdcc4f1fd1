/*
 * Inflates its layout once at construction, binds it, and fills the toolbar title, game name,
 * content, tracking services and points line from a ClubGame.State, exposing a publish relay for
 * events.
 */
package com.talsatro.perfectgym.clubgames.detail

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.getTranslated
import com.talsatro.perfectgym.databinding.ClubGameDetailScreenBinding
import com.talsatro.perfectgym.util.applyGradientToTitle
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setVisible
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class ClubGameDetailScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CoordinatorLayout(context, attrs), PGView<Any, Any> {

    override val events: Relay<Any> = PublishRelay.create()

    private val binding: ClubGameDetailScreenBinding

    /**
     * Callers must pass a ClubGame.State or null, since any other type makes the cast throw.
     */
    override fun render(state: Any?) = render(state as ClubGame.State?)

    val toolbar: Toolbar get() = binding.toolbar

    init {
        inflate(R.layout.club_game_detail_screen, true)
        // Binding has to follow the inflate call, because it looks up child views that exist only
        // after inflation.
        binding = ClubGameDetailScreenBinding.bind(this)
    }

    fun render(state: ClubGame.State?) = binding.run {
        toolbar.setTitle(state?.detailType?.getTranslated())
        toolbar.applyGradientToTitle()
        gameDetailName.text = state?.gameName
        gameDetailContent.text = state?.content
        gameDetailTrackingServices.render(state?.trackingServices)
        // A null state or null prizePoints clears the points text and hides the line; otherwise
        // the points fill a translated string.
        state?.prizePoints.let {
            gameDetailPoints.text = it?.let { DI.translate(R.string.android_club_games_detail_points_to_your_perfect_score, null, it) }
            gameDetailPoints.setVisible(it != null)
        }
    }

}

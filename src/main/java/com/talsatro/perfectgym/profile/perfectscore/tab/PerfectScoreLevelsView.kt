/*
 * Builds a fixed list of Perfect Score level cards, one for each PerfectScoreLevelType, when the
 * view is constructed. Init inflates and binds the layout, then setupLevels fills the list
 * container from the sorted levels. The state type is Unit, so render has nothing to update and
 * the cards never change.
 */
package com.talsatro.perfectgym.profile.perfectscore.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.PerfectScoreLevelItemBinding
import com.talsatro.perfectgym.databinding.PerfectScoreLevelsViewBinding
import com.talsatro.perfectgym.profile.perfectscore.PerfectScoreLevelType
import com.talsatro.perfectgym.util.inflate
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class PerfectScoreLevelsView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs),
    PGView<Unit, PerfectScoreLevelsView.Event> {

    override val events = PublishRelay.create<Event>()

    // Sorting by descending ordinal puts the enum's last-declared level at the top of the list and
    // its first-declared level at the bottom.
    private val levels = PerfectScoreLevelType.values().toList().sortedByDescending { it.ordinal }

    private val binding: PerfectScoreLevelsViewBinding

    init {
        inflate(R.layout.perfect_score_levels_view, true)
        // The binding has to come after inflation, because bind looks up child views that are
        // already attached to this layout; setupLevels then needs the binding.
        binding = PerfectScoreLevelsViewBinding.bind(this)
        setupLevels()
    }

    override fun render(state: Unit?) {
    }

    private fun setupLevels() {
        val inflater = LayoutInflater.from(context)
        levels.forEach {
            // Inflating with the list as parent but attachToParent false gives the item layout
            // params from that container. The addView call below then attaches each card in sorted
            // order.
            val itemBinding = PerfectScoreLevelItemBinding.inflate(
                inflater,
                binding.perfectScoreLevelsList,
                false
            )
            with(itemBinding) {
                root.setBackgroundResource(it.backgroundDrawable)
                perfectScoreLevelItemName.text = DI.translate(it.levelName)
                perfectScoreLevelDescription.text = DI.translate(it.levelDescription)
                perfectScoreLevelNextLevel.text = DI.translate(it.nextLevelIncentive)
            }
            binding.perfectScoreLevelsList.addView(itemBinding.root)
        }
    }

    sealed class Event {
        data class SeeRanking(val levelType: PerfectScoreLevelType) : Event()
    }
}

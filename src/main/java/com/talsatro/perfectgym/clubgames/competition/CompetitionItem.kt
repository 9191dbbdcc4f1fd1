/*
 * Provides a stateless list item for one competition that exposes its clicks as Unit events.
 * Callers fill it through plain properties. Two of them toggle icon visibility and the rest write
 * text into child views, while render ignores its input.
 */
package com.talsatro.perfectgym.clubgames.competition

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.CompetitionItemBinding
import com.talsatro.perfectgym.util.TextViewDelegate
import com.talsatro.perfectgym.util.ViewVisibilityDelegate
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class CompetitionItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), PGView<Unit, Unit> {
    /**
     * PublishRelay delivers each click only to subscribers present at that moment; earlier clicks
     * are not replayed.
     */
    override val events: Relay<Unit> = PublishRelay.create()
    private val binding: CompetitionItemBinding

    init {
        // The layout must be inflated into this view first, because bind looks up the child views
        // inside it.
        inflate(R.layout.competition_item, true)
        binding = CompetitionItemBinding.bind(this)
        // Throttled clicks are pushed into events, so rapid repeated taps produce fewer Unit
        // events.
        throttledClicks().subscribeForever(events)
    }

    /**
     * star and cup show or hide their icon, while the String properties set the text of their
     * matching TextView.
     */
    var star: Boolean by ViewVisibilityDelegate { binding.competitionItemStar }
    var cup: Boolean by ViewVisibilityDelegate { binding.competitionItemCup }
    var title: String? by TextViewDelegate { binding.competitionItemTitle }
    var subtitle: String? by TextViewDelegate { binding.competitionItemSubtitle }
    var name: String? by TextViewDelegate { binding.competitionItemName }
    var daysLeft: String? by TextViewDelegate { binding.competitionItemDaysLeft }
    var participants: String? by TextViewDelegate { binding.competitionItemParticipants }

    /**
     * Intentionally empty: the item takes no state from a model and changes only through the
     * properties above.
     */
    override fun render(state: Unit?) {}
}

/*
 * Home screen tile that asks the user to rate attended classes and shows how many are waiting and
 * where the last training was. It renders a nullable Home.RatingItem into the ClassesToRateIcons
 * row and two texts, and hides itself when there is nothing to rate. Clicks on the rate button go
 * out through the tile's own events relay as Unit.
 */
package com.talsatro.perfectgym.home.tiles

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ClassesRatingBinding
import com.talsatro.perfectgym.home.Home
import com.talsatro.perfectgym.util.getDisplayLocalizedDate
import com.talsatro.perfectgym.util.isNotNullNorEmpty
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.toLocalDateTime
import com.talsatro.perfectgym.widget.SadButton
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class ClassesRatingTile @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), PGView<Home.RatingItem?, Unit> {

    override val events: Relay<Unit> = PublishRelay.create()

    private val binding = run {
        inflate(context, R.layout.classes_rating, this)
        ClassesRatingBinding.bind(this)
    }.apply {
        // Rate button events are forwarded straight into this tile's relay, so subscribers of
        // events see each press.
        rateButton.events.subscribeForever(events)
    }

    override fun render(state: Home.RatingItem?) {
        // Visible only when a state exists and its classes list is not empty; a null state hides
        // the tile.
        setVisible(state?.classes?.let { it.isNotNullNorEmpty() } ?: false)
        binding.classesIcons.render(state?.classes)
        // With a null state the texts keep whatever the previous render set.
        state?.let {
            binding.classesWaitingForOpinionText.text = createWaitingForOpinionText(it.classes.size)
            binding.lastTraining.text = createLastTrainingDescription(it)
        }
        binding.rateButton.render(SadButton.State(DI.translate(R.string.android_home_rate_class)))

    }

    private fun createWaitingForOpinionText(classesNumber: Int): String {
        return DI.translate(R.plurals.android_rating_classes_waiting_for_opinion, classesNumber, classesNumber)
    }

    private fun createLastTrainingDescription(item: Home.RatingItem): String {
        return if (item.lastTrainingDate != null && item.lastTrainingClub != null)
            // Both the date and the club are needed; if either is missing the line is left blank.
            DI.translate(R.string.android_rating_last_training, null, item.lastTrainingDate.toLocalDateTime().getDisplayLocalizedDate(), item.lastTrainingClub)
        else ""
    }
}

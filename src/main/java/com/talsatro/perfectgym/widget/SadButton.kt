/*
 * Renders a State into its label: the text, plus an icon on the start side. When android:text is
 * set in XML, it becomes the initial State at inflation. Clicks on the whole frame are throttled
 * Unit events.
 */
package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.SadButtonBinding
import com.talsatro.perfectgym.util.getTranslatedString
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.withStyledAttrArray
import io.reactivex.Observable

// A flat button: a label with an optional icon before it; each click is an event
class SadButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle), PGView<SadButton.State, Unit> {

    data class State(val text: String, @DrawableRes val iconRes: Int? = null)

    private val binding = SadButtonBinding.inflate(LayoutInflater.from(context), this)

    override val events: Observable<Unit> = throttledClicks()

    init {
        withStyledAttrArray(attrs, R.styleable.SadButton, defStyle) {
            // render is called only when the attribute yields a string; otherwise the label is
            // left as inflated.
            it.getTranslatedString(R.styleable.SadButton_android_text)?.let { text -> render(State(text)) }
        }
    }

    override fun render(state: State?) {
        binding.labelView.text = state?.text
        // A null iconRes, or a null state, passes 0, which removes any start drawable; the other
        // three sides are always cleared.
        binding.labelView.setCompoundDrawablesRelativeWithIntrinsicBounds(state?.iconRes ?: 0, 0, 0, 0)
    }
}

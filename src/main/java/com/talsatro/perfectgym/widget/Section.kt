/*
 * Sets a vertical orientation, fills the name and description from XML attributes, and exposes
 * throttled clicks on the whole section. render applies a SectionState through the same two
 * setters, so code and XML follow the same visibility rule.
 */
package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.SectionBinding
import com.talsatro.perfectgym.util.getTranslatedString
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.withStyledAttrArray
import io.reactivex.Observable

// A clickable section: a name and, when there is one, a description under a separator
class Section @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    private val binding = SectionBinding.inflate(LayoutInflater.from(context), this)

    val events: Observable<Unit> = throttledClicks()

    init {
        // LinearLayout is horizontal by default; the orientation is set before the attributes are
        // applied.
        orientation = VERTICAL
        withStyledAttrArray(attrs, R.styleable.Section, defStyle) {
            setName(it.getTranslatedString(R.styleable.Section_name))
            setDescription(it.getTranslatedString(R.styleable.Section_description))
        }
    }

    fun setName(name: String?) {
        binding.nameView.text = name
    }

    fun setDescription(description: String?) {
        binding.descriptionView.text = description
        // The description and its separator share one visibility. A null description hides both,
        // while an empty string still shows both.
        binding.descriptionView.isVisible = description != null
        binding.descriptionSeparatorView.isVisible = description != null
    }

    fun render(state: SectionState) {
        setName(state.name)
        setDescription(state.description)
    }
}

/*
 * Fills header from the header XML attribute at inflation; afterwards code can replace header and
 * text through the properties or through render.
 */
package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ItemWithHeaderBinding
import com.talsatro.perfectgym.util.getTranslatedString
import com.talsatro.perfectgym.util.withStyledAttrArray

// A value under its header
class ItemWithHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToRoot true, so the layout's root becomes a child of this frame.
     */
    private val binding = ItemWithHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    var header: CharSequence?
        get() = binding.itemHeader.text
        set(value) {
            binding.itemHeader.text = value
        }

    var text: CharSequence?
        get() = binding.itemText.text
        set(value) {
            binding.itemText.text = value
        }

    init {
        // Runs in init after binding is initialised, which the header setter needs because it
        // writes into the binding.
        withStyledAttrArray(attrs, R.styleable.ItemWithHeader, defStyle) {
            header = it.getTranslatedString(R.styleable.ItemWithHeader_header)
        }
    }

    fun render(state: ItemWithHeaderState) {
        header = state.header
        text = state.text
    }
}

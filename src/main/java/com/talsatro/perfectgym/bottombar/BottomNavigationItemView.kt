package com.talsatro.perfectgym.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.BottomNavigationItemBinding
import com.talsatro.perfectgym.util.getCompatColor

// One item of the bottom bar: its icon (android:src) over its label (android:text); the tag names its module.
// The item of the selected module is shown active.
class BottomNavigationItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    private val binding = BottomNavigationItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src, android.R.attr.text)).apply {
            binding.navItemIconView.setImageDrawable(getDrawable(0))
            binding.navItemLabelView.text = getText(1)
            recycle()
        }
        setActive(false)
    }

    fun setActive(active: Boolean) {
        isSelected = active
        val color = context.getCompatColor(if (active) R.color.colorNavigationActiveText else R.color.colorNavigationText)
        binding.navItemLabelView.setTextColor(color)
        binding.navItemIconView.setColorFilter(color)
    }
}

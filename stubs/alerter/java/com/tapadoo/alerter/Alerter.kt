// Stand-in for Alerter (com.tapadoo.alerter), which is not served at a usable version: only the members the app
// calls. show() adds a banner with the icon, title, text and buttons on top of the activity's decor view; it goes
// away after its duration, on a tap, or (when enabled) on a sideways swipe. A new Alerter clears the one shown.
package com.tapadoo.alerter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import kotlin.math.abs

class Alerter private constructor(private val activity: Activity) {

    private val banner = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL; tag = TAG }
    private val content = LinearLayout(activity).apply { gravity = Gravity.CENTER_VERTICAL }
    private val icon = ImageView(activity).apply { visibility = View.GONE }
    private val title = TextView(activity).apply { visibility = View.GONE }
    private val text = TextView(activity).apply { visibility = View.GONE }
    private val buttons = LinearLayout(activity).apply { gravity = Gravity.END }
    private var duration = 3000L
    private var swipeToDismiss = false

    init {
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        banner.setPadding(padding, padding, padding, padding)
        content.addView(icon)
        content.addView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPaddingRelative(padding, 0, 0, 0)
            addView(title)
            addView(text)
        })
        banner.addView(content)
        banner.addView(buttons)
        banner.setOnClickListener { hide() }
    }

    fun setTitle(title: CharSequence): Alerter = apply {
        this.title.text = title
        this.title.visibility = View.VISIBLE
    }

    fun setTitleAppearance(@StyleRes textAppearance: Int): Alerter = apply {
        TextViewCompat.setTextAppearance(title, textAppearance)
    }

    fun setText(text: CharSequence): Alerter = apply {
        this.text.text = text
        this.text.visibility = View.VISIBLE
    }

    fun setTextAppearance(@StyleRes textAppearance: Int): Alerter = apply {
        TextViewCompat.setTextAppearance(text, textAppearance)
    }

    fun setBackgroundResource(@DrawableRes resource: Int): Alerter = apply {
        banner.setBackgroundResource(resource)
    }

    fun setIcon(@DrawableRes iconId: Int): Alerter = apply {
        icon.setImageResource(iconId)
        icon.visibility = View.VISIBLE
    }

    fun setIconColorFilter(@ColorInt color: Int): Alerter = apply {
        icon.setColorFilter(color)
    }

    fun enableSwipeToDismiss(): Alerter = apply {
        swipeToDismiss = true
    }

    fun setDuration(milliseconds: Long): Alerter = apply {
        duration = milliseconds
    }

    fun addButton(text: CharSequence, @StyleRes style: Int, onClick: View.OnClickListener): Alerter = apply {
        buttons.addView(Button(activity, null, 0, style).apply {
            this.text = text
            setOnClickListener(onClick)
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    fun show() {
        val decorView = activity.window?.decorView as? ViewGroup ?: return
        if (swipeToDismiss) {
            var downX = 0f
            banner.setOnTouchListener { view, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> downX = event.rawX
                    MotionEvent.ACTION_UP -> if (abs(event.rawX - downX) > view.width / 3) {
                        hide()
                        return@setOnTouchListener true
                    }
                }
                false
            }
        }
        // The banner appears at once without any entry animation, unlike Alerter, which animates
        // its alert in from the top.
        decorView.addView(banner, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        banner.postDelayed({ hide() }, duration)
    }

    /**
     * The banner is removed at once without any exit animation, unlike Alerter, which animates its
     * alert out before removing it.
     */
    private fun hide() {
        (banner.parent as? ViewGroup)?.removeView(banner)
    }

    companion object {
        private const val TAG = "com.tapadoo.alerter.Alert"

        @JvmStatic
        fun create(activity: Activity): Alerter {
            (activity.window?.decorView as? ViewGroup)?.let { decorView ->
                decorView.findViewWithTag<View>(TAG)?.let { decorView.removeView(it) }
            }
            return Alerter(activity)
        }
    }
}

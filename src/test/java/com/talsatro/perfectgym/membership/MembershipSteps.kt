package com.talsatro.perfectgym.membership

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.idleMain
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The row of the list that shows the text, once the list has laid it out.
fun RecyclerView.awaitRow(text: String): View = awaitValue {
    if (childCount == 0 && (adapter?.itemCount ?: 0) > 0) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }
    (0 until childCount).map { getChildAt(it) }.firstOrNull { it.shows(text) }
}

fun View.shows(text: String): Boolean = when (this) {
    is TextView -> this.text.toString() == text
    is ViewGroup -> (0 until childCount).any { getChildAt(it).shows(text) }
    else -> false
}

// The Intent the app hands to another app (browser, mail, dialer), without launching it.
fun awaitHandOver(): Intent = awaitValue {
    idleMain()
    shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
}

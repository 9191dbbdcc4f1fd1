package com.talsatro.perfectgym.pt

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.idleMain
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals

// The item views a list shows once laid out, after it holds at least `count` items.
fun RecyclerView.awaitItems(count: Int = 1): List<View> = awaitValue {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    (0 until childCount).map { getChildAt(it) }.takeIf { it.size >= count }
}

fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

fun Activity.list(id: Int): RecyclerView = findViewById(id)

// Signs in and opens the screen the home dashboard's PT tile leads to: its book button or its booked session.
fun openFromHomePtTile(booked: Boolean): Activity {
    val home = signIn().upTo(Screen.HOME)
    if (booked) home.list(R.id.upcomingPtRecycler).awaitItems().first().performClick()
    else home.findViewById<View>(R.id.bookPtButton).performClick()
    idleMain()
    return nextActivity()!!.also {
        assertEquals(if (booked) Screen.PT_BOOKED_TRAININGS else Screen.PT_TRAINERS, it.getScreen())
    }
}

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
import com.talsatro.perfectgym.tapDialogButton
import com.talsatro.perfectgym.upTo
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals

// The item views a list shows once laid out, after it holds at least `count` items.
fun RecyclerView.awaitItems(count: Int = 1): List<View> = awaitValue {
    // RecyclerView creates child views only in a layout pass, which nothing runs here; an exact
    // 1080x4000 px size fits several rows. Only laid-out rows count, so `count` must not exceed
    // what fits.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    (0 until childCount).map { getChildAt(it) }.takeIf { it.size >= count }
}

/**
 * Depth-first texts of every TextView under the view, in child order, hidden ones included;
 * buttons are TextViews too.
 */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

fun Activity.list(id: Int): RecyclerView = findViewById(id)

// Signs in and opens the screen the home dashboard's PT tile leads to: its book button or its booked session.
fun openFromHomePtTile(booked: Boolean): Activity {
    val home = signIn().upTo(Screen.HOME)
    // The booked path needs at least one upcoming session on home.
    if (booked) home.list(R.id.upcomingPtRecycler).awaitItems().first().performClick()
    else home.findViewById<View>(R.id.bookPtButton).performClick()
    // Runs the click's posted work so the next activity has started.
    idleMain()
    return nextActivity()!!.also {
        assertEquals(if (booked) Screen.PT_BOOKED_TRAININGS else Screen.PT_TRAINERS, it.getScreen())
    }
}

// The club API stand-in for a test class that reads its state: started before the app, which then uses it.
fun startStandIn(): perfectgym.backend.BackendStub =
    perfectgym.backend.BackendStub.start().also { System.setProperty("perfectgym.apiUrl", it.url()) }

// A pull on a swipe-to-refresh layout, as the member's gesture ends.
fun androidx.swiperefreshlayout.widget.SwipeRefreshLayout.pull() {
    // The listener sits in a private field and is read by reflection; renaming that field in the
    // library breaks every pull.
    val field = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
    field.isAccessible = true
    (field.get(this) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

// From the home tile's book button: the trainers of the member's club, then Marek K.'s free slots.
fun openTrainerSlots(): Pair<Activity, List<View>> {
    val trainers = openFromHomePtTile(booked = false)
    trainers.list(R.id.trainersList).awaitItems(2).first { "Marek K." in it.texts() }.performClick()
    val trainer = nextActivity()!!
    assertEquals(Screen.PT_TRAINER_DETAILS, trainer.getScreen())
    // The slots of the session products the club sells: a pull fetches those products.
    trainer.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeToRefresh).pull()
    return trainer to trainer.list(R.id.slots_list).awaitItems(2)
}

// The dialog on screen showing this title, once it does.
fun awaitDialog(title: String): android.app.Dialog = awaitValue {
    // The shown list keeps dismissed dialogs too, so isShowing filters them out; the last match is
    // the newest.
    org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull {
        // Dialogs without a titleView never match.
        it.isShowing && it.findViewById<TextView>(R.id.titleView)?.text?.toString() == title
    }
}

fun android.app.Dialog.click(id: Int) = findViewById<View>(id).tapDialogButton()

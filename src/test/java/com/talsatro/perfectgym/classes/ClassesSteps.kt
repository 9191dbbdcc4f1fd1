package com.talsatro.perfectgym.classes

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbClassBooking
import com.talsatro.perfectgym.idleMain
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import com.talsatro.perfectgym.util.put
import org.robolectric.shadows.ShadowDialog

// Signs the member in and opens the class schedule from home; returns it once its list shows classes.
fun openSchedule(): Activity {
    signIn().upTo(Screen.HOME)
    DI.provideAppModel().events.put(AppEvent.User.ChooseModule(Module.CLASSES))
    val classes = emptyList<Activity>().upTo(Screen.CLASSES)
    awaitValue { classes.rows().takeIf { it.isNotEmpty() } }
    return classes
}

// The class rows of the schedule (or of any screen with such a list), laid out tall enough to hold them all.
fun Activity.rows(listId: Int = R.id.classesRecyclerView): List<View> {
    val list = findViewById<RecyclerView>(listId)
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 20000)
    idleMain()
    return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.classesNameView) != null }
}

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

fun View.shows(id: Int): Boolean = findViewById<View>(id).visibility == View.VISIBLE

fun View.click(id: Int) {
    findViewById<View>(id).performClick()
    idleMain()
}

// The showing dialog whose title is the app's text of this string.
fun awaitDialog(title: Int): Dialog {
    val text = DI.translate(title)
    return awaitValue {
        ShadowDialog.getShownDialogs().lastOrNull {
            it.isShowing && it.findViewById<TextView>(R.id.titleView)?.text?.toString() == text
        }
    }
}

fun Dialog.click(id: Int) {
    findViewById<View>(id).performClick()
    idleMain()
}

fun activeBookings(): List<DbClassBooking> =
    DI.providePerfectGymDb().loadDbClassBookings().blockingGet().filter { !it.isDeleted && !it.isCanceled }

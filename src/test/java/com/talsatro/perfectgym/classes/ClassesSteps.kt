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
import com.talsatro.perfectgym.tapDialogButton
import com.talsatro.perfectgym.upTo
import com.talsatro.perfectgym.util.put
import com.talsatro.perfectgym.util.getScreen
import org.robolectric.shadows.ShadowDialog

// Signs the member in and opens the class schedule from home; returns it once its list shows classes.
fun openSchedule(): Activity {
    signIn().upTo(Screen.HOME)
    // The module is chosen through the app model's event stream, not by tapping a view on home.
    DI.provideAppModel().events.put(AppEvent.User.ChooseModule(Module.CLASSES))
    val classes = emptyList<Activity>().upTo(Screen.CLASSES)
    awaitValue { classes.rows().takeIf { it.isNotEmpty() } }
    return classes
}

// The class rows of the schedule (or of any screen with such a list), laid out tall enough to hold them all.
fun Activity.rows(listId: Int = R.id.classesRecyclerView, rowViewId: Int = R.id.classesNameView): List<View> {
    val list = findViewById<RecyclerView>(listId)
    // The list gets an exact 1080 x 20000 px size so that it creates views for far more rows than
    // one screen holds. Rows lying past 20000 px still get no view.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 20000)
    // Work the layout posted to the main thread runs before the children are read.
    idleMain()
    // Only children holding rowViewId are kept, so other item kinds in the same list are dropped.
    return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(rowViewId) != null }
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
            // Shown dialogs stay in the shadow's list after they are dismissed, so isShowing
            // filters those out. The last match is the newest dialog.
            it.isShowing && it.findViewById<TextView>(R.id.titleView)?.text?.toString() == text
        }
    }
}

fun Dialog.click(id: Int) = findViewById<View>(id).tapDialogButton()

fun activeBookings(): List<DbClassBooking> =
    DI.providePerfectGymDb().loadDbClassBookings().blockingGet().filter { !it.isDeleted && !it.isCanceled }

// The showing dialog whose cancel button reads the app's text of this string.
fun shownDialogWith(cancelText: Int): Dialog? {
    val text = DI.translate(cancelText)
    // Unlike awaitDialog, this does not wait. It gives null at once when no such dialog is
    // showing.
    return ShadowDialog.getShownDialogs().lastOrNull {
        it.isShowing && it.findViewById<TextView>(R.id.cancelButton)?.text?.toString() == text
    }
}

// Taps the calendar's day this many days from today; the schedule then holds that day's classes too.
fun Activity.selectDay(daysFromToday: Int) {
    val days = findViewById<RecyclerView>(R.id.daysView)
    val day = awaitValue {
        // A holder exists only for a position that is laid out, so the list scrolls and lays out
        // again on each try until the day's holder appears.
        days.scrollToPosition(daysFromToday)
        days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        days.layout(0, 0, 1080, 200)
        days.findViewHolderForAdapterPosition(daysFromToday)?.itemView
    }
    day.performClick()
    idleMain()
}

// The next Activity the app starts that shows the screen, passing over hand-overs to other apps on the way.
fun nextScreen(screen: Screen): Activity {
    val app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
    return awaitValue {
        // nextStartedActivity takes each intent off the queue. Intents with no component, which
        // other apps handle, are consumed and give null for this try.
        val intent = app.nextStartedActivity?.takeIf { it.component != null } ?: return@awaitValue null
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup() runs create, start and resume. An activity that shows a different screen is
        // skipped, and the next started one is tried.
        org.robolectric.Robolectric.buildActivity(activityClass, intent).setup().get()
            .also { idleMain() }.takeIf { it.getScreen() == screen }
    }
}

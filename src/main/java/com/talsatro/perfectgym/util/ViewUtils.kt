/*
 * Function and Java-friendly wrappers over view, text and context extension properties defined
 * elsewhere, plus toast helpers.
 */
package com.talsatro.perfectgym.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.talsatro.perfectgym.data.DbUrl

// Function forms of the view properties in ViewUtilsKt.kt, as the callers name them

infix fun View.setVisible(visible: Boolean) {
    isVisible = visible
}

/**
 * The JvmName renames keep these accessors off getVisible and setVisible; the setter would
 * otherwise clash on the JVM with the infix setVisible(Boolean) above, since both compile to a
 * static setVisible(View, boolean).
 */
var View.visible: Boolean
    @JvmName("getVisibleValue") get() = isVisible
    @JvmName("setVisibleValue") set(v) {
        isVisible = v
    }

fun TextView.getString(): String = string

fun TextView.setString(value: String) {
    string = value
}

fun TextView.getStringOrNull(): String? = stringOrNull

fun Context.getScreenWidthPx(): Int = screenWidthPx

fun ViewGroup.getViews(): Iterable<View> = views

fun DbUrl.getIcon() = icon

/**
 * long picks LENGTH_LONG; by default the toast is short.
 */
fun Context.showToast(message: String, long: Boolean = false) =
    Toast.makeText(this, message, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()

// Shows each message as a toast
fun getNotifier(context: Context): (String) -> Unit = { message -> context.showToast(message) }

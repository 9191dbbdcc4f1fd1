/*
 * Property delegate that backs a String property with a TextView, fetched lazily on first access.
 * When goneWhenEmpty is set, assigning null or "" also hides the view.
 */
package com.talsatro.perfectgym.util

import android.widget.TextView
import kotlin.reflect.KProperty

class TextViewDelegate(
        private val goneWhenEmpty: Boolean = true,
        provideTextView: () -> TextView
) {

    private val textView by lazy(provideTextView)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): String = textView.text.toString()

    operator fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: String?
    ) {
        textView.text = value
        if (goneWhenEmpty) {
            textView.visible = value.isNullOrEmpty().not()
        }
    }

}

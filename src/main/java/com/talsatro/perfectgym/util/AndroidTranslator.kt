/*
 * Resolves a string resource, choosing the plural form when a quantity is given. Resources come
 * from the current activity, or from the application when no activity is current.
 */
package com.talsatro.perfectgym.util

import androidx.annotation.StringRes
import com.talsatro.perfectgym.DI

object AndroidTranslator : Translator {

    override operator fun invoke(
        @StringRes textId: Int,
        quantity: Int?,
        vararg formatArgs: Any?
    ): String {
        val context = currentActivity ?: DI.provideApplication()
        // A null quantity selects getString. Any value, including 0, selects getQuantityString.
        return quantity?.let {
            context.resources.getQuantityString(textId, quantity, *formatArgs)
        } ?: context.getString(textId, *formatArgs)
    }
}

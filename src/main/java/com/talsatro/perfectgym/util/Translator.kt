/*
 * Resolves a string resource to text, with an optional plural quantity and format arguments.
 */
package com.talsatro.perfectgym.util

import androidx.annotation.StringRes

interface Translator {
    operator fun invoke(
            @StringRes textId: Int,
            quantity: Int? = null,
            vararg formatArgs: Any?
    ): String
}

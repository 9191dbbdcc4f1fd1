/*
 * Predicate object that accepts any non-null item and rejects null.
 */
package com.talsatro.perfectgym.util

object ViewUtilsFirstChildOfTypeOrNullInlinedFilterIsInstanceClosure : (Any?) -> Boolean {
    override fun invoke(item: Any?) = item is Any
}

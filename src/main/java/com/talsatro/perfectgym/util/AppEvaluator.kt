/*
 * Single action with no arguments and no result, to be defined by implementers.
 */
package com.talsatro.perfectgym.util

interface AppEvaluator {
    fun evaluate()
}

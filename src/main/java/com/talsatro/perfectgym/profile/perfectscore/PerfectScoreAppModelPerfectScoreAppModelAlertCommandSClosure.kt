/*
 * An identity predicate over Boolean that returns its argument unchanged.
 */
package com.talsatro.perfectgym.profile.perfectscore

internal object PerfectScoreAppModelPerfectScoreAppModelAlertCommandSClosure : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean = it
}

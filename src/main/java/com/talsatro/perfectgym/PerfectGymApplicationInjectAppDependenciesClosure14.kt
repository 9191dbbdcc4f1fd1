/*
 * Hands out PGDialogPresenter as the function that shows a ShowDialog; every call returns that
 * same value.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.ShowDialog
import com.talsatro.perfectgym.util.PGDialogPresenter

internal object PerfectGymApplicationInjectAppDependenciesClosure14 : () -> (ShowDialog) -> Unit {
    override fun invoke(): (ShowDialog) -> Unit = PGDialogPresenter
}

/*
 * Each call invokes ::AlerterNotifier with no arguments, returning an AlertPresenter.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.util.AlertPresenter
import com.talsatro.perfectgym.util.AlerterNotifier

internal object PerfectGymApplicationInjectAppDependenciesClosure4 : () -> AlertPresenter by ::AlerterNotifier

/*
 * Each call invokes ::DelayProvider with no arguments, returning a DelayProvider.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.repo.DelayProvider

internal object PerfectGymApplicationInjectAppDependenciesClosure13 : () -> DelayProvider by ::DelayProvider

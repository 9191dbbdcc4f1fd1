/*
 * Each call runs createDataRepo and returns the DataRepo it yields.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.repo.DataRepo

internal object PerfectGymApplicationInjectAppDependenciesClosure12 : () -> DataRepo by ::createDataRepo

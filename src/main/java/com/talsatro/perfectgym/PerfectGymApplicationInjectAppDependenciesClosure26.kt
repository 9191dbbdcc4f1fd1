/*
 * Each call runs createApi and returns the PerfectGymApi it gives.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi

internal object PerfectGymApplicationInjectAppDependenciesClosure26 : () -> PerfectGymApi by ::createApi

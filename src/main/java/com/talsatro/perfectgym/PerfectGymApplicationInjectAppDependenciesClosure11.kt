package com.talsatro.perfectgym

import com.talsatro.perfectgym.config.Config
import com.talsatro.perfectgym.config.PGAppConfig

// The app's config as built; the system property perfectgym.apiUrl, when set, points it at another club API
internal object PerfectGymApplicationInjectAppDependenciesClosure11 : () -> Config {
    override fun invoke(): Config = System.getProperty(API_URL_PROPERTY)?.let(::ApiUrlConfig) ?: PGAppConfig

    private const val API_URL_PROPERTY = "perfectgym.apiUrl"

    private class ApiUrlConfig(override val apiUrl: String) : Config by PGAppConfig
}

/*
 * Each call passes the given url to showInstagramProfile on the held Context.
 */
package com.talsatro.perfectgym

import android.content.Context
import com.talsatro.perfectgym.util.showInstagramProfile

internal class PerfectGymApplicationInjectAppDependenciesClosure36x1(private val context: Context) : (String) -> Unit {
    override fun invoke(url: String) = context.showInstagramProfile(url)
}

/*
 * Each call shares the given text through the share extension on the held Context.
 */
package com.talsatro.perfectgym

import android.content.Context
import com.talsatro.perfectgym.util.share

internal class PerfectGymApplicationInjectAppDependenciesClosure32x1(private val context: Context) : (String) -> Unit {
    override fun invoke(text: String) = context.share(text)
}

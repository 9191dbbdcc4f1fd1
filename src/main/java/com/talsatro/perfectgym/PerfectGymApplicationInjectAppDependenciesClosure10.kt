/*
 * Each call builds a Collator for the locale that DI.provideLocale gives.
 */
package com.talsatro.perfectgym

import java.text.Collator

internal object PerfectGymApplicationInjectAppDependenciesClosure10 : () -> Collator {
    override fun invoke(): Collator = Collator.getInstance(DI.provideLocale())
}

/*
 * Returns AndroidTranslator as the Translator, the same value on each call.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.util.AndroidTranslator
import com.talsatro.perfectgym.util.Translator

internal object PerfectGymApplicationInjectAppDependenciesClosure34 : () -> Translator {
    override fun invoke(): Translator = AndroidTranslator
}

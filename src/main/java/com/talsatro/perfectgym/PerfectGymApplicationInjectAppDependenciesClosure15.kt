/*
 * Returns EmailClientOpener as a no-argument action, the same value on each call.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.util.EmailClientOpener

internal object PerfectGymApplicationInjectAppDependenciesClosure15 : () -> () -> Unit {
    override fun invoke(): () -> Unit = EmailClientOpener
}

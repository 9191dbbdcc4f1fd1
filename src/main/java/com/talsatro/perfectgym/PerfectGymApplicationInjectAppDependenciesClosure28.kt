/*
 * Returns PGQrCodeUtils as the QrCodeUtils implementation, the same value on every call.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.util.PGQrCodeUtils
import com.talsatro.perfectgym.util.QrCodeUtils

internal object PerfectGymApplicationInjectAppDependenciesClosure28 : () -> QrCodeUtils {
    override fun invoke(): QrCodeUtils = PGQrCodeUtils
}

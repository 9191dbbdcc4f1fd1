/*
 * Forwards a Long and an Instant to the held QrCodeUtils' generateEmergencyQrCode, returning a
 * Single of GenerateQrCodeResponse.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.GenerateQrCodeResponse
import com.talsatro.perfectgym.util.QrCodeUtils
import io.reactivex.Single
import org.threeten.bp.Instant

internal class PGAppModelImplOutputClosure83(
    private val qrCodeUtils: QrCodeUtils
) : Function2<Long, Instant, Single<GenerateQrCodeResponse>> by qrCodeUtils::generateEmergencyQrCode

/*
 * Contract for making an emergency QR code for an id and a time.
 */
package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.data.GenerateQrCodeResponse
import io.reactivex.Single
import org.threeten.bp.Instant

interface QrCodeUtils {
    fun generateEmergencyQrCode(id: Long, time: Instant): Single<GenerateQrCodeResponse>
}

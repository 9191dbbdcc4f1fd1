/*
 * Encrypts and encodes the id joined with the time's epoch seconds, then returns it at once as a
 * QR code response in a Single.
 */
package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.data.GenerateQrCodeResponse
import io.reactivex.Single
import org.threeten.bp.Instant

object PGQrCodeUtils : QrCodeUtils {

    override fun generateEmergencyQrCode(id: Long, time: Instant): Single<GenerateQrCodeResponse> =
            "$id;${time.epochSecond}"
                    .encrypt()
                    .encode()
                    .let { code -> Single.just(GenerateQrCodeResponse("qro_${code}\r\n", 0)) }
}

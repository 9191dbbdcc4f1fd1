/*
 * Exposes check-in state as RxJava Observables: the selected club id, a flag for QR code
 * generation in progress, and two separate optional QR code payloads.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

data class CheckInAppOutput(
    val selectedClubIdS: Observable<Optional<Long>>,
    val generateQrCodeInProgressS: Observable<Boolean>,
    val userQrCodeDataS: Observable<Optional<QrCodeData>>,
    val fmQrCodeDataS: Observable<Optional<QrCodeData>>
)

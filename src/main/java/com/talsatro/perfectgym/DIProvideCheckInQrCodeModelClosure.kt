/*
 * Calls to this object go straight to checkInQrCodeModel, which maps app model output and QR code
 * events to state and AppEvent streams.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.checkin.qrcode.CheckInQrCode
import com.talsatro.perfectgym.checkin.qrcode.checkInQrCodeModel
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable

internal object DIProvideCheckInQrCodeModelClosure : (AppModelOutput, Observable<CheckInQrCode.Event>) -> Pair<Observable<CheckInQrCode.State>, Observable<AppEvent>> by ::checkInQrCodeModel

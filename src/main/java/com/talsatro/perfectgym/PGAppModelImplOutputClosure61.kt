/*
 * Exposes api.generateQrCodeForUser as a Function2 object; the String and Long pass through
 * unchanged to that call.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.GenerateQrCodeResponse
import io.reactivex.Single

internal class PGAppModelImplOutputClosure61(private val api: PerfectGymApi) :
    Function2<String, Long, Single<GenerateQrCodeResponse>> by api::generateQrCodeForUser

/*
 * Exposes api.generateQrCodeForFamilyMember as a Function3 object, forwarding the String and both
 * Long arguments in their given order.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.GenerateQrCodeResponse
import io.reactivex.Single

internal class PGAppModelImplOutputClosure62(private val api: PerfectGymApi) :
    Function3<String, Long, Long, Single<GenerateQrCodeResponse>> by api::generateQrCodeForFamilyMember

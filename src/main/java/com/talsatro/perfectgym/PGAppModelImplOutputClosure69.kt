/*
 * Exposes api.generateFacilityBookingLink as a Function2 object; the String and
 * GenerateFacilityBookingLinkParams are forwarded unchanged and the Single<FacilityBookingLink> is
 * returned as is.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.FacilityBookingLink
import com.talsatro.perfectgym.entitiesendpoint.requests.GenerateFacilityBookingLinkParams
import io.reactivex.Single

internal class PGAppModelImplOutputClosure69(
    private val api: PerfectGymApi
) : Function2<String, GenerateFacilityBookingLinkParams, Single<FacilityBookingLink>> by api::generateFacilityBookingLink

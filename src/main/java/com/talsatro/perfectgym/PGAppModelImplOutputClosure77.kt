/*
 * Keeps the api as a private property and forwards each call's string and
 * GenerateFamilyBookingLinkParams to its generateFamilyBookingLink, returning the Single of
 * FamilyBookingLink.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.FamilyBookingLink
import com.talsatro.perfectgym.entitiesendpoint.requests.GenerateFamilyBookingLinkParams
import io.reactivex.Single

internal class PGAppModelImplOutputClosure77(
    private val api: PerfectGymApi
) : Function2<String, GenerateFamilyBookingLinkParams, Single<FamilyBookingLink>> by api::generateFamilyBookingLink

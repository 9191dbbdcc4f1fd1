/*
 * Keeps the api as a private property and forwards each call's string and
 * GenerateCreateContractLinkParams to its generateCreateContractLink, returning the Single of
 * CreateContractLink.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.CreateContractLink
import com.talsatro.perfectgym.entitiesendpoint.requests.GenerateCreateContractLinkParams
import io.reactivex.Single

internal class PGAppModelImplOutputClosure78(
    private val api: PerfectGymApi
) : Function2<String, GenerateCreateContractLinkParams, Single<CreateContractLink>> by api::generateCreateContractLink

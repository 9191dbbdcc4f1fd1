/*
 * Exposes api.generateContractFreezeLink as a Function3 object, forwarding the String, Long and
 * String in that order.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.ContractFreezeLink
import io.reactivex.Single

internal class PGAppModelImplOutputClosure70(private val api: PerfectGymApi) :
    Function3<String, Long, String, Single<ContractFreezeLink>> by api::generateContractFreezeLink

/*
 * Same test for upcoming charges: true when the optional successful payment-link result holds a
 * value, false when it is empty.
 */
package com.talsatro.perfectgym.profile.contracts.details

import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.data.ContractPaymentLink
import com.talsatro.perfectgym.util.Optional

internal object ContractPaymentsAppModelPaidChargesUpcomingChargesPaidSClosure : (Optional<ApiResult.Success<ContractPaymentLink>>) -> Boolean {
    override fun invoke(optional: Optional<ApiResult.Success<ContractPaymentLink>>): Boolean = optional.isNotNull()
}

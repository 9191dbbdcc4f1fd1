/*
 * Groups a stream of Charges with a Boolean busy-flag stream for observers.
 */
package com.talsatro.perfectgym.data

import io.reactivex.Observable

data class ContractPaymentsAppOutput(
        val chargesS: Observable<Charges>,
        val isBusyS: Observable<Boolean>)

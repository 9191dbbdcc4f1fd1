/*
 * Groups two RxJava Boolean streams: whether a contract freeze is available, and a busy flag.
 */
package com.talsatro.perfectgym.data

import io.reactivex.Observable

data class ContractFreezeAppOutput(
        val isContractFreezeAvailable: Observable<Boolean>,
        val isBusyS: Observable<Boolean>)

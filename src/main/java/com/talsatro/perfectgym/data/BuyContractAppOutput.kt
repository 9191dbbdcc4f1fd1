/*
 * Bundles two RxJava boolean streams, one for contract-buying availability and one for a busy
 * flag.
 */
package com.talsatro.perfectgym.data

import io.reactivex.Observable

data class BuyContractAppOutput(val isBuyContractAvailable: Observable<Boolean>, val isBusyS: Observable<Boolean>)

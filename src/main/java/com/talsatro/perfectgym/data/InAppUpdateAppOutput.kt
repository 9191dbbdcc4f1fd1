/*
 * Holds one Boolean stream saying whether observers should check for an in-app update.
 */
package com.talsatro.perfectgym.data

import io.reactivex.Observable

data class InAppUpdateAppOutput(
    val shouldCheckForInAppUpdate: Observable<Boolean>
)

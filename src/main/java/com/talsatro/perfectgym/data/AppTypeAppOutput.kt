/*
 * Wraps a single stream of the app's universal flag.
 */
package com.talsatro.perfectgym.data

import io.reactivex.Observable

data class AppTypeAppOutput(
        val isUniversalS: Observable<Boolean>
)

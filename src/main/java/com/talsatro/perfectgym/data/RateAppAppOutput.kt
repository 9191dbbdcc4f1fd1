/*
 * Wraps a single Observable that emits DbRateAppDialogSettings values.
 */
package com.talsatro.perfectgym.data

import io.reactivex.Observable

data class RateAppAppOutput(
        val dialogSettingsS: Observable<DbRateAppDialogSettings>
)

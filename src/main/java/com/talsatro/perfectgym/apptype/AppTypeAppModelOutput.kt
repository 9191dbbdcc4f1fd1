/*
 * Carries the app-type output built by appTypeAppModel.
 */
package com.talsatro.perfectgym.apptype

import com.talsatro.perfectgym.data.AppTypeAppOutput

data class AppTypeAppModelOutput(
    val output: AppTypeAppOutput
)

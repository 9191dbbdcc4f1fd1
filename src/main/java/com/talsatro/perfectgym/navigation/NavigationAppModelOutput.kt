/*
 * Pairs the stream of navigation requests with the app-busy flag stream.
 */
package com.talsatro.perfectgym.navigation

import com.talsatro.perfectgym.data.Navigate
import io.reactivex.Observable

data class NavigationAppModelOutput(
        val navigateS: Observable<Navigate>,
        val isAppBusyS: Observable<Boolean>
)

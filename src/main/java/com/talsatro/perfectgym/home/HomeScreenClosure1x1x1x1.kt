/*
 * A function object that wraps a View in a CompanyHolder tied to the given screen, since that
 * holder is created through the screen instance.
 */
package com.talsatro.perfectgym.home

import android.view.View

internal class HomeScreenClosure1x1x1x1(private val screen: HomeScreen) : (View) -> HomeScreen.CompanyHolder {
    override fun invoke(view: View): HomeScreen.CompanyHolder {
        return screen.CompanyHolder(view)
    }
}

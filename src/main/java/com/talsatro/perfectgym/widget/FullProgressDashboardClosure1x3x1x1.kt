/*
 * Turns FullProgressDashboard's inner CheckItemHolder constructor into a View-to-holder function
 * bound to one dashboard.
 */
package com.talsatro.perfectgym.widget

import android.view.View

internal class FullProgressDashboardClosure1x3x1x1(private val dashboard: FullProgressDashboard) :
    (View) -> FullProgressDashboard.CheckItemHolder {

    override fun invoke(p1: View): FullProgressDashboard.CheckItemHolder = dashboard.CheckItemHolder(p1)
}

/*
 * Turns FullProgressDashboard's inner TableItemHolder constructor into a View-to-holder function
 * bound to one dashboard.
 */
package com.talsatro.perfectgym.widget

import android.view.View

internal class FullProgressDashboardClosure1x1x1(private val dashboard: FullProgressDashboard) :
    (View) -> FullProgressDashboard.TableItemHolder {

    override fun invoke(p1: View): FullProgressDashboard.TableItemHolder = dashboard.TableItemHolder(p1)
}

package com.talsatro.perfectgym.util

import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup

internal interface DebugOptions {
    fun addTo(menu: Menu): Boolean
    fun addTo(group: ViewGroup)
    fun onOptionsItemSelected(item: MenuItem): Boolean
}

/*
 * Offers debug actions as menu items or small buttons when debug is on, and posts a chosen action
 * as an AppEvent.User.Debug event on the app model's events. Menu items carry only a title, so
 * selection maps back to an action by that title.
 */
package com.talsatro.perfectgym.util

import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import com.talsatro.perfectgym.PGAppModel
import com.talsatro.perfectgym.data.AppEvent

class DebugOptionsImpl(private val appModel: PGAppModel) : DebugOptions {

    private var debug: Boolean = false

    override fun addTo(menu: Menu): Boolean {
        if (debug) {
            DebugAction.values().forEach { menu.add(it.title) }
        }
        return true
    }

    override fun addTo(group: ViewGroup) {
        if (debug) {
            with(group) {
                // Each button posts its own action directly, without going through
                // onOptionsItemSelected.
                DebugAction.values().map { createSmallButton(it.title) { appModel.events.put(AppEvent.User.Debug(it)) } }.forEach(::addView)
                invalidate()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Items whose title matches no action return false, leaving them for other handlers.
        val action = DebugAction.values().firstOrNull { it.title == item.title } ?: return false
        appModel.events.put(AppEvent.User.Debug(action))
        return true
    }
}

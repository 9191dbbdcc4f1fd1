/*
 * Command carrying a target Screen, where stack defaults to true and clear to false.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.Screen

data class Navigate(val screen: Screen, val stack: Boolean = true, val clear: Boolean = false) : AppCommand()

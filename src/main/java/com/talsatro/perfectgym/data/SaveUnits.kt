/*
 * AppCommand carrying a Units value that may be null.
 */
package com.talsatro.perfectgym.data

data class SaveUnits(val units: Units?) : AppCommand()

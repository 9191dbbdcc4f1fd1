/*
 * AppCommand carrying a nullable list of activity type names, where null differs from an empty
 * list.
 */
package com.talsatro.perfectgym.data

data class SaveSelectedActivityTypes(val selectedActivityTypes: List<String>?) : AppCommand()

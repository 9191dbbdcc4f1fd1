/*
 * AppCommand carrying the list of Permission values to request.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.Permission

data class RequestPermissions(val permissions: List<Permission>) : AppCommand()

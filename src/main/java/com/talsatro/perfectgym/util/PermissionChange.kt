/*
 * Pairs a permission with whether it was granted after a request.
 */
package com.talsatro.perfectgym.util

data class PermissionChange(val permission: Permission, val granted: Boolean)

/*
 * Converts RxPermissions results into this app's permission types and change events.
 */
package com.talsatro.perfectgym.util

import com.tbruyelle.rxpermissions2.Permission as RxPermissionsPermission

/**
 * Throws NoSuchElementException when the name matches no Permission constant.
 */
val RxPermissionsPermission.permission: Permission get() = Permission.values().first { it.key == name }

val RxPermissionsPermission.change: PermissionChange get() = PermissionChange(permission, granted)

/**
 * Lets a callback that takes a list be called with varargs instead.
 */
operator fun ((permissions: List<Permission>) -> Unit).invoke(vararg requestedPermissions: Permission) {
    invoke(requestedPermissions.toList())
}

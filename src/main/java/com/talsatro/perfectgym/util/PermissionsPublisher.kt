/*
 * Exposes a stream of permission grant or denial changes to observers.
 */
package com.talsatro.perfectgym.util

import io.reactivex.Observable

interface PermissionsPublisher {
    val changeS: Observable<PermissionChange>
}

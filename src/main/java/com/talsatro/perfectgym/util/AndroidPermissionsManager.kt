/*
 * Requests runtime permissions through RxPermissions on the current activity. Each result for a
 * single permission is mapped to a PermissionChange and published on the shared changeS relay.
 * With no current activity, the request is dropped without any event.
 */
package com.talsatro.perfectgym.util

import androidx.fragment.app.FragmentActivity
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.tbruyelle.rxpermissions2.RxPermissions

object AndroidPermissionsManager : (List<Permission>) -> Unit, PermissionsPublisher {

    override val changeS: Relay<PermissionChange> = PublishRelay.create()

    override operator fun invoke(requestedPermissions: List<Permission>) {
        currentActivity?.let {
            // RxPermissions is built on a FragmentActivity, so the current activity is cast to
            // one.
            RxPermissions(it as FragmentActivity)
                .requestEach(*requestedPermissions.map(Permission::key).toTypedArray())
                .map { it.change }
                .subscribeForever(changeS)
        }
    }
}

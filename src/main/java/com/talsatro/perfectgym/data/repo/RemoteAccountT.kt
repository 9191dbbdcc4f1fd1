/*
 * Data class implementing RemoteAccountI, whose equality and hashCode derive from its three
 * Observable fields.
 */
package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

data class RemoteAccountT(
	override val tokenS: Observable<Optional<String>>,
	override val remoteAccountId: Observable<Optional<Long>>,
	override val triggerS: Observable<Unit>
) : RemoteAccountI

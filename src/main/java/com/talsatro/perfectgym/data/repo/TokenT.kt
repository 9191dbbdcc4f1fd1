/*
 * Plain class implementing TokenI; unlike RemoteAccountT it is not a data class, so equality is by
 * reference.
 */
package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

class TokenT(override val tokenS: Observable<Optional<String>>,
			 override val triggerS: Observable<Unit>) : TokenI

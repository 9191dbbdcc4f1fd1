/*
 * Extends the token trigger with a stream of optional remote account ids.
 */
package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

interface RemoteAccountI : TokenI {
	val remoteAccountId: Observable<Optional<Long>>
}

/*
 * Adds an Optional-wrapped token stream, since RxJava 2 streams cannot emit null.
 */
package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

interface TokenI : RepoTriggerI {
	val tokenS: Observable<Optional<String>>
}

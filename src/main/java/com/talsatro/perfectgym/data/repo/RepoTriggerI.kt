/*
 * Root of the trigger hierarchy, exposing a Unit stream whose events carry no payload.
 */
package com.talsatro.perfectgym.data.repo

import io.reactivex.Observable

interface RepoTriggerI {
	val triggerS: Observable<Unit>
}

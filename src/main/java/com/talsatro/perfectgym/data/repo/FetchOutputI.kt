/*
 * Pairs a fetch's result stream with its loading-flag stream, typed by trigger.
 */
package com.talsatro.perfectgym.data.repo

import io.reactivex.Observable

interface FetchOutputI<out T : RepoTriggerI, out S> {
    val streamS: Observable<@UnsafeVariance S>
    val isLoadingS: Observable<Boolean>
}

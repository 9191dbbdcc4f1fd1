package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable

/**
 * The fetcher is called once, here in the constructor, with the trigger as its receiver.
 */
open class FetchOutput<T : RepoTriggerI, out S>(fetcher: T.() -> Observable<S>, trigger: T) : FetchOutputI<T, S> {
    // Loading starts before the fetcher sees the trigger: a fast answer must not come before it.
    private val loadingStartS = trigger.triggerS.map { true }.shareStatesForever()
    private val _streamS: Observable<S> = fetcher(trigger).shareStatesForever()
    override val streamS: Observable<@UnsafeVariance S> = _streamS
    /**
     * True on each trigger, false on each result. Each subscriber sees false first.
     */
    override val isLoadingS: Observable<Boolean> = loadingStartS
            .mergeWith(streamS.map { false })
            .shareStatesForever()
            .startWith(false)
}

package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable

open class FetchOutput<T : RepoTriggerI, out S>(fetcher: (triggerData: T) -> Observable<S>, triggerData: T) : FetchOutputI<T, S> {
    private val _streamS: Observable<S> = fetcher(triggerData).shareStatesForever()
    override val streamS: Observable<S> = _streamS
    override val isLoadingS: Observable<Boolean> = triggerData.triggerS.map { true }
            .mergeWith(streamS.map { false })
            .shareStatesForever()
            .startWith(false)
}

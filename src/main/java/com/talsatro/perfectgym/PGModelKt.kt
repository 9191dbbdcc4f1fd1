/*
 * Connects models to views for the lifetime of a LifecycleOwner. It also offers wrappers with
 * Java-friendly names and helpers that bind the bottom bar and membership bar to models provided
 * by DI.
 */
@file:JvmName("PGModelKt")

package com.talsatro.perfectgym

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.membershipbar.MembershipBarView
import com.talsatro.perfectgym.util.lifecycleEventS
import com.talsatro.perfectgym.util.subscribeUntil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * States are rendered on the main thread, and view events are passed into model.events on the io
 * scheduler. Both subscriptions end only at ON_DESTROY, so they stay active across stop and start.
 */
fun <StateT, EventT> LifecycleOwner.bind(model: PGModel<StateT, EventT>, view: PGView<in StateT, EventT>) {
    val lifecycleDestroyEventS: Observable<Lifecycle.Event> = lifecycleEventS.filter { it == Lifecycle.Event.ON_DESTROY }
    model.states
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeUntil(lifecycleDestroyEventS, view::render)

    view.events
        .observeOn(Schedulers.io())
        .subscribeUntil(lifecycleDestroyEventS, model.events)
}

@JvmName("bindOf")
fun <StateT, EventT> bind(owner: LifecycleOwner, model: PGModel<StateT, EventT>, view: PGView<in StateT, EventT>) = owner.bind(model, view)

@JvmName("setupBottomBarModelOf")
fun setupBottomBarModel(owner: LifecycleOwner, view: BottomNavigationBar) = owner.setupBottomBarModel(view)

fun LifecycleOwner.setupBottomBarModel(view: BottomNavigationBar) {
    bind(DI.provideBottomBarModel(), view)
}

fun LifecycleOwner.setupMembershipBarModel(view: MembershipBarView) {
    bind(DI.provideMembershipBarModel(), view)
}

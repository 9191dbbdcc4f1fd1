/*
 * Maps a stream of modules to flags: membership filtering applies to every module but DISCOVER,
 * and favourites filtering only to CLASSES.
 */
package com.talsatro.perfectgym.navigation

import com.talsatro.perfectgym.Module
import io.reactivex.Observable

fun Observable<Module>.shouldFilterByMembership() = map(::isNotDiscover)

private fun isNotDiscover(it: Module) = it != Module.DISCOVER

fun Observable<Module>.shouldFilterByFavourites() = map(::isClasses)

private fun isClasses(it: Module) = it == Module.CLASSES

/*
 * A null trainer looks up a null id in the favourites set.
 */
package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.data.Trainer

fun Trainer?.isFavourite(favourites: Set<Long>): Boolean {
    return favourites.contains(this?.id)
}

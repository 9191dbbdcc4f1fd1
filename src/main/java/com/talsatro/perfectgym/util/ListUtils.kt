/*
 * Small collection helpers for null-aware emptiness checks, replacing contents, counting
 * consecutive matches and adding only non-null values.
 */
package com.talsatro.perfectgym.util

import kotlin.math.max

fun <E> Collection<E>?.isNotNullNorEmpty(): Boolean =
        this != null && !this.isEmpty()

/**
 * Returns addAll's result, so replacing with an empty collection reports false.
 */
infix fun <E> MutableCollection<E>.replaceWith(elements: Collection<E>): Boolean {
    this.clear()
    return addAll(elements)
}

/**
 * Folds a pair of best run and current run. For matches t,t,f,t,t,t the fold ends at (2,3), so the
 * result is 3.
 */
fun <T> List<T>.longestMatchingSubListSize(matcher: (T) -> Boolean): Int {
    val longestInitial = 0
    val currentInitial = 0
    val (longest, lastCurrent) = fold(Acc(longestInitial, currentInitial)) { (longest, current), item ->
        if (matcher(item)) Acc(longest, current + 1)
        else Acc(max(longest, current), 0)
    }
    return max(longest, lastCurrent)
}

inline fun <E> MutableList<E>.addIfNotNull(value: E?): MutableList<E> = apply { value?.let { add(value) } }

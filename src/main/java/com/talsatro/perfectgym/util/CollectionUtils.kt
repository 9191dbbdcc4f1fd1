/*
 * Helpers for maps of lists: one merges two such maps, and one reads a key without null checks.
 */
package com.talsatro.perfectgym.util

/**
 * For example, {a:[1,2]} merged with {a:[2,3], b:[4]} gives {a:[1,2,3], b:[4]}; the inputs stay
 * unmodified because the lists are copied.
 */
fun <T1, T2> mergeMaps(m1: Map<T1, List<T2>>, m2: Map<T1, List<T2>>): Map<T1, MutableList<T2>> {
    val result = m1.mapValues { it.value.toMutableList() }.toMutableMap()
    val keys = m1.keys.intersect(m2.keys)
    val difference = m2.keys - keys
    keys.forEach { key ->
        val list = m2[key] ?: return@forEach
        val accumulator = result[key] ?: mutableListOf()
        accumulator.addAll(list.filterNot { accumulator.contains(it) })
        result[key] = accumulator
    }
    difference.forEach { key ->
        val list = m2[key] ?: return@forEach
        result[key] = list.toMutableList()
    }
    return result
}

fun <K, V> Map<K, List<V>>.getOrEmpty(key: K): List<V> {
    return get(key).orEmpty()
}

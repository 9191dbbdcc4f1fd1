/*
 * Wraps another SharedPreferenceRepository with an in-memory cache. The first read of a key is
 * delegated, and its result is kept even when it is null. Later reads come from memory. Writes
 * update memory before delegating. contains also asks the wrapped repository when the cached value
 * is null or missing.
 */
package com.talsatro.android.commons.sharedpreferences

import java.util.HashMap
import java.util.HashSet

internal class CachingSharedPreferenceRepository<T>(
    private val repository: SharedPreferenceRepository<T>
) : SharedPreferenceRepository<T> {

    private val cacheMap = HashSet<String>()
    private val valueMap = HashMap<String, T?>()

    override fun read(key: String): T? {
        if (!cacheMap.contains(key)) {
            cacheMap.add(key)
            valueMap[key] = repository.read(key)
        }
        return valueMap[key]
    }

    override fun write(key: String, value: T) {
        cacheMap.add(key)
        valueMap[key] = value
        repository.write(key, value)
    }

    override fun contains(key: String): Boolean = (cacheMap.contains(key) && valueMap[key] != null) || repository.contains(key)
}

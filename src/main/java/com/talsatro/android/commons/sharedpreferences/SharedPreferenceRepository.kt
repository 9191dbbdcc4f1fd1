/*
 * Key-based storage of T values, with read, write and presence checks.
 */
package com.talsatro.android.commons.sharedpreferences

interface SharedPreferenceRepository<T> {
    fun read(key: String): T?
    fun write(key: String, value: T)
    fun contains(key: String): Boolean
}

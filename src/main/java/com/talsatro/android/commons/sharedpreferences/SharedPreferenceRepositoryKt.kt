/*
 * Builds a SharedPreferenceRepository that stores each value as a JSON string under its key,
 * converting through the given adapter. The SharedPreferences instance comes lazily from the
 * provider on first use. Writes go through apply, so they persist asynchronously.
 */
@file:JvmName("SharedPreferenceRepositoryKt")

package com.talsatro.android.commons.sharedpreferences

import android.content.SharedPreferences

inline fun <reified T> createSharedPrefs(noinline sharedPreferencesProvider: () -> SharedPreferences,
                                                 jsonAdapter: JsonConverterAdapter<T>): SharedPreferenceRepository<T> {
    return object : SharedPreferenceRepository<T> {

        private val sharedPreferences by lazy(sharedPreferencesProvider)

        override fun write(key: String, value: T) {
            sharedPreferences.edit().putString(key, jsonAdapter.toJson(value)).apply()
        }

        override fun read(key: String): T? {
            // getString yields null for a missing key, and fromJson then is not called.
            return sharedPreferences.getString(key, null)
                ?.let { jsonAdapter.fromJson(it) }
        }

        override fun contains(key: String) = sharedPreferences.contains(key)

    }
}

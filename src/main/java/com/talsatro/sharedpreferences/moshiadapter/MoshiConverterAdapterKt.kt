/*
 * Builds a JsonConverterAdapter that hands its work to a Moshi adapter for the given type, which
 * defaults to T's class, using a new Moshi instance by default.
 */
package com.talsatro.sharedpreferences.moshiadapter

import com.talsatro.android.commons.sharedpreferences.JsonConverterAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

private inline fun <reified T> moshiConverterAdapter(
        moshi: Moshi = Moshi.Builder().build(),
        type: Type = T::class.java
): JsonConverterAdapter<T> {
    return object : JsonConverterAdapter<T> {
        /**
         * The Moshi adapter is made once for each converter and reused on every call.
         */
        private val moshiTypeAdapter = moshi.adapter<T>(type)
        override fun toJson(t: T): String = moshiTypeAdapter.toJson(t)
        override fun fromJson(t: String): T = moshiTypeAdapter.fromJson(t) as T
    }
}

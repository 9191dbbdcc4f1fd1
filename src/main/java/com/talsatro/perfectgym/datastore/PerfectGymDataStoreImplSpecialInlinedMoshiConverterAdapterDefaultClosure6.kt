/*
 * Adapts a Moshi List<String> adapter to JsonConverterAdapter<Any?>; toJson casts unchecked to
 * List<String>?, since the element type is erased, and fromJson returns the decoded list untyped.
 */
package com.talsatro.perfectgym.datastore

import com.talsatro.android.commons.sharedpreferences.JsonConverterAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.lang.reflect.Type

class PerfectGymDataStoreImplSpecialInlinedMoshiConverterAdapterDefaultClosure6(val moshi: Moshi, val type: Type) : JsonConverterAdapter<Any?> {

    private val moshiTypeAdapter: JsonAdapter<List<String>> = moshi.adapter(type)

    @Suppress("UNCHECKED_CAST")
    override fun toJson(t: Any?): String = moshiTypeAdapter.toJson(t as List<String>?)

    override fun fromJson(t: String): Any? = moshiTypeAdapter.fromJson(t)

}

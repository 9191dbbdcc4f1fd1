/*
 * Adapts a Moshi adapter for the boxed Boolean type to JsonConverterAdapter<Any?>, casting values
 * to Boolean? for encoding and returning decoded booleans untyped.
 */
package com.talsatro.perfectgym.datastore

import com.talsatro.android.commons.sharedpreferences.JsonConverterAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.lang.reflect.Type

class PerfectGymDataStoreImplSpecialInlinedMoshiConverterAdapterDefaultClosure8(val moshi: Moshi, val type: Type) : JsonConverterAdapter<Any?> {

    private val moshiTypeAdapter: JsonAdapter<Boolean> = moshi.adapter(type)

    override fun toJson(t: Any?): String = moshiTypeAdapter.toJson(t as Boolean?)

    override fun fromJson(t: String): Any? = moshiTypeAdapter.fromJson(t)

}

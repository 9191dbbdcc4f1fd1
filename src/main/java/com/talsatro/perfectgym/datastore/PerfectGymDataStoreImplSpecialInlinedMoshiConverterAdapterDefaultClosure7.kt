/*
 * Adapts a Moshi adapter for Units to JsonConverterAdapter<Any?>, casting incoming values to
 * Units? for encoding and returning decoded Units as Any?; a non-Units value throws
 * ClassCastException.
 */
package com.talsatro.perfectgym.datastore

import com.talsatro.android.commons.sharedpreferences.JsonConverterAdapter
import com.talsatro.perfectgym.data.Units
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.lang.reflect.Type

class PerfectGymDataStoreImplSpecialInlinedMoshiConverterAdapterDefaultClosure7(val moshi: Moshi, val type: Type) : JsonConverterAdapter<Any?> {

    private val moshiTypeAdapter: JsonAdapter<Units> = moshi.adapter(type)

    override fun toJson(t: Any?): String = moshiTypeAdapter.toJson(t as Units?)

    override fun fromJson(t: String): Any? = moshiTypeAdapter.fromJson(t)

}

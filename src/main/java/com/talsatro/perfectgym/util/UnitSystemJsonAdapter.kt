/*
 * Moshi adapter mapping UnitSystem to its upper-cased name and back; null passes through both
 * ways, and an unknown name makes valueOf throw.
 */
package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.data.UnitSystem
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Locale

object UnitSystemJsonAdapter {
    @FromJson
    fun fromJson(value: String?): UnitSystem? = value?.toUpperCase(Locale.US)?.let(UnitSystem::valueOf)

    @ToJson
    fun toJson(value: UnitSystem?): String? = value?.name?.toUpperCase(Locale.US)
}

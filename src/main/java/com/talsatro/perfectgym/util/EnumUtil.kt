package com.talsatro.perfectgym.util

import android.content.res.TypedArray

/**
 * The stored int is read as an ordinal: 2 gives the third declared constant. A missing attribute
 * gives -1, and -1 returns default.
 */
inline fun <reified T : Enum<T>> TypedArray.getEnum(index: Int, default: T): T {
    val enumIntValue = getInt(index, -1)
    return if (enumIntValue >= 0) enumValues<T>()[enumIntValue]
    else default
}

/**
 * Util property for writing clear when expressions
 */
val <T> T.exhaustive: T
    get() = this

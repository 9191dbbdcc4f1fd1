/*
 * Two-way conversion between values of T and JSON strings.
 */
package com.talsatro.android.commons.sharedpreferences

interface JsonConverterAdapter<T> {
    fun toJson(value: T): String
    fun fromJson(json: String): T
}

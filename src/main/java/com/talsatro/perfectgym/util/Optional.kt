/*
 * Holds a value that may be null inside an object that is never null itself.
 */
package com.talsatro.perfectgym.util

data class Optional<out T>(val value: T?) {

    /**
     * The getter's default JVM name, isNull, would clash with the isNull() function below.
     */
    @get:JvmName("getIsNull")
    val isNull: Boolean
        get() = value == null

    fun isNull(): Boolean = value == null

    @get:JvmName("getIsNotNull")
    val isNotNull: Boolean
        get() = value != null

    fun isNotNull(): Boolean = value != null
}

val <T> T?.optional: Optional<T>
    get() = Optional(this)

fun Any?.isNull(): Boolean = this == null

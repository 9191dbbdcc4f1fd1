/*
 * Contract for any type that exposes a read-only Long identifier.
 */
package com.talsatro.perfectgym.util

interface WithStableId {
    val id: Long
}

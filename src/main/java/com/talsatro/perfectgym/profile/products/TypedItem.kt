/*
 * Requires every implementing item to expose one read-only string type.
 */
package com.talsatro.perfectgym.profile.products

interface TypedItem {
    val type: String
}

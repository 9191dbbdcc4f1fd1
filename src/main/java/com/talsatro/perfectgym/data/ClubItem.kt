/*
 * Immutable club row: a stable id, name, favourite flag, and an optional address and preformatted
 * distance that default to null.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class ClubItem(
        override val id: Long,
        val name: String,
        val isFavourite: Boolean,
        val address: String? = null,
        val distanceFormatted: String? = null
) : WithStableId

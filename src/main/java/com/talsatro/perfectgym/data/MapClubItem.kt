/*
 * Immutable club record for map display, and its id fulfils the WithStableId contract.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class MapClubItem(override val id: Long,
                                val name: String,
                                val address: String,
                                val location: Location,
                                val distanceFormatted: String?,
                                val isFavourite: Boolean) : WithStableId

/*
 * Club row for the filter list; only isChecked is mutable, so the selection changes in place.
 */
package com.talsatro.perfectgym.classes.filter

import com.talsatro.perfectgym.util.WithStableId

data class ClassesFilterClubItem(
    override val id: Long,
    val name: String,
    val address: String?,
    val distanceFormatted: String?,
    var isChecked: Boolean,
    val isFavourite: Boolean
) : WithStableId

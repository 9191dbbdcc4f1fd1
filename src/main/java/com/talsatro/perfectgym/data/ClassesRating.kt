/*
 * Carries a class's id, photo URL, name, start date and club name, all as strings except the id.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class ClassesRating(
    override val id: Long,
    val photoUrl: String,
    val name: String,
    val startDate: String,
    val clubName: String
) : WithStableId

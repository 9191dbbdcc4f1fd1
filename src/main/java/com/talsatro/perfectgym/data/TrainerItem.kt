/*
 * Like Trainer but without a description and with a favourite flag; id overrides the one
 * WithStableId declares.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class TrainerItem(
    override val id: Long,
    val displayName: String,
    val photoUrl: String?,
    val position: String,
    val isFavourite: Boolean,
) : WithStableId

/*
 * Trainer profile record whose id overrides the one WithStableId declares; photo and description
 * may be null.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class Trainer(
    override val id: Long,
    val displayName: String,
    val photoUrl: String?,
    val position: String,
    val description: String?
) : WithStableId

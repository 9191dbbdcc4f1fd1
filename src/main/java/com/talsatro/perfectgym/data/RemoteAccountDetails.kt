/*
 * Holds one remote account's company, home club, selection flag and remote id, exposing its id
 * through WithStableId.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class RemoteAccountDetails(
        override val id: Long,
        val companyId: Long,
        val homeClubId: Long,
        val isSelected: Boolean,
        val companyName: String,
        val companyPhotoUrl: String?,
        val companyClubs: Int,
        val remoteId: Long) : WithStableId

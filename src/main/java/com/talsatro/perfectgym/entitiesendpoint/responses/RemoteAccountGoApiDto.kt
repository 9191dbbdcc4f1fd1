/*
 * Holds one remote account record that ties accountId and remoteId to a company and a home club,
 * with a selected flag.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class RemoteAccountGoApiDto(
        val accountId: Long,
        val companyId: Long,
        val homeClubId: Long,
        val isSelected: Boolean,
        val id: Long,
        val timestamp: Long,
        val isDeleted: Boolean,
        val remoteId: Long
)

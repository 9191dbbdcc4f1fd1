/*
 * Holds one company record with active, deleted and universal-visibility flags.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class CompanyGoApiDto(
    val name: String,
    val photoUrl: String,
    val isActive: Boolean,
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val isVisibleInUniversal: Boolean
)

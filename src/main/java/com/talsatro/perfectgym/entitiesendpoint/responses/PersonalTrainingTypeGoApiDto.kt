/*
 * Personal training type tied to a product and company, with its duration stored as text.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class PersonalTrainingTypeGoApiDto(
    val id: Long,
    val productId: Long,
    val companyId: Long,
    val duration: String,
    val name: String,
    val isDeleted: Boolean,
    val timestamp: Long,
)

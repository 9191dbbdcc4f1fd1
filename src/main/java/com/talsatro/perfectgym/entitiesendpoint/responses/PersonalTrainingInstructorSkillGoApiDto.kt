/*
 * Links an instructor to a skill category and level within a company, with id, timestamp and
 * deletion flag.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class PersonalTrainingInstructorSkillGoApiDto(
    val id: Long,
    val categoryId: Long,
    val companyId: Long,
    val instructorId: Long,
    val isDeleted: Boolean,
    val levelId: Long,
    val timestamp: Long
)

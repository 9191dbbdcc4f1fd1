/*
 * Holds one visit record with names and an unparsed start date; classTagType may be null but must
 * be passed.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class ClassVisitGoApiDto(
    val remoteAccountId: Long,
    val className: String,
    val clubName: String,
    val companyId: Long,
    val startDate: String,
    val id: Long,
    val timestamp: Long,
    val isDeleted: Boolean,
    val classTagType: String?,
)

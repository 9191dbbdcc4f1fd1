/*
 * Immutable record of one challenge join; dates stay raw strings, and isCanceled is separate from
 * isDeleted.
 */
package com.talsatro.perfectgym.api

data class ApiChallengeJoin(
        val id: Long,
        val timestamp: Long,
        val isDeleted: Boolean,
        val isCanceled: Boolean,
        val challengeId: Long,
        val joinDate: String,
        val endDate: String,
        val trackingServiceId: Long)

/*
 * Holds an optional online joining URL, which is null when not supplied.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class OnlineJoiningGoApiDto(val onlineJoiningUrl: String? = null)

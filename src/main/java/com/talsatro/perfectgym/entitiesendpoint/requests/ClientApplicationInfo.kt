/*
 * Holds nullable type and white-label id strings, both defaulting to null.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

import com.squareup.moshi.Json

data class ClientApplicationInfo(
	val type: String? = null,
	val whiteLabelId: String? = null
) {

	enum class Type(val value: String) {

		@Json(name = "Universal")
		universal("Universal"),
		@Json(name = "WhiteLabel")
		whiteLabel("WhiteLabel")
	}
}

/*
 * Holds a club's phone, email and location, each null when not known.
 */
package com.talsatro.perfectgym.available

import com.talsatro.perfectgym.data.Location

internal data class ClubContact(val phone: String? = null,
                                val email: String? = null,
                                val location: Location? = null)

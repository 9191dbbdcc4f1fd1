/*
 * Immutable value with a company's name, active and universal-visibility flags, and nullable home
 * club phone, email and location.
 */
package com.talsatro.perfectgym.data

data class CompanyAvailableInfo(val companyName: String,
                                val isActive: Boolean,
                                val isVisibleInUniversal: Boolean,
                                val homeClubPhone: String?,
                                val homeClubEmail: String?,
                                val homeClubLocation: Location?)

/*
 * Maps feature identifier strings to enum constants, so that any string not listed resolves to one
 * fallback constant instead of failing.
 */
package com.talsatro.perfectgym.data

enum class DynamicFeature(val value: String) {
    CLASSES("Classes"),
    CLASSES_RATINGS("Ratings"),
    CLASSES_WHO_IS_IN("ClassesWhoIsIn"),
    CLUB_GAMES("ClubGames"),
    CLUB_WHO_IS_IN("ClubWhoIsIn"),
    FACILITY_BOOKING("FacilityBooking"),
    FAMILY_BOOKING("FamilyBooking"),
    GOALS("Goals"),
    INSTRUCTORS("Instructors"),
    MOBILE_CHECK_IN("MobileCheckIn"),
    PAYMENTS_PRODUCTS("ProductPayments"),
    PAYMENTS_CONTRACT("ContractPayments"),
    PERFECT_SCORE("PerfectScore"),
    PERSONAL_TRAININGS("PersonalTrainings"),
    REFERRALS("Referrals"),
    /**
     * The fallback for unmatched strings; fromValue("unknown") also returns it.
     */
    UNKNOWN("unknown");

    companion object {
        /**
         * The match is exact and case-sensitive, so "Goals" gives GOALS but "goals" gives UNKNOWN.
         */
        @JvmStatic
        fun fromValue(value: String): DynamicFeature =
            values().firstOrNull { dynamicFeature -> dynamicFeature.value == value } ?: UNKNOWN
    }
}

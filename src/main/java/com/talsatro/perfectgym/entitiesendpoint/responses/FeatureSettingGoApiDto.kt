/*
 * Carries a company's availability flag for one named feature, plus a nested enum of feature names
 * whose Moshi JSON spelling equals each constant's value string.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

import com.squareup.moshi.Json

/**
 * featureName is held as a plain String rather than FeatureName, so a name the enum lacks still
 * fits; FeatureName.value gives the string to compare with.
 */
class FeatureSettingGoApiDto(
    val id: Long,
    val timestamp: Long,
    val isAvailable: Boolean,
    val featureName: String,
    val companyId: Long
) {

    @Suppress("unused")
    enum class FeatureName(val value: String) {
        @Json(name = "MobileCheckIn")
        mobileCheckIn("MobileCheckIn"),

        @Json(name = "ClubWhoIsIn")
        clubWhoIsIn("ClubWhoIsIn"),

        @Json(name = "Referrals")
        referrals("Referrals"),

        @Json(name = "Classes")
        classes("Classes"),

        @Json(name = "PerfectScore")
        perfectScore("PerfectScore"),

        @Json(name = "Payments")
        payments("Payments"),

        @Json(name = "Products")
        products("Products"),

        @Json(name = "ClubGames")
        clubGames("ClubGames"),

        @Json(name = "Instructors")
        instructors("Instructors"),

        @Json(name = "ClassesWhoIsIn")
        classesWhoIsIn("ClassesWhoIsIn"),

        @Json(name = "Ratings")
        ratings("Ratings"),

        @Json(name = "ContractPayments")
        contractPayments("ContractPayments"),

        @Json(name = "PersonalTrainings")
        personalTrainings("PersonalTrainings"),

        @Json(name = "FacilityBooking")
        facilityBooking("FacilityBooking"),

        @Json(name = "ProductPayments")
        productPayments("ProductPayments"),

        @Json(name = "Goals")
        goals("Goals")
    }
}

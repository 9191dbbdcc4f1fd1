/*
 * Pairs a family member's name and photo with optional QR data.
 */
package com.talsatro.perfectgym.data

data class FamilyMemberQRCodeData(
    val firstName: String,
    val lastName: String?,
    val photoUrl: String?,
    val qrCodeData: QrCodeData?
) {
    /**
     * Drops null or blank parts, so ("X", " ") gives "X".
     */
    val fullName: String = listOfNotNull(firstName, lastName)
        .filter { it.isNotBlank() }
        .joinToString(separator = " ")
}

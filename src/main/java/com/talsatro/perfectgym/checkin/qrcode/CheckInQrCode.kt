/*
 * Declares the check-in QR screen's contract: the user actions the screen sends, and the immutable
 * snapshot it renders from the model's streams.
 */
package com.talsatro.perfectgym.checkin.qrcode

import com.talsatro.perfectgym.data.FamilyMember
import com.talsatro.perfectgym.data.FamilyMemberQRCodeData
import com.talsatro.perfectgym.data.QrCodeData

interface CheckInQrCode {

    sealed class Event {
        object GenerateUserCode : Event()
        object GenerateFamilyMemberCode : Event()
        data class ChooseFamilyMember(val relationId: Long) : Event()
        object HideFamilyMemberDialog : Event()
    }

    /**
     * Every field defaults to empty, so a fresh State shows no club, code, person or family
     * members.
     */
    data class State(
        val clubName: String? = null,
        val isInProgress: Boolean = false,
        val userQrCodeData: QrCodeData? = null,
        val name: String? = null,
        val photoUrl: String? = null,
        val familyMembers: List<FamilyMember> = emptyList(),
        val familyMemberQrCodeData: FamilyMemberQRCodeData? = null
    )
}

/*
 * Lists relation kinds; fromString matches names exactly, so "spouse" or any unknown text gives
 * Unknown.
 */
package com.talsatro.perfectgym.data

enum class RelationType {
    FriendAccess,
    FamilyChild,
    ContractPayer,
    LegalGuardian,
    Spouse,
    Unknown;

    companion object {
        @JvmStatic
        fun fromString(value: String) = values().firstOrNull { it.name == value } ?: Unknown
    }
}

/*
 * Lists contract charge kinds, each paired with the exact string that fromValue compares against.
 */
package com.talsatro.perfectgym.data

enum class ContractChargeType(val value: String) {
	PRORATA("Prorata"),
	ADMIN_FEE("AdminFee"),
	JOINING_FEE("JoiningFee"),
	PREPAID("Prepaid"),
	MEMBERSHIP("Membership"),
	FREEZE("Freeze"),
	MANUAL("Manual"),
	OTHER("Other"),
	REJECTION_FEE("RejectionFee"),
	UPFRONT("Upfront"),
	ADDON("AddOn"),
	CLASS_IN_ADVANCE("ClassInAdvance"),
	CLASS_IN_ARREARS("ClassInArrears");

	companion object {
		/**
		 * Matching is exact and case-sensitive, so null or unknown strings such as "adminfee"
		 * return OTHER.
		 */
		@JvmStatic
		fun fromValue(value: String?): ContractChargeType =
				values().find { it.value == value } ?: OTHER
	}
}

package com.talsatro.perfectgym.profile.contracts

import com.talsatro.perfectgym.R

/**
 * Lists contract states, each tied to the string resource used as its section header.
 */
enum class ContractStatus(val headerRes: Int) {
    Current(R.string.android_contracts_header_active),
    Ended(R.string.android_contracts_header_ended),
    NotStarted(R.string.android_contracts_header_not_started),
    Freezed(R.string.android_contracts_header_freezed)
}

/**
 * Holds the enum constant names in declaration order.
 */
val contractStatusNames = ContractStatus.values().map { it.name }

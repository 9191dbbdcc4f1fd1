/*
 * Rows of the contracts list, each carrying a stable id.
 */
package com.talsatro.perfectgym.profile.contracts

import com.talsatro.perfectgym.util.WithStableId

sealed class Item : WithStableId {
    data class Header(val name: String) : Item() {
        /**
         * Id is the negated name hash, so equal names share an id.
         */
        override val id: Long = name.hashCode().toLong().unaryMinus()
    }

    data class Contract(override val id: Long, val name: String, val status: ContractStatus) : Item()
}

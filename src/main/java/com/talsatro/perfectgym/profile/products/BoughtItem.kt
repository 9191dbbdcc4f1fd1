/*
 * Defines the rows of the bought-items list: headers, bought items, pending orders and failed
 * orders, each with the id that WithStableId requires. An Item can build the Header for its type.
 */
package com.talsatro.perfectgym.profile.products

import com.talsatro.perfectgym.util.WithStableId
import org.threeten.bp.Instant

sealed class BoughtItem: WithStableId {
    data class Header(override val id: Long, val name: String): BoughtItem()
    data class Item(
        override val id: Long,
        val name: String,
        val quantity: String?,
        val expireDate: String?,
        val clubName: String,
        val purchaseDate: String,
        override val type: String
    ): BoughtItem(), TypedItem {
        // Header ids are the negated item id, so they stay apart from item ids
        fun toHeader(): Header = Header(-id, translateType(type))
    }

    /**
     * Pending and error rows keep the order time as an Instant, unlike the preformatted date
     * strings used by Item.
     */
    data class PendingItem(
        override val id: Long,
        val name: String,
        val orderDate: Instant
    ): BoughtItem()
    data class ErrorItem(
        override val id: Long,
        val name: String,
        val orderDate: Instant,
        val errorTitle: String?,
        val paymentId: String
    ): BoughtItem()
}

/*
 * Immutable notification row keyed by id, with nullable title and content.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class NotificationItem(override val id: Long,
                       val title: String?,
                       val content: String?,
                       val sentDate: String,
                       val isRead: Boolean) : WithStableId {
    /**
     * True only when both title and content are null, empty or whitespace.
     */
    fun isEmpty(): Boolean {
        return title.isNullOrBlank() && content.isNullOrBlank()
    }
}

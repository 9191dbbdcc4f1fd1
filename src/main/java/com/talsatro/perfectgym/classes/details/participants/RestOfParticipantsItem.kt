/*
 * Counter row for participants beyond the visible limit, with a fixed id of -1.
 */
package com.talsatro.perfectgym.classes.details.participants

internal data class RestOfParticipantsItem(val rest: Int): ParticipantItem() {
    override val id: Long get() = -1
}

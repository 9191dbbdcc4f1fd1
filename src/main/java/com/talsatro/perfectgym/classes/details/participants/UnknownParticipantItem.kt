/*
 * A ParticipantItem that adds nothing but the fixed id -1.
 */
package com.talsatro.perfectgym.classes.details.participants

internal class UnknownParticipantItem : ParticipantItem() {
    override val id: Long = -1L
}

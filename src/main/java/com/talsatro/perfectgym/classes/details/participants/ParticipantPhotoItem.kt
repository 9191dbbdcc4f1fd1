/*
 * Icon row for one known participant, reusing the participant's id as its stable id.
 */
package com.talsatro.perfectgym.classes.details.participants

import com.talsatro.perfectgym.data.DbClassesParticipant

internal data class ParticipantPhotoItem(val participant: DbClassesParticipant): ParticipantItem() {
    override val id: Long get() = participant.id
}

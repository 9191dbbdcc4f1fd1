/*
 * Adds a duration label for grouped slots and wraps each grouped slot as a list item whose id is
 * its hash code.
 */
package com.talsatro.perfectgym.pt.trainer.availability

import com.talsatro.perfectgym.data.PersonalTrainingGroupedSlots

fun PersonalTrainingGroupedSlots.displayDuration(): String {
    return if (minDuration == maxDuration) minDuration else "$minDuration - $maxDuration"
}

internal fun PersonalTrainingGroupedSlots.toItem(): GroupedSlotsItem {
    return GroupedSlotsItem(hashCode().toLong(), this)
}

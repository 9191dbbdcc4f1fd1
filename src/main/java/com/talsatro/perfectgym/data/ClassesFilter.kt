/*
 * Bundles the criteria for selecting classes, namely a time range, an optional tag and optional
 * club ids, with defaults EPOCH, YEAR_3000 and null.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.EPOCH
import com.talsatro.perfectgym.util.YEAR_3000
import org.threeten.bp.Instant

data class ClassesFilter(
    val from: Instant = EPOCH,
    val to: Instant = YEAR_3000,
    val tag: DbClassesTag? = null,
    val selectedClubsIds: List<Long>? = null
)

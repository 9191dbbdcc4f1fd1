package com.talsatro.perfectgym.data

import org.threeten.bp.Instant

// Which days to look for classes in: from a moment on, optionally only in some clubs and with one tag.
data class DaysFilter(
    val from: Instant,
    val tag: DbClassesTag?,
    val selectedClubsIds: List<Long>?
)

package com.talsatro.perfectgym.data

import org.threeten.bp.LocalDateTime

interface WithLocalStartEndDateTime {
    val startDateTime: LocalDateTime
    val endDateTime: LocalDateTime
}

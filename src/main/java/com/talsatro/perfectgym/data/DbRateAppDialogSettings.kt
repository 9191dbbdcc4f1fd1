package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

import org.threeten.bp.Instant

data class DbRateAppDialogSettings(
        override val id: Long = 1L,
        val nextDialogAppearance: Instant
) : WithStableId

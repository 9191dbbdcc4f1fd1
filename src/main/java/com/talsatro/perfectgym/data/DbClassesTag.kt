package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class DbClassesTag(
        override val id: Long,
        val timestamp: Long,
        val name: String,
        val type: String?,
        val photoUrl: String?,
        val isDeleted: Boolean
) : WithStableId {

    companion object {
        private const val ALL = "All"
        val ALL_TAG = DbClassesTag(-1, -1, ALL, ALL, null, false)
    }
}

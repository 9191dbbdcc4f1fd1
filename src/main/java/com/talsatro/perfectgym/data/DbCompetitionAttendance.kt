/*
 * Room entity recording a participants count for a competition, keyed by its own id and linked to
 * the competition by competitionId.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

/**
 * competitionId is indexed but not declared as a foreign key, so Room does not check that the
 * competition row exists.
 */
@Entity(indices = [Index("competitionId"), Index("timestamp")])
data class DbCompetitionAttendance(@PrimaryKey override val id: Long,
                                   val timestamp: Long,
                                   val isDeleted: Boolean,
                                   val competitionId: Long,
                                   val participantsCount: Int) : WithStableId

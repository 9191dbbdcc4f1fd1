/*
 * Defines a Room table row holding notification switches per category and per delivery channel,
 * plus a class reminder toggle with its lead time, marked by a timestamp and a deletion flag.
 */
package com.talsatro.perfectgym.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talsatro.perfectgym.util.WithStableId

/**
 * The id field is both the Room primary key and the WithStableId id. The reminder lead time in
 * minutes is nullable, so a row can hold no value there.
 */
@Entity(indices = [Index("timestamp")])
data class DbAccountNotificationsSettings(
    @PrimaryKey
    override val id: Long,
    val isClubNotificationsActive: Boolean,
    val isBookingsNotificationsActive: Boolean,
    val isClubGamesAndGoalsNotificationsActive: Boolean,
    val isDealsAndOffersNotificationsActive: Boolean,
    val isSmsNotificationsActive: Boolean,
    val isEmailNotificationsActive: Boolean,
    val isPushNotificationsChannelActive: Boolean,

    val isClassReminderActive: Boolean,
    val minutesBeforeClassReminderConfiguration: Int?,

    val timestamp: Long,
    val isDeleted: Boolean
) : WithStableId

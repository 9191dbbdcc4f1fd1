package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class DbAccountNotificationsSettings(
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

/*
 * Holds eight on-off flags, for notification categories and for email, push and SMS channels, plus
 * a minute count.
 */
package com.talsatro.perfectgym.entitiesendpoint.requests

/**
 * Nothing here checks the minute count's range, so negatives pass.
 */
data class UpdateAccountNotificationsSettingsParams(
    val isBookingsNotificationsActive: Boolean,
    val isClassReminderActive: Boolean,
    val isClubGamesAndGoalsNotificationsActive: Boolean,
    val isClubNotificationsActive: Boolean,
    val isDealsAndOffersNotificationsActive : Boolean,
    val isEmailNotificationsChannelActive : Boolean,
    val isPushNotificationsChannelActive : Boolean,
    val isSmsNotificationsChannelActive : Boolean,
    val minutesBeforeClassReminderConfiguration : Int
)

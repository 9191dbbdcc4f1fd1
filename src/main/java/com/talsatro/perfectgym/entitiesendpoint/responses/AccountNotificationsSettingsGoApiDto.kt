/*
 * Describes an account's notification settings: per-topic toggles, per-channel toggles and a class
 * reminder switch, plus owner id and record metadata.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

/**
 * minutesBeforeClassReminderConfiguration is the only nullable field here and has no default
 * value.
 */
class AccountNotificationsSettingsGoApiDto(
    val id: Long,
    val accountId: Long,
    val isClubNotificationsActive: Boolean,
    val isBookingsNotificationsActive: Boolean,
    val isClubGamesAndGoalsNotificationsActive: Boolean,
    val isDealsAndOffersNotificationsActive: Boolean,
    val isSmsNotificationsChannelActive: Boolean,
    val isEmailNotificationsChannelActive: Boolean,
    val isPushNotificationsChannelActive: Boolean,
    val isClassReminderActive: Boolean,
    val minutesBeforeClassReminderConfiguration: Int?,
    val timestamp: Long,
    val isDeleted: Boolean,
)

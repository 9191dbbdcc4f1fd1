/*
 * Groups settings streams: notification and privacy settings arrive as optionals, each paired with
 * its own Boolean in-progress stream, while feature settings come as a list and class-reminder
 * dialog settings as a plain value.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.Optional

import io.reactivex.Observable

data class SettingsAppOutput(
        val notificationsSettingsS: Observable<Optional<DbAccountNotificationsSettings>>,
        val notificationsSettingsInProgressS: Observable<Boolean>,
        val privacySettingsS: Observable<Optional<AccountPrivacySettings>>,
        val privacySettingsInProgressS: Observable<Boolean>,
        val featureSettingsS: Observable<List<DbFeatureSetting>>,
        val classReminderDialogSettingsS: Observable<DbClassReminderDialogSettings>
)

/*
 * Shared constants: durations in mixed units (minutes, seconds, days or milliseconds, as each name
 * or trailing comment marks), fixed instants, payment and freeze callback URIs, and notification
 * channel and tracking identifiers.
 */
package com.talsatro.perfectgym.util

import org.threeten.bp.Instant

internal const val DAY_IN_MINUTES = 24 * 60
internal const val WEEK_IN_MINUTES = DAY_IN_MINUTES * 7
/**
 * A month is taken as 30 days, which gives 43200 minutes.
 */
internal const val MONTH_IN_MINUTES = DAY_IN_MINUTES * 30
internal const val YEAR_IN_MINUTES = 569400

internal val EPOCH: Instant = Instant.EPOCH
internal val YEAR_3000: Instant = Instant.parse("3000-01-01T00:00:00Z")
internal val YEAR_2021: Instant = Instant.parse("2021-01-01T00:00:00Z")

internal const val WEEK_DAYS: Int = 7
internal const val GOLDEN_RATIO = 0.618

internal const val CURRENT_TIME_FAST_INTERVAL = 5 * 60L // seconds
internal const val CLASSES_GRACE_PERIOD = 7L // days
/**
 * Integer division: 366 / 2 evaluates to 183 days.
 */
internal const val NOTIFICATIONS_GRACE_PERIOD = 366L / 2 // days
internal const val CLASSES_BOOKING_PERIOD_DAYS = 14L // days

/**
 * All three callbacks share one custom scheme and differ only in host and path.
 */
internal const val CONTRACT_FREEZE_CALLBACK = "pgg-aa6bce0b-bd34-4ed5-a945-3a14bab5d776://freeze.contract"
internal const val CONTRACT_PAYMENT_CALLBACK = "pgg-aa6bce0b-bd34-4ed5-a945-3a14bab5d776://payment.finished/contract"
internal const val PRODUCT_PAYMENT_CALLBACK = "pgg-aa6bce0b-bd34-4ed5-a945-3a14bab5d776://payment.finished/product"

internal const val UPCOMING_CHARGES_PERIOD_MONTHS = 1L

internal const val SPLASH_SCREEN_DELAY_MILLIS = 1000L

internal const val PUSH_NOTIFICATIONS_CHANNEL_ID = "PushNotifications"

internal const val CLASS_REMINDER_CHANNEL_ID = "ClassReminders"

internal const val PERFECT_GYM_TRACKING_SERVICE_TYPE = "PerfectGym"

internal const val HIDE_SUCCEED_CHARGES_DELAY_MILLIS = 5000L

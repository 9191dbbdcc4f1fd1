/*
 * Maps each reminder choice to a lead time in minutes.
 */
package com.talsatro.perfectgym.data

enum class ClassReminderPeriod(val minutes: Int) {
    /**
     * Only negative value; every other entry is zero or more.
     */
    NONE(-1),
    AT_TIME_OF_EVENT(0),
    FIVE_MINUTES(5),
    TEN_MINUTES(10),
    QUARTER(15),
    ONE_HOUR(60),
    TWO_HOURS(120),
    /**
     * 24 * 60 gives 1440 minutes.
     */
    ONE_DAY(24 * 60),
    TWO_DAYS(2 * 24 * 60)
}

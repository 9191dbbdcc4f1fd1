/*
 * Tells Room how to store types SQLite cannot hold directly: instants, dates, enums and id lists.
 * Each pair of methods converts one type to a column value and back, and Room calls them whenever
 * an entity or query uses that type. Most enums are stored by ordinal, a few by a value string
 * through their fromValue lookup, and id lists as one delimited string.
 */
package com.talsatro.perfectgym.db

import androidx.room.TypeConverter
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.data.ClassReminderPeriod
import com.talsatro.perfectgym.data.ContractChargeType
import com.talsatro.perfectgym.data.DbGoalActivityType
import com.talsatro.perfectgym.data.DbTargetActivityGoal
import com.talsatro.perfectgym.data.DynamicFeature
import com.talsatro.perfectgym.data.GoalPeriod
import com.talsatro.perfectgym.data.GoalStatus
import com.talsatro.perfectgym.data.PaymentStatus
import com.talsatro.perfectgym.data.ProductAvailability
import com.talsatro.perfectgym.profile.perfectscore.PerfectScoreLevelType
import com.talsatro.perfectgym.util.toInstant

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

class RoomConverters {

    /**
     * Writes the instant as ISO-8601 text with the offset of the zone from DI.provideTimeZoneId(),
     * so the stored offset follows that zone.
     */
    @TypeConverter
    fun instantToString(value: Instant?): String? {
        return value?.let {
            OffsetDateTime.ofInstant(it, DI.provideTimeZoneId()).toString()
        }
    }

    @TypeConverter
    fun stringToInstant(value: String?): Instant? {
        // Parsing is done by the toInstant extension on String; null stays null.
        return value?.toInstant()
    }

    /**
     * Converts milliseconds since the epoch to an Instant; instantToEpochMilli is its inverse.
     */
    @TypeConverter
    fun fromEpochMilli(value: Long?): Instant? {
        return value?.let { Instant.ofEpochMilli(it) }
    }

    @TypeConverter
    fun instantToEpochMilli(instant: Instant?): Long? {
        return instant?.toEpochMilli()
    }

    /**
     * Stores dates as a day count since 1970-01-01, so LocalDate.ofEpochDay(0) is that day.
     */
    @TypeConverter
    fun fromEpochDay(value: Long?): LocalDate? {
        return value?.let { LocalDate.ofEpochDay(it) }
    }

    @TypeConverter
    fun localDateToEpochDay(localDate: LocalDate?): Long? {
        return localDate?.toEpochDay()
    }

    /**
     * Looks up the feature from its stored value string; the inverse writes DynamicFeature.value.
     */
    @TypeConverter
    fun fromStringToDynamicFeature(value: String): DynamicFeature {
        return DynamicFeature.fromValue(value)
    }

    @TypeConverter
    fun fromDynamicFeatureToString(dynamicFeature: DynamicFeature): String {
        return dynamicFeature.value
    }

    /**
     * Enum ordinals are stored directly, so reordering or inserting constants changes the meaning
     * of existing rows, and an ordinal beyond values() throws ArrayIndexOutOfBoundsException; the
     * same holds for every ordinal converter below.
     */
    @TypeConverter
    fun fromIntToPaymentStatus(ordinal: Int): PaymentStatus {
        return PaymentStatus.values()[ordinal]
    }

    @TypeConverter
    fun fromPaymentStatusToInt(status: PaymentStatus): Int {
        return status.ordinal
    }

    @TypeConverter
    fun fromStringToContractCharge(value: String): ContractChargeType {
        return ContractChargeType.fromValue(value)
    }

    @TypeConverter
    fun fromContractChargeToString(type: ContractChargeType): String {
        return type.value
    }

    /**
     * Joins ids with ";": [3, 17] becomes "3;17", and an empty list becomes "".
     */
    @TypeConverter
    fun fromIdsToString(ids: List<Long>): String {
        return ids.joinToString(separator = ";", prefix = "", postfix = "")
    }

    @TypeConverter
    fun fromStringToIds(ids: String): List<Long> {
        // An empty list is stored as an empty string
        if (ids.isEmpty()) return emptyList()
        // "3;17" splits into "3" and "17" and maps to [3, 17]; any piece that is not a number
        // throws NumberFormatException.
        return ids.split(";").map { it.toLong() }
    }

    @TypeConverter
    fun fromClassReminderPeriodToInt(period: ClassReminderPeriod): Int {
        return period.ordinal
    }

    @TypeConverter
    fun fromIntToClassReminderPeriod(ordinal: Int): ClassReminderPeriod {
        // Ordinal lookup, same rule as PaymentStatus.
        return ClassReminderPeriod.values()[ordinal]
    }

    @TypeConverter
    fun fromGoalStatusToInt(status: GoalStatus): Int {
        return status.ordinal
    }

    @TypeConverter
    fun fromIntToGoalStatus(ordinal: Int): GoalStatus {
        return GoalStatus.values()[ordinal]
    }

    @TypeConverter
    fun fromPeriodToInt(period: GoalPeriod): Int {
        return period.ordinal
    }

    @TypeConverter
    fun fromIntToPeriod(ordinal: Int): GoalPeriod {
        return GoalPeriod.values()[ordinal]
    }

    @TypeConverter
    fun fromDbTargetActivityGoalToInt(activityGoal: DbTargetActivityGoal): Int {
        return activityGoal.ordinal
    }

    @TypeConverter
    fun fromIntToDbTargetActivityGoal(ordinal: Int): DbTargetActivityGoal {
        return DbTargetActivityGoal.values()[ordinal]
    }

    @TypeConverter
    fun fromDbGoalActivityTypeToInt(activityType: DbGoalActivityType): Int {
        return activityType.ordinal
    }

    @TypeConverter
    fun fromIntToDbGoalActivityType(ordinal: Int): DbGoalActivityType {
        return DbGoalActivityType.values()[ordinal]
    }

    @TypeConverter
    fun fromPerfectScoreLevelToInt(levelType: PerfectScoreLevelType): Int {
        return levelType.ordinal
    }

    @TypeConverter
    fun fromIntToPerfectScoreLevel(ordinal: Int): PerfectScoreLevelType {
        return PerfectScoreLevelType.values()[ordinal]
    }

    /**
     * Stored by value string, matching the availableFor column added as TEXT in migration 40 to
     * 41.
     */
    @TypeConverter
    fun fromStringToProductAvailability(value: String): ProductAvailability {
        return ProductAvailability.fromValue(value)
    }

    @TypeConverter
    fun fromProductAvailabilityToString(productAvailability: ProductAvailability): String {
        return productAvailability.value
    }
}

/*
 * Timeline row for one activity, with its day taken from the start instant and a display title.
 */
package com.talsatro.perfectgym.profile.activities

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.profile.ActivityType
import com.talsatro.perfectgym.profile.ActivityType.CLASS_VISIT
import com.talsatro.perfectgym.util.toLocalDateTime
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

data class ActivityItem(
    override val id: Long,
    val type: ActivityType,
    val service: String,
    val serviceLogoUrl: String,
    val serviceColor: String,
    val startDate: Instant,
    val stats: List<ActivityStatItem>
) : TimelineItem() {
    override val date: LocalDate = startDate.toLocalDateTime().toLocalDate()
    /**
     * For CLASS_VISIT this is the value of the first "ClassName" stat; other types, or a missing
     * stat or null value, fall back to the translated type name.
     */
    val title get() = stats.firstOrNull { it.type == "ClassName" }
        ?.value
        ?.takeIf { type == CLASS_VISIT }
        ?: DI.translate(type.nameRes)
}

/*
 * Sealed base for dated timeline entries, each implementing WithStableId.
 */
package com.talsatro.perfectgym.profile.activities

import com.talsatro.perfectgym.util.WithStableId
import org.threeten.bp.LocalDate

sealed class TimelineItem : WithStableId {
  abstract val date: LocalDate
}

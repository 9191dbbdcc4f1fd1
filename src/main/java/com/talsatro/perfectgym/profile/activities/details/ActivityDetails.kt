/*
 * Declares the contract between the activity details screen and its model: the screen emits
 * delete-related events, and the model answers with State snapshots that describe what to render.
 */
package com.talsatro.perfectgym.profile.activities.details

import com.talsatro.perfectgym.data.UnitSystem
import com.talsatro.perfectgym.profile.activities.ActivityItem
import org.threeten.bp.LocalDate

interface ActivityDetails {

  sealed class Event {
    object DeleteActivityStart : Event()
    object DeleteActivityCancel : Event()
    object DeleteActivityConfirm : Event()
  }

  data class State(
    val today: LocalDate? = null,
    val activity: ActivityItem? = null,
    val isInProgress: Boolean = false,
    val isDeleteConfirmationVisible: Boolean = false,
    val unitSystem: UnitSystem = UnitSystem.METRIC
  )
}

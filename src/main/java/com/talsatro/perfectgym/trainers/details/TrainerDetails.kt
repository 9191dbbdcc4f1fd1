/*
 * Holds the trainer details screen's nullable display fields, a favourite flag defaulting to
 * false, and its single event.
 */
package com.talsatro.perfectgym.trainers.details

interface TrainerDetails {
  data class State(
    val photoUrl: String? = null,
    val displayName: String? = null,
    val position: String? = null,
    val description: String? = null,
    val isFavourite: Boolean = false
  )

  sealed class Event {
    object ChangeIsFavourite : Event()
  }
}

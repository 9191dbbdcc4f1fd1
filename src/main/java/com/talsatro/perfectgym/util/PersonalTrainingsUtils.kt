/*
 * Detects time overlaps between items that have local start and end date-times, and builds the
 * overlap dialog state for a booked personal training. Each extension form and its top-level form
 * delegate to one another, and @JvmName keeps their identical JVM signatures from clashing.
 */
package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.data.BookedPersonalTraining
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.data.WithLocalStartEndDateTime
import com.talsatro.perfectgym.views.dialog.pt.PtOverlappingBox

/**
 * Returns the first overlapping item in list order, or null when the list is empty or nothing
 * overlaps.
 */
fun <T1, T2> T1.getOverlapping(others: List<T2>): T2? where T1 : WithLocalStartEndDateTime, T2 : WithLocalStartEndDateTime =
        others.firstOrNull { isOverlappingWith(it) }

@JvmName("getOverlappingOf")
fun <T1, T2> getOverlapping(item: T1, others: List<T2>): T2? where T1 : WithLocalStartEndDateTime, T2 : WithLocalStartEndDateTime =
        item.getOverlapping(others)

/**
 * Intervals that only touch do not overlap: 10:00–11:00 against 11:00–12:00 fails every clause,
 * while identical intervals match through the containment clauses.
 */
private fun <T1, T2> T1.isOverlappingWith(other: T2) where T1 : WithLocalStartEndDateTime, T2 : WithLocalStartEndDateTime =
        localStartDateTime > other.localStartDateTime && localStartDateTime < other.localEndDateTime ||
                localEndDateTime > other.localStartDateTime && localEndDateTime < other.localEndDateTime ||
                localStartDateTime <= other.localStartDateTime && localEndDateTime >= other.localEndDateTime ||
                localStartDateTime >= other.localStartDateTime && localEndDateTime <= other.localEndDateTime

/**
 * A null training value gives no State; otherwise the user's first name and photo are paired with
 * the trainer's name and photo and the training name.
 */
fun getPtOverlappingState(training: Optional<BookedPersonalTraining>, userAccount: DbAccount): Optional<PtOverlappingBox.State> =
        training.value?.let { pt ->
            PtOverlappingBox.State(
                    userAccount.firstName,
                    userAccount.photoUrl,
                    pt.trainerName,
                    pt.trainerPhoto,
                    pt.name
            )
        }
                .optional

@JvmName("ptOverlappingState")
fun Optional<BookedPersonalTraining>.getPtOverlappingState(userAccount: DbAccount): Optional<PtOverlappingBox.State> =
        getPtOverlappingState(this, userAccount)

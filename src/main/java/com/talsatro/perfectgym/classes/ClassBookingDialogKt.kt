/*
 * Adds a check on booking-flow states: true only for a Summary whose Failure result reports an
 * unauthorized user.
 */
package com.talsatro.perfectgym.classes

import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.appresult.isUserUnauthorized
import com.talsatro.perfectgym.classes.booking.ClassesBookingFlow.State

internal fun State.isUnauthorizedSummary() = ((this as? State.Summary)?.result as? Failure)?.isUserUnauthorized() ?: false

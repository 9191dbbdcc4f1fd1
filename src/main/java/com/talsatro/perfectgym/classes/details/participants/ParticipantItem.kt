/*
 * Sealed root for every row kind in the participant icon strip.
 */
package com.talsatro.perfectgym.classes.details.participants

import com.talsatro.perfectgym.util.WithStableId

internal sealed class ParticipantItem : WithStableId

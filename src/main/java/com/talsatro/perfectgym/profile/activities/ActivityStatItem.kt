/*
 * One stat row: a type and a value, both already given as strings.
 */
package com.talsatro.perfectgym.profile.activities

data class ActivityStatItem(
    val type: String,
    val value: String
)

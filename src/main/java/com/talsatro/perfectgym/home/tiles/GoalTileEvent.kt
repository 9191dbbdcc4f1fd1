/*
 * Events that the goal tile reports for its two clickable areas.
 */
package com.talsatro.perfectgym.home.tiles

sealed class GoalTileEvent {
    object GoalProgressClicked : GoalTileEvent()
    object SetGoalClicked : GoalTileEvent()
}

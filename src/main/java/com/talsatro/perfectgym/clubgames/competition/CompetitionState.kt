/*
 * Stages that getState assigns to a competition: not started, in progress or ended.
 */
package com.talsatro.perfectgym.clubgames.competition

enum class CompetitionState {
    NOT_STARTED, IN_PROGRESS, ENDED
}

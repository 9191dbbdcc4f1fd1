/*
 * AppCommand carrying a nullable ClubsFilterType value.
 */
package com.talsatro.perfectgym.data

data class SaveSelectedClubsFilter(val selectedClubsFilter: ClubsFilterType?) : AppCommand()

/*
 * Declares the contract of the classes filter screen. State holds the club rows with their check
 * flags and three favourite toggles. Event lists each input that the screen sends to its model.
 */
package com.talsatro.perfectgym.classes.filter

interface ClassesFilter {

    /**
     * Every field has an empty or false default, so State() is a valid starting value.
     */
    data class State(
        val clubItems: List<ClassesFilterClubItem> = emptyList(),
        val isFavouriteClassesChecked: Boolean = false,
        val isFavouriteClubsEnabled: Boolean = false,
        val isFavouriteTrainersEnabled: Boolean = false,
        val areAllClubsSelected: Boolean = false
    )

    sealed class Event {
        data class ChangeFavouriteClassesSettings(val enabled: Boolean) : Event()
        data class ChangeFavouriteClubsSettings(val enabled: Boolean) : Event()
        data class ChangeFavouriteTrainersSettings(val enabled: Boolean) : Event()
        object CheckAllClubsClick : Event()
        object UncheckAllClubsClick : Event()
        object SaveFilters : Event()
        object ClassesFiltersScreenStart : Event()
        object RefreshSelectedClubIds : Event()
        data class ClubItemClicked(val clubId: Long) : Event()
    }
}

/*
 * Holds one club's full details: the club record plus its tags, trainers, photos, opening hours
 * and exceptions, URLs, equipment, contacts and limit. Every property has a default of null, an
 * empty list or false, so an instance can be built with only the parts already loaded.
 */
package com.talsatro.perfectgym.data

/**
 * The isFavourite flag is stored here for the whole club, separate from the club record, and stays
 * false unless a caller passes true.
 */
data class ClubDetails (
        val club: DbClub? = null,
        val classesTags: List<DbClassesTag> = listOf(),
        @Deprecated(message = "do not use because it does not have isFavourite property")
        val trainers: List<Trainer> = emptyList(),
        val photosUrls: List<String> = listOf(),
        val openingHours: List<DbOpeningHours> = emptyList(),
        val openingHoursExceptions: List<DbOpeningHoursExceptions> = emptyList(),
        val urls: List<DbUrl> = emptyList(),
        val equipment: List<DbEquipment> = emptyList(),
        val contacts: List<DbContact> = emptyList(),
        val limit: DbClubLimit? = null,
        val isFavourite: Boolean = false
)

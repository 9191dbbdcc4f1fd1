/*
 * Bundles the streams that clubs output exposes: the full, map, membership, filtered and
 * map-visible filtered club lists, the current filter, the selected and home club details, the
 * selected photo URL, people counts per club and favourite club ids. Details and photo URL are
 * wrapped in Optional, so they can emit an absent value.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

data class ClubsAppOutput(
        val currentFullListS: Observable<List<DbClub>>,
        val currentMapListS: Observable<List<DbClub>>,
        val currentMyMembershipListS: Observable<List<DbClub>>,
        val currentFilterS: Observable<ClubsFilterType>,
        val currentFilteredListS: Observable<List<DbClub>>,
        val currentFilteredMapVisibleListS: Observable<List<DbClub>>,
        val selectedClubDetailsS: Observable<Optional<ClubDetails>>,
        val homeClubDetailsS: Observable<Optional<ClubDetails>>,
        val selectedPhotoUrlS: Observable<Optional<String>>,
        val peopleInClubsS: Observable<List<PeopleInClubCount>>,
        val favouriteClubS: Observable<Set<Long>>
)

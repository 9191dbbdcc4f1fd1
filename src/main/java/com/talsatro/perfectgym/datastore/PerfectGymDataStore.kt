/*
 * Declares nullable, mutable properties for a token, units, selected activity types, club ids and
 * filter, a registration id and a dialog flag; implementations choose storage.
 */
package com.talsatro.perfectgym.datastore

import com.talsatro.perfectgym.data.ClubsFilterType
import com.talsatro.perfectgym.data.Units

interface PerfectGymDataStore {
    /**
     * Every property here is nullable, so readers must handle null on each.
     */
    var token: String?
    var units: Units?
    var selectedActivityTypes: List<String>?
    var selectedClubIdForShopping: Long?
    var selectedClubIdForTrainers: Long?
    var deviceTokenRegistrationId: String?
    var selectedClubsFilter: ClubsFilterType?
    var selectedClubsIds: List<Long>?
    var facebookLoginDialogDisabledShown: Boolean?
}

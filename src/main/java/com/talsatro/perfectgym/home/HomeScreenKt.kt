/*
 * Turns a possibly null Home.State into the state each home tile needs, and fills a CompanyView
 * from a company item. The JvmName fixes the Java-side class name. The three nullable mappers give
 * null for a null state. The upcoming classes mapper always returns a state instead.
 */
@file:JvmName("HomeScreenKt")

package com.talsatro.perfectgym.home

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.home.tiles.PerfectScoreTile
import com.talsatro.perfectgym.home.tiles.UpcomingClassesTile
import com.talsatro.perfectgym.home.tiles.UpcomingPtTile
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.widget.CompanyView
import com.talsatro.perfectgym.widget.HomeTileHolder

internal fun Home.State?.toUpcomingPtState() =
    if (this != null) UpcomingPtTile.State(upcomingPersonalTrainings, personalTrainingsEnabled) else null


/**
 * Manage membership is shown for every non-null state, whatever the model says.
 */
internal fun Home.State?.toTileHolderState(): HomeTileHolder.State? =
    if (this != null) HomeTileHolder.State(
        isBuyProductsVisible = productPaymentsEnabled,
        isMobileCheckInVisible = checkInEnabled,
        isManageMembershipVisible = true,
        isFacilityBookingVisible = facilityBookingEnabled,
        isFamilyBookingVisible = familyBookingEnabled
    ) else null

internal fun Home.State?.toPerfectScoreState() =
    if (this != null) PerfectScoreTile.State(perfectScore, perfectScoreLevelType) else null

/**
 * A null state gives State(emptyList, false, false), so the tile still renders.
 */
internal fun Home.State?.toUpcomingClassesState(): UpcomingClassesTile.State {
    return UpcomingClassesTile.State(this?.upcomingClasses.orEmpty(), this?.classesEnabled.orFalse(),
        this?.classRatingEnabled.orFalse())
}

internal fun CompanyView.renderItem(item: Home.CompanyItem) {
    title = item.companyName
    // companyClubs is passed both as the quantity and as the format argument.
    subtitle = DI.translate(R.plurals.glossary_clubs, item.companyClubs, item.companyClubs)
    logoUrl = item.companyPhotoUrl
}

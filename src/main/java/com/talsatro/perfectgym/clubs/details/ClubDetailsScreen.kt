package com.talsatro.perfectgym.clubs.details

import com.talsatro.perfectgym.clubs.details.tab.ClubAboutView

fun ClubDetailsUi.State.toAboutState(): ClubAboutView.State {
    return ClubAboutView.State(
        clubDetails = clubDetails,
        peopleInClub = peopleInClub
    )
}

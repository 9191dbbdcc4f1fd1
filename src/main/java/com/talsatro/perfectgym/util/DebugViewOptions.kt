package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.membership.Membership
import com.talsatro.perfectgym.widget.FullProgressView
import com.talsatro.perfectgym.widget.ItemCheckable

internal val itemCheckableState1 = ItemCheckable.State(
    header = "some name 1", body = "some description 1", circleFilled = true, checkVisible = true
)

internal val itemCheckableState2 = ItemCheckable.State(
    header = "some name 2", body = "some description 2", circleFilled = true
)

internal val itemCheckableState3 = ItemCheckable.State(
    header = "some name 3", body = "some description 3"
)

internal val fakeMultipleMembershipsFoundViewState1 = listOf(
    Membership.AvailableMembership(
        id = 1L,
        companyName = "first company",
        logoURL = null
    )
)

internal val fakeMultipleMembershipsFoundViewState2 = listOf(
    Membership.AvailableMembership(
        id = 1L,
        companyName = "first company",
        logoURL = "https://png.icons8.com/search"
    ),
    Membership.AvailableMembership(
        id = 2L,
        companyName = "second company",
        logoURL = "https://png.icons8.com/search"
    ),
    Membership.AvailableMembership(
        id = 3L,
        companyName = "third company",
        logoURL = "https://png.icons8.com/search"
    )
)

internal fun <StateT> PGView<in StateT, *>.renderAndLog(state: StateT) {
    state.log(LogLevel.INFO, "render")
    render(state)
}

fun FullProgressView.renderExampleState1() {
    titleMiddle = "287.0"
    subtitleMiddle = "kilometers total"
    titleBottom = " "
    wreath = true
    bottomLeftTextLine1 = "line1"
    bottomLeftTextLine2 = "line2"
    bottomRightImageUrl = fakeTrackingServiceIconUrl
}

fun FullProgressView.renderExampleState2() {
    titleTop = "title top"
    subtitleTop = "sub top"
    divider = true
    subtitleBottom = "subtitle bottom"
    titleBottom = "title b"
    bottomLeftTextLine1 = "line1"
    bottomLeftTextLine2 = "line2"
    bottomRightImageUrl = fakeTrackingServiceIconUrl
}

fun FullProgressView.renderExampleState3() {
    wreath = true
    subtitleLeft = "left"
    subtitleRight = " right"
    subtitleBottom = "subtitle bottom"
    titleBottom = "title b"
    bottomLeftTextLine1 = "line1"
    bottomLeftTextLine2 = "line2"
    bottomRightImageUrl = fakeTrackingServiceIconUrl
}

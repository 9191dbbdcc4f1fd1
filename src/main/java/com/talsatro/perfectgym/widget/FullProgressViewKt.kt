/*
 * Copies every field of a dashboard state onto the view; a null state clears all texts, hides the
 * percent label and turns off all three flags. The wreath is set before the bottom image and text
 * lines, and each of those setters recalculates the circle margins, so the last one leaves them
 * consistent with the final state.
 */
package com.talsatro.perfectgym.widget

fun FullProgressView.render(state: FullProgressDashboard.State?) {
    subtitleTop = state?.subtitleTop
    titleTop = state?.titleTop
    subtitleMiddle = state?.subtitleMiddle
    titleMiddle = state?.titleMiddle
    percent = state?.progress
    divider = state?.divider ?: false
    wreath = state?.wreath ?: false
    ornament = state?.ornament ?: false
    subtitleLeft = state?.subtitleLeft
    subtitleRight = state?.subtitleRight
    subtitleBottom = state?.subtitleBottom
    titleBottom = state?.titleBottom
    bottomRightImageUrl = state?.bottomRightImageUrl
    bottomLeftTextLine1 = state?.bottomLeftTextLine1
    bottomLeftTextLine2 = state?.bottomLeftTextLine2
}

/*
 * Declares six named booking states, with no data or behaviour attached.
 */
package com.talsatro.perfectgym.classes

enum class BoxType {
    OnlyStandbySpots,
    LastSpots,
    Full,
    SignedUp,
    Default,
    SignedOnReserveList
}

/*
 * Three filter choices, used as the type of the clubs filter stream.
 */
package com.talsatro.perfectgym.data

enum class ClubsFilterType {
    MY_MEMBERSHIP, ALL_CLUBS, FAVOURITES
}

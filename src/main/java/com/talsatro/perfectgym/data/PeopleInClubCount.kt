/*
 * Pairs a club id with the number of people currently in it.
 */
package com.talsatro.perfectgym.data

data class PeopleInClubCount(val clubId: Long, val peopleInClub: Int)

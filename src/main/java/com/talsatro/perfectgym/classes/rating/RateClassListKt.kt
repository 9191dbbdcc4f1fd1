/*
 * Turns pending ratings into a flat list for the adapter, putting a DayItem header before each run
 * of ratings that share the calendar date of their start time.
 */
package com.talsatro.perfectgym.classes.rating

import com.talsatro.perfectgym.util.toLocalDate

internal fun List<RateClass.ClassRating>.toRatingItems(): List<Item> {
    val ratings = mutableListOf<Item>()
    forEachIndexed { index, rating ->
        if (index == 0 || this[index - 1].getDate() != this[index].getDate()) {
            ratings += DayItem(rating.getDate())
        }
        ratings += rating.toRatingItem()
    }
    return ratings
}

private fun RateClass.ClassRating.toRatingItem() = RatingItem(id, classTagType, title, startDate, clubName, rating, isShowingThankYou)

private fun RateClass.ClassRating.getDate() = startDate.toLocalDate()

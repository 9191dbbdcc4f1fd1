/*
 * Wraps one class's details as a list item, taking its date from those details when created.
 */
package com.talsatro.perfectgym.classes.list

import com.talsatro.perfectgym.classes.getDate
import com.talsatro.perfectgym.data.ClassesDetails

import org.threeten.bp.LocalDate

internal data class ClassesItem(
    override val id: Long,
    val details: ClassesDetails
) : Item() {
    override val date: LocalDate = details.getDate()
}

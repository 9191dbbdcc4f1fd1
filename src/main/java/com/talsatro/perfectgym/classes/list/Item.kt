/*
 * A sealed base for list rows, each of which carries a date.
 */
package com.talsatro.perfectgym.classes.list

import com.talsatro.perfectgym.util.WithStableId

import org.threeten.bp.LocalDate

internal sealed class Item : WithStableId {
  abstract val date: LocalDate
}

/*
 * Map the classes State onto the State types of the calendar widget and the list view, copying
 * today and the class data each one needs.
 */
package com.talsatro.perfectgym.classes

import com.talsatro.perfectgym.classes.list.ClassesListView
import com.talsatro.perfectgym.widget.CalendarView

fun Classes.State.toCalendarState() = CalendarView.State(
    today = this.today,
    daysWithTrainings = this.daysWithClasses,
    daysWithBookedTrainings = this.daysWithBookedClasses
)

fun Classes.State.toListState() = ClassesListView.State(
    today = this.today,
    currentList = this.currentList
)

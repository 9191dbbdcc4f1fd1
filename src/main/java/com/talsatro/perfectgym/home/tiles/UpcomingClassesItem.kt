/*
 * Pairs a class id with a nullable box state, and is not a ClassItem subtype.
 */
package com.talsatro.perfectgym.home.tiles

import com.talsatro.perfectgym.classes.ClassesDetailsBoxView

internal data class UpcomingClassesItem(val classesId: Long, val boxState: ClassesDetailsBoxView.State?)

/*
 * Defines a ClassItem variant that holds an Int count and is compared by value.
 */
package com.talsatro.perfectgym.home.tiles

internal data class RestOfClassesItem(val count: Int) : ClassItem()

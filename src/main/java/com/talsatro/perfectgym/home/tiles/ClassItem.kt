/*
 * Common parent of the items listed in the rating icons row.
 */
package com.talsatro.perfectgym.home.tiles

internal sealed class ClassItem

/*
 * Defines one stateless ClassItem instance that is shared everywhere it is used.
 */
package com.talsatro.perfectgym.home.tiles

internal object StarItem : ClassItem()

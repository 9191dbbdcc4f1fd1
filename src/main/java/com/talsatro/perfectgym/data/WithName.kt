/*
 * Lets different types expose a non-null name through one shared interface.
 */
package com.talsatro.perfectgym.data

interface WithName {
    val name: String
}

/*
 * Holds an initial and a current count.
 */
package com.talsatro.perfectgym.data

data class ProductQuantity(val initialQuantity: Int,
                           val currentQuantity: Int) {
    /**
     * The current count comes first: current 3 and initial 10 show as "3/10".
     */
    val display: String get() = "$currentQuantity/$initialQuantity"
}

/*
 * Holds a price as a string together with its currency code.
 */
package com.talsatro.perfectgym.data

data class ProductPrice(val value: String,
                        val currencyIso: String)

/*
 * Money amount kept as a text value together with its currency ISO code.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class MoneyGoApiDto(
    val value: String,
    val currencyIso: String
)

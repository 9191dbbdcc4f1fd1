/*
 * Wraps the generated family-booking link string in a single required field.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class GenerateFamilyBookingGoApiDto(val familyBookingLink: String)

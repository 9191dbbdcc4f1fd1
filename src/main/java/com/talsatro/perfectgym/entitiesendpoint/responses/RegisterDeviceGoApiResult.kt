/*
 * Holds a response that carries one value, the registrationId, kept as a String.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class RegisterDeviceGoApiResult(val registrationId: String)

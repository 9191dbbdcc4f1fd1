/*
 * Result wrapping a single required request token string.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class GetRequestTokenGoApiResult(val requestToken: String)

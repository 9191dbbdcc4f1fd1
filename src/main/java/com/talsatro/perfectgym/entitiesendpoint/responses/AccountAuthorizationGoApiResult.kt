/*
 * Carries an authorization response: the token, its type and header value, the next action, the
 * email confirmation flag, and an expiry that defaults to null.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

import com.squareup.moshi.Json

class AccountAuthorizationGoApiResult(
    val token: String,
    val action: String,
    val isEmailConfirmed: Boolean,
    val tokenType: String,
    val authorizationHeader: String,
    val expireTime: String? = null,
) {

    enum class Action(val value: String) {

        @Json(name = "LogIn") logIn(value = "LogIn"),

        @Json(name = "SignUp")
        signUp(value = "SignUp"),

        @Json(name = "WaitingForEmailConfirmation")
        waitingForEmailConfirmation(value = "WaitingForEmailConfirmation"),

    }

}

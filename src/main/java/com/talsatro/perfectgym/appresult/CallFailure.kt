/*
 * Failure variant for calls, adding a nullable string code.
 */
package com.talsatro.perfectgym.appresult

interface CallFailure : CallResult, Failure {
    val code: String?
}

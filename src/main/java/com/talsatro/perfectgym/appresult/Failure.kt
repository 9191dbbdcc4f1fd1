/*
 * Common fields that every failure outcome exposes to its callers.
 */
package com.talsatro.perfectgym.appresult

interface Failure : Result {
    val message: String?
    val throwable: Throwable?
    val isNotifiable: Boolean
}

/*
 * Marker for successful call outcomes, combining CallResult and Success.
 */
package com.talsatro.perfectgym.appresult

interface CallSuccess : CallResult, Success

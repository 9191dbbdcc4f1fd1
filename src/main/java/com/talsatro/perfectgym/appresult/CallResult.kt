/*
 * Marker for outcomes of calls, extended by CallSuccess and CallFailure.
 */
package com.talsatro.perfectgym.appresult

interface CallResult : Result

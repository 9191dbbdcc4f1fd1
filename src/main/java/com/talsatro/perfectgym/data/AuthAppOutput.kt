/*
 * Groups the auth streams for readers: in-progress flag, entered email and optional password,
 * Facebook flag, email error text, and Unit signals for deletion and logout.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.Optional

import io.reactivex.Observable

import kotlin.Unit

data class AuthAppOutput(
        val authInProgressS: Observable<Boolean>,
        val providedEmailS: Observable<String>,
        val providedPasswordS: Observable<Optional<String>>,
        val isFacebookLoginS: Observable<Boolean>,
        val emailErrorS: Observable<String>,
        val deleteAccountRequestFinishedS: Observable<Unit>,
        val logoutS: Observable<Unit>
)

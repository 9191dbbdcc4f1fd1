/*
 * Singleton factory that builds a new IllegalStateException on each call, with the translated
 * android_error_not_logged string as its message.
 */
package com.talsatro.perfectgym.account

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R

internal object AccountsAppModelNotLoggedInClosure2 : () -> IllegalStateException {
    override fun invoke() = IllegalStateException(DI.translate(R.string.android_error_not_logged))
}

/*
 * True when the Optional holds no value, the exact negation of IsIntegrationAvailable.
 */
package com.talsatro.perfectgym.profile.integrations

import com.talsatro.perfectgym.util.Optional

object IsNotLoggedIn : (Optional<String>) -> Boolean {
    override fun invoke(it: Optional<String>): Boolean {
        return it.value == null
    }
}

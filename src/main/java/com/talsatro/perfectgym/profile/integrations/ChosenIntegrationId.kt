/*
 * Maps a ChooseIntegration app event to its integration id, as a reusable function.
 */
package com.talsatro.perfectgym.profile.integrations

import com.talsatro.perfectgym.data.AppEvent

object ChosenIntegrationId : (AppEvent.User.Integrations.ChooseIntegration) -> Long {
    override fun invoke(event: AppEvent.User.Integrations.ChooseIntegration): Long = event.id
}

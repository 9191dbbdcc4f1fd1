/*
 * Calling this object forwards the String and the settings parameters, in that order, to
 * api.updateAccountNotificationsSettings and returns its Single of EmptyResponse.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.entitiesendpoint.requests.UpdateAccountNotificationsSettingsParams

import io.reactivex.Single

internal class PGAppModelImplOutputClosure38(api: PerfectGymApi) : (String, UpdateAccountNotificationsSettingsParams) -> Single<EmptyResponse> by api::updateAccountNotificationsSettings

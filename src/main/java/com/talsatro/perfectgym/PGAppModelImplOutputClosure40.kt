/*
 * Bound to one PerfectGymApi: each call forwards a string and privacy settings to
 * updateAccountPrivacySettings and returns its Single.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.AccountPrivacySettings
import com.talsatro.perfectgym.data.EmptyResponse
import io.reactivex.Single

internal class PGAppModelImplOutputClosure40(api: PerfectGymApi) : (String, AccountPrivacySettings) -> Single<EmptyResponse> by api::updateAccountPrivacySettings

/*
 * Invoking it hands the String to api.getAccountPrivacySettings, bound at construction, and
 * returns its Single of a settings list.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.AccountPrivacySettings

import io.reactivex.Single

internal class PGAppModelImplOutputClosure39(api: PerfectGymApi) : (String) -> Single<List<AccountPrivacySettings>> by api::getAccountPrivacySettings

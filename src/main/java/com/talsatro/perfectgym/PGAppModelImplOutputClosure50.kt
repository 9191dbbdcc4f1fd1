/*
 * Passes two strings, in order, to loginWithEmail on the bound api and returns its Single.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.AuthorizeResponse
import io.reactivex.Single

internal class PGAppModelImplOutputClosure50(api: PerfectGymApi) : (String, String) -> Single<AuthorizeResponse> by api::loginWithEmail

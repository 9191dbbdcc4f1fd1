/*
 * Forwards four strings, in the same order, to the bound api's register, returning its
 * AuthorizeResponse Single.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.AuthorizeResponse
import io.reactivex.Single

internal class PGAppModelImplOutputClosure49(api: PerfectGymApi) : (String, String, String, String) -> Single<AuthorizeResponse> by api::register

/*
 * Each call sends a string and a File to the bound api's updateAccountPhoto, returning its Single.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.UpdateAccountResponse
import io.reactivex.Single
import java.io.File

internal class PGAppModelImplOutputClosure43(api: PerfectGymApi) : (String, File) -> Single<UpdateAccountResponse> by api::updateAccountPhoto

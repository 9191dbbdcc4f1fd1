/*
 * Holds the two shared streams returned by onlineJoinAppModel: the join URL result and its loading
 * flag.
 */
package com.talsatro.perfectgym.onlinejoin

import com.talsatro.perfectgym.appresult.ApiResult
import io.reactivex.Observable

class OnlineJoinAppModelOutput(
    val onlineJoinS: Observable<ApiResult<String>>,
    val isOnlineJoinLoadingS: Observable<Boolean>
)

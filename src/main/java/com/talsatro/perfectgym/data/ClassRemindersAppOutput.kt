/*
 * Bundles two RxJava streams: failures and whether alarm permission is granted.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.appresult.Failure

import io.reactivex.Observable

data class ClassRemindersAppOutput(
    val failureS: Observable<Failure>,
    val isAlarmPermissionGrantedS: Observable<Boolean>
)

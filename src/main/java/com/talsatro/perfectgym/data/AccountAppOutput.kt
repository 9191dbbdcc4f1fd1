/*
 * Groups into one immutable value the RxJava streams that expose account state: the local account,
 * remote accounts and the selected one, contracts and charges, a picked photo, progress flags, a
 * discovery result and request signals.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.Photo
import io.reactivex.Observable

/**
 * Values that may be absent are wrapped in Optional because RxJava 2 Observables cannot emit null.
 * Boolean streams report whether an operation is in progress, and Unit streams carry signals with
 * no payload.
 */
data class AccountAppOutput(
        val userAccountS: Observable<Optional<DbAccount>>,
        val activeRemoteAccountsS: Observable<List<RemoteAccountDetails>>,
        val selectedRemoteAccountS: Observable<Optional<RemoteAccountDetails>>,
        val allRemoteAccountsS: Observable<List<RemoteAccountDetails>>,
        val updateAccountInProgressS: Observable<Boolean>,
        val selectRemoteAccountInProgressS: Observable<Boolean>,
        val contractsS: Observable<List<RemoteAccountContract>>,
        val selectedContractIdS: Observable<Optional<Long>>,
        val pickedPhotoS: Observable<Optional<Photo>>,
        val refreshRemoteAccountsInProgressS: Observable<Boolean>,
        val discoverRemoteAccountInProgressS: Observable<Boolean>,
        val discoverRemoteAccountResultS: Observable<ApiResult<EmptyResponse>>,
        val findMembershipProvidedEmailS: Observable<String>,
        val selectedRemoteAccountChangedS: Observable<Unit>,
        val contractChargeS: Observable<List<DbContractCharge>>,
        val refreshAllDataRequestS: Observable<Unit>,
        val clearUserDataRequestS: Observable<Unit>,
        val clearMembershipDataRequestS: Observable<Unit>
)

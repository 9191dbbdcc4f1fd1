/*
 * Delegates invoke to deleteAccountModel: given app model output and DeleteAccount events, it
 * returns DeleteAccount state and AppEvent streams.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.profile.delete.DeleteAccount
import com.talsatro.perfectgym.profile.delete.deleteAccountModel
import io.reactivex.Observable

internal object DIProvideDeleteAccountModelClosure : (AppModelOutput, Observable<DeleteAccount.Event>) -> Pair<Observable<DeleteAccount.State>, Observable<AppEvent>> by ::deleteAccountModel

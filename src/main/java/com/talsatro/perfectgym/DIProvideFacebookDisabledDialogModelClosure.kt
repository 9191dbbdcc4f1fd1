/*
 * A singleton function object delegating to facebookDisabledModelImpl. App model output and
 * FacebookDisabled events go in, and a pair of state and AppEvent streams comes out.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.facebookdialog.FacebookDisabled
import com.talsatro.perfectgym.facebookdialog.facebookDisabledModelImpl
import io.reactivex.Observable

internal object DIProvideFacebookDisabledDialogModelClosure : (AppModelOutput, Observable<FacebookDisabled.Event>) -> Pair<Observable<FacebookDisabled.State>, Observable<AppEvent>> by ::facebookDisabledModelImpl

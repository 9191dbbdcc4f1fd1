/*
 * Exposes bottomBarModelImpl as a singleton function object: invoking it with the app model output
 * and bottom bar events returns its pair of streams.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.bottombar.BottomBar
import com.talsatro.perfectgym.bottombar.bottomBarModelImpl
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable

internal object DIProvideBottomBarModelClosure : (AppModelOutput, Observable<BottomBar.Event>) -> Pair<Observable<BottomBar.State>, Observable<AppEvent>> by ::bottomBarModelImpl

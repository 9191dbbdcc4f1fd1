/*
 * Delegates invoke to classesModelImpl: given app model output and Classes events, it returns
 * Classes state and AppEvent streams.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.classes.Classes
import com.talsatro.perfectgym.classes.classesModelImpl
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable

internal object DIProvideClassesModelClosure : (AppModelOutput, Observable<Classes.Event>) -> Pair<Observable<Classes.State>, Observable<AppEvent>> by ::classesModelImpl

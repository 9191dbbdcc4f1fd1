/*
 * A singleton function object backed by classesDetailsModelImpl. Invoking it with app model output
 * and ClassesDetails events yields state and AppEvent streams.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.classes.details.ClassesDetails
import com.talsatro.perfectgym.classes.details.classesDetailsModelImpl
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable

internal object DIProvideClassesDetailsModelClosure : (AppModelOutput, Observable<ClassesDetails.Event>) -> Pair<Observable<ClassesDetails.State>, Observable<AppEvent>> by ::classesDetailsModelImpl

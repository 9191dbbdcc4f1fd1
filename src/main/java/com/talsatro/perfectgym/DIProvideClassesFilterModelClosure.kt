/*
 * Forwards each invocation to classesFilterModel, which turns app model output and ClassesFilter
 * events into a pair of state and AppEvent streams.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.classes.filter.ClassesFilter
import com.talsatro.perfectgym.classes.filter.classesFilterModel
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import io.reactivex.Observable

internal object DIProvideClassesFilterModelClosure : (AppModelOutput, Observable<ClassesFilter.Event>) -> Pair<Observable<ClassesFilter.State>, Observable<AppEvent>> by ::classesFilterModel

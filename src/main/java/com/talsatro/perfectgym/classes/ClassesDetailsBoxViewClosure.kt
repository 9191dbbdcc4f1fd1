/*
 * Reads the box's single-line attribute and turns clicks on sign-up, cancel and favourite into
 * fixed Event objects pushed into the view's relay.
 */
package com.talsatro.perfectgym.classes

import android.content.res.TypedArray

import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks

import io.reactivex.Observable

// Applies the styled attributes of the box and forwards its button clicks as view events.
internal object ClassesDetailsBoxViewClosure : (ClassesDetailsBoxView, TypedArray) -> Unit {
    override fun invoke(view: ClassesDetailsBoxView, attrs: TypedArray) {
        // Index 0 is the first attribute of the styleable, and when it is absent the default true
        // limits the name to one line.
        val singleLine = attrs.getBoolean(0, true)
        view.binding.classesDetailsBoxClassName.maxLines = if(!singleLine) Integer.MAX_VALUE else 1
        // The three throttled click streams are merged, so every click reaches the same events
        // relay.
        Observable.merge(
                view.binding.classesDetailsBoxSignUpButton.throttledClicks().map { ClassesDetailsBoxView.Event.Confirm },
                view.binding.classesDetailsBoxCancelBookingButton.throttledClicks().map { ClassesDetailsBoxView.Event.Cancel },
                view.binding.classesDetailsBoxIsFavourite.throttledClicks().map { ClassesDetailsBoxView.Event.ChangeIsFavourite }
        ) subscribeForever view.events
    }
}

/*
 * Exposes the activityId of an AppEvent.User.Activities.Delete as a Kotlin property reference; get
 * casts its receiver, so any other receiver type throws ClassCastException.
 */
package com.talsatro.perfectgym.profile.activities

import com.talsatro.perfectgym.data.AppEvent

import kotlin.jvm.internal.PropertyReference1Impl

internal object ActivitiesAppModelDeleteActivityClosure : PropertyReference1Impl(AppEvent.User.Activities.Delete::class.java, "activityId", "getActivityId()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppEvent.User.Activities.Delete).activityId
}

package com.talsatro.perfectgym.api

/**
 * Marks API methods that need a membership.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class NeedsMembership

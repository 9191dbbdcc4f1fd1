/*
 * Holds a top-level platform name constant, exposed to Java under a fixed class name.
 */
@file:JvmName("PerfectGymFirebaseMessagingServiceKt")

package com.talsatro.perfectgym.services

const val FIREBASE_PLATFORM_NAME = "AndroidFcm"

/*
 * Names the Android lifecycle callbacks, from creation through destruction, as enum values.
 */
package com.talsatro.perfectgym.util

enum class LifecycleCallbackType { CREATE, START, PAUSE, RESUME, STOP, DESTROY }

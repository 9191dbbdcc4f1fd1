/*
 * Payload-free AppCommand declared as an object, so one shared instance is used.
 */
package com.talsatro.perfectgym.data

object RequestFirebaseToken : AppCommand()

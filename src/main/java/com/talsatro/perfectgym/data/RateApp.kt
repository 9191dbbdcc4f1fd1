/*
 * Declares a field-less singleton AppCommand, so every use refers to the same instance.
 */
package com.talsatro.perfectgym.data

object RateApp : AppCommand()

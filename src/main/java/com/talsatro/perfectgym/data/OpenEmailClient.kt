/*
 * Parameterless singleton command, so all uses share one instance.
 */
package com.talsatro.perfectgym.data

object OpenEmailClient : AppCommand()

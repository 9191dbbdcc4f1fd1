/*
 * Stateless singleton command, so one instance serves every use.
 */
package com.talsatro.perfectgym.data

object OpenAlarmSettings : AppCommand()

/*
 * Sealed root for app commands, so when-expressions over its subclasses can be exhaustive.
 */
package com.talsatro.perfectgym.data

sealed class AppCommand

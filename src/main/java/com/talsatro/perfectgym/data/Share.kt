/*
 * An AppCommand subtype carrying a piece of text; equality compares that text.
 */
package com.talsatro.perfectgym.data

data class Share(val text: String) : AppCommand()

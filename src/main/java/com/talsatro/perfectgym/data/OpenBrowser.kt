/*
 * Command that carries only the url string to open.
 */
package com.talsatro.perfectgym.data

data class OpenBrowser(val url: String) : AppCommand()

/*
 * Message callback usable as a plain (String) -> Unit, with overloads adding a title and an image.
 */
package com.talsatro.perfectgym.util

interface Notifier : (String) -> Unit {
    override operator fun invoke(message: String)
    operator fun invoke(message: String, title: String)
    operator fun invoke(message: String, title: String, imageRes: Int)
    operator fun invoke(message: String, title: String, imageUrl: String)
}

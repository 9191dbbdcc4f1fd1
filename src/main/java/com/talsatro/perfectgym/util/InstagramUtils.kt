/*
 * Converts between an Instagram profile name and its profile URL under one fixed base address,
 * returning null for null, blank or non-matching input.
 */
package com.talsatro.perfectgym.util

import java.net.URI

private const val INSTAGRAM_BASE_URL = "https://instagram.com/"

fun String?.toInstagramProfileUrl(): String? {
    this ?: return null
    // For example " /john " is trimmed to "/john", loses its leading slashes and becomes "john".
    val profile = this.trim().removeLeadingSlash()

    if (profile.isEmpty()) return null

    return "$INSTAGRAM_BASE_URL$profile"
}

fun String?.toInstagramProfileName(): String? {
    this ?: return null
    if (!this.startsWith(INSTAGRAM_BASE_URL)) return null

    return try {
        URI.create(this).path
            .replace("/", "")
            .takeIf { it.isNotBlank() }
    } catch (error: IllegalArgumentException) {
        null
    }
}

private fun String.removeLeadingSlash(): String {
    var trimmed = this
    while (trimmed.startsWith("/")) {
        trimmed = trimmed.removePrefix("/")
    }
    return trimmed
}

/*
 * Result of picking a photo, where a null file means no file was obtained.
 */
package com.talsatro.perfectgym.util

import java.io.File

data class Photo(val file: File?)

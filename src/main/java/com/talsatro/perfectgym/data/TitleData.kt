/*
 * Title text paired with a style resource for its appearance.
 */
package com.talsatro.perfectgym.data

import androidx.annotation.StyleRes

data class TitleData(val title: String, @StyleRes val titleAppearance: Int)

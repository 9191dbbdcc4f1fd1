/*
 * Describes an alert command: its text and optional title, icon, tint and button. When left unset,
 * the text style and background fall back to the app's alert style and accent colour.
 */
package com.talsatro.perfectgym.data

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.talsatro.perfectgym.R

data class ShowAlert(
    val text: String,
    @StyleRes val textAppearance: Int = R.style.AlertText,
    val title: TitleData? = null,
    @ColorRes val background: Int = R.color.colorAccent,
    val icon: Int? = null,
    val iconTint: Int? = null,
    val button: ButtonData? = null,
    @ColorRes val buttonTextColor: Int? = null
) : AppCommand()

/*
 * Pairs a click handler that receives the clicked View with an integer appearance value and label
 * text.
 */
package com.talsatro.perfectgym.data

import android.view.View

data class ButtonData(val onClick: (View) -> Unit, val buttonAppearance: Int, val text: String)

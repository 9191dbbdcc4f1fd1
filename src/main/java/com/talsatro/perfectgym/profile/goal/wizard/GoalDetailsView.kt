package com.talsatro.perfectgym.profile.goal.wizard

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

private fun SpannableStringBuilder.applyBold(start: Int, end: Int) {
    setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
}

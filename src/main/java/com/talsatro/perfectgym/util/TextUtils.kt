/*
 * String helpers for form validation, locale-aware collation, currency formatting and accent
 * stripping, with the locale taken from DI.provideLocale().
 */
package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.data.AccumulatedCharges
import java.net.MalformedURLException
import java.net.URL
import java.text.Collator
import java.text.Normalizer
import java.text.NumberFormat
import java.util.Currency

fun String.isValidText() = this.isNotBlank()

/**
 * Counts characters only, so "abc123" passes and "abc12" fails.
 */
fun String.isValidPassword() = this.length >= 6

/**
 * The regex allows a top-level label of 2 to 6 letters.
 */
fun String.isValidEmail(): Boolean =
        isValidText() && this.matches(EMAIL_PATTERN.toRegex(RegexOption.IGNORE_CASE))

fun getCollator() = Collator.getInstance(DI.provideLocale()).apply {
    // SECONDARY strength compares accents but ignores case.
    strength = Collator.SECONDARY
}

fun String?.isNotNullNorEmpty() = this != null && isNotEmpty()

fun String?.isNotNullNorBlank() = this != null && isNotBlank()

fun AccumulatedCharges.formatAmount() = formatAmount(toPay.toDouble(), currencyIso)

/**
 * A null currencyIso falls back to the locale's own currency.
 */
fun formatAmount(value: Double, currencyIso: String?) = NumberFormat.getCurrencyInstance(DI.provideLocale())
        .apply { currency = if (currencyIso == null) Currency.getInstance(DI.provideLocale()) else Currency.getInstance(currencyIso) }
        .format(value)

fun String.isValidUrl() =
        try {
            URL(this)
            true
        } catch (e: MalformedURLException) {
            false
        }

/**
 * Characters still non-ASCII after normalize become '?', so "ß" turns into "?".
 */
fun String.toAscii(): String = normalize().toByteArray(Charsets.US_ASCII).toString(Charsets.UTF_8)

/**
 * NFD splits letters from combining marks, which are then removed: "Café" becomes "Cafe".
 */
fun String.normalize(): String = Normalizer
        .normalize(this, Normalizer.Form.NFD)
        .replace("\\p{Mn}+".toRegex(), "")

private const val EMAIL_PATTERN = "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$"

/*
 * Null defaults, BigDecimal zero tests, a feature-flag lookup and an Espresso classpath check.
 */
package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DbReferralsRule
import com.talsatro.perfectgym.data.DynamicFeature
import java.math.BigDecimal

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.orTrue(): Boolean = this ?: true

/**
 * signum ignores scale, so 0.00 counts as zero here even though equals(BigDecimal.ZERO) is false.
 */
fun BigDecimal.isZero(): Boolean = signum() == 0

fun BigDecimal.isNotZero(): Boolean = !isZero()

/**
 * An empty list, or one with no available matching setting, gives false.
 */
fun List<DbFeatureSetting>.enabled(feature: DynamicFeature): Boolean =
    any { it.featureName == feature && it.isAvailable }

val emptyDbReferralsRule = DbReferralsRule(0, 0, false, "", "")

fun isEspressoAvailable(): Boolean =
    try {
        Class.forName("androidx.test.espresso.Espresso")
        true
    } catch (e: ClassNotFoundException) {
        false
    }

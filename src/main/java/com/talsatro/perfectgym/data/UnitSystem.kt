/*
 * Two-valued choice between metric and imperial measurement, applied per quantity by Units.
 */
package com.talsatro.perfectgym.data

enum class UnitSystem {
    METRIC, IMPERIAL
}

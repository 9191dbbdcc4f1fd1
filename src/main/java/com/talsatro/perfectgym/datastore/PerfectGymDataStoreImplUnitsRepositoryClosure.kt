/*
 * Same as the token closure: when invoked it returns the default SharedPreferences, so units share
 * the file used by other keys.
 */
package com.talsatro.perfectgym.datastore

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

internal class PerfectGymDataStoreImplUnitsRepositoryClosure(private val context: Context) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }
}

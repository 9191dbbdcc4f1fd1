/*
 * Base activity that wraps its base context with LokaliseContextWrapper before AppCompat attaches
 * it.
 */
package com.talsatro.perfectgym.util

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.lokalise.sdk.LokaliseContextWrapper

open class PgAppCompatActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }
}

// Stand-in for the Lokalise SDK's context wrapper (see Lokalise): the wrapped context serves the app's own
// resources, as there are no downloaded translations to put over them.
package com.lokalise.sdk

import android.content.Context
import android.content.ContextWrapper

class LokaliseContextWrapper private constructor(base: Context) : ContextWrapper(base) {

    companion object {
        @JvmStatic
        fun wrap(newBase: Context): ContextWrapper = LokaliseContextWrapper(newBase)
    }
}

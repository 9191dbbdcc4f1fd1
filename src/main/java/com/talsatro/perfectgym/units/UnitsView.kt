/*
 * A settings widget that shows and reads the user's unit choice. render checks the metric or
 * imperial radio button for length and mass from a Units state, and the units property rebuilds a
 * Units from whichever imperial buttons are checked.
 */
package com.talsatro.perfectgym.units

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talsatro.perfectgym.Renderer
import com.talsatro.perfectgym.data.UnitSystem
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.databinding.UnitsViewBinding

class UnitsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle), Renderer<Units> {

    private val binding: UnitsViewBinding = UnitsViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Recomputed from the checked state on every read, so it reflects the user's latest selection
     * rather than the last rendered value.
     */
    val units: Units get() = Units(
        length = if (binding.unitsOfLengthImperial.isChecked) UnitSystem.IMPERIAL else UnitSystem.METRIC,
        mass = if (binding.unitsOfMassImperial.isChecked) UnitSystem.IMPERIAL else UnitSystem.METRIC
    )

    override fun render(state: Units?) {
        // A null state or any non-IMPERIAL value checks the metric button.
        if (state?.length != UnitSystem.IMPERIAL) {
            binding.unitsOfLengthMetric.isChecked = true
        } else {
            binding.unitsOfLengthImperial.isChecked = true
        }
        if (state?.mass != UnitSystem.IMPERIAL) {
            binding.unitsOfMassMetric.isChecked = true
        } else {
            binding.unitsOfMassImperial.isChecked = true
        }
    }
}

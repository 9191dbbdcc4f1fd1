/*
 * Inflates its binding into itself and renders a State. The header text is always set, the
 * description shows only for a non-null body, a filled radio circle shows when circleFilled is
 * set, and the checkbox shows unless checkVisible is false. Clicks on the whole row come out as
 * throttled Unit events. Checkable is delegated to the inner checkbox, so the owner sets the check
 * state.
 */
package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.databinding.ItemCheckableBinding
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

// A row with a name, an optional description and a check mark; a click is an event, the owner decides the check
class ItemCheckable @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle), PGView<ItemCheckable.State, Unit>, Checkable {

    data class State(
        val header: String,
        val body: String? = null,
        val circleFilled: Boolean = false,
        val checkVisible: Boolean = false
    )

    private val binding = ItemCheckableBinding.inflate(LayoutInflater.from(context), this, true)

    override val events: Observable<Unit> = throttledClicks()

    init {
        /**
         * The checkbox and radio button aren't clickable, so taps fall through to this row and
         * become events instead of toggling the box directly.
         */
        binding.itemCheckbox.isClickable = false
        binding.itemRadioButton.isClickable = false
        binding.itemRadioButton.isVisible = false
        binding.itemDescription.isVisible = false
    }

    override fun render(state: State?) {
        binding.itemName.text = state?.header
        binding.itemDescription.text = state?.body
        binding.itemDescription.isVisible = state?.body != null
        binding.itemRadioButton.isVisible = state?.circleFilled == true
        binding.itemRadioButton.isChecked = state?.circleFilled == true
        // checkVisible != false is also true for a null state, so render(null) shows the checkbox.
        // State("x") has checkVisible false by default and hides it.
        binding.itemCheckbox.isVisible = state?.checkVisible != false
    }

    override fun isChecked(): Boolean = binding.itemCheckbox.isChecked

    override fun setChecked(checked: Boolean) {
        binding.itemCheckbox.isChecked = checked
    }

    override fun toggle() {
        // Toggles through setChecked, so it changes only the inner checkbox.
        isChecked = !isChecked
    }
}

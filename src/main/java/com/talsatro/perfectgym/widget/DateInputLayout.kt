/*
 * Wraps a read-only date text field that, on throttled clicks, opens a DatePickerDialog seeded
 * with the current date or today. The picked date goes back through the date property, whose
 * setter shows it as a localized long date.
 */
package com.talsatro.perfectgym.widget

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.DateInputLayoutBinding
import com.talsatro.perfectgym.util.getDisplayLocalizedLongDate
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import org.threeten.bp.LocalDate

class DateInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    // DatePicker months are zero-based
    private val onDateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, month, day -> date = LocalDate.of(year, month + 1, day) }

    /**
     * Assigning null clears the text. The initial null is stored without running the setter, so
     * binding is not touched before init sets it.
     */
    var date: LocalDate? = null
        set(value) {
            field = value
            binding.dateEditText.setText(value?.getDisplayLocalizedLongDate())
        }

    private val binding: DateInputLayoutBinding

    init {
        inflate(R.layout.date_input_layout, true)
        binding = DateInputLayoutBinding.bind(this)
        binding.dateEditText.throttledClicks().subscribeForever { showDatePicker(context) }
    }

    private fun showDatePicker(context: Context) {
        val date = date ?: LocalDate.now()
        // The month is shifted back to zero-based, so March 5 is passed as month 2.
        DatePickerDialog(context, onDateSetListener, date.year, date.monthValue - 1, date.dayOfMonth)
            .show()
    }
}

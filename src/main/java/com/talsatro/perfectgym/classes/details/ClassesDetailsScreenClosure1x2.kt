/*
 * Collapse action for the description: sets the line limit back to the descriptionViewMaxLines
 * integer resource and swaps the collapse link for read more, undoing the expand handler in
 * ClassesDetailsScreen.
 */
package com.talsatro.perfectgym.classes.details

import android.view.View
import com.talsatro.perfectgym.databinding.ClassesDetailsScreenBinding
import com.talsatro.perfectgym.R

internal class ClassesDetailsScreenClosure1x2(private val binding: ClassesDetailsScreenBinding,
                                              private val screen: ClassesDetailsScreen) :
    (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        binding.classesDetailsAboutText.maxLines = screen.resources.getInteger(R.integer.descriptionViewMaxLines)
        binding.classesDetailsCollapseText.visibility = View.GONE
        binding.classesDetailsReadMoreText.visibility = View.VISIBLE
    }
}

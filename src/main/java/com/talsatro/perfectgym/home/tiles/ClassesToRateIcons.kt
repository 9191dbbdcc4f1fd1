/*
 * Horizontal, display-only row for the rating tile: a star, up to a fixed number of class photos,
 * and a "+N" counter for the rest. render rebuilds the item list from the given tags and refreshes
 * the adapter. The adapter picks a layout and binder per position from the item's type, and the
 * row swallows all touches so it never reacts itself.
 */
package com.talsatro.perfectgym.home.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ClassesIconsBinding
import com.talsatro.perfectgym.databinding.ClassesRatingClassPhotoItemBinding
import com.talsatro.perfectgym.databinding.ClassesRatingRestOfClassesItemBinding
import com.talsatro.perfectgym.util.ClassesTag
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.loadDrawable
import com.talsatro.perfectgym.util.replaceWith

class ClassesToRateIcons
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    // This list is handed to the adapter once, so it must be changed in place and never
    // reassigned.
    private val classItems = mutableListOf<ClassItem>()
    private val binding = run {
        inflate(R.layout.classes_icons, true)
        ClassesIconsBinding.bind(this)
    }.apply {
        classesIconsRecyclerView.apply {
            isClickable = false
            adapter = basicAdapterWithConstructors(classItems) {
                // The item type at each position picks both the layout and its binder; because
                // ClassItem is sealed, this when must cover every subclass.
                when (classItems[it]) {
                    is StarItem -> R.layout.classes_rating_stars_item to { view: View -> StarItemHolderBinder(view) }
                    is ClassesPhotoItem -> R.layout.classes_rating_class_photo_item to { view: View -> ClassItemHolderBinder(view) }
                    is RestOfClassesItem -> R.layout.classes_rating_rest_of_classes_item to { view: View -> RestOfClassesHolderBinder(view) }
                }
            }
        }
    }

    fun render(classes: List<ClassesTag>?) {
        // A null list renders just the star.
        classItems.replaceWith(createItems(classes ?: emptyList()))
        binding.classesIconsRecyclerView.adapter?.notifyDataSetChanged()
    }

    // The star layout needs no data, so bind is not overridden.
    private inner class StarItemHolderBinder(itemView: View) : ViewHolderBinder<ClassItem>(itemView)

    private inner class ClassItemHolderBinder(itemView: View) : ViewHolderBinder<ClassItem>(itemView) {
        private val binding = ClassesRatingClassPhotoItemBinding.bind(itemView)
        override fun bind(item: ClassItem) {
            binding.apply {
                // This cast holds because only ClassesPhotoItem positions are given this binder.
                with(item as ClassesPhotoItem) {
                    classPhoto.loadDrawable(classesTag.imageId, circleCrop = true)
                }
            }
        }
    }

    private inner class RestOfClassesHolderBinder(itemView: View) : ViewHolderBinder<ClassItem>(itemView) {
        private val binding = ClassesRatingRestOfClassesItemBinding.bind(itemView)
        override fun bind(item: ClassItem) {
            binding.apply {
                with(item as RestOfClassesItem) {
                    // Counts below 100 show as the number, for example "+3"; 100 or more show as
                    // "+ ∞".
                    val text = "+" + (if (count < 100) count else " ∞").toString()
                    trainersNumber.text = text
                }
            }
        }
    }

    // Example: 8 tags give 5 photos and a rest of 3, so the items are the star, 5 photos and "+3".
    // With 6 tags there are 6 photos, the rest is 0, and the counter is dropped by listOfNotNull.
    private fun createItems(classes: List<ClassesTag>): List<ClassItem> {
        val numberOfPhotos = getNumberOfPhotos(classes)
        return listOfNotNull(
            StarItem,
            *classes.take(numberOfPhotos).map { ClassesPhotoItem(it) }.toTypedArray(),
            (classes.size - numberOfPhotos).let { rest -> if (rest > 0) RestOfClassesItem(rest) else null }
        )
    }

    // Up to VISIBLE_CLASSES_LIMIT items follow the star: photos, the last place going to the "+N" counter when more remain
    private fun getNumberOfPhotos(classes: List<ClassesTag>): Int =
        if (classes.size > VISIBLE_CLASSES_LIMIT) VISIBLE_CLASSES_LIMIT - 1 else classes.size

    // The icons row only displays; all touches are swallowed here
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = true

    companion object {
        private const val VISIBLE_CLASSES_LIMIT = 6
    }
}

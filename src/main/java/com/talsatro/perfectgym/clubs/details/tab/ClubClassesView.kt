/*
 * Shows a club's class-type tags in a list and turns a tap on a tag into a ChooseClubClasses event
 * that carries the club id and that tag. render stores the club id, refills the list that the
 * adapter was built over, and asks the adapter to redraw. Each row's binder reads the current
 * clubId when the row is clicked, not when it is bound.
 */
package com.talsatro.perfectgym.clubs.details.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.clubs.details.ClubDetailsUi.Event.ChooseClubClasses
import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.data.DbClassesTag
import com.talsatro.perfectgym.databinding.ClassTypeItemBinding
import com.talsatro.perfectgym.databinding.ClubClassesTabBinding
import com.talsatro.perfectgym.util.ClassesTag
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.loadDrawable
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class ClubClassesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), PGView<ClubDetails, ChooseClubClasses> {

    private var clubId: Long? = null
    /**
     * A PublishRelay keeps no past value, so only subscribers already attached see a click.
     */
    override val events: Relay<ChooseClubClasses> = PublishRelay.create()
    /**
     * Passed to the adapter once in init, so render refills this same list instead of replacing
     * it.
     */
    private val classesTags: MutableList<DbClassesTag> = mutableListOf()
    private val binding: ClubClassesTabBinding

    init {
        inflate(R.layout.club_classes_tab, true)
        binding = ClubClassesTabBinding.bind(this)
        binding.classesView.adapter = basicAdapterWithConstructors(classesTags) { R.layout.class_type_item to ::ClassesTagViewHolderBinder }
    }

    override fun render(state: ClubDetails?) {
        // A null state clears clubId, which makes later clicks drop out at filterNotNull below.
        clubId = state?.club?.id
        // A null state or a missing tag list leaves the list empty.
        classesTags.replaceWith(state?.classesTags ?: listOf())
        binding.classesView.adapter?.notifyDataSetChanged()
    }

    inner class ClassesTagViewHolderBinder(view: View) : ViewHolderBinder<DbClassesTag>(view) {

        private val binding: ClassTypeItemBinding = ClassTypeItemBinding.bind(view)

        /**
         * clubId is read inside the map at click time, so a club rendered after this bind is the
         * one the event carries.
         */
        override fun bind(item: DbClassesTag) {
            val itemTag = ClassesTag.getTag(item.type)
            binding.run {
                classTypeIcon.loadDrawable(itemTag.imageId, false, false, true)
                classTypeLabel.text = itemTag.translatedTag(DI.translate)
                // Clicks are dropped while no club has been rendered yet
                root.throttledClicks()
                        .map { clubId.optional }
                        .filterNotNull()
                        .map { ChooseClubClasses(it, item) }
                        .subscribeForever(events)
            }
        }
    }

}

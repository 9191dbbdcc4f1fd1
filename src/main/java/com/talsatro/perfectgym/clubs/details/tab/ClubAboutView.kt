/*
 * Renders a club's "about" tab: a description that expands and collapses, a row of link icons, an
 * equipment list and a people-in-club count. Construction inflates the layout, binds it, and
 * connects two adapters to lists this view owns. The read-more and read-less clicks are subscribed
 * once at construction and switch the description's line limit. Each render call refills the lists
 * in place, tells the adapters to refresh, and updates which parts are visible.
 */
package com.talsatro.perfectgym.clubs.details.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Renderer
import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.data.DbEquipment
import com.talsatro.perfectgym.data.DbUrl
import com.talsatro.perfectgym.databinding.ClubAboutTabBinding
import com.talsatro.perfectgym.databinding.EquipmentItemBinding
import com.talsatro.perfectgym.databinding.UrlIconItemBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.getIcon
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.openUrl
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setString
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks

class ClubAboutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), Renderer<ClubAboutView.State> {

    /**
     * The adapters hold these same list instances, so render refills them in place and never
     * assigns new lists.
     */
    private val equipment = mutableListOf<DbEquipment>()
    private val urls = mutableListOf<DbUrl>()

    /**
     * This block must stay above the binding property, because initializers run in declaration
     * order and bind(this) needs the inflated children.
     */
    init {
        inflate(R.layout.club_about_tab, attachToRoot = true)
    }

    private val binding: ClubAboutTabBinding = ClubAboutTabBinding.bind(this)

    init {
        with(binding) {
            equipmentView.adapter = basicAdapterWithConstructors(equipment) {
                R.layout.equipment_item to ::EquipmentItemViewHolderBinder
            }

            urlsIconsView.adapter = basicAdapterWithConstructors(urls) {
                R.layout.url_icon_item to ::UrlIconViewHolderBinder
            }

            subscribeForever(readMoreView.throttledClicks()) {
                // Raising maxLines to the current lineCount lifts the limit. The check in
                // renderDescription also compares lineCount against maxLines.
                clubDescriptionText.maxLines = clubDescriptionText.lineCount
                readMoreView.setVisible(false)
                readLessView.setVisible(true)
            }

            // Read-less restores this limit from resources rather than the value set in the
            // layout.
            val descriptionViewMaxLines = resources.getInteger(R.integer.descriptionViewMaxLines)

            subscribeForever(
                readLessView.throttledClicks()
                    .filter { clubDescriptionText.lineCount > descriptionViewMaxLines }
            ) {
                clubDescriptionText.maxLines = descriptionViewMaxLines
                readMoreView.setVisible(true)
                readLessView.setVisible(false)
            }
        }
    }

    override fun render(state: State?) {
        // A null state clears the view: the description becomes null and both lists are emptied.
        renderDescription(state?.clubDetails)
        renderUrls(state?.clubDetails)
        renderEquipment(state?.clubDetails)
        binding.peopleInClubView.render(PeopleInClubCountView.State(state?.peopleInClub, state?.clubDetails?.limit?.limit))
    }

    private fun renderDescription(clubDetails: ClubDetails?) {
        binding.clubDescriptionText.render(clubDetails?.club?.description)
        val isNullOrBlank = clubDetails?.club?.description.isNullOrBlank()
        binding.clubDescriptionText.isVerticalFadingEdgeEnabled = !isNullOrBlank
        binding.clubDescriptionTitle.setVisible(!isNullOrBlank)
        // Posting defers the check until after layout, so lineCount reflects the new text.
        // Read-more appears only when there are more lines than the current limit allows.
        binding.clubDescriptionText.post {
            binding.readMoreView.setVisible(binding.clubDescriptionText.lineCount > binding.clubDescriptionText.maxLines)
        }
    }

    private fun renderUrls(clubDetails: ClubDetails?) {
        // Null details or null urls both become an empty list, so the adapter is never left
        // showing stale items.
        urls.replaceWith(clubDetails?.urls ?: emptyList())
        binding.urlsIconsView.adapter?.notifyDataSetChanged()
    }

    private fun renderEquipment(clubDetails: ClubDetails?) {
        equipment.replaceWith(clubDetails?.equipment ?: emptyList())
        // Only the equipment section hides its title when it has no items.
        binding.equipmentTitle.setVisible(equipment.isNotEmpty())
        binding.equipmentView.adapter?.notifyDataSetChanged()
    }

    data class State(
        val clubDetails: ClubDetails?,
        val peopleInClub: Int?
    )

    private class EquipmentItemViewHolderBinder(view: View) : ViewHolderBinder<DbEquipment>(view) {
        private val binding: EquipmentItemBinding = EquipmentItemBinding.bind(view)
        override fun bind(item: DbEquipment) {
            with(binding) {
                equipmentName.setString(item.name)
                // The quantity is shown as its plain toString form, with no formatting.
                equipmentQuantity.setString(item.quantity.toString())
            }
        }
    }

    private class UrlIconViewHolderBinder(view: View) : ViewHolderBinder<DbUrl>(view) {
        private val binding: UrlIconItemBinding = UrlIconItemBinding.bind(view)
        override fun bind(item: DbUrl) {
            with(binding) {
                urlButton.apply {
                    // The icon comes from getIcon on the item, and a click opens the item's url
                    // through the button's context.
                    setImageResource(item.getIcon())
                    subscribeForever(throttledClicks()) {
                        context.openUrl(item.url)
                    }
                }
            }
        }
    }
}

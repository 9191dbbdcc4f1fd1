/*
 * Builds the club contacts tab: a set of opening-hours click targets, a snapping horizontal list
 * of contacts, an address line and a non-interactive map with a pin. Opening-hours clicks become
 * ClubDetailsUi.Event values on the events relay, while address, phone and email clicks call the
 * map, dialer or mail helpers directly. render pushes club details into the contact list, the
 * address text and the map. The map arrives asynchronously, so lastClubDetails holds the newest
 * details and setupMapObject draws them once the GoogleMap is ready.
 */
package com.talsatro.perfectgym.clubs.details.tab

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearSnapHelper
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.clubs.details.ClubDetailsUi
import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.data.DbContact
import com.talsatro.perfectgym.data.formatted
import com.talsatro.perfectgym.databinding.ClubContactsTabBinding
import com.talsatro.perfectgym.databinding.ContactItemBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.dialPhone
import com.talsatro.perfectgym.util.getMapSingle
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.openMap
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.sendEmail
import com.talsatro.perfectgym.util.setString
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class ClubContactsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * A PublishRelay, so subscribers only receive clicks made after they subscribe.
     */
    val events: Relay<ClubDetailsUi.Event> = PublishRelay.create()
    /**
     * Backing list shared with the adapter; renderContacts replaces its contents in place, so the
     * adapter, built once over this list, sees the new items.
     */
    private val contacts = mutableListOf<DbContact>()
    private val binding: ClubContactsTabBinding
    /**
     * Null until the map fragment delivers its map; renderClubLocation draws nothing while it is
     * null.
     */
    private var map: GoogleMap? = null
    /**
     * Kept so details rendered before the map is ready can still be drawn once setupMapObject
     * runs.
     */
    private var lastClubDetails: ClubDetails? = null

    init {
        // The layout must be inflated into this view before ClubContactsTabBinding.bind(this) can
        // find its child views.
        inflate(R.layout.club_contacts_tab, true)
        binding = ClubContactsTabBinding.bind(this)
        setupOpeningHours()
        setupContacts()
        setupMapFragment()
    }

    private fun setupOpeningHours() {
        binding.apply {
            with(binding) {
                // Five click sources merge into one stream, and each click maps to the same
                // ChooseOpeningHours event.
                Observable.mergeArray(
                    clockView.throttledClicks(),
                    openingHoursLabel.throttledClicks(),
                    openingHoursValue.throttledClicks(),
                    openingHoursClickArea.throttledClicks(),
                    nextOpeningHoursImageView.throttledClicks()
                ).map {
                    ClubDetailsUi.Event.ChooseOpeningHours
                }.subscribeForever(events)
            }
        }
    }

    private fun setupContacts() {
        with(binding.contactsView) {
            // Makes a fling settle with one contact card snapped into place.
            LinearSnapHelper().attachToRecyclerView(this)
            adapter = contacts.basicAdapterWithConstructors {
                R.layout.contact_item to ::ContactItemViewHolderBinder
            }
        }
    }

    private fun setupMapFragment() {
        // Requires the context to be an Activity whose fragment manager already holds a
        // MapFragment with this id; otherwise one of the casts throws.
        val fragment = (context as Activity).fragmentManager.findFragmentById(R.id.contactsTabMap) as MapFragment
        fragment.getMapSingle().subscribeForever(::setupMapObject)
    }

    private fun setupMapObject(map: GoogleMap) {
        map.apply {
            setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    context,
                    R.raw.map_style
                )
            )
            // Gestures are disabled so the map stays a fixed preview; navigation goes through
            // openMap from the address clicks.
            uiSettings.setAllGesturesEnabled(false)
        }
        // Store the map first, then draw whatever details were rendered before it existed.
        this.map = map
        renderClubLocation(lastClubDetails)
    }

    fun render(clubDetails: ClubDetails?) {
        renderContacts(clubDetails)
        renderAddress(clubDetails)
    }

    private fun renderContacts(clubDetails: ClubDetails?) {
        // Null details or null contacts leave the list empty.
        contacts.replaceWith(clubDetails?.contacts ?: emptyList())
        binding.contactsView.adapter?.notifyDataSetChanged()
        renderClubLocation(clubDetails)
    }

    private fun renderAddress(clubDetails: ClubDetails?) {
        with(binding) {
            // Shows an empty string when the club, its address or the formatted text is missing.
            addressValue.setString(clubDetails?.club?.address?.formatted ?: "")
            Observable.merge(
                addressValue.throttledClicks(),
                navigateView.throttledClicks(),
                openingHoursRouteClickArea.throttledClicks(),
                nextAddressImageView.throttledClicks()
            ).subscribeForever {
                // Uses the clubDetails passed to this render call; a click does nothing when it
                // has no club.
                clubDetails?.club?.let {
                    context.openMap(it.latitude, it.longitude, true)
                }
            }
        }
    }

    private fun renderClubLocation(clubDetails: ClubDetails?) {
        lastClubDetails = clubDetails
        if (map == null) return
        // Clearing first removes the previous pin, so at most one marker is shown.
        map!!.clear()
        // Without a club the map stays cleared and the camera does not move.
        val latLng = clubDetails?.club?.let {
            LatLng(it.latitude, it.longitude)
        } ?: return
        map!!.moveCamera(
            CameraUpdateFactory.newLatLngZoom(latLng, MAP_SCALE)
        )
        map!!.addMarker(
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin))
                .position(latLng)
        )
    }

    inner class ContactItemViewHolderBinder(view: View) : ViewHolderBinder<DbContact>(view) {

        private val binding = ContactItemBinding.bind(view)

        override fun bind(item: DbContact) {
            // With exactly one contact the card fills the width; with two or more, each card takes
            // the card_item_width dimension.
            binding.root.layoutParams.width = if (contacts.size == 1) ViewGroup.LayoutParams.MATCH_PARENT else
                resources.getDimension(R.dimen.card_item_width).toInt()
            binding.contactName.setString(item.name)
            binding.contactPhone.setString(item.phoneNumber)
            binding.contactPhone.throttledClicks().subscribeForever {
                context.dialPhone(item.phoneNumber)
            }
            binding.contactEmail.setString(item.email)
            binding.contactEmail.throttledClicks().subscribeForever {
                context.sendEmail(item.email)
            }
        }
    }

    companion object {
        /**
         * Zoom level passed to newLatLngZoom when centring on the club.
         */
        private const val MAP_SCALE = 16f
    }
}

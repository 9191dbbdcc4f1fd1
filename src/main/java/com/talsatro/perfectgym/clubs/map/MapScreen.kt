/*
 * A ConstraintLayout that inflates the map screen layout into itself and acts as the PGView for
 * the map. Events from the map view and the club picker are merged into one relay, and each
 * rendered state goes to both children. The bottom navigation and membership bar are exposed for
 * the activity's setup calls.
 */
package com.talsatro.perfectgym.clubs.map

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.databinding.MapScreenBinding
import com.talsatro.perfectgym.membershipbar.MembershipBarView
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.subscribeForever
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class MapScreen
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), PGView<Map.State, Map.Event> {

    // A PublishRelay passes each event only to observers subscribed when it arrives; earlier
    // events are not replayed.
    override val events: Relay<Map.Event> = PublishRelay.create()
    val binding: MapScreenBinding

    init {
        inflate(R.layout.map_screen, true)
        // Binding must come after inflation, since it looks up the child views inside this layout.
        binding = MapScreenBinding.bind(this)
        Observable.merge(binding.mapView.events, binding.clubPicker.events).subscribeForever(events)
    }

    // A null state is passed unchanged to both children.
    override fun render(state: Map.State?) {
        binding.mapView.render(state)
        binding.clubPicker.render(state)
    }

    val bottomNavigation: BottomNavigationBar get() = binding.bottomNavigation

    val clubsMapMembershipBar: MembershipBarView get() = binding.clubsMapMembershipBar
}

package com.talsatro.perfectgym.products

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.contracts.awaitItems
import com.talsatro.perfectgym.contracts.openFromProfile
import com.talsatro.perfectgym.upTo
import org.robolectric.util.ReflectionHelpers

// The products screen, pulled down to load the catalog (nothing else fetches Products/* for it).
fun openProducts(): Activity = openFromProfile(R.id.productsAndServicesSection, Screen.PRODUCTS).also { products ->
    val swipe = products.findViewById<SwipeRefreshLayout>(R.id.productsAvailableSwipeToRefresh)
    // SwipeRefreshLayout has no public call that fires its listener. Reading the private mListener
    // field and calling onRefresh has the same effect as a pull, without a gesture.
    ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(swipe, "mListener").onRefresh()
}

// Picks the club to shop in through the products screen's club selector; back on products, its name shows.
fun Activity.chooseShoppingClub(name: String) {
    findViewById<View>(R.id.productsAvailableClubSelector).performClick()
    // The empty list means the club filter screen is awaited from what the selector's click
    // started.
    val filter = emptyList<Activity>().upTo(Screen.CLUB_FILTER)
    filter.findViewById<RecyclerView>(R.id.clubListViewRecyclerView).awaitItems { rows ->
        rows.firstOrNull { it.findViewById<TextView>(R.id.clubNameView)?.text?.toString() == name }
    }.findViewById<View>(R.id.clubItem).performClick()
    // After the tap the filter closes; the chosen name must then show on the products screen.
    val clubName = findViewById<TextView>(R.id.productsAvailableClubName)
    awaitValue { clubName.text?.toString()?.takeIf { it == name } }
}

// The available tab's row showing this category or product name, once it is there.
fun Activity.availableRow(name: String): View =
    findViewById<RecyclerView>(R.id.productsAvailableRecycler).awaitItems { rows ->
        rows.firstOrNull { row ->
            listOf(R.id.categoryName, R.id.availableProductsItemName).any { row.findViewById<TextView>(it)?.text?.toString() == name }
        }
    }

// Pulls the bought tab down: the member's way to have the bought products and the pending orders' statuses fetched.
fun Activity.refreshBought() {
    val swipe = findViewById<SwipeRefreshLayout>(R.id.productsBoughtSwipeToRefresh)
    ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(swipe, "mListener").onRefresh()
}

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

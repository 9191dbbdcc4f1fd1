/*
 * Binds the clubs screen: app bar, toolbar, bottom navigation, club list, membership bar and a
 * swipe-to-refresh container. inflate drops the clubs_screen content into a required parent and
 * binds that parent, so getRoot hands back the caller's own container. bind collects the six
 * children by ID one at a time and builds the binding only once all six are present. Otherwise it
 * throws, naming the first missing one.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.bottombar.BottomNavigationBar;
import com.talsatro.perfectgym.clubs.ClubListView;
import com.talsatro.perfectgym.membershipbar.MembershipBarView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class ClubsScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationBar bottomNavigation;

  @NonNull
  public final ClubListView clubListView;

  @NonNull
  public final MembershipBarView clubsMembershipBar;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  private ClubsScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull BottomNavigationBar bottomNavigation, @NonNull ClubListView clubListView,
      @NonNull MembershipBarView clubsMembershipBar, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigation = bottomNavigation;
    this.clubListView = clubListView;
    this.clubsMembershipBar = clubsMembershipBar;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching to parent during inflation is what lets bind(parent) on the next line find the new
    // children.
    inflater.inflate(R.layout.clubs_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ClubsScreenBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks to the throw below. The constructor runs only when
    // every reference is non-null, which is what makes the NonNull field annotations hold.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationBar bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.clubListView;
      ClubListView clubListView = ViewBindings.findChildViewById(rootView, id);
      if (clubListView == null) {
        break missingId;
      }

      id = R.id.clubsMembershipBar;
      MembershipBarView clubsMembershipBar = ViewBindings.findChildViewById(rootView, id);
      if (clubsMembershipBar == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is stored uncast as a View, so the parent passed to inflate may be any container
      // type.
      return new ClubsScreenBinding(rootView, appBarLayout, bottomNavigation, clubListView,
          clubsMembershipBar, swipeToRefresh, toolbar);
    }
    // id still holds the failing lookup. For example, a missing membership bar puts the resource
    // name for R.id.clubsMembershipBar in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

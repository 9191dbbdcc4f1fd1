/*
 * Binds the clubs filter screen: an app bar, a toolbar and three ItemCheckable options for all
 * clubs, favourite clubs and my membership. inflate places the clubs_filter_screen content into
 * the supplied parent and binds against it, so the parent is the root. bind looks up the five
 * children in declaration order and throws on the first absent one. The three checkables come back
 * as separate fields, and nothing here links their checked states.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.ItemCheckable;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class ClubsFilterScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ItemCheckable clubsFilterAllClubs;

  @NonNull
  public final ItemCheckable clubsFilterFavouriteClubs;

  @NonNull
  public final ItemCheckable clubsFilterMyMembership;

  @NonNull
  public final Toolbar toolbar;

  private ClubsFilterScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ItemCheckable clubsFilterAllClubs,
      @NonNull ItemCheckable clubsFilterFavouriteClubs,
      @NonNull ItemCheckable clubsFilterMyMembership, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clubsFilterAllClubs = clubsFilterAllClubs;
    this.clubsFilterFavouriteClubs = clubsFilterFavouriteClubs;
    this.clubsFilterMyMembership = clubsFilterMyMembership;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubsFilterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails on a null parent before any inflation, with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The content goes straight into parent, so bind below must search parent rather than a
    // separate inflated view.
    inflater.inflate(R.layout.clubs_filter_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ClubsFilterScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when more than one view is missing, only the first in this
    // sequence is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clubsFilterAllClubs;
      ItemCheckable clubsFilterAllClubs = ViewBindings.findChildViewById(rootView, id);
      if (clubsFilterAllClubs == null) {
        break missingId;
      }

      id = R.id.clubsFilterFavouriteClubs;
      ItemCheckable clubsFilterFavouriteClubs = ViewBindings.findChildViewById(rootView, id);
      if (clubsFilterFavouriteClubs == null) {
        break missingId;
      }

      id = R.id.clubsFilterMyMembership;
      ItemCheckable clubsFilterMyMembership = ViewBindings.findChildViewById(rootView, id);
      if (clubsFilterMyMembership == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ClubsFilterScreenBinding(rootView, appBarLayout, clubsFilterAllClubs,
          clubsFilterFavouriteClubs, clubsFilterMyMembership, toolbar);
    }
    // For instance, with the favourite-clubs option absent, the app bar and all-clubs lookups
    // resolve, the favourite lookup returns null, and that ID's full resource name ends up in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

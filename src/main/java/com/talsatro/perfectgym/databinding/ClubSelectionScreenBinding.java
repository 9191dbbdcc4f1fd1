/*
 * Binds the club selection screen's app bar, toolbar, club list and bottom navigation to typed
 * fields. inflate puts the club_selection_screen content into a parent the caller supplies and
 * binds against that parent, so getRoot returns the parent itself. bind requires all four children
 * and throws, naming the first one it cannot find.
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
import com.talsatro.perfectgym.bottombar.BottomNavigationBar;
import com.talsatro.perfectgym.clubs.ClubListView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class ClubSelectionScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationBar bottomNavigation;

  @NonNull
  public final ClubListView clubListView;

  @NonNull
  public final Toolbar toolbar;

  private ClubSelectionScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull BottomNavigationBar bottomNavigation, @NonNull ClubListView clubListView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigation = bottomNavigation;
    this.clubListView = clubListView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubSelectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are added into it and it becomes the root.
    // A null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent, so its return value is not needed.
    inflater.inflate(R.layout.club_selection_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ClubSelectionScreenBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any container whose children carry
      // these IDs can be bound.
      return new ClubSelectionScreenBinding(rootView, appBarLayout, bottomNavigation, clubListView,
          toolbar);
    }
    // Reached only through a break, with id naming the lookup that returned null. For example, a
    // layout lacking the toolbar reports R.id.toolbar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

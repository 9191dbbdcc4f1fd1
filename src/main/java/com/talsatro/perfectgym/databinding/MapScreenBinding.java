/*
 * Collects the map screen's four custom child views from an existing container into one object
 * with typed fields. inflate adds the map_screen layout's views into the given parent and then
 * calls bind on that parent, so the parent itself becomes the root. bind looks up each child by id
 * in a fixed order and either returns a full binding or throws for the first id it cannot find.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.bottombar.BottomNavigationBar;
import com.talsatro.perfectgym.clubs.map.ClubPickerView;
import com.talsatro.perfectgym.clubs.map.MapView;
import com.talsatro.perfectgym.membershipbar.MembershipBarView;

public final class MapScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BottomNavigationBar bottomNavigation;

  @NonNull
  public final ClubPickerView clubPicker;

  @NonNull
  public final MembershipBarView clubsMapMembershipBar;

  @NonNull
  public final MapView mapView;

  private MapScreenBinding(@NonNull View rootView, @NonNull BottomNavigationBar bottomNavigation,
      @NonNull ClubPickerView clubPicker, @NonNull MembershipBarView clubsMapMembershipBar,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.clubPicker = clubPicker;
    this.clubsMapMembershipBar = clubsMapMembershipBar;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind receives
    // parent and not a separate new view.
    inflater.inflate(R.layout.map_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static MapScreenBinding bind(@NonNull View rootView) {
    // The first missing child's id is reported in the exception.
    int id;
    missingId: {
      id = R.id.bottomNavigation;
      // findChildViewById searches below rootView and returns null when no view has the id; a view
      // of another type under that id fails with ClassCastException on assignment.
      BottomNavigationBar bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.clubPicker;
      ClubPickerView clubPicker = ViewBindings.findChildViewById(rootView, id);
      if (clubPicker == null) {
        break missingId;
      }

      id = R.id.clubsMapMembershipBar;
      MembershipBarView clubsMapMembershipBar = ViewBindings.findChildViewById(rootView, id);
      if (clubsMapMembershipBar == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new MapScreenBinding((View) rootView, bottomNavigation, clubPicker,
          clubsMapMembershipBar, mapView);
    }
    // Example: if bottomNavigation is found but clubPicker is not, id still holds R.id.clubPicker,
    // and the message ends with that id's resource name, ending in id/clubPicker.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
        .getResourceName(id)));
  }
}

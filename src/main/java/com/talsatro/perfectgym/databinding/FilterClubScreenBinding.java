/*
 * Binds the filter_club_screen layout, an app bar, a toolbar and a ClubListView, into a
 * caller-supplied container. inflate places the layout's views inside parent and binds parent
 * itself, so getRoot returns that container. bind finds the app bar, club list and toolbar by id
 * in that order and throws naming the first absent one.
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
import com.talsatro.perfectgym.clubs.ClubListView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class FilterClubScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ClubListView clubListView;

  @NonNull
  public final Toolbar toolbar;

  private FilterClubScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ClubListView clubListView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clubListView = clubListView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterClubScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because parent is both the inflation target and the root handed to bind; null
    // throws here with the message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.filter_club_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static FilterClubScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clubListView;
      // ClubListView comes from the clubs package; the view under this id must be an instance of
      // it or the assignment throws ClassCastException.
      ClubListView clubListView = ViewBindings.findChildViewById(rootView, id);
      if (clubListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Because bind accepts any View, it can also wrap an already inflated container that holds
      // these three ids.
      return new FilterClubScreenBinding(rootView, appBarLayout, clubListView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

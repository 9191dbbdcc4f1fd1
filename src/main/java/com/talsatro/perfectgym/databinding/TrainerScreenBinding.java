/*
 * Gives typed access to the views of the trainer_screen layout. inflate attaches that layout into
 * a caller-supplied parent, and bind wraps views that are already in place. bind looks up each
 * required child by id and passes them all to the private constructor. Because an instance is
 * built only after every lookup succeeds, each public field is non-null. The first absent id ends
 * the lookups with a NullPointerException naming that resource.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.bottombar.BottomNavigationBar;
import com.talsatro.perfectgym.pt.trainer.availability.TrainerAvailabilityView;
import com.talsatro.perfectgym.pt.trainer.details.TrainerDetailsView;
import com.talsatro.perfectgym.widget.OneOfLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public final class TrainerScreenBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. After inflate this is the caller's parent itself, so getRoot
   * returns the container the layout was added into, not a new view.
   */
  private final View rootView;

  public final AppBarLayout appBarLayout;

  public final BottomNavigationBar bottomNavigation;

  public final OneOfLayout oneOfLayout;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final TrainerAvailabilityView trainerAvailabilityTab;

  public final TrainerDetailsView trainerDetailsTab;

  private TrainerScreenBinding(View rootView, AppBarLayout appBarLayout,
      BottomNavigationBar bottomNavigation, OneOfLayout oneOfLayout, TabLayout tabLayout,
      Toolbar toolbar, TrainerAvailabilityView trainerAvailabilityTab,
      TrainerDetailsView trainerDetailsTab) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigation = bottomNavigation;
    this.oneOfLayout = oneOfLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.trainerAvailabilityTab = trainerAvailabilityTab;
    this.trainerDetailsTab = trainerDetailsTab;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null because the layout's views are attached straight into it, and parent
   * is then what bind searches and keeps as root. A null parent fails at once with a
   * NullPointerException whose message is "parent".
   */
  public static TrainerScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.trainer_screen, parent);
    return bind(parent);
  }

  public static TrainerScreenBinding bind(View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path. Since id always holds
    // the last id tried, the exception names the first missing view in the order below. For
    // example, if the toolbar is absent but the four views before it exist, the message names the
    // toolbar id.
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

      id = R.id.oneOfLayout;
      OneOfLayout oneOfLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneOfLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trainerAvailabilityTab;
      TrainerAvailabilityView trainerAvailabilityTab = ViewBindings.findChildViewById(rootView, id);
      if (trainerAvailabilityTab == null) {
        break missingId;
      }

      id = R.id.trainerDetailsTab;
      TrainerDetailsView trainerDetailsTab = ViewBindings.findChildViewById(rootView, id);
      if (trainerDetailsTab == null) {
        break missingId;
      }

      return new TrainerScreenBinding(rootView, appBarLayout, bottomNavigation, oneOfLayout,
          tabLayout, toolbar, trainerAvailabilityTab, trainerDetailsTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

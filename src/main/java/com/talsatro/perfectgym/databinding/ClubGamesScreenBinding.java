/*
 * Binds the club games screen: an app bar with a collapsing toolbar and tabs, a swipe-to-refresh
 * container, a OneOfLayout, the bottom navigation bar, and three tab content views, one for
 * challenges and two for competitions. inflate attaches the layout to the given parent and binds
 * against that parent, which getRoot then returns. bind looks up all ten views in a fixed order
 * and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first missing id.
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
import com.talsatro.perfectgym.clubgames.tab.ClubGamesChallengesView;
import com.talsatro.perfectgym.clubgames.tab.ClubGamesCompetitionsView;
import com.talsatro.perfectgym.widget.OneOfLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

/**
 * A view binding for the layout file <code>club_games_screen.xml</code>.
 */
@SuppressWarnings("unused")
public final class ClubGamesScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationBar bottomNavigation;

  @NonNull
  public final ClubGamesChallengesView clubGamesChallengesView;

  /**
   * clubGamesCompetitionsView and clubGamesTeamCompetitionsView share one class and only their ids
   * tell them apart, so swapping the two ids in bind would swap the fields without any error.
   */
  @NonNull
  public final ClubGamesCompetitionsView clubGamesCompetitionsView;

  @NonNull
  public final ClubGamesCompetitionsView clubGamesTeamCompetitionsView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final OneOfLayout oneOfLayout;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  private ClubGamesScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull BottomNavigationBar bottomNavigation,
      @NonNull ClubGamesChallengesView clubGamesChallengesView,
      @NonNull ClubGamesCompetitionsView clubGamesCompetitionsView,
      @NonNull ClubGamesCompetitionsView clubGamesTeamCompetitionsView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull OneOfLayout oneOfLayout,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigation = bottomNavigation;
    this.clubGamesChallengesView = clubGamesChallengesView;
    this.clubGamesCompetitionsView = clubGamesCompetitionsView;
    this.clubGamesTeamCompetitionsView = clubGamesTeamCompetitionsView;
    this.collapsingToolbar = collapsingToolbar;
    this.oneOfLayout = oneOfLayout;
    this.swipeToRefresh = swipeToRefresh;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubGamesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating, because the views must be
    // attached somewhere for bind to find them.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.club_games_screen, parent);
    // The parent, now holding the inflated views, is both the search root and the root kept by the
    // binding.
    return bind(parent);
  }

  @NonNull
  public static ClubGamesScreenBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups follow the field order, and when several views are absent only the earliest is
    // reported; for example, with both tabLayout and toolbar missing, the message names tabLayout.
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

      id = R.id.clubGamesChallengesView;
      ClubGamesChallengesView clubGamesChallengesView = ViewBindings.findChildViewById(rootView, id);
      if (clubGamesChallengesView == null) {
        break missingId;
      }

      id = R.id.clubGamesCompetitionsView;
      ClubGamesCompetitionsView clubGamesCompetitionsView = ViewBindings.findChildViewById(rootView, id);
      if (clubGamesCompetitionsView == null) {
        break missingId;
      }

      // This is a separate lookup by its own id; finding clubGamesCompetitionsView above does not
      // satisfy it, even though the type is the same.
      id = R.id.clubGamesTeamCompetitionsView;
      ClubGamesCompetitionsView clubGamesTeamCompetitionsView = ViewBindings.findChildViewById(rootView, id);
      if (clubGamesTeamCompetitionsView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.oneOfLayout;
      OneOfLayout oneOfLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneOfLayout == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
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

      // Reached only when all ten lookups returned a view, so no field of the binding is null.
      return new ClubGamesScreenBinding(rootView, appBarLayout, bottomNavigation,
          clubGamesChallengesView, clubGamesCompetitionsView, clubGamesTeamCompetitionsView,
          collapsingToolbar, oneOfLayout, swipeToRefresh, tabLayout, toolbar);
    }
    // getResourceName maps the int id back to its "package:id/name" form for the message, such as
    // "<package>:id/swipeToRefresh" when only that container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

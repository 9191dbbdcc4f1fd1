/*
 * Holds typed references to the seventeen child views of the home screen layout, among them the
 * tiles, a RecyclerView, a DrawerLayout, a SwipeRefreshLayout, a notifications FrameLayout with
 * its counter, and the bottom navigation bar. inflate adds the home_screen layout's children
 * straight into a parent the caller supplies, then hands that parent to bind. bind looks up every
 * child by id and then either builds the binding through the private constructor or throws, naming
 * the first id it could not find. Callers read the public final fields once bind returns, and
 * nothing here changes them afterwards.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.bottombar.BottomNavigationBar;
import com.talsatro.perfectgym.home.tiles.ClassesRatingTile;
import com.talsatro.perfectgym.home.tiles.GoalGaugeTile;
import com.talsatro.perfectgym.home.tiles.HomeClubTile;
import com.talsatro.perfectgym.home.tiles.PerfectScoreTile;
import com.talsatro.perfectgym.home.tiles.ReferralsTile;
import com.talsatro.perfectgym.home.tiles.UpcomingClassesTile;
import com.talsatro.perfectgym.home.tiles.UpcomingPtTile;
import com.talsatro.perfectgym.widget.CompanyView;
import com.talsatro.perfectgym.widget.HomeTileHolder;

import java.util.Objects;

public final class HomeScreenBinding implements ViewBinding {
  /**
   * The view that the children were found under. When the binding comes from inflate, this is the
   * caller's parent and not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BottomNavigationBar bottomNavigation;

  @NonNull
  public final Button homeAddNewMemberships;

  @NonNull
  public final ClassesRatingTile homeClassesRating;

  @NonNull
  public final RecyclerView homeCompaniesRecycler;

  @NonNull
  public final CompanyView homeCompany;

  @NonNull
  public final DrawerLayout homeDrawer;

  @NonNull
  public final GoalGaugeTile homeGoalGauge;

  @NonNull
  public final HomeClubTile homeHomeClub;

  @NonNull
  public final PerfectScoreTile homePerfectScore;

  @NonNull
  public final SwipeRefreshLayout homeScreenSwipeToRefresh;

  @NonNull
  public final HomeTileHolder homeTileHolder;

  @NonNull
  public final TextView homeYourMemberships;

  @NonNull
  public final TextView newNotificationsCounter;

  @NonNull
  public final FrameLayout notificationsButton;

  @NonNull
  public final ReferralsTile referralsTile;

  @NonNull
  public final UpcomingClassesTile upcomingClassesTile;

  @NonNull
  public final UpcomingPtTile upcomingPtTile;

  private HomeScreenBinding(@NonNull View rootView, @NonNull BottomNavigationBar bottomNavigation,
      @NonNull Button homeAddNewMemberships, @NonNull ClassesRatingTile homeClassesRating,
      @NonNull RecyclerView homeCompaniesRecycler, @NonNull CompanyView homeCompany,
      @NonNull DrawerLayout homeDrawer, @NonNull GoalGaugeTile homeGoalGauge,
      @NonNull HomeClubTile homeHomeClub, @NonNull PerfectScoreTile homePerfectScore,
      @NonNull SwipeRefreshLayout homeScreenSwipeToRefresh,
      @NonNull HomeTileHolder homeTileHolder, @NonNull TextView homeYourMemberships,
      @NonNull TextView newNotificationsCounter, @NonNull FrameLayout notificationsButton,
      @NonNull ReferralsTile referralsTile, @NonNull UpcomingClassesTile upcomingClassesTile,
      @NonNull UpcomingPtTile upcomingPtTile) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.homeAddNewMemberships = homeAddNewMemberships;
    this.homeClassesRating = homeClassesRating;
    this.homeCompaniesRecycler = homeCompaniesRecycler;
    this.homeCompany = homeCompany;
    this.homeDrawer = homeDrawer;
    this.homeGoalGauge = homeGoalGauge;
    this.homeHomeClub = homeHomeClub;
    this.homePerfectScore = homePerfectScore;
    this.homeScreenSwipeToRefresh = homeScreenSwipeToRefresh;
    this.homeTileHolder = homeTileHolder;
    this.homeYourMemberships = homeYourMemberships;
    this.newNotificationsCounter = newNotificationsCounter;
    this.notificationsButton = notificationsButton;
    this.referralsTile = referralsTile;
    this.upcomingClassesTile = upcomingClassesTile;
    this.upcomingPtTile = upcomingPtTile;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent must be non-null. Objects.requireNonNull throws a NullPointerException with the
   * message "parent" before anything is inflated. The layout's children become direct children of
   * the parent, so there is no separate root view, and the parent itself is passed to bind.
   */
  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument LayoutInflater.inflate attaches the inflated views to
    // that root, so the returned view is not needed.
    inflater.inflate(R.layout.home_screen, parent);
    return bind(parent);
  }

  /**
   * Works on any view that has all seventeen ids below it. Lookup order decides which id is
   * reported when several are absent: if both homeCompany and upcomingPtTile are missing, the
   * exception names homeCompany, because its check runs first.
   */
  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Leaving this labeled block with break skips the return at its end and falls through to the
    // error path, so one throw site serves all seventeen lookups.
    missingId: {
      id = R.id.bottomNavigation;
      // findChildViewById searches the views below rootView, not rootView itself. The result is
      // cast to the declared type on assignment, so a view that has the right id but the wrong
      // class fails with ClassCastException rather than with the missing-view message.
      BottomNavigationBar bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.homeAddNewMemberships;
      Button homeAddNewMemberships = ViewBindings.findChildViewById(rootView, id);
      if (homeAddNewMemberships == null) {
        break missingId;
      }

      id = R.id.homeClassesRating;
      ClassesRatingTile homeClassesRating = ViewBindings.findChildViewById(rootView, id);
      if (homeClassesRating == null) {
        break missingId;
      }

      id = R.id.homeCompaniesRecycler;
      RecyclerView homeCompaniesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeCompaniesRecycler == null) {
        break missingId;
      }

      id = R.id.homeCompany;
      CompanyView homeCompany = ViewBindings.findChildViewById(rootView, id);
      if (homeCompany == null) {
        break missingId;
      }

      id = R.id.homeDrawer;
      DrawerLayout homeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawer == null) {
        break missingId;
      }

      id = R.id.homeGoalGauge;
      GoalGaugeTile homeGoalGauge = ViewBindings.findChildViewById(rootView, id);
      if (homeGoalGauge == null) {
        break missingId;
      }

      id = R.id.homeHomeClub;
      HomeClubTile homeHomeClub = ViewBindings.findChildViewById(rootView, id);
      if (homeHomeClub == null) {
        break missingId;
      }

      id = R.id.homePerfectScore;
      PerfectScoreTile homePerfectScore = ViewBindings.findChildViewById(rootView, id);
      if (homePerfectScore == null) {
        break missingId;
      }

      id = R.id.homeScreenSwipeToRefresh;
      SwipeRefreshLayout homeScreenSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.homeTileHolder;
      HomeTileHolder homeTileHolder = ViewBindings.findChildViewById(rootView, id);
      if (homeTileHolder == null) {
        break missingId;
      }

      id = R.id.homeYourMemberships;
      TextView homeYourMemberships = ViewBindings.findChildViewById(rootView, id);
      if (homeYourMemberships == null) {
        break missingId;
      }

      id = R.id.newNotificationsCounter;
      TextView newNotificationsCounter = ViewBindings.findChildViewById(rootView, id);
      if (newNotificationsCounter == null) {
        break missingId;
      }

      id = R.id.notificationsButton;
      FrameLayout notificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsButton == null) {
        break missingId;
      }

      id = R.id.referralsTile;
      ReferralsTile referralsTile = ViewBindings.findChildViewById(rootView, id);
      if (referralsTile == null) {
        break missingId;
      }

      id = R.id.upcomingClassesTile;
      UpcomingClassesTile upcomingClassesTile = ViewBindings.findChildViewById(rootView, id);
      if (upcomingClassesTile == null) {
        break missingId;
      }

      id = R.id.upcomingPtTile;
      UpcomingPtTile upcomingPtTile = ViewBindings.findChildViewById(rootView, id);
      if (upcomingPtTile == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view.
      return new HomeScreenBinding(rootView, bottomNavigation, homeAddNewMemberships,
          homeClassesRating, homeCompaniesRecycler, homeCompany, homeDrawer, homeGoalGauge,
          homeHomeClub, homePerfectScore, homeScreenSwipeToRefresh, homeTileHolder,
          homeYourMemberships, newNotificationsCounter, notificationsButton, referralsTile,
          upcomingClassesTile, upcomingPtTile);
    }
    // Each step assigns id before it searches, so id still holds the id of the lookup that failed.
    // getResourceName turns that number into the resource's readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers are not forced at compile time
    // to handle a layout that lacks these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fourteen child views of the trainers_screen layout: the app bar,
 * toolbar and bottom bar, club name and selector views, search view, list with swipe-to-refresh,
 * and the empty-state views. inflate attaches the layout into a required parent and binds that
 * parent. bind can also wrap an existing hierarchy. Each lookup runs in a fixed order and stops at
 * the first absent id, so a returned binding always has all fields non-null. Otherwise the caller
 * gets a NullPointerException naming the missing resource.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.bottombar.BottomNavigationBar;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class TrainersScreenBinding implements ViewBinding {
  private final View rootView;

  public final AppBarLayout appBarLayout;

  public final BottomNavigationBar bottomNavigation;

  public final TextView emptyTrainersDescription;

  /**
   * Held as a ConstraintLayout Group; bind only checks that it is present and changes no
   * visibility.
   */
  public final Group emptyTrainersGroup;

  public final ImageView emptyTrainersImage;

  public final TextView emptyTrainersTitle;

  public final Toolbar toolbar;

  public final TextView trainersClubDescription;

  public final TextView trainersClubName;

  public final ImageView trainersClubSelectorArrow;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup.
   */
  public final View trainersClubSelectorBackground;

  public final RecyclerView trainersList;

  public final SearchView trainersSearchView;

  public final SwipeRefreshLayout trainersSwipeToRefresh;

  private TrainersScreenBinding(View rootView, AppBarLayout appBarLayout,
      BottomNavigationBar bottomNavigation, TextView emptyTrainersDescription,
      Group emptyTrainersGroup, ImageView emptyTrainersImage, TextView emptyTrainersTitle,
      Toolbar toolbar, TextView trainersClubDescription, TextView trainersClubName,
      ImageView trainersClubSelectorArrow, View trainersClubSelectorBackground,
      RecyclerView trainersList, SearchView trainersSearchView,
      SwipeRefreshLayout trainersSwipeToRefresh) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigation = bottomNavigation;
    this.emptyTrainersDescription = emptyTrainersDescription;
    this.emptyTrainersGroup = emptyTrainersGroup;
    this.emptyTrainersImage = emptyTrainersImage;
    this.emptyTrainersTitle = emptyTrainersTitle;
    this.toolbar = toolbar;
    this.trainersClubDescription = trainersClubDescription;
    this.trainersClubName = trainersClubName;
    this.trainersClubSelectorArrow = trainersClubSelectorArrow;
    this.trainersClubSelectorBackground = trainersClubSelectorBackground;
    this.trainersList = trainersList;
    this.trainersSearchView = trainersSearchView;
    this.trainersSwipeToRefresh = trainersSwipeToRefresh;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required and becomes the root: the layout's children are attached into it before
   * bind searches parent. If bind then throws for a missing id, the children already attached stay
   * inside parent.
   */
  public static TrainersScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.trainers_screen, parent);
    return bind(parent);
  }

  public static TrainersScreenBinding bind(View rootView) {
    int id;
    // The labeled block lets every null lookup break to one error path, with id still set to the
    // id that failed. For example, if emptyTrainersGroup is absent while the three views checked
    // before it exist, id equals R.id.emptyTrainersGroup at the break, and the message carries
    // that name. Later ids are never tried.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns null when no view under rootView has this id. If a view has the
      // id but is another class, the generic cast into this typed local throws ClassCastException
      // instead of taking the missing-id path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationBar bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.emptyTrainersDescription;
      TextView emptyTrainersDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyTrainersDescription == null) {
        break missingId;
      }

      id = R.id.emptyTrainersGroup;
      Group emptyTrainersGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyTrainersGroup == null) {
        break missingId;
      }

      id = R.id.emptyTrainersImage;
      ImageView emptyTrainersImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyTrainersImage == null) {
        break missingId;
      }

      id = R.id.emptyTrainersTitle;
      TextView emptyTrainersTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTrainersTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trainersClubDescription;
      TextView trainersClubDescription = ViewBindings.findChildViewById(rootView, id);
      if (trainersClubDescription == null) {
        break missingId;
      }

      id = R.id.trainersClubName;
      TextView trainersClubName = ViewBindings.findChildViewById(rootView, id);
      if (trainersClubName == null) {
        break missingId;
      }

      id = R.id.trainersClubSelectorArrow;
      ImageView trainersClubSelectorArrow = ViewBindings.findChildViewById(rootView, id);
      if (trainersClubSelectorArrow == null) {
        break missingId;
      }

      id = R.id.trainersClubSelectorBackground;
      View trainersClubSelectorBackground = ViewBindings.findChildViewById(rootView, id);
      if (trainersClubSelectorBackground == null) {
        break missingId;
      }

      id = R.id.trainersList;
      RecyclerView trainersList = ViewBindings.findChildViewById(rootView, id);
      if (trainersList == null) {
        break missingId;
      }

      id = R.id.trainersSearchView;
      SearchView trainersSearchView = ViewBindings.findChildViewById(rootView, id);
      if (trainersSearchView == null) {
        break missingId;
      }

      id = R.id.trainersSwipeToRefresh;
      SwipeRefreshLayout trainersSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (trainersSwipeToRefresh == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. Arguments follow the constructor's
      // parameter order. Since several share the type TextView or ImageView, swapping two of them
      // would still compile but would bind the wrong views.
      return new TrainersScreenBinding(rootView, appBarLayout, bottomNavigation,
          emptyTrainersDescription, emptyTrainersGroup, emptyTrainersImage, emptyTrainersTitle,
          toolbar, trainersClubDescription, trainersClubName, trainersClubSelectorArrow,
          trainersClubSelectorBackground, trainersList, trainersSearchView, trainersSwipeToRefresh);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as a
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

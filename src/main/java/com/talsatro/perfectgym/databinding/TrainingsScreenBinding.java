/*
 * Gives typed access to the views of the trainings_screen layout: the app bar, toolbar and bottom
 * bar, the trainings list inside its swipe-to-refresh layout, and the no-trainings empty-state
 * views. inflate attaches the layout into a required parent and binds that parent, while bind can
 * wrap an existing hierarchy. bind checks nine ids in a fixed order and builds the binding only
 * when all are found. Otherwise it throws a NullPointerException naming the first id that is
 * missing.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class TrainingsScreenBinding implements ViewBinding {
  private final View rootView;

  public final AppBarLayout appBarLayout;

  public final BottomNavigationBar bottomNavigation;

  public final Toolbar toolbar;

  public final TextView trainingsNoTrainingsDescription;

  /**
   * Held as a ConstraintLayout Group; bind only requires that it exists and sets no visibility on
   * it.
   */
  public final Group trainingsNoTrainingsGroup;

  public final ImageView trainingsNoTrainingsImage;

  public final TextView trainingsNoTrainingsTitle;

  public final RecyclerView trainingsRecycler;

  public final SwipeRefreshLayout trainingsSwipeToRefresh;

  private TrainingsScreenBinding(View rootView, AppBarLayout appBarLayout,
      BottomNavigationBar bottomNavigation, Toolbar toolbar,
      TextView trainingsNoTrainingsDescription, Group trainingsNoTrainingsGroup,
      ImageView trainingsNoTrainingsImage, TextView trainingsNoTrainingsTitle,
      RecyclerView trainingsRecycler, SwipeRefreshLayout trainingsSwipeToRefresh) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigation = bottomNavigation;
    this.toolbar = toolbar;
    this.trainingsNoTrainingsDescription = trainingsNoTrainingsDescription;
    this.trainingsNoTrainingsGroup = trainingsNoTrainingsGroup;
    this.trainingsNoTrainingsImage = trainingsNoTrainingsImage;
    this.trainingsNoTrainingsTitle = trainingsNoTrainingsTitle;
    this.trainingsRecycler = trainingsRecycler;
    this.trainingsSwipeToRefresh = trainingsSwipeToRefresh;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is attached directly into parent, and parent is then bound as the root. A null
   * parent is rejected before any inflation happens.
   */
  public static TrainingsScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.trainings_screen, parent);
    return bind(parent);
  }

  public static TrainingsScreenBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks out here with id left at the id that failed. For example, if
    // trainingsRecycler is missing but the seven earlier views exist, the message names
    // trainingsRecycler, and trainingsSwipeToRefresh is never looked up.
    missingId: {
      id = R.id.appBarLayout;
      // A view found under this id but of a different class fails with ClassCastException at this
      // assignment, not with the missing-id exception.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationBar bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trainingsNoTrainingsDescription;
      TextView trainingsNoTrainingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (trainingsNoTrainingsDescription == null) {
        break missingId;
      }

      id = R.id.trainingsNoTrainingsGroup;
      Group trainingsNoTrainingsGroup = ViewBindings.findChildViewById(rootView, id);
      if (trainingsNoTrainingsGroup == null) {
        break missingId;
      }

      id = R.id.trainingsNoTrainingsImage;
      ImageView trainingsNoTrainingsImage = ViewBindings.findChildViewById(rootView, id);
      if (trainingsNoTrainingsImage == null) {
        break missingId;
      }

      id = R.id.trainingsNoTrainingsTitle;
      TextView trainingsNoTrainingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (trainingsNoTrainingsTitle == null) {
        break missingId;
      }

      id = R.id.trainingsRecycler;
      RecyclerView trainingsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (trainingsRecycler == null) {
        break missingId;
      }

      id = R.id.trainingsSwipeToRefresh;
      SwipeRefreshLayout trainingsSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (trainingsSwipeToRefresh == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. The two no-trainings TextViews
      // share a type, so swapping them would compile but bind the title and description the wrong
      // way round.
      return new TrainingsScreenBinding(rootView, appBarLayout, bottomNavigation, toolbar,
          trainingsNoTrainingsDescription, trainingsNoTrainingsGroup, trainingsNoTrainingsImage,
          trainingsNoTrainingsTitle, trainingsRecycler, trainingsSwipeToRefresh);
    }
    // The numeric id is turned into its resource name so the exception message identifies which
    // layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

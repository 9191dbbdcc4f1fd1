/*
 * Binds the goal screen layout, whose views are inflated directly into a container the caller
 * supplies rather than under a root of their own. inflate places the layout's views into that
 * parent and then binds the parent itself, so getRoot returns the container. bind resolves seven
 * ids. Two of them, goalView and noGoalView, are included sub-layouts, and their views are passed
 * to their own binding classes, so this binding exposes nested bindings in place of raw views.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.OneOfLayout;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class GoalScreenBinding implements ViewBinding {
  /**
   * The container the layout was bound from. It is kept as a plain View because bind never casts
   * it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final OneOfLayout goalOrNoGoal;

  @NonNull
  public final GoalViewBinding goalView;

  @NonNull
  public final SwipeRefreshLayout goalsSwipeToRefresh;

  @NonNull
  public final NoGoalViewBinding noGoalView;

  @NonNull
  public final Button setNewGoalButton;

  @NonNull
  public final Toolbar toolbar;

  private GoalScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull OneOfLayout goalOrNoGoal, @NonNull GoalViewBinding goalView,
      @NonNull SwipeRefreshLayout goalsSwipeToRefresh, @NonNull NoGoalViewBinding noGoalView,
      @NonNull Button setNewGoalButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.goalOrNoGoal = goalOrNoGoal;
    this.goalView = goalView;
    this.goalsSwipeToRefresh = goalsSwipeToRefresh;
    this.noGoalView = noGoalView;
    this.setNewGoalButton = setNewGoalButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required: requireNonNull throws NullPointerException with message "parent" when it
   * is null. The two-argument inflate attaches the layout's views to the parent, which is why
   * bind(parent) then finds them beneath it.
   */
  @NonNull
  public static GoalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.goal_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static GoalScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.goalOrNoGoal;
      OneOfLayout goalOrNoGoal = ViewBindings.findChildViewById(rootView, id);
      if (goalOrNoGoal == null) {
        break missingId;
      }

      id = R.id.goalView;
      View goalView = ViewBindings.findChildViewById(rootView, id);
      if (goalView == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found. A failure inside
      // GoalViewBinding.bind, such as a missing goalDashboard, is therefore thrown before the
      // remaining ids here are checked.
      GoalViewBinding binding_goalView = GoalViewBinding.bind(goalView);

      id = R.id.goalsSwipeToRefresh;
      SwipeRefreshLayout goalsSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (goalsSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.noGoalView;
      View noGoalView = ViewBindings.findChildViewById(rootView, id);
      if (noGoalView == null) {
        break missingId;
      }
      // NoGoalViewBinding.bind receives the view found under noGoalView, and its result is stored
      // in place of that raw view.
      NoGoalViewBinding binding_noGoalView = NoGoalViewBinding.bind(noGoalView);

      id = R.id.setNewGoalButton;
      Button setNewGoalButton = ViewBindings.findChildViewById(rootView, id);
      if (setNewGoalButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new GoalScreenBinding(rootView, appBarLayout, goalOrNoGoal, binding_goalView,
          goalsSwipeToRefresh, binding_noGoalView, setNewGoalButton, toolbar);
    }
    // Converts the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the goal view layout, whose root is a NestedScrollView holding one FullProgressDashboard.
 * GoalScreenBinding.bind calls bind on the included goalView, and inflate provides the same
 * binding for a standalone copy of the layout.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.FullProgressDashboard;

public final class GoalViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FullProgressDashboard goalDashboard;

  private GoalViewBinding(@NonNull NestedScrollView rootView,
      @NonNull FullProgressDashboard goalDashboard) {
    this.rootView = rootView;
    this.goalDashboard = goalDashboard;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated NestedScrollView. The parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.goal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.goalDashboard;
      // This is the only lookup. If it finds nothing, id still holds this value and the exception
      // names it.
      FullProgressDashboard goalDashboard = ViewBindings.findChildViewById(rootView, id);
      if (goalDashboard == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here once the dashboard
      // has been found.
      return new GoalViewBinding((NestedScrollView) rootView, goalDashboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the date and weekday TextViews of the day_item layout, whose root must be a
 * ConstraintLayout. Either inflate overload builds a fresh view tree and passes its root to bind.
 * bind can also be called on a view inflated elsewhere, as long as both ids are found under it and
 * the view is a ConstraintLayout.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class DayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView weekDayView;

  private DayItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateView,
      @NonNull TextView weekDayView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.weekDayView = weekDayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the view detached even when parent is given, so
    // parent here only supplies layout params.
    View root = inflater.inflate(R.layout.day_item, parent, false);
    // Attaching is kept apart from inflating so the caller decides whether to add the view; with
    // attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.weekDayView;
      TextView weekDayView = ViewBindings.findChildViewById(rootView, id);
      if (weekDayView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the bound
      // root is not a ConstraintLayout.
      return new DayItemBinding((ConstraintLayout) rootView, dateView, weekDayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

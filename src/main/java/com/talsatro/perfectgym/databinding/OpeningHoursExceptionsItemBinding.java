/*
 * Binds one opening-hours exception row: a FrameLayout root holding a dates text and an hours
 * text. Unlike the parent-attaching bindings, inflate here creates a fresh root and adds it to a
 * parent only on request. bind checks both children, then casts the root to FrameLayout, and
 * throws naming the first ID that has no view.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class OpeningHoursExceptionsItemBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns that type without a cast at the call site.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView openingHoursExceptionsItemDates;

  @NonNull
  public final TextView openingHoursExceptionsItemHours;

  private OpeningHoursExceptionsItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView openingHoursExceptionsItemDates,
      @NonNull TextView openingHoursExceptionsItemHours) {
    this.rootView = rootView;
    this.openingHoursExceptionsItemDates = openingHoursExceptionsItemDates;
    this.openingHoursExceptionsItemHours = openingHoursExceptionsItemHours;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpeningHoursExceptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is created detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpeningHoursExceptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent, when given, only supplies layout params; the row is
    // added below, and only when asked.
    View root = inflater.inflate(R.layout.opening_hours_exceptions_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpeningHoursExceptionsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.openingHoursExceptionsItemDates;
      TextView openingHoursExceptionsItemDates = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursExceptionsItemDates == null) {
        break missingId;
      }

      id = R.id.openingHoursExceptionsItemHours;
      TextView openingHoursExceptionsItemHours = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursExceptionsItemHours == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a root that is not a FrameLayout fails here with a
      // ClassCastException, not with the missing-view message.
      return new OpeningHoursExceptionsItemBinding((FrameLayout) rootView,
          openingHoursExceptionsItemDates, openingHoursExceptionsItemHours);
    }
    // Names the failed ID, with dates checked before hours.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

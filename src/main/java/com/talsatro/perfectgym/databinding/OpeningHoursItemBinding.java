/*
 * Binds one weekly opening-hours row: a FrameLayout root with an hours text and a week-day text.
 * The one-argument inflate builds a detached row. The three-argument form inflates against an
 * optional parent and adds the row to it only when attachToParent is true. bind requires both
 * texts and casts the root to FrameLayout.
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

public final class OpeningHoursItemBinding implements ViewBinding {
  /**
   * Kept as FrameLayout so that getRoot can return the narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView openingHoursItemHours;

  @NonNull
  public final TextView openingHoursItemWeekDay;

  private OpeningHoursItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView openingHoursItemHours, @NonNull TextView openingHoursItemWeekDay) {
    this.rootView = rootView;
    this.openingHoursItemHours = openingHoursItemHours;
    this.openingHoursItemWeekDay = openingHoursItemWeekDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a row the caller can add to a list or
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root returned is the row itself, not the parent.
    View root = inflater.inflate(R.layout.opening_hours_item, parent, false);
    if (attachToParent) {
      // Adds the row only on request, and a null parent with attachToParent true fails at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpeningHoursItemBinding bind(@NonNull View rootView) {
    // Records which of the two IDs is being checked; hours comes first, so it is reported if both
    // are missing.
    int id;
    missingId: {
      id = R.id.openingHoursItemHours;
      TextView openingHoursItemHours = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursItemHours == null) {
        break missingId;
      }

      id = R.id.openingHoursItemWeekDay;
      TextView openingHoursItemWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursItemWeekDay == null) {
        break missingId;
      }

      // Casts the root only after both children were found, so a non-FrameLayout root passes the
      // lookups and fails at the cast.
      return new OpeningHoursItemBinding((FrameLayout) rootView, openingHoursItemHours,
          openingHoursItemWeekDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

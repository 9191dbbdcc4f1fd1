/*
 * Wraps one calendar day cell: a ConstraintLayout root holding a booked-date indicator, a date
 * container and two text views for day of month and day of week. Inflation creates the root
 * detached, optionally adds it to a parent and passes it to bind. bind looks up four required ids
 * in order and only then casts the root. The first missing id stops the search and is reported by
 * name in a NullPointerException.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class CalendarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookedDateIndicatorView;

  /**
   * A LinearLayout found by id inside the cell, not the root itself; it is a separate object from
   * rootView.
   */
  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dayOfMonthView;

  @NonNull
  public final TextView dayOfWeekView;

  private CalendarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookedDateIndicatorView, @NonNull LinearLayout dateLayout,
      @NonNull TextView dayOfMonthView, @NonNull TextView dayOfWeekView) {
    this.rootView = rootView;
    this.bookedDateIndicatorView = bookedDateIndicatorView;
    this.dateLayout = dateLayout;
    this.dayOfMonthView = dayOfMonthView;
    this.dayOfWeekView = dayOfWeekView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a caller asking to attach must also pass a non-null parent.
    View root = inflater.inflate(R.layout.calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either succeeds or breaks here, so id at the error path is always the first id
    // that was absent.
    missingId: {
      // Example: if the indicator exists but dateLayout does not, the second check breaks with id
      // set to R.id.dateLayout, and the later ids are never looked up.
      id = R.id.bookedDateIndicatorView;
      ImageView bookedDateIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (bookedDateIndicatorView == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dayOfMonthView;
      TextView dayOfMonthView = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonthView == null) {
        break missingId;
      }

      id = R.id.dayOfWeekView;
      TextView dayOfWeekView = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even when all four
      // children were found.
      return new CalendarItemBinding((ConstraintLayout) rootView, bookedDateIndicatorView,
          dateLayout, dayOfMonthView, dayOfWeekView);
    }
    // getResourceName produces the readable id name placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

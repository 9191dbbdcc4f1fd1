/*
 * Wraps a layout whose only view is a RecyclerView, exposed both as the root and as daysView.
 * Inflation creates the root detached and optionally adds it to a parent before binding. bind only
 * casts and does no id lookup, so a wrong root type is its only failure.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class CalendarViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView daysView;

  private CalendarViewBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView daysView) {
    this.rootView = rootView;
    this.daysView = daysView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attachment happens solely through the addView below.
    View root = inflater.inflate(R.layout.calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewBinding bind(@NonNull View rootView) {
    // Rejects null with the message "rootView" before the cast; a null root would otherwise be
    // cast and stored without any error.
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the root is not a RecyclerView; daysView and rootView refer to
    // the same object.
    RecyclerView daysView = (RecyclerView) rootView;

    return new CalendarViewBinding((RecyclerView) rootView, daysView);
  }
}

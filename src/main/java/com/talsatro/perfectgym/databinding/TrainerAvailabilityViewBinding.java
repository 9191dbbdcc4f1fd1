/*
 * Binds trainer_availability_view, whose content is inflated directly into a given parent that
 * then serves as the binding root. bind looks up the calendar, the FreeSlotsList and the
 * SwipeRefreshLayout under that root in that order and keeps them in final fields. It throws with
 * the ID of the first one not found. The root is kept as a plain View, so any container holding
 * the three children can be bound.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.pt.trainer.availability.FreeSlotsList;
import com.talsatro.perfectgym.widget.CalendarView;

import java.util.Objects;

public final class TrainerAvailabilityViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FreeSlotsList slotsList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private TrainerAvailabilityViewBinding(@NonNull View rootView,
      @NonNull CalendarView calendarView, @NonNull FreeSlotsList slotsList,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.slotsList = slotsList;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainerAvailabilityViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated content to parent in the same call. Binding parent afterwards is what
    // lets the lookups below find it.
    inflater.inflate(R.layout.trainer_availability_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TrainerAvailabilityViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // Unlike the other two IDs, this one is snake_case, slots_list, so a missing view here is
      // reported under that name rather than the field name.
      id = R.id.slots_list;
      FreeSlotsList slotsList = ViewBindings.findChildViewById(rootView, id);
      if (slotsList == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      return new TrainerAvailabilityViewBinding(rootView, calendarView, slotsList, swipeToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the tracking services bottom sheet layout: a LinearLayout root containing one
 * RecyclerView. Inflation builds the root detached, optionally adds it to a parent, then calls
 * bind. bind needs exactly one id and fails with a named NullPointerException when that id is
 * missing.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class BottomSheetTrackingServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomSheetTrackingServicesRecycler;

  private BottomSheetTrackingServicesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomSheetTrackingServicesRecycler) {
    this.rootView = rootView;
    this.bottomSheetTrackingServicesRecycler = bottomSheetTrackingServicesRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTrackingServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTrackingServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so adding to parent happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_tracking_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTrackingServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomSheetTrackingServicesRecycler;
      // Only the root's descendants are searched; if the RecyclerView were the root itself, this
      // lookup would return null.
      RecyclerView bottomSheetTrackingServicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTrackingServicesRecycler == null) {
        break missingId;
      }

      // The root is assumed to be a LinearLayout; any other type throws ClassCastException at this
      // cast.
      return new BottomSheetTrackingServicesBinding((LinearLayout) rootView,
          bottomSheetTrackingServicesRecycler);
    }
    // With a single lookup, id can only be R.id.bottomSheetTrackingServicesRecycler when this path
    // is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds tracking_services_icons, which is inflated straight into a caller-supplied parent, so the
 * binding's root is that parent rather than a new view. inflate attaches the inflated content to
 * the parent and then binds the parent. bind only needs to find the RecyclerView somewhere beneath
 * the root it is given.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class TrackingServicesIconsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView trackingServicesIconsRecyclerView;

  private TrackingServicesIconsBinding(@NonNull View rootView,
      @NonNull RecyclerView trackingServicesIconsRecyclerView) {
    this.rootView = rootView;
    this.trackingServicesIconsRecyclerView = trackingServicesIconsRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingServicesIconsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The content is added to this parent and the parent becomes the root, so it is required. A
    // null parent fails here with the message parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated content to parent, which
    // is why parent, not a returned view, is bound next.
    inflater.inflate(R.layout.tracking_services_icons, parent);
    return bind(parent);
  }

  @NonNull
  public static TrackingServicesIconsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.trackingServicesIconsRecyclerView;
      RecyclerView trackingServicesIconsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trackingServicesIconsRecyclerView == null) {
        break missingId;
      }

      // No cast is made, so any View that contains the RecyclerView can serve as root.
      return new TrackingServicesIconsBinding(rootView, trackingServicesIconsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the tracking_service_icon layout, whose root is itself the ImageView, so the binding's
 * root and its trackingServiceIcon field refer to the same view. inflate builds the view and
 * passes it to bind, which only checks and casts it and does no child lookups.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class TrackingServiceIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView trackingServiceIcon;

  private TrackingServiceIconBinding(@NonNull ImageView rootView,
      @NonNull ImageView trackingServiceIcon) {
    this.rootView = rootView;
    this.trackingServiceIcon = trackingServiceIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingServiceIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingServiceIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tracking_service_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingServiceIconBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the message rootView. A non-null
    // view that is not an ImageView fails at the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    ImageView trackingServiceIcon = (ImageView) rootView;

    return new TrackingServiceIconBinding((ImageView) rootView, trackingServiceIcon);
  }
}

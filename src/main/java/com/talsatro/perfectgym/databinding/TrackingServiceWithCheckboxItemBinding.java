/*
 * Binds the tracking_service_with_checkbox_item row, a LinearLayout root holding a checkbox image,
 * a service icon and a service name. Either inflate overload builds the row and calls bind. bind
 * looks up the three children in that fixed order and returns an immutable holder of them, so
 * callers reach each view through a final field instead of searching the tree. A missing child
 * stops the lookups at once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class TrackingServiceWithCheckboxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView rather than a checkbox widget, so it has no checked state of its own; what
   * it shows depends on the image callers set.
   */
  @NonNull
  public final ImageView trackingServiceCheckbox;

  @NonNull
  public final ImageView trackingServiceIcon;

  @NonNull
  public final TextView trackingServiceName;

  private TrackingServiceWithCheckboxItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView trackingServiceCheckbox, @NonNull ImageView trackingServiceIcon,
      @NonNull TextView trackingServiceName) {
    this.rootView = rootView;
    this.trackingServiceCheckbox = trackingServiceCheckbox;
    this.trackingServiceIcon = trackingServiceIcon;
    this.trackingServiceName = trackingServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingServiceWithCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingServiceWithCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens below when requested, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.tracking_service_with_checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingServiceWithCheckboxItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, so a row missing both the checkbox and the name reports only
    // trackingServiceCheckbox.
    missingId: {
      id = R.id.trackingServiceCheckbox;
      ImageView trackingServiceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (trackingServiceCheckbox == null) {
        break missingId;
      }

      id = R.id.trackingServiceIcon;
      ImageView trackingServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackingServiceIcon == null) {
        break missingId;
      }

      id = R.id.trackingServiceName;
      TextView trackingServiceName = ViewBindings.findChildViewById(rootView, id);
      if (trackingServiceName == null) {
        break missingId;
      }

      return new TrackingServiceWithCheckboxItemBinding((LinearLayout) rootView,
          trackingServiceCheckbox, trackingServiceIcon, trackingServiceName);
    }
    // Converts the numeric ID into its resource name for the message. The exception thrown is a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

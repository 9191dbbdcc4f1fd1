/*
 * Binds the check_item layout: a LinearLayout root holding a caption TextView and an icon
 * ImageView. The inflate overloads create the layout and hand its root to bind, which checks both
 * children before building the binding.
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

public final class CheckItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkItemCaption;

  @NonNull
  public final ImageView checkItemIcon;

  /**
   * Private, so instances come only from bind, after both children have been found.
   */
  private CheckItemBinding(@NonNull LinearLayout rootView, @NonNull TextView checkItemCaption,
      @NonNull ImageView checkItemIcon) {
    this.rootView = rootView;
    this.checkItemCaption = checkItemCaption;
    this.checkItemIcon = checkItemIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so bind receives the layout's LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.check_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckItemBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out to report the ID of the missing view.
    int id;
    // Caption is checked before icon. If both are missing, id still holds R.id.checkItemCaption at
    // the break, so only the caption is named.
    missingId: {
      id = R.id.checkItemCaption;
      TextView checkItemCaption = ViewBindings.findChildViewById(rootView, id);
      if (checkItemCaption == null) {
        break missingId;
      }

      id = R.id.checkItemIcon;
      ImageView checkItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkItemIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new CheckItemBinding((LinearLayout) rootView, checkItemCaption, checkItemIcon);
    }
    // Converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

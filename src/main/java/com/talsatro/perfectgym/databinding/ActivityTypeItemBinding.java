/*
 * Wraps a list-row layout that holds two ImageViews, an arrow and an icon, plus a name TextView,
 * and keeps a typed reference to each. Either inflate method creates the row and passes its root
 * to bind. A caller that already has the row can call bind directly. bind searches for the
 * children in a fixed order and throws at the first absent one, so a result always carries three
 * non-null views.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class ActivityTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityTypeItemArrow;

  @NonNull
  public final ImageView activityTypeItemIcon;

  @NonNull
  public final TextView activityTypeItemName;

  private ActivityTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityTypeItemArrow, @NonNull ImageView activityTypeItemIcon,
      @NonNull TextView activityTypeItemName) {
    this.rootView = rootView;
    this.activityTypeItemArrow = activityTypeItemArrow;
    this.activityTypeItemIcon = activityTypeItemIcon;
    this.activityTypeItemName = activityTypeItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout params; the row is added to it afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypeItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The arrow is looked up first, so a row lacking both the arrow and the icon reports only
      // the arrow's id.
      id = R.id.activityTypeItemArrow;
      ImageView activityTypeItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (activityTypeItemArrow == null) {
        break missingId;
      }

      id = R.id.activityTypeItemIcon;
      ImageView activityTypeItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityTypeItemIcon == null) {
        break missingId;
      }

      id = R.id.activityTypeItemName;
      TextView activityTypeItemName = ViewBindings.findChildViewById(rootView, id);
      if (activityTypeItemName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all three children were
      // already found.
      return new ActivityTypeItemBinding((ConstraintLayout) rootView, activityTypeItemArrow,
          activityTypeItemIcon, activityTypeItemName);
    }
    // getResourceName turns the numeric id held in id back into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

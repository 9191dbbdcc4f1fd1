/*
 * Gives typed access to the four views of a stat row layout: a divider, an icon and two text
 * views. Both inflate methods create the row and end in bind, or a caller can pass a row it
 * already has straight to bind. bind looks the children up in a fixed order and builds an instance
 * only when all four are found. Otherwise it throws, and the message names the first id it could
 * not find.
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

public final class ActivityStatItemBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, whose return type is narrowed to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View activityStatItemDivider;

  @NonNull
  public final ImageView activityStatItemIcon;

  @NonNull
  public final TextView activityStatItemType;

  @NonNull
  public final TextView activityStatItemValue;

  private ActivityStatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View activityStatItemDivider, @NonNull ImageView activityStatItemIcon,
      @NonNull TextView activityStatItemType, @NonNull TextView activityStatItemValue) {
    this.rootView = rootView;
    this.activityStatItemDivider = activityStatItemDivider;
    this.activityStatItemIcon = activityStatItemIcon;
    this.activityStatItemType = activityStatItemType;
    this.activityStatItemValue = activityStatItemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row's own layout attributes are resolved against no container and
    // the row is attached to nothing, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always false, so the inflater can still build layout
    // params from the parent. Attaching happens below through addView only when asked, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.activityStatItemDivider;
      // findChildViewById is generic, so a view found under this id that is not of the declared
      // type fails the assignment with a ClassCastException instead of counting as missing.
      View activityStatItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (activityStatItemDivider == null) {
        break missingId;
      }

      id = R.id.activityStatItemIcon;
      ImageView activityStatItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityStatItemIcon == null) {
        break missingId;
      }

      id = R.id.activityStatItemType;
      TextView activityStatItemType = ViewBindings.findChildViewById(rootView, id);
      if (activityStatItemType == null) {
        break missingId;
      }

      id = R.id.activityStatItemValue;
      TextView activityStatItemValue = ViewBindings.findChildViewById(rootView, id);
      if (activityStatItemValue == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. It runs only after every lookup
      // has succeeded.
      return new ActivityStatItemBinding((ConstraintLayout) rootView, activityStatItemDivider,
          activityStatItemIcon, activityStatItemType, activityStatItemValue);
    }
    // Example: if only the icon is absent, id still holds R.id.activityStatItemIcon from its
    // lookup. The message then ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the list item layout for a goal type, giving typed access to its two images and two text
 * views. It is created either by inflate, which builds the layout and then calls bind, or by bind
 * on an existing view. bind throws if any of the four ids is missing, or if the root is not a
 * ConstraintLayout.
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

public final class GoalTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goalTypeItemArrow;

  @NonNull
  public final TextView goalTypeItemDescription;

  @NonNull
  public final ImageView goalTypeItemIcon;

  @NonNull
  public final TextView goalTypeItemName;

  private GoalTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goalTypeItemArrow, @NonNull TextView goalTypeItemDescription,
      @NonNull ImageView goalTypeItemIcon, @NonNull TextView goalTypeItemName) {
    this.rootView = rootView;
    this.goalTypeItemArrow = goalTypeItemArrow;
    this.goalTypeItemDescription = goalTypeItemDescription;
    this.goalTypeItemIcon = goalTypeItemIcon;
    this.goalTypeItemName = goalTypeItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout attributes do not become layout params. Use the
   * three-argument form when the item will be placed in a container.
   */
  @NonNull
  public static GoalTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is done detached, and the root is added by hand only when requested, so bind always
   * gets the item's own root. Passing attachToParent as true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static GoalTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goal_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalTypeItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Lookups run in the order arrow, description, icon, name. The id assigned last before a
      // break is the one named in the exception.
      id = R.id.goalTypeItemArrow;
      ImageView goalTypeItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (goalTypeItemArrow == null) {
        break missingId;
      }

      id = R.id.goalTypeItemDescription;
      TextView goalTypeItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (goalTypeItemDescription == null) {
        break missingId;
      }

      id = R.id.goalTypeItemIcon;
      ImageView goalTypeItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (goalTypeItemIcon == null) {
        break missingId;
      }

      id = R.id.goalTypeItemName;
      TextView goalTypeItemName = ViewBindings.findChildViewById(rootView, id);
      if (goalTypeItemName == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only after all four children have been found.
      return new GoalTypeItemBinding((ConstraintLayout) rootView, goalTypeItemArrow,
          goalTypeItemDescription, goalTypeItemIcon, goalTypeItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

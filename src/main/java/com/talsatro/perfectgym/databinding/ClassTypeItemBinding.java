/*
 * Gives typed access to the views of the class_type_item layout: an icon and a label under a
 * ConstraintLayout root. The inflate overloads both inflate detached and then call bind. bind
 * looks up the two children by id and throws a NullPointerException naming whichever is missing
 * first.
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

public final class ClassTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView classTypeIcon;

  @NonNull
  public final TextView classTypeLabel;

  private ClassTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView classTypeIcon, @NonNull TextView classTypeLabel) {
    this.rootView = rootView;
    this.classTypeIcon = classTypeIcon;
    this.classTypeLabel = classTypeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the returned view is the layout root, which bind needs; attaching
    // happens below, and with attachToParent true a null parent fails in addView.
    View root = inflater.inflate(R.layout.class_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassTypeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.classTypeIcon;
      ImageView classTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (classTypeIcon == null) {
        break missingId;
      }

      id = R.id.classTypeLabel;
      TextView classTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (classTypeLabel == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException even when both children exist.
      return new ClassTypeItemBinding((ConstraintLayout) rootView, classTypeIcon, classTypeLabel);
    }
    // Reached only through a break with id set to the failed lookup, e.g. R.id.classTypeLabel when
    // the icon was found but the label was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

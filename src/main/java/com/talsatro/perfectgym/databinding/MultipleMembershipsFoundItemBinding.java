/*
 * Binds one multiple_memberships_found_item layout, whose root is a ConstraintLayout holding two
 * ImageViews and a TextView. inflate creates a fresh root view, optionally adds it to a parent,
 * and passes that new root to bind. bind looks up the three children by id and then casts the root
 * to ConstraintLayout.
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

public final class MultipleMembershipsFoundItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView membershipsItemLogo;

  @NonNull
  public final TextView membershipsItemName;

  @NonNull
  public final ImageView membershipsItemNext;

  private MultipleMembershipsFoundItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView membershipsItemLogo, @NonNull TextView membershipsItemName,
      @NonNull ImageView membershipsItemNext) {
    this.rootView = rootView;
    this.membershipsItemLogo = membershipsItemLogo;
    this.membershipsItemName = membershipsItemName;
    this.membershipsItemNext = membershipsItemNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleMembershipsFoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to produce LayoutParams from,
    // so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleMembershipsFoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // while leaving the view detached; the optional addView below then attaches it. Setting
    // attachToParent to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.multiple_memberships_found_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleMembershipsFoundItemBinding bind(@NonNull View rootView) {
    // The first missing child's id is reported in the exception.
    int id;
    missingId: {
      id = R.id.membershipsItemLogo;
      ImageView membershipsItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (membershipsItemLogo == null) {
        break missingId;
      }

      id = R.id.membershipsItemName;
      TextView membershipsItemName = ViewBindings.findChildViewById(rootView, id);
      if (membershipsItemName == null) {
        break missingId;
      }

      id = R.id.membershipsItemNext;
      ImageView membershipsItemNext = ViewBindings.findChildViewById(rootView, id);
      if (membershipsItemNext == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, and only after
      // all three children were already found.
      return new MultipleMembershipsFoundItemBinding((ConstraintLayout) rootView,
          membershipsItemLogo, membershipsItemName, membershipsItemNext);
    }
    // Example: a missing membershipsItemNext leaves id at R.id.membershipsItemNext, and the
    // message names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
        .getResourceName(id)));
  }
}

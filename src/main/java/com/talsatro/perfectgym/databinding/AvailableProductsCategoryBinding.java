/*
 * Binds a category row layout that holds an arrow image and two text views, a name and a
 * description. Inflating it with either inflate method routes the new root through bind, and bind
 * can also be called on a row the caller already has. bind requires all three children and a
 * ConstraintLayout root. When a child is missing, it throws an exception that names the id.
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

public final class AvailableProductsCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView categoryDescription;

  @NonNull
  public final TextView categoryName;

  private AvailableProductsCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView categoryDescription,
      @NonNull TextView categoryName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.categoryDescription = categoryDescription;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableProductsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With null as parent, no container layout params are applied and the row is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableProductsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached so that root is the row itself. addView then attaches it only
    // on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.available_products_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailableProductsCategoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookup order is arrow, description, name, and that order decides which id is reported when
      // several are missing.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.categoryDescription;
      TextView categoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (categoryDescription == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout makes this cast throw even though every
      // child was found.
      return new AvailableProductsCategoryBinding((ConstraintLayout) rootView, arrow,
          categoryDescription, categoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

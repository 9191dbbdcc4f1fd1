/*
 * Holds references to the seven views of the products_purchase_in_progress_item layout and to its
 * ConstraintLayout root. Inflating creates the tree, and bind resolves each child by id before the
 * private constructor stores them in final fields. When a child is absent, bind throws a
 * NullPointerException that carries that child's resource name, so a binding never exists with a
 * missing view.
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

public final class ProductsPurchaseInProgressItemBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View productsPurchaseInProgressGreenBackground;

  @NonNull
  public final TextView productsPurchaseInProgressName;

  @NonNull
  public final TextView productsPurchaseInProgressPurchaseDate;

  @NonNull
  public final ImageView productsPurchaseInProgressPurchaseIcon;

  @NonNull
  public final TextView productsPurchaseInProgressPurchaseInProgressIcon;

  @NonNull
  public final TextView productsPurchaseInProgressPurchaseInProgressTitle;

  @NonNull
  public final TextView productsPurchaseInProgressPurchaseText;

  private ProductsPurchaseInProgressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View productsPurchaseInProgressGreenBackground,
      @NonNull TextView productsPurchaseInProgressName,
      @NonNull TextView productsPurchaseInProgressPurchaseDate,
      @NonNull ImageView productsPurchaseInProgressPurchaseIcon,
      @NonNull TextView productsPurchaseInProgressPurchaseInProgressIcon,
      @NonNull TextView productsPurchaseInProgressPurchaseInProgressTitle,
      @NonNull TextView productsPurchaseInProgressPurchaseText) {
    this.rootView = rootView;
    this.productsPurchaseInProgressGreenBackground = productsPurchaseInProgressGreenBackground;
    this.productsPurchaseInProgressName = productsPurchaseInProgressName;
    this.productsPurchaseInProgressPurchaseDate = productsPurchaseInProgressPurchaseDate;
    this.productsPurchaseInProgressPurchaseIcon = productsPurchaseInProgressPurchaseIcon;
    this.productsPurchaseInProgressPurchaseInProgressIcon = productsPurchaseInProgressPurchaseInProgressIcon;
    this.productsPurchaseInProgressPurchaseInProgressTitle = productsPurchaseInProgressPurchaseInProgressTitle;
    this.productsPurchaseInProgressPurchaseText = productsPurchaseInProgressPurchaseText;
  }

  /**
   * Returns the layout's own top view rather than any container it was inflated into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the returned root has no
   * parent-derived layout params.
   */
  @NonNull
  public static ProductsPurchaseInProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsPurchaseInProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params; the false flag keeps the
    // inflater from adding it.
    View root = inflater.inflate(R.layout.products_purchase_in_progress_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the seven ids in the order the fields are declared. Example: the green background,
   * name and purchase date are found but the purchase icon is not. Then id is
   * R.id.productsPurchaseInProgressPurchaseIcon when the block exits, and that name appears in the
   * exception.
   */
  @NonNull
  public static ProductsPurchaseInProgressItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup leaves this block by break, so the constructor below runs only when every
    // view was found.
    missingId: {
      id = R.id.productsPurchaseInProgressGreenBackground;
      View productsPurchaseInProgressGreenBackground = ViewBindings.findChildViewById(rootView, id);
      if (productsPurchaseInProgressGreenBackground == null) {
        break missingId;
      }

      id = R.id.productsPurchaseInProgressName;
      TextView productsPurchaseInProgressName = ViewBindings.findChildViewById(rootView, id);
      if (productsPurchaseInProgressName == null) {
        break missingId;
      }

      id = R.id.productsPurchaseInProgressPurchaseDate;
      TextView productsPurchaseInProgressPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (productsPurchaseInProgressPurchaseDate == null) {
        break missingId;
      }

      id = R.id.productsPurchaseInProgressPurchaseIcon;
      ImageView productsPurchaseInProgressPurchaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (productsPurchaseInProgressPurchaseIcon == null) {
        break missingId;
      }

      id = R.id.productsPurchaseInProgressPurchaseInProgressIcon;
      TextView productsPurchaseInProgressPurchaseInProgressIcon = ViewBindings.findChildViewById(rootView, id);
      if (productsPurchaseInProgressPurchaseInProgressIcon == null) {
        break missingId;
      }

      id = R.id.productsPurchaseInProgressPurchaseInProgressTitle;
      TextView productsPurchaseInProgressPurchaseInProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (productsPurchaseInProgressPurchaseInProgressTitle == null) {
        break missingId;
      }

      id = R.id.productsPurchaseInProgressPurchaseText;
      TextView productsPurchaseInProgressPurchaseText = ViewBindings.findChildViewById(rootView, id);
      if (productsPurchaseInProgressPurchaseText == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other view type
      // fails here with ClassCastException.
      return new ProductsPurchaseInProgressItemBinding((ConstraintLayout) rootView,
          productsPurchaseInProgressGreenBackground, productsPurchaseInProgressName,
          productsPurchaseInProgressPurchaseDate, productsPurchaseInProgressPurchaseIcon,
          productsPurchaseInProgressPurchaseInProgressIcon,
          productsPurchaseInProgressPurchaseInProgressTitle, productsPurchaseInProgressPurchaseText);
    }
    // Runs only after a break, when id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

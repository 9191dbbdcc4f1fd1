/*
 * Holds references to the nine views of the products_purchase_error_item layout and to its
 * ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each required child by id and throws a NullPointerException naming the first id it
 * cannot find. The fields are final and set only by the private constructor, so any instance
 * returned by inflate or bind has every view present.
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

public final class ProductsPurchaseErrorItemBinding implements ViewBinding {
  /**
   * Set to the view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productsPurchaseErrorDateIcon;

  @NonNull
  public final TextView productsPurchaseErrorDismissButton;

  @NonNull
  public final View productsPurchaseErrorErrorBackground;

  @NonNull
  public final TextView productsPurchaseErrorErrorIcon;

  @NonNull
  public final TextView productsPurchaseErrorErrorTitle;

  @NonNull
  public final TextView productsPurchaseErrorProductName;

  @NonNull
  public final TextView productsPurchaseErrorPurchaseDate;

  @NonNull
  public final TextView productsPurchaseErrorPurchaseText;

  @NonNull
  public final TextView productsPurchaseErrorTryAgainButton;

  private ProductsPurchaseErrorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productsPurchaseErrorDateIcon,
      @NonNull TextView productsPurchaseErrorDismissButton,
      @NonNull View productsPurchaseErrorErrorBackground,
      @NonNull TextView productsPurchaseErrorErrorIcon,
      @NonNull TextView productsPurchaseErrorErrorTitle,
      @NonNull TextView productsPurchaseErrorProductName,
      @NonNull TextView productsPurchaseErrorPurchaseDate,
      @NonNull TextView productsPurchaseErrorPurchaseText,
      @NonNull TextView productsPurchaseErrorTryAgainButton) {
    this.rootView = rootView;
    this.productsPurchaseErrorDateIcon = productsPurchaseErrorDateIcon;
    this.productsPurchaseErrorDismissButton = productsPurchaseErrorDismissButton;
    this.productsPurchaseErrorErrorBackground = productsPurchaseErrorErrorBackground;
    this.productsPurchaseErrorErrorIcon = productsPurchaseErrorErrorIcon;
    this.productsPurchaseErrorErrorTitle = productsPurchaseErrorErrorTitle;
    this.productsPurchaseErrorProductName = productsPurchaseErrorProductName;
    this.productsPurchaseErrorPurchaseDate = productsPurchaseErrorPurchaseDate;
    this.productsPurchaseErrorPurchaseText = productsPurchaseErrorPurchaseText;
    this.productsPurchaseErrorTryAgainButton = productsPurchaseErrorTryAgainButton;
  }

  /**
   * For a binding made by inflate, this is the inflated layout's top view, which stays detached
   * unless attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root's XML layout attributes have no parent to produce
   * layout params and the view stays detached.
   */
  @NonNull
  public static ProductsPurchaseErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsPurchaseErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.products_purchase_error_item, parent, false);
    // Adding the view here rather than through the inflater keeps root as the layout's own top
    // view, not parent. With attachToParent true and a null parent, this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine ids in the same order as the fields, and id always holds the one being
   * checked. Example: the date icon is found but the dismiss button is not. The block stops with
   * id set to R.id.productsPurchaseErrorDismissButton, and the message ends with that resource's
   * name.
   */
  @NonNull
  public static ProductsPurchaseErrorItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor call and falls
    // through to the error path.
    missingId: {
      id = R.id.productsPurchaseErrorDateIcon;
      ImageView productsPurchaseErrorDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (productsPurchaseErrorDateIcon == null) {
        break missingId;
      }

      id = R.id.productsPurchaseErrorDismissButton;
      TextView productsPurchaseErrorDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (productsPurchaseErrorDismissButton == null) {
        break missingId;
      }

      id = R.id.productsPurchaseErrorErrorBackground;
      View productsPurchaseErrorErrorBackground = ViewBindings.findChildViewById(rootView, id);
      if (productsPurchaseErrorErrorBackground == null) {
        break missingId;
      }

      id = R.id.productsPurchaseErrorErrorIcon;
      TextView productsPurchaseErrorErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (productsPurchaseErrorErrorIcon == null) {
        break missingId;
      }

      id = R.id.productsPurchaseErrorErrorTitle;
      TextView productsPurchaseErrorErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (productsPurchaseErrorErrorTitle == null) {
        break missingId;
      }

      id = R.id.productsPurchaseErrorProductName;
      TextView productsPurchaseErrorProductName = ViewBindings.findChildViewById(rootView, id);
      if (productsPurchaseErrorProductName == null) {
        break missingId;
      }

      id = R.id.productsPurchaseErrorPurchaseDate;
      TextView productsPurchaseErrorPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (productsPurchaseErrorPurchaseDate == null) {
        break missingId;
      }

      id = R.id.productsPurchaseErrorPurchaseText;
      TextView productsPurchaseErrorPurchaseText = ViewBindings.findChildViewById(rootView, id);
      if (productsPurchaseErrorPurchaseText == null) {
        break missingId;
      }

      id = R.id.productsPurchaseErrorTryAgainButton;
      TextView productsPurchaseErrorTryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (productsPurchaseErrorTryAgainButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ProductsPurchaseErrorItemBinding((ConstraintLayout) rootView,
          productsPurchaseErrorDateIcon, productsPurchaseErrorDismissButton,
          productsPurchaseErrorErrorBackground, productsPurchaseErrorErrorIcon,
          productsPurchaseErrorErrorTitle, productsPurchaseErrorProductName,
          productsPurchaseErrorPurchaseDate, productsPurchaseErrorPurchaseText,
          productsPurchaseErrorTryAgainButton);
    }
    // Turns the numeric id left by the break into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

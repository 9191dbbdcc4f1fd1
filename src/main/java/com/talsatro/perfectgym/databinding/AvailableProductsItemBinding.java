/*
 * Binds a product row made of a name, a description, an old and an actual price, a buy control
 * shown as a TextView, and a FlexboxLayout. Each inflate method creates the row and hands its root
 * to bind, and callers holding an already inflated row may call bind themselves. bind checks all
 * six children in declaration order and stops at the first absent one. The exception it throws
 * carries that id, so a successful result never holds a null view.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.google.android.flexbox.FlexboxLayout;

public final class AvailableProductsItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableProductsItemActualPrice;

  @NonNull
  public final TextView availableProductsItemDescription;

  @NonNull
  public final TextView availableProductsItemName;

  @NonNull
  public final TextView availableProductsItemOldPrice;

  /**
   * Typed as the flexbox library's FlexboxLayout, so the view under this id must be that class or
   * a subclass of it.
   */
  @NonNull
  public final FlexboxLayout pricesLayout;

  /**
   * Declared as a TextView, so whatever sits under this id in the layout only has to be a TextView
   * or a subclass.
   */
  @NonNull
  public final TextView productsAvailableItemBuyButton;

  private AvailableProductsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableProductsItemActualPrice,
      @NonNull TextView availableProductsItemDescription, @NonNull TextView availableProductsItemName,
      @NonNull TextView availableProductsItemOldPrice, @NonNull FlexboxLayout pricesLayout,
      @NonNull TextView productsAvailableItemBuyButton) {
    this.rootView = rootView;
    this.availableProductsItemActualPrice = availableProductsItemActualPrice;
    this.availableProductsItemDescription = availableProductsItemDescription;
    this.availableProductsItemName = availableProductsItemName;
    this.availableProductsItemOldPrice = availableProductsItemOldPrice;
    this.pricesLayout = pricesLayout;
    this.productsAvailableItemBuyButton = productsAvailableItemBuyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and no attachment, so the
    // caller must add the row to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachment false lets layout params come from it, yet bind
    // still receives the row's own root.
    View root = inflater.inflate(R.layout.available_products_item, parent, false);
    if (attachToParent) {
      // This step runs only when attachToParent is true and throws if parent is null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailableProductsItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Both price views are required even though one is named old; a layout without it fails
      // here, not later when it is used.
      id = R.id.availableProductsItemActualPrice;
      TextView availableProductsItemActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (availableProductsItemActualPrice == null) {
        break missingId;
      }

      id = R.id.availableProductsItemDescription;
      TextView availableProductsItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (availableProductsItemDescription == null) {
        break missingId;
      }

      id = R.id.availableProductsItemName;
      TextView availableProductsItemName = ViewBindings.findChildViewById(rootView, id);
      if (availableProductsItemName == null) {
        break missingId;
      }

      id = R.id.availableProductsItemOldPrice;
      TextView availableProductsItemOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (availableProductsItemOldPrice == null) {
        break missingId;
      }

      // For example, if both pricesLayout and the buy button are absent, the loop exits here with
      // id set to R.id.pricesLayout, and the buy button is never checked.
      id = R.id.pricesLayout;
      FlexboxLayout pricesLayout = ViewBindings.findChildViewById(rootView, id);
      if (pricesLayout == null) {
        break missingId;
      }

      id = R.id.productsAvailableItemBuyButton;
      TextView productsAvailableItemBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (productsAvailableItemBuyButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast is reached only when all six lookups
      // succeeded.
      return new AvailableProductsItemBinding((ConstraintLayout) rootView,
          availableProductsItemActualPrice, availableProductsItemDescription,
          availableProductsItemName, availableProductsItemOldPrice, pricesLayout,
          productsAvailableItemBuyButton);
    }
    // The name is resolved from the id left over at the break and appended to the fixed prefix to
    // form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

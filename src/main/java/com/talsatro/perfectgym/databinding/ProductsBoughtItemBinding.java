/*
 * Holds typed references to a bought-product row: a LinearLayout root with a name text and four
 * groups, club, expire, purchase and quantity. Each group is bound as an icon, two texts and a
 * ConstraintLayout, so callers can set each piece without searching by id. inflate builds the
 * layout and hands it to bind, which checks all seventeen children in a fixed order before the
 * constructor stores them. One missing id aborts the whole bind with an exception, so a
 * constructed binding never has a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class ProductsBoughtItemBinding implements ViewBinding {
  /**
   * Root of the row; it is a LinearLayout because bind casts the given view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Club fields: an icon, two TextViews and a ConstraintLayout. The expire, purchase and quantity
   * fields below follow the same four-field pattern, each looked up by its own id.
   */
  @NonNull
  public final ImageView productsBoughtItemClubIcon;

  @NonNull
  public final TextView productsBoughtItemClubName;

  @NonNull
  public final TextView productsBoughtItemClubText;

  @NonNull
  public final ConstraintLayout productsBoughtItemClubView;

  @NonNull
  public final TextView productsBoughtItemExpireDate;

  @NonNull
  public final ImageView productsBoughtItemExpireIcon;

  @NonNull
  public final TextView productsBoughtItemExpireText;

  @NonNull
  public final ConstraintLayout productsBoughtItemExpireView;

  /**
   * The only field outside the four groups; it is looked up between the expire and the purchase
   * fields because lookups run in alphabetical order.
   */
  @NonNull
  public final TextView productsBoughtItemName;

  @NonNull
  public final TextView productsBoughtItemPurchaseDate;

  @NonNull
  public final ImageView productsBoughtItemPurchaseIcon;

  @NonNull
  public final TextView productsBoughtItemPurchaseText;

  @NonNull
  public final ConstraintLayout productsBoughtItemPurchaseView;

  @NonNull
  public final ImageView productsBoughtItemQuantityIcon;

  @NonNull
  public final TextView productsBoughtItemQuantityText;

  @NonNull
  public final TextView productsBoughtItemQuantityValue;

  @NonNull
  public final ConstraintLayout productsBoughtItemQuantityView;

  /**
   * Parameter order must match the argument order in bind. Many adjacent parameters share a type,
   * for example the TextViews, so swapping two of them would still compile but store the wrong
   * view in a field.
   */
  private ProductsBoughtItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView productsBoughtItemClubIcon,
      @NonNull TextView productsBoughtItemClubName, @NonNull TextView productsBoughtItemClubText,
      @NonNull ConstraintLayout productsBoughtItemClubView,
      @NonNull TextView productsBoughtItemExpireDate,
      @NonNull ImageView productsBoughtItemExpireIcon,
      @NonNull TextView productsBoughtItemExpireText,
      @NonNull ConstraintLayout productsBoughtItemExpireView,
      @NonNull TextView productsBoughtItemName, @NonNull TextView productsBoughtItemPurchaseDate,
      @NonNull ImageView productsBoughtItemPurchaseIcon,
      @NonNull TextView productsBoughtItemPurchaseText,
      @NonNull ConstraintLayout productsBoughtItemPurchaseView,
      @NonNull ImageView productsBoughtItemQuantityIcon,
      @NonNull TextView productsBoughtItemQuantityText,
      @NonNull TextView productsBoughtItemQuantityValue,
      @NonNull ConstraintLayout productsBoughtItemQuantityView) {
    this.rootView = rootView;
    this.productsBoughtItemClubIcon = productsBoughtItemClubIcon;
    this.productsBoughtItemClubName = productsBoughtItemClubName;
    this.productsBoughtItemClubText = productsBoughtItemClubText;
    this.productsBoughtItemClubView = productsBoughtItemClubView;
    this.productsBoughtItemExpireDate = productsBoughtItemExpireDate;
    this.productsBoughtItemExpireIcon = productsBoughtItemExpireIcon;
    this.productsBoughtItemExpireText = productsBoughtItemExpireText;
    this.productsBoughtItemExpireView = productsBoughtItemExpireView;
    this.productsBoughtItemName = productsBoughtItemName;
    this.productsBoughtItemPurchaseDate = productsBoughtItemPurchaseDate;
    this.productsBoughtItemPurchaseIcon = productsBoughtItemPurchaseIcon;
    this.productsBoughtItemPurchaseText = productsBoughtItemPurchaseText;
    this.productsBoughtItemPurchaseView = productsBoughtItemPurchaseView;
    this.productsBoughtItemQuantityIcon = productsBoughtItemQuantityIcon;
    this.productsBoughtItemQuantityText = productsBoughtItemQuantityText;
    this.productsBoughtItemQuantityValue = productsBoughtItemQuantityValue;
    this.productsBoughtItemQuantityView = productsBoughtItemQuantityView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsBoughtItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied and the caller must
    // add the row to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsBoughtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters even though attach is false here; the addView below needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.products_bought_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsBoughtItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported.
    int id;
    // Checks run in alphabetical order of the id names. If both productsBoughtItemName and
    // productsBoughtItemQuantityView are absent, the break at Name comes first, so the message
    // names productsBoughtItemName.
    missingId: {
      id = R.id.productsBoughtItemClubIcon;
      ImageView productsBoughtItemClubIcon = ViewBindings.findChildViewById(rootView, id);
      if (productsBoughtItemClubIcon == null) {
        break missingId;
      }

      id = R.id.productsBoughtItemClubName;
      TextView productsBoughtItemClubName = ViewBindings.findChildViewById(rootView, id);
      if (productsBoughtItemClubName == null) {
        break missingId;
      }

      id = R.id.productsBoughtItemClubText;
      TextView productsBoughtItemClubText = ViewBindings.findChildViewById(rootView, id);
      if (productsBoughtItemClubText == null) {
        break missingId;
      }

      // Lookups go by id under rootView rather than by position, so the order here need not follow
      // nesting: a group's container is checked after its own children.
      id = R.id.productsBoughtItemClubView;
      ConstraintLayout productsBoughtItemClubView = ViewBindings.findChildViewById(rootView, id);
      if (productsBoughtItemClubView == null) {
        break missingId;
      }

      id = R.id.productsBoughtItemExpireDate;
      TextView productsBoughtItemExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (productsBoughtItemExpireDate == null) {
        break missingId;
      }

      id = R.id.productsBoughtItemExpireIcon;
      ImageView productsBoughtItemExpireIcon = ViewBindings.findChildViewById(rootView, id);
      if (productsBoughtItemExpireIcon == null) {
        break missingId;
      }

      id = R.id.productsBoughtItemExpireText;
      TextView productsBoughtItemExpireText = ViewBindings.findChildViewById(rootView, id);
      if (productsBoughtItemExpireText == null) {
        break missingId;
      }

      id = R.id.productsBoughtItemExpireView;
      ConstraintLayout productsBoughtItemExpireView = ViewBindings.findChildViewById(rootView, id);
      if (productsBoughtItemExpireView == null) {
        break missingId;
      }

      // Reaching this check means every club and expire view was found; a failure here leaves id
      // on the name text alone.
      id = R.id.productsBoughtItemName;
      TextView productsBoughtItemName = ViewBindings.findChildViewById(rootView, id);
      if (productsBoughtItemName == null) {
        break missingId;
      }

      id = R.id.productsBoughtItemPurchaseDate;
      TextView productsBoughtItemPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (productsBoughtItemPurchaseDate == null) {
        break missingId;
      }

      id = R.id.productsBoughtItemPurchaseIcon;
      ImageView productsBoughtItemPurchaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (productsBoughtItemPurchaseIcon == null) {
        break missingId;
      }

      id = R.id.productsBoughtItemPurchaseText;
      TextView productsBoughtItemPurchaseText = ViewBindings.findChildViewById(rootView, id);
      if (productsBoughtItemPurchaseText == null) {
        break missingId;
      }

      id = R.id.productsBoughtItemPurchaseView;
      ConstraintLayout productsBoughtItemPurchaseView = ViewBindings.findChildViewById(rootView, id);
      if (productsBoughtItemPurchaseView == null) {
        break missingId;
      }

      id = R.id.productsBoughtItemQuantityIcon;
      ImageView productsBoughtItemQuantityIcon = ViewBindings.findChildViewById(rootView, id);
      if (productsBoughtItemQuantityIcon == null) {
        break missingId;
      }

      id = R.id.productsBoughtItemQuantityText;
      TextView productsBoughtItemQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (productsBoughtItemQuantityText == null) {
        break missingId;
      }

      id = R.id.productsBoughtItemQuantityValue;
      TextView productsBoughtItemQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (productsBoughtItemQuantityValue == null) {
        break missingId;
      }

      // Last of the seventeen checks; passing it is the only way to reach the constructor call.
      id = R.id.productsBoughtItemQuantityView;
      ConstraintLayout productsBoughtItemQuantityView = ViewBindings.findChildViewById(rootView, id);
      if (productsBoughtItemQuantityView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout; the arguments follow
      // the constructor's alphabetical parameter order.
      return new ProductsBoughtItemBinding((LinearLayout) rootView, productsBoughtItemClubIcon,
          productsBoughtItemClubName, productsBoughtItemClubText, productsBoughtItemClubView,
          productsBoughtItemExpireDate, productsBoughtItemExpireIcon, productsBoughtItemExpireText,
          productsBoughtItemExpireView, productsBoughtItemName, productsBoughtItemPurchaseDate,
          productsBoughtItemPurchaseIcon, productsBoughtItemPurchaseText,
          productsBoughtItemPurchaseView, productsBoughtItemQuantityIcon,
          productsBoughtItemQuantityText, productsBoughtItemQuantityValue,
          productsBoughtItemQuantityView);
    }
    // A missing quantity value, for example, produces a message ending in
    // id/productsBoughtItemQuantityValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a bought-products screen whose views are inflated straight into a caller's container,
 * which becomes the root. It binds a RecyclerView, a SwipeRefreshLayout, and an empty-state
 * LinearLayout with an image, a title and a description. inflate adds the layout to the container
 * and binds that container. bind looks up all six children and throws at the first missing one, so
 * callers get either a complete binding or an exception.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class ProductsBoughtViewBinding implements ViewBinding {
  /**
   * Plain View and never cast, since it is the container passed to inflate or to bind.
   */
  @NonNull
  private final View rootView;

  /**
   * The empty-state container and its image and texts are separate fields, so their visibility and
   * contents can each be set directly.
   */
  @NonNull
  public final LinearLayout productsBoughtEmpty;

  @NonNull
  public final TextView productsBoughtEmptyDescription;

  @NonNull
  public final ImageView productsBoughtEmptyImage;

  @NonNull
  public final TextView productsBoughtEmptyTitle;

  @NonNull
  public final RecyclerView productsBoughtRecycler;

  @NonNull
  public final SwipeRefreshLayout productsBoughtSwipeToRefresh;

  private ProductsBoughtViewBinding(@NonNull View rootView,
      @NonNull LinearLayout productsBoughtEmpty,
      @NonNull TextView productsBoughtEmptyDescription, @NonNull ImageView productsBoughtEmptyImage,
      @NonNull TextView productsBoughtEmptyTitle, @NonNull RecyclerView productsBoughtRecycler,
      @NonNull SwipeRefreshLayout productsBoughtSwipeToRefresh) {
    this.rootView = rootView;
    this.productsBoughtEmpty = productsBoughtEmpty;
    this.productsBoughtEmptyDescription = productsBoughtEmptyDescription;
    this.productsBoughtEmptyImage = productsBoughtEmptyImage;
    this.productsBoughtEmptyTitle = productsBoughtEmptyTitle;
    this.productsBoughtRecycler = productsBoughtRecycler;
    this.productsBoughtSwipeToRefresh = productsBoughtSwipeToRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsBoughtViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because it is both where the views go and the root given to bind; null
    // throws NullPointerException with the message parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, the two-argument inflate attaches the new views to it, so no addView
    // step follows.
    inflater.inflate(R.layout.products_bought_view, parent);
    // Binds parent itself, so lookups also see any children it held before this inflate.
    return bind(parent);
  }

  @NonNull
  public static ProductsBoughtViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported.
    int id;
    // Each break exits this labeled block with id on the missing view; only a full set of six
    // reaches the constructor.
    missingId: {
      id = R.id.productsBoughtEmpty;
      LinearLayout productsBoughtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (productsBoughtEmpty == null) {
        break missingId;
      }

      id = R.id.productsBoughtEmptyDescription;
      TextView productsBoughtEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (productsBoughtEmptyDescription == null) {
        break missingId;
      }

      id = R.id.productsBoughtEmptyImage;
      ImageView productsBoughtEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (productsBoughtEmptyImage == null) {
        break missingId;
      }

      id = R.id.productsBoughtEmptyTitle;
      TextView productsBoughtEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (productsBoughtEmptyTitle == null) {
        break missingId;
      }

      id = R.id.productsBoughtRecycler;
      RecyclerView productsBoughtRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productsBoughtRecycler == null) {
        break missingId;
      }

      // Last lookup; success here means all six views exist.
      id = R.id.productsBoughtSwipeToRefresh;
      SwipeRefreshLayout productsBoughtSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (productsBoughtSwipeToRefresh == null) {
        break missingId;
      }

      // rootView goes in uncast, so any View that contains the six ids can serve as the root.
      return new ProductsBoughtViewBinding(rootView, productsBoughtEmpty,
          productsBoughtEmptyDescription, productsBoughtEmptyImage, productsBoughtEmptyTitle,
          productsBoughtRecycler, productsBoughtSwipeToRefresh);
    }
    // For example, a missing recycler yields a message ending in id/productsBoughtRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

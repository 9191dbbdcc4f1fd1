/*
 * Inflates a product browsing screen into a container the caller provides and binds ten of its
 * views. These cover a club selector with a name and an arrow, an empty-state group with a title,
 * description and image, a search view, a list and a swipe-to-refresh layout. The layout's
 * contents go directly into the parent, which then serves as the binding's root. bind must
 * therefore be given that container, and it fails on the first of the ten ids it cannot find,
 * checked in declaration order.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class AvailableProductsViewBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind. It is not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView productsAvailableClubName;

  @NonNull
  public final LinearLayout productsAvailableClubSelector;

  @NonNull
  public final ImageView productsAvailableClubSelectorArrow;

  /**
   * The empty-state group and its three parts are bound separately, so each part can be changed on
   * its own without a lookup through the group.
   */
  @NonNull
  public final LinearLayout productsAvailableEmpty;

  @NonNull
  public final TextView productsAvailableEmptyDescription;

  @NonNull
  public final ImageView productsAvailableEmptyImage;

  @NonNull
  public final TextView productsAvailableEmptyTitle;

  @NonNull
  public final RecyclerView productsAvailableRecycler;

  @NonNull
  public final SwipeRefreshLayout productsAvailableSwipeToRefresh;

  /**
   * Declared as android.widget.SearchView, so the view in the layout under this id must be that
   * class or a subclass of it.
   */
  @NonNull
  public final SearchView productsSearchView;

  private AvailableProductsViewBinding(@NonNull View rootView,
      @NonNull TextView productsAvailableClubName,
      @NonNull LinearLayout productsAvailableClubSelector,
      @NonNull ImageView productsAvailableClubSelectorArrow,
      @NonNull LinearLayout productsAvailableEmpty,
      @NonNull TextView productsAvailableEmptyDescription,
      @NonNull ImageView productsAvailableEmptyImage,
      @NonNull TextView productsAvailableEmptyTitle,
      @NonNull RecyclerView productsAvailableRecycler,
      @NonNull SwipeRefreshLayout productsAvailableSwipeToRefresh,
      @NonNull SearchView productsSearchView) {
    this.rootView = rootView;
    this.productsAvailableClubName = productsAvailableClubName;
    this.productsAvailableClubSelector = productsAvailableClubSelector;
    this.productsAvailableClubSelectorArrow = productsAvailableClubSelectorArrow;
    this.productsAvailableEmpty = productsAvailableEmpty;
    this.productsAvailableEmptyDescription = productsAvailableEmptyDescription;
    this.productsAvailableEmptyImage = productsAvailableEmptyImage;
    this.productsAvailableEmptyTitle = productsAvailableEmptyTitle;
    this.productsAvailableRecycler = productsAvailableRecycler;
    this.productsAvailableSwipeToRefresh = productsAvailableSwipeToRefresh;
    this.productsSearchView = productsSearchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the caller's container when created through inflate, so operating on getRoot affects
    // everything else in that container too.
    return rootView;
  }

  @NonNull
  public static AvailableProductsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with message "parent" before any inflation, since there is nowhere
    // else to put the contents.
    Objects.requireNonNull(parent, "parent");
    // Because the root argument is non-null, the two-argument inflate attaches the contents to
    // parent here.
    inflater.inflate(R.layout.available_products_view, parent);
    // The views were added as children of parent, so the lookup searches there.
    return bind(parent);
  }

  @NonNull
  public static AvailableProductsViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The club name is looked up first. An empty or wrong container usually fails at this id,
      // before the other nine are tried.
      id = R.id.productsAvailableClubName;
      TextView productsAvailableClubName = ViewBindings.findChildViewById(rootView, id);
      if (productsAvailableClubName == null) {
        break missingId;
      }

      id = R.id.productsAvailableClubSelector;
      LinearLayout productsAvailableClubSelector = ViewBindings.findChildViewById(rootView, id);
      if (productsAvailableClubSelector == null) {
        break missingId;
      }

      id = R.id.productsAvailableClubSelectorArrow;
      ImageView productsAvailableClubSelectorArrow = ViewBindings.findChildViewById(rootView, id);
      if (productsAvailableClubSelectorArrow == null) {
        break missingId;
      }

      id = R.id.productsAvailableEmpty;
      LinearLayout productsAvailableEmpty = ViewBindings.findChildViewById(rootView, id);
      if (productsAvailableEmpty == null) {
        break missingId;
      }

      id = R.id.productsAvailableEmptyDescription;
      TextView productsAvailableEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (productsAvailableEmptyDescription == null) {
        break missingId;
      }

      id = R.id.productsAvailableEmptyImage;
      ImageView productsAvailableEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (productsAvailableEmptyImage == null) {
        break missingId;
      }

      id = R.id.productsAvailableEmptyTitle;
      TextView productsAvailableEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (productsAvailableEmptyTitle == null) {
        break missingId;
      }

      id = R.id.productsAvailableRecycler;
      // If a view is found under this id but is not a RecyclerView, the implicit cast on
      // assignment throws ClassCastException and no missing-id message is produced.
      RecyclerView productsAvailableRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productsAvailableRecycler == null) {
        break missingId;
      }

      id = R.id.productsAvailableSwipeToRefresh;
      SwipeRefreshLayout productsAvailableSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (productsAvailableSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.productsSearchView;
      SearchView productsSearchView = ViewBindings.findChildViewById(rootView, id);
      if (productsSearchView == null) {
        break missingId;
      }

      // The root is passed as a plain View without a cast, so any container type works as long as
      // all ten children are found.
      return new AvailableProductsViewBinding(rootView, productsAvailableClubName,
          productsAvailableClubSelector, productsAvailableClubSelectorArrow,
          productsAvailableEmpty, productsAvailableEmptyDescription, productsAvailableEmptyImage,
          productsAvailableEmptyTitle, productsAvailableRecycler, productsAvailableSwipeToRefresh,
          productsSearchView);
    }
    // Example: a container that holds everything except the search view leaves id at
    // R.id.productsSearchView, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

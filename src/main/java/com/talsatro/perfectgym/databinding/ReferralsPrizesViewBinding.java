/*
 * Binds nine views of the referral prizes layout under one typed object. Among them are a
 * recycler, a swipe-to-refresh layout, a nested scroll view, and an empty-state group with its
 * image, title and description. inflate adds the layout into a required parent and binds that
 * parent, while bind alone works on any view already holding the views. bind resolves every id in
 * a fixed order and constructs the binding only when each is found. The first missing one ends the
 * search with a NullPointerException naming it.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class ReferralsPrizesViewBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, so getRoot does not return a view created from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final NestedScrollView referralsPrizesContent;

  /**
   * Typed as LinearLayout; a view with this id but of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout referralsPrizesEmpty;

  @NonNull
  public final TextView referralsPrizesEmptyDescription;

  @NonNull
  public final ImageView referralsPrizesEmptyImage;

  @NonNull
  public final TextView referralsPrizesEmptyTitle;

  @NonNull
  public final ImageView referralsPrizesImage;

  @NonNull
  public final RecyclerView referralsPrizesRecycler;

  @NonNull
  public final SwipeRefreshLayout referralsPrizesSwipeToRefresh;

  /**
   * A Space view, held like any other, so bind still insists it exists.
   */
  @NonNull
  public final Space topSpace;

  /**
   * Private, so each instance comes from bind with all nine views checked non-null.
   */
  private ReferralsPrizesViewBinding(@NonNull View rootView,
      @NonNull NestedScrollView referralsPrizesContent,
      @NonNull LinearLayout referralsPrizesEmpty,
      @NonNull TextView referralsPrizesEmptyDescription,
      @NonNull ImageView referralsPrizesEmptyImage,
      @NonNull TextView referralsPrizesEmptyTitle, @NonNull ImageView referralsPrizesImage,
      @NonNull RecyclerView referralsPrizesRecycler,
      @NonNull SwipeRefreshLayout referralsPrizesSwipeToRefresh, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.referralsPrizesContent = referralsPrizesContent;
    this.referralsPrizesEmpty = referralsPrizesEmpty;
    this.referralsPrizesEmptyDescription = referralsPrizesEmptyDescription;
    this.referralsPrizesEmptyImage = referralsPrizesEmptyImage;
    this.referralsPrizesEmptyTitle = referralsPrizesEmptyTitle;
    this.referralsPrizesImage = referralsPrizesImage;
    this.referralsPrizesRecycler = referralsPrizesRecycler;
    this.referralsPrizesSwipeToRefresh = referralsPrizesSwipeToRefresh;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsPrizesViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with message "parent" before inflation.
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null root attaches the inflated views to parent.
    inflater.inflate(R.layout.referrals_prizes_view, parent);
    // parent becomes the root that bind searches and getRoot returns.
    return bind(parent);
  }

  @NonNull
  public static ReferralsPrizesViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id for the error below.
    int id;
    missingId: {
      // Checks run in this order; with referralsPrizesEmpty and topSpace both missing, the error
      // names referralsPrizesEmpty.
      id = R.id.referralsPrizesContent;
      NestedScrollView referralsPrizesContent = ViewBindings.findChildViewById(rootView, id);
      if (referralsPrizesContent == null) {
        break missingId;
      }

      id = R.id.referralsPrizesEmpty;
      LinearLayout referralsPrizesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (referralsPrizesEmpty == null) {
        break missingId;
      }

      id = R.id.referralsPrizesEmptyDescription;
      TextView referralsPrizesEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (referralsPrizesEmptyDescription == null) {
        break missingId;
      }

      id = R.id.referralsPrizesEmptyImage;
      ImageView referralsPrizesEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (referralsPrizesEmptyImage == null) {
        break missingId;
      }

      id = R.id.referralsPrizesEmptyTitle;
      TextView referralsPrizesEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralsPrizesEmptyTitle == null) {
        break missingId;
      }

      id = R.id.referralsPrizesImage;
      ImageView referralsPrizesImage = ViewBindings.findChildViewById(rootView, id);
      if (referralsPrizesImage == null) {
        break missingId;
      }

      id = R.id.referralsPrizesRecycler;
      RecyclerView referralsPrizesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (referralsPrizesRecycler == null) {
        break missingId;
      }

      id = R.id.referralsPrizesSwipeToRefresh;
      // The cast to SwipeRefreshLayout happens at this assignment, so a view of another class with
      // this id fails here rather than at the null check.
      SwipeRefreshLayout referralsPrizesSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (referralsPrizesSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new ReferralsPrizesViewBinding(rootView, referralsPrizesContent, referralsPrizesEmpty,
          referralsPrizesEmptyDescription, referralsPrizesEmptyImage, referralsPrizesEmptyTitle,
          referralsPrizesImage, referralsPrizesRecycler, referralsPrizesSwipeToRefresh, topSpace);
    }
    // getResourceName returns package:type/entry, for example com.talsatro.perfectgym:id/topSpace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

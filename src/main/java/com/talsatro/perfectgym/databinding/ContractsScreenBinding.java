/*
 * Binds the ten views of the contracts_screen layout to public final fields: app bar, toolbar,
 * swipe-to-refresh list, background and empty-state images, and the no-payment-plan group with its
 * texts and buy button. Unlike the row bindings, inflate puts the layout's views straight into the
 * given parent and binds against that parent, so the parent itself is the root and no separate top
 * view is created. bind checks the ids in the alphabetical order of the fields and stops at the
 * first one absent. A binding exists only once all ten were found.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class ContractsScreenBinding implements ViewBinding {
  /**
   * Plain View rather than a layout type because the root is whatever parent the caller supplied,
   * so bind needs no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buyContractButton;

  /**
   * A ConstraintLayout Group is found by id like the other views; changing its visibility applies
   * to the views it references in the layout.
   */
  @NonNull
  public final Group contractNoPaymentGroup;

  @NonNull
  public final TextView contractNoPaymentPlanDescription;

  @NonNull
  public final TextView contractNoPaymentPlanTitle;

  @NonNull
  public final ImageView contractsBackground;

  @NonNull
  public final ImageView contractsNoItems;

  @NonNull
  public final RecyclerView contractsRecycler;

  @NonNull
  public final SwipeRefreshLayout contractsSwipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  private ContractsScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Button buyContractButton, @NonNull Group contractNoPaymentGroup,
      @NonNull TextView contractNoPaymentPlanDescription,
      @NonNull TextView contractNoPaymentPlanTitle, @NonNull ImageView contractsBackground,
      @NonNull ImageView contractsNoItems, @NonNull RecyclerView contractsRecycler,
      @NonNull SwipeRefreshLayout contractsSwipeToRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buyContractButton = buyContractButton;
    this.contractNoPaymentGroup = contractNoPaymentGroup;
    this.contractNoPaymentPlanDescription = contractNoPaymentPlanDescription;
    this.contractNoPaymentPlanTitle = contractNoPaymentPlanTitle;
    this.contractsBackground = contractsBackground;
    this.contractsNoItems = contractsNoItems;
    this.contractsRecycler = contractsRecycler;
    this.contractsSwipeToRefresh = contractsSwipeToRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", since without a parent
    // there is nothing to inflate into and nothing to bind against.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this two-argument inflate attaches the inflated views to parent and
    // returns parent, so its return value is not needed.
    inflater.inflate(R.layout.contracts_screen, parent);
    // Binding against parent means the ids are searched among everything parent holds, not just
    // the views inflated here.
    return bind(parent);
  }

  @NonNull
  public static ContractsScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the children of rootView and their subtrees, so rootView itself
      // never matches an id.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buyContractButton;
      Button buyContractButton = ViewBindings.findChildViewById(rootView, id);
      if (buyContractButton == null) {
        break missingId;
      }

      id = R.id.contractNoPaymentGroup;
      Group contractNoPaymentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contractNoPaymentGroup == null) {
        break missingId;
      }

      id = R.id.contractNoPaymentPlanDescription;
      TextView contractNoPaymentPlanDescription = ViewBindings.findChildViewById(rootView, id);
      if (contractNoPaymentPlanDescription == null) {
        break missingId;
      }

      id = R.id.contractNoPaymentPlanTitle;
      TextView contractNoPaymentPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (contractNoPaymentPlanTitle == null) {
        break missingId;
      }

      id = R.id.contractsBackground;
      ImageView contractsBackground = ViewBindings.findChildViewById(rootView, id);
      if (contractsBackground == null) {
        break missingId;
      }

      id = R.id.contractsNoItems;
      ImageView contractsNoItems = ViewBindings.findChildViewById(rootView, id);
      if (contractsNoItems == null) {
        break missingId;
      }

      id = R.id.contractsRecycler;
      RecyclerView contractsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contractsRecycler == null) {
        break missingId;
      }

      id = R.id.contractsSwipeToRefresh;
      SwipeRefreshLayout contractsSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (contractsSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null, which is what lets every field be
      // marked @NonNull.
      return new ContractsScreenBinding(rootView, appBarLayout, buyContractButton,
          contractNoPaymentGroup, contractNoPaymentPlanDescription, contractNoPaymentPlanTitle,
          contractsBackground, contractsNoItems, contractsRecycler, contractsSwipeToRefresh,
          toolbar);
    }
    // Example: if every view but the toolbar is present, all nine earlier checks pass, id still
    // holds R.id.toolbar when the block is left, and the message reads Missing required view with
    // ID: followed by the resource name getResourceName gives for that id, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

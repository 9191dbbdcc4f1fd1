/*
 * Binds the contract details screen: the app bar and toolbar, a swipe-to-refresh container, six
 * ItemWithHeader rows, a freeze button and two ChargesView lists. inflate attaches the layout to a
 * required parent and binds that parent, while bind works on any root whose subtree holds the IDs.
 * bind resolves the twelve IDs one at a time, in the order the fields are declared, and constructs
 * the object only after all of them are found. The first missing ID is reported by resource name
 * in a NullPointerException.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.ChargesView;
import com.talsatro.perfectgym.widget.ItemWithHeader;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class ContractDetailsScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ItemWithHeader contractClub;

  @NonNull
  public final SwipeRefreshLayout contractDetailsSwipeToRefresh;

  @NonNull
  public final ItemWithHeader contractName;

  @NonNull
  public final ItemWithHeader contractNextPayment;

  @NonNull
  public final ItemWithHeader contractPayment;

  @NonNull
  public final ItemWithHeader contractType;

  @NonNull
  public final ItemWithHeader contractValidity;

  @NonNull
  public final Button freezeContractButton;

  @NonNull
  public final ChargesView outstandingCharges;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ChargesView upcomingCharges;

  /**
   * The constructor is private and reached only from bind, which guarantees that every argument is
   * non-null.
   */
  private ContractDetailsScreenBinding(@NonNull View rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ItemWithHeader contractClub,
      @NonNull SwipeRefreshLayout contractDetailsSwipeToRefresh,
      @NonNull ItemWithHeader contractName, @NonNull ItemWithHeader contractNextPayment,
      @NonNull ItemWithHeader contractPayment, @NonNull ItemWithHeader contractType,
      @NonNull ItemWithHeader contractValidity, @NonNull Button freezeContractButton,
      @NonNull ChargesView outstandingCharges, @NonNull Toolbar toolbar,
      @NonNull ChargesView upcomingCharges) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contractClub = contractClub;
    this.contractDetailsSwipeToRefresh = contractDetailsSwipeToRefresh;
    this.contractName = contractName;
    this.contractNextPayment = contractNextPayment;
    this.contractPayment = contractPayment;
    this.contractType = contractType;
    this.contractValidity = contractValidity;
    this.freezeContractButton = freezeContractButton;
    this.outstandingCharges = outstandingCharges;
    this.toolbar = toolbar;
    this.upcomingCharges = upcomingCharges;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a non-null parent the inflated views would not be attached, and bind(parent) below
    // would have nothing to search.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.contract_details_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ContractDetailsScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contractClub;
      ItemWithHeader contractClub = ViewBindings.findChildViewById(rootView, id);
      if (contractClub == null) {
        break missingId;
      }

      id = R.id.contractDetailsSwipeToRefresh;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this ID but of a different class fails with a ClassCastException,
      // not with the missing-ID error.
      SwipeRefreshLayout contractDetailsSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (contractDetailsSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.contractName;
      ItemWithHeader contractName = ViewBindings.findChildViewById(rootView, id);
      if (contractName == null) {
        break missingId;
      }

      id = R.id.contractNextPayment;
      ItemWithHeader contractNextPayment = ViewBindings.findChildViewById(rootView, id);
      if (contractNextPayment == null) {
        break missingId;
      }

      id = R.id.contractPayment;
      ItemWithHeader contractPayment = ViewBindings.findChildViewById(rootView, id);
      if (contractPayment == null) {
        break missingId;
      }

      id = R.id.contractType;
      ItemWithHeader contractType = ViewBindings.findChildViewById(rootView, id);
      if (contractType == null) {
        break missingId;
      }

      id = R.id.contractValidity;
      ItemWithHeader contractValidity = ViewBindings.findChildViewById(rootView, id);
      if (contractValidity == null) {
        break missingId;
      }

      id = R.id.freezeContractButton;
      Button freezeContractButton = ViewBindings.findChildViewById(rootView, id);
      if (freezeContractButton == null) {
        break missingId;
      }

      id = R.id.outstandingCharges;
      // The two ChargesView fields differ only by ID, so swapping these IDs in the layout would
      // swap the outstanding and upcoming lists without any error.
      ChargesView outstandingCharges = ViewBindings.findChildViewById(rootView, id);
      if (outstandingCharges == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upcomingCharges;
      ChargesView upcomingCharges = ViewBindings.findChildViewById(rootView, id);
      if (upcomingCharges == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several share the
      // ItemWithHeader type, so a mistake in the order would compile and silently mismatch the
      // fields.
      return new ContractDetailsScreenBinding(rootView, appBarLayout, contractClub,
          contractDetailsSwipeToRefresh, contractName, contractNextPayment, contractPayment,
          contractType, contractValidity, freezeContractButton, outstandingCharges, toolbar,
          upcomingCharges);
    }
    // Example: if the toolbar is absent, the ten lookups before it succeed, the eleventh breaks
    // out, and the message names the toolbar ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never need to check the result for
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the five id'd children of the multiple_memberships_found_view layout, including a
 * RecyclerView list, into typed fields. inflate adds the layout into a required parent and binds
 * that parent, so getRoot returns the caller's container rather than a new view. bind looks up the
 * ids in alphabetical order and either returns a complete binding or throws a NullPointerException
 * naming the first id that no descendant of the root carries.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.SadButton;

public final class MultipleMembershipsFoundViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView multipleMembershipsFoundDescription;

  /**
   * Only the RecyclerView itself is bound here; this class looks up none of its rows and sets no
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView multipleMembershipsFoundList;

  @NonNull
  public final TextView multipleMembershipsFoundTitle;

  @NonNull
  public final TextView multipleMembershipsNotFoundOr;

  @NonNull
  public final SadButton multipleMembershipsTryDifferentEmailButton;

  private MultipleMembershipsFoundViewBinding(@NonNull View rootView,
      @NonNull TextView multipleMembershipsFoundDescription,
      @NonNull RecyclerView multipleMembershipsFoundList,
      @NonNull TextView multipleMembershipsFoundTitle,
      @NonNull TextView multipleMembershipsNotFoundOr,
      @NonNull SadButton multipleMembershipsTryDifferentEmailButton) {
    this.rootView = rootView;
    this.multipleMembershipsFoundDescription = multipleMembershipsFoundDescription;
    this.multipleMembershipsFoundList = multipleMembershipsFoundList;
    this.multipleMembershipsFoundTitle = multipleMembershipsFoundTitle;
    this.multipleMembershipsNotFoundOr = multipleMembershipsNotFoundOr;
    this.multipleMembershipsTryDifferentEmailButton = multipleMembershipsTryDifferentEmailButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleMembershipsFoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, since the parent is the only root this binding can
    // have.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.multiple_memberships_found_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MultipleMembershipsFoundViewBinding bind(@NonNull View rootView) {
    // The first missing child's id is reported in the exception.
    int id;
    missingId: {
      id = R.id.multipleMembershipsFoundDescription;
      TextView multipleMembershipsFoundDescription = ViewBindings.findChildViewById(rootView, id);
      if (multipleMembershipsFoundDescription == null) {
        break missingId;
      }

      id = R.id.multipleMembershipsFoundList;
      // The lookup order is fixed, so when several ids are missing, only the earliest in this
      // sequence appears in the exception.
      RecyclerView multipleMembershipsFoundList = ViewBindings.findChildViewById(rootView, id);
      if (multipleMembershipsFoundList == null) {
        break missingId;
      }

      id = R.id.multipleMembershipsFoundTitle;
      TextView multipleMembershipsFoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (multipleMembershipsFoundTitle == null) {
        break missingId;
      }

      id = R.id.multipleMembershipsNotFoundOr;
      TextView multipleMembershipsNotFoundOr = ViewBindings.findChildViewById(rootView, id);
      if (multipleMembershipsNotFoundOr == null) {
        break missingId;
      }

      id = R.id.multipleMembershipsTryDifferentEmailButton;
      SadButton multipleMembershipsTryDifferentEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (multipleMembershipsTryDifferentEmailButton == null) {
        break missingId;
      }

      // All five lookups succeeded. Three arguments are TextViews, so their order must follow the
      // constructor's parameters, or fields would silently point at the wrong views.
      return new MultipleMembershipsFoundViewBinding((View) rootView,
          multipleMembershipsFoundDescription, multipleMembershipsFoundList,
          multipleMembershipsFoundTitle, multipleMembershipsNotFoundOr,
          multipleMembershipsTryDifferentEmailButton);
    }
    // Example: if only multipleMembershipsTryDifferentEmailButton is absent, the first four checks
    // pass, id is left at that button's id, and its resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
        .getResourceName(id)));
  }
}

/*
 * Holds the views of one find_membership_company_item row: a ConstraintLayout with a logo image, a
 * name text and an ImageView used as companyButton. The inflate overloads build it detached or
 * attached to a parent. bind resolves the three children by id, returning the holder or throwing a
 * NullPointerException that names the first missing id.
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

public final class FindMembershipCompanyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView companyButton;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyName;

  private FindMembershipCompanyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView companyButton, @NonNull ImageView companyLogo,
      @NonNull TextView companyName) {
    this.rootView = rootView;
    this.companyButton = companyButton;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindMembershipCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no layout params from a parent
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindMembershipCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_membership_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindMembershipCompanyItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookup order is button, logo, name; for example, with logo and name both missing, id stops
      // at companyLogo and that name is reported.
      id = R.id.companyButton;
      ImageView companyButton = ViewBindings.findChildViewById(rootView, id);
      if (companyButton == null) {
        break missingId;
      }

      id = R.id.companyLogo;
      ImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, which getRoot then returns
      // with that type.
      return new FindMembershipCompanyItemBinding((ConstraintLayout) rootView, companyButton,
          companyLogo, companyName);
    }
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

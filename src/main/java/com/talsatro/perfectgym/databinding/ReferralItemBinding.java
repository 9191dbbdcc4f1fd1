/*
 * Holds typed references to the four views of one referral list item, whose root must be a
 * ConstraintLayout. The inflate overloads create the layout's view tree detached, optionally add
 * it to a parent, and then hand its root to bind. bind finds each view by id and fails on the
 * first one missing.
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

public final class ReferralItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView referralItemClub;

  @NonNull
  public final TextView referralItemName;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View referralItemSeparator;

  @NonNull
  public final TextView referralItemStatusName;

  private ReferralItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView referralItemClub,
      @NonNull TextView referralItemName, @NonNull View referralItemSeparator,
      @NonNull TextView referralItemStatusName) {
    this.rootView = rootView;
    this.referralItemClub = referralItemClub;
    this.referralItemName = referralItemName;
    this.referralItemSeparator = referralItemSeparator;
    this.referralItemStatusName = referralItemStatusName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to build LayoutParams from,
    // so the returned root is unattached and without parent-derived parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; parent only supplies layout parameters for the root. Attaching is
    // done separately below, so the root can be bound exactly as returned.
    View root = inflater.inflate(R.layout.referral_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.referralItemClub;
      TextView referralItemClub = ViewBindings.findChildViewById(rootView, id);
      if (referralItemClub == null) {
        break missingId;
      }

      id = R.id.referralItemName;
      TextView referralItemName = ViewBindings.findChildViewById(rootView, id);
      if (referralItemName == null) {
        break missingId;
      }

      id = R.id.referralItemSeparator;
      View referralItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (referralItemSeparator == null) {
        break missingId;
      }

      id = R.id.referralItemStatusName;
      TextView referralItemStatusName = ViewBindings.findChildViewById(rootView, id);
      if (referralItemStatusName == null) {
        break missingId;
      }

      // The cast happens only after all four lookups succeed; a root of any other class throws
      // ClassCastException here.
      return new ReferralItemBinding((ConstraintLayout) rootView, referralItemClub, referralItemName,
          referralItemSeparator, referralItemStatusName);
    }
    // Names the first missing id in lookup order, for example
    // com.talsatro.perfectgym:id/referralItemClub when every view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

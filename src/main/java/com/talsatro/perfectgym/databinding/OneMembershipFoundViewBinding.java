/*
 * Binds the five views of the single-membership result view: a company logo, a confetti image, a
 * title, a description and a start-now button. inflate adds the layout to a required parent and
 * binds that parent, so the parent is the root. bind finds each view by ID in a set order, builds
 * the binding only when all five are present, and otherwise throws with the name of the first
 * missing ID.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class OneMembershipFoundViewBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView membershipFoundCompanyLogo;

  @NonNull
  public final ImageView membershipFoundConfetti;

  @NonNull
  public final TextView membershipFoundDescription;

  @NonNull
  public final Button membershipFoundStartNowButton;

  @NonNull
  public final TextView membershipFoundTitle;

  /**
   * Private and only called from bind once every view has been found, so every field is set.
   */
  private OneMembershipFoundViewBinding(@NonNull View rootView,
      @NonNull ImageView membershipFoundCompanyLogo, @NonNull ImageView membershipFoundConfetti,
      @NonNull TextView membershipFoundDescription, @NonNull Button membershipFoundStartNowButton,
      @NonNull TextView membershipFoundTitle) {
    this.rootView = rootView;
    this.membershipFoundCompanyLogo = membershipFoundCompanyLogo;
    this.membershipFoundConfetti = membershipFoundConfetti;
    this.membershipFoundDescription = membershipFoundDescription;
    this.membershipFoundStartNowButton = membershipFoundStartNowButton;
    this.membershipFoundTitle = membershipFoundTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneMembershipFoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null because the layout is inflated into it and then searched as the
    // root.
    Objects.requireNonNull(parent, "parent");
    // Attaches the layout's views to parent; the returned view is not kept since bind is given
    // parent itself.
    inflater.inflate(R.layout.one_membership_found_view, parent);
    return bind(parent);
  }

  @NonNull
  public static OneMembershipFoundViewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error path can name the one that was missing.
    int id;
    // A break from any null check jumps past the return to the exception below.
    missingId: {
      id = R.id.membershipFoundCompanyLogo;
      ImageView membershipFoundCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (membershipFoundCompanyLogo == null) {
        break missingId;
      }

      id = R.id.membershipFoundConfetti;
      ImageView membershipFoundConfetti = ViewBindings.findChildViewById(rootView, id);
      if (membershipFoundConfetti == null) {
        break missingId;
      }

      id = R.id.membershipFoundDescription;
      TextView membershipFoundDescription = ViewBindings.findChildViewById(rootView, id);
      if (membershipFoundDescription == null) {
        break missingId;
      }

      id = R.id.membershipFoundStartNowButton;
      Button membershipFoundStartNowButton = ViewBindings.findChildViewById(rootView, id);
      if (membershipFoundStartNowButton == null) {
        break missingId;
      }

      id = R.id.membershipFoundTitle;
      TextView membershipFoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (membershipFoundTitle == null) {
        break missingId;
      }

      // Only reached when all five lookups found a view.
      return new OneMembershipFoundViewBinding(rootView, membershipFoundCompanyLogo,
          membershipFoundConfetti, membershipFoundDescription, membershipFoundStartNowButton,
          membershipFoundTitle);
    }
    // For example, if the start-now button is absent, getResourceName yields its full name, ending
    // in id/membershipFoundStartNowButton, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

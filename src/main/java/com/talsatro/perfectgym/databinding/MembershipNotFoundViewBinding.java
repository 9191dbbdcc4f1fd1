/*
 * Collects the eight id'd children of the membership_not_found_view layout into one object, so
 * callers can reach them without repeated id lookups. inflate adds the layout into a required
 * parent and binds that parent, which makes it the root. bind walks the ids in alphabetical order
 * of their names and stops at the first one it cannot find under the root. Every field is set only
 * through the private constructor, so an instance exists only when all eight views were found with
 * the declared types.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.SadButton;

public final class MembershipNotFoundViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout checkWhyFrame;

  @NonNull
  public final Button membershipNotFoundCheckWhyButton;

  /**
   * Typed as the app's SadButton, so the view under this id must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SadButton membershipNotFoundDiscoverAsGuestButton;

  @NonNull
  public final TextView membershipNotFoundEmail;

  @NonNull
  public final ImageView membershipNotFoundImage;

  @NonNull
  public final TextView membershipNotFoundOr;

  @NonNull
  public final TextView membershipNotFoundTitle;

  @NonNull
  public final Button membershipNotFoundTryWithDifferentEmailButton;

  private MembershipNotFoundViewBinding(@NonNull View rootView,
      @NonNull LinearLayout checkWhyFrame, @NonNull Button membershipNotFoundCheckWhyButton,
      @NonNull SadButton membershipNotFoundDiscoverAsGuestButton,
      @NonNull TextView membershipNotFoundEmail, @NonNull ImageView membershipNotFoundImage,
      @NonNull TextView membershipNotFoundOr, @NonNull TextView membershipNotFoundTitle,
      @NonNull Button membershipNotFoundTryWithDifferentEmailButton) {
    this.rootView = rootView;
    this.checkWhyFrame = checkWhyFrame;
    this.membershipNotFoundCheckWhyButton = membershipNotFoundCheckWhyButton;
    this.membershipNotFoundDiscoverAsGuestButton = membershipNotFoundDiscoverAsGuestButton;
    this.membershipNotFoundEmail = membershipNotFoundEmail;
    this.membershipNotFoundImage = membershipNotFoundImage;
    this.membershipNotFoundOr = membershipNotFoundOr;
    this.membershipNotFoundTitle = membershipNotFoundTitle;
    this.membershipNotFoundTryWithDifferentEmailButton = membershipNotFoundTryWithDifferentEmailButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipNotFoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the layout's views to parent, so getRoot on the
    // result returns parent itself.
    inflater.inflate(R.layout.membership_not_found_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MembershipNotFoundViewBinding bind(@NonNull View rootView) {
    // The first missing child's id is reported in the exception.
    int id;
    missingId: {
      id = R.id.checkWhyFrame;
      // If rootView is not a ViewGroup, findChildViewById returns null at once, so binding fails
      // here and reports checkWhyFrame.
      LinearLayout checkWhyFrame = ViewBindings.findChildViewById(rootView, id);
      if (checkWhyFrame == null) {
        break missingId;
      }

      id = R.id.membershipNotFoundCheckWhyButton;
      Button membershipNotFoundCheckWhyButton = ViewBindings.findChildViewById(rootView, id);
      if (membershipNotFoundCheckWhyButton == null) {
        break missingId;
      }

      id = R.id.membershipNotFoundDiscoverAsGuestButton;
      SadButton membershipNotFoundDiscoverAsGuestButton = ViewBindings.findChildViewById(rootView, id);
      if (membershipNotFoundDiscoverAsGuestButton == null) {
        break missingId;
      }

      id = R.id.membershipNotFoundEmail;
      TextView membershipNotFoundEmail = ViewBindings.findChildViewById(rootView, id);
      if (membershipNotFoundEmail == null) {
        break missingId;
      }

      id = R.id.membershipNotFoundImage;
      ImageView membershipNotFoundImage = ViewBindings.findChildViewById(rootView, id);
      if (membershipNotFoundImage == null) {
        break missingId;
      }

      id = R.id.membershipNotFoundOr;
      TextView membershipNotFoundOr = ViewBindings.findChildViewById(rootView, id);
      if (membershipNotFoundOr == null) {
        break missingId;
      }

      id = R.id.membershipNotFoundTitle;
      TextView membershipNotFoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (membershipNotFoundTitle == null) {
        break missingId;
      }

      id = R.id.membershipNotFoundTryWithDifferentEmailButton;
      Button membershipNotFoundTryWithDifferentEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (membershipNotFoundTryWithDifferentEmailButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The argument order must match the private
      // constructor's parameters: three TextViews and two Buttons share types, so a swap would
      // still compile.
      return new MembershipNotFoundViewBinding((View) rootView, checkWhyFrame,
          membershipNotFoundCheckWhyButton, membershipNotFoundDiscoverAsGuestButton,
          membershipNotFoundEmail, membershipNotFoundImage, membershipNotFoundOr,
          membershipNotFoundTitle, membershipNotFoundTryWithDifferentEmailButton);
    }
    // Example: if the first six ids resolve but membershipNotFoundTitle is absent, id was last set
    // to R.id.membershipNotFoundTitle and the message names it, even though the
    // try-with-different-email button is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
        .getResourceName(id)));
  }
}

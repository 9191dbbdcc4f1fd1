/*
 * Fills a given container with an email-entry screen made of an app bar, a toolbar, an email text
 * field and a button, then binds those four views. The screen is not a standalone view. Its
 * contents are inflated straight into the parent, and that parent becomes the root of the binding.
 * For that reason there is no inflate form without a parent, and bind must be given the container
 * that holds the views.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

public final class AddNewEmailScreenBinding implements ViewBinding {
  /**
   * This is the container passed in, not a view created from the layout, so getRoot returns the
   * caller's own parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button findMyMembershipButton;

  @NonNull
  public final TextInputEditText membershipEmailEditText;

  @NonNull
  public final Toolbar toolbar;

  private AddNewEmailScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Button findMyMembershipButton, @NonNull TextInputEditText membershipEmailEditText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.findMyMembershipButton = findMyMembershipButton;
    this.membershipEmailEditText = membershipEmailEditText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewEmailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // Two-argument inflate with a non-null root attaches the inflated contents to parent, which is
    // why no attach flag is offered.
    inflater.inflate(R.layout.add_new_email_screen, parent);
    // bind gets the parent, since the inflated children now live directly inside it.
    return bind(parent);
  }

  @NonNull
  public static AddNewEmailScreenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.findMyMembershipButton;
      Button findMyMembershipButton = ViewBindings.findChildViewById(rootView, id);
      if (findMyMembershipButton == null) {
        break missingId;
      }

      id = R.id.membershipEmailEditText;
      TextInputEditText membershipEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (membershipEmailEditText == null) {
        break missingId;
      }

      // The toolbar is looked up last, so it is reported only when the other three views are
      // present.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new AddNewEmailScreenBinding(rootView, appBarLayout, findMyMembershipButton,
          membershipEmailEditText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

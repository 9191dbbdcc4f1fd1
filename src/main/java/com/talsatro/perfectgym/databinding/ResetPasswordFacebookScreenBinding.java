/*
 * Binds the reset_password_facebook_screen layout to typed fields: an app bar with a toolbar, a
 * nested scroll view, an email input with its layout, a resend button, a subtitle text and a
 * nested loader binding. inflate attaches the layout to a given parent and binds that parent. bind
 * looks up eight IDs in order, wraps the loader view with LoaderBinding.bind, and throws naming
 * the first ID it cannot find. Its fields and lookup order match ResetPasswordScreenBinding; only
 * the inflated layout differs.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public final class ResetPasswordFacebookScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Nested binding built from the view under R.id.loader, not a view itself.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputEditText resendPasswordEmail;

  @NonNull
  public final TextInputLayout resendPasswordEmailLayout;

  @NonNull
  public final Button resendPasswordResendButton;

  @NonNull
  public final TextView resendPasswordSubtitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind can create an instance, after all of its lookups succeed.
   */
  private ResetPasswordFacebookScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appbar,
      @NonNull LoaderBinding loader, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputEditText resendPasswordEmail,
      @NonNull TextInputLayout resendPasswordEmailLayout,
      @NonNull Button resendPasswordResendButton, @NonNull TextView resendPasswordSubtitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.loader = loader;
    this.nestedScrollView = nestedScrollView;
    this.resendPasswordEmail = resendPasswordEmail;
    this.resendPasswordEmailLayout = resendPasswordEmailLayout;
    this.resendPasswordResendButton = resendPasswordResendButton;
    this.resendPasswordSubtitle = resendPasswordSubtitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordFacebookScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The layout resource is the only difference from ResetPasswordScreenBinding.inflate; both
    // bind the parent afterwards.
    inflater.inflate(R.layout.reset_password_facebook_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ResetPasswordFacebookScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first so the message after the block names the failed view. A layout
    // lacking nestedScrollView, for instance, reports that name even if later views are also
    // missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.loader;
      // Found as a plain View because the field holds the LoaderBinding built from it.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // If LoaderBinding.bind throws, its exception escapes before the remaining six IDs are
      // checked.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.resendPasswordEmail;
      TextInputEditText resendPasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (resendPasswordEmail == null) {
        break missingId;
      }

      id = R.id.resendPasswordEmailLayout;
      TextInputLayout resendPasswordEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (resendPasswordEmailLayout == null) {
        break missingId;
      }

      id = R.id.resendPasswordResendButton;
      Button resendPasswordResendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendPasswordResendButton == null) {
        break missingId;
      }

      id = R.id.resendPasswordSubtitle;
      TextView resendPasswordSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (resendPasswordSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ResetPasswordFacebookScreenBinding(rootView, appbar, binding_loader,
          nestedScrollView, resendPasswordEmail, resendPasswordEmailLayout,
          resendPasswordResendButton, resendPasswordSubtitle, toolbar);
    }
    // getResourceName yields a name of the form package:id/entry, so the message reads like
    // Missing required view with ID: followed by a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

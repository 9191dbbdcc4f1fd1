/*
 * Holds typed references to the views of the reset-password-success layout, so callers need no id
 * lookups of their own. inflate adds the layout's views into a parent the caller supplies, then
 * passes that parent to bind, which becomes the binding's root. bind finds each required child by
 * id in a fixed order and either builds the binding or throws an error naming the first id it
 * could not find. The child with id loader is wrapped in its own LoaderBinding rather than stored
 * as a plain view. All fields are final and set once in the private constructor, so a binding does
 * not change after bind returns.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class ResetPasswordSuccessScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView resetPasswordNoEmailTitle;

  @NonNull
  public final Button resetPasswordSuccessOpenMailApp;

  @NonNull
  public final TextView resetPasswordSuccessResendLink;

  @NonNull
  public final ImageView resetPasswordSuccessSatelite;

  @NonNull
  public final TextView resetPasswordSuccessSubtitle;

  @NonNull
  public final TextView resetPasswordSuccessTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view;

  private ResetPasswordSuccessScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appbar,
      @NonNull LoaderBinding loader, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView resetPasswordNoEmailTitle,
      @NonNull Button resetPasswordSuccessOpenMailApp,
      @NonNull TextView resetPasswordSuccessResendLink,
      @NonNull ImageView resetPasswordSuccessSatelite,
      @NonNull TextView resetPasswordSuccessSubtitle, @NonNull TextView resetPasswordSuccessTitle,
      @NonNull Toolbar toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.loader = loader;
    this.nestedScrollView = nestedScrollView;
    this.resetPasswordNoEmailTitle = resetPasswordNoEmailTitle;
    this.resetPasswordSuccessOpenMailApp = resetPasswordSuccessOpenMailApp;
    this.resetPasswordSuccessResendLink = resetPasswordSuccessResendLink;
    this.resetPasswordSuccessSatelite = resetPasswordSuccessSatelite;
    this.resetPasswordSuccessSubtitle = resetPasswordSuccessSubtitle;
    this.resetPasswordSuccessTitle = resetPasswordSuccessTitle;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the container the views were bound from, so after inflate this is the caller's own
    // parent.
    return rootView;
  }

  @NonNull
  public static ResetPasswordSuccessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, because the views must be attached to a container that then
    // serves as the root for bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument form attaches the inflated views to parent because parent is non-null,
    // which is why bind is given parent rather than a return value.
    inflater.inflate(R.layout.reset_password_success_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ResetPasswordSuccessScreenBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so the error below can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, reaching the error code
    // with id still holding the id that failed.
    missingId: {
      id = R.id.appbar;
      // The generic lookup casts to the declared type on assignment, so a view of another type
      // under this id raises ClassCastException rather than the missing-view error.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader view goes to LoaderBinding.bind before the remaining lookups, so any error
      // raised there comes before the checks on later ids.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.resetPasswordNoEmailTitle;
      TextView resetPasswordNoEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordNoEmailTitle == null) {
        break missingId;
      }

      id = R.id.resetPasswordSuccessOpenMailApp;
      Button resetPasswordSuccessOpenMailApp = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordSuccessOpenMailApp == null) {
        break missingId;
      }

      id = R.id.resetPasswordSuccessResendLink;
      TextView resetPasswordSuccessResendLink = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordSuccessResendLink == null) {
        break missingId;
      }

      id = R.id.resetPasswordSuccessSatelite;
      ImageView resetPasswordSuccessSatelite = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordSuccessSatelite == null) {
        break missingId;
      }

      id = R.id.resetPasswordSuccessSubtitle;
      TextView resetPasswordSuccessSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordSuccessSubtitle == null) {
        break missingId;
      }

      id = R.id.resetPasswordSuccessTitle;
      TextView resetPasswordSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordSuccessTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ResetPasswordSuccessScreenBinding(rootView, appbar, binding_loader,
          nestedScrollView, resetPasswordNoEmailTitle, resetPasswordSuccessOpenMailApp,
          resetPasswordSuccessResendLink, resetPasswordSuccessSatelite,
          resetPasswordSuccessSubtitle, resetPasswordSuccessTitle, toolbar, view);
    }
    // Reached only through a break; if appbar is found but loader is not, id still equals
    // R.id.loader, and the message names loader even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers that catch other exception
    // types will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

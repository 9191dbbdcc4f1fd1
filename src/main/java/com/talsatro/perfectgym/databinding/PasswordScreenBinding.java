/*
 * Binds the password screen layout, including a nested loader layout, to typed fields. inflate
 * adds the layout into a required parent and binds that parent. bind checks eleven ids in a fixed
 * order, wraps the view found for the loader id in its own LoaderBinding, and builds the instance
 * only when all ids are present. The first missing id is reported by resource name in a
 * NullPointerException, and no later id is checked.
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

public final class PasswordScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * Holds a nested binding rather than a raw view, so the loader's own children are reached
   * through this field.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView loginProvideEmailText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputEditText passwordEmailInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * Declared as a TextView, not a Button, so only TextView and View methods are available on it.
   */
  @NonNull
  public final TextView resetPasswordButton;

  @NonNull
  public final Toolbar toolbar;

  private PasswordScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appbar,
      @NonNull TextInputLayout emailLayout, @NonNull LoaderBinding loader,
      @NonNull Button loginButton, @NonNull TextView loginProvideEmailText,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputEditText passwordEmailInput, @NonNull TextInputLayout passwordLayout,
      @NonNull TextView resetPasswordButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.emailLayout = emailLayout;
    this.loader = loader;
    this.loginButton = loginButton;
    this.loginProvideEmailText = loginProvideEmailText;
    this.nestedScrollView = nestedScrollView;
    this.passwordEditText = passwordEditText;
    this.passwordEmailInput = passwordEmailInput;
    this.passwordLayout = passwordLayout;
    this.resetPasswordButton = resetPasswordButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation takes place.
    Objects.requireNonNull(parent, "parent");
    // The views are attached directly into parent, which is why parent, not the inflated result,
    // is bound next.
    inflater.inflate(R.layout.password_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static PasswordScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      // Looked up as a plain View because only its id is checked here. Its typed children are
      // resolved through LoaderBinding.bind.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it is created even if a later
      // id turns out to be missing. It is then discarded when bind breaks out.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginProvideEmailText;
      TextView loginProvideEmailText = ViewBindings.findChildViewById(rootView, id);
      if (loginProvideEmailText == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordEmailInput;
      TextInputEditText passwordEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordEmailInput == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.resetPasswordButton;
      TextView resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      // Lookups are scoped to rootView's children, so other layouts using the same toolbar id do
      // not interfere unless they sit under the same root.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The two TextInputEditText and two TextInputLayout parameters share types, so only their
      // position keeps the email and password fields from being swapped.
      return new PasswordScreenBinding(rootView, appbar, emailLayout, binding_loader, loginButton,
          loginProvideEmailText, nestedScrollView, passwordEditText, passwordEmailInput,
          passwordLayout, resetPasswordButton, toolbar);
    }
    // Resolves whichever id was set last before the break, for example the loader id when that
    // view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

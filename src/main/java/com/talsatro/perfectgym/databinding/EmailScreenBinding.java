/*
 * Binds the email_screen layout, exposing the app bar, toolbar, scroll view, email field and its
 * input layout, login button, the prompt and "or" texts, and a nested LoaderBinding. inflate
 * places the layout's views into the given parent and binds against the parent, which becomes the
 * root. bind checks nine ids in a fixed order and wraps the loader view in LoaderBinding. It
 * throws NullPointerException naming the first id it cannot find.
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

public final class EmailScreenBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was given to bind, kept uncast as a plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * A nested binding created from the view with id loader, not the view itself.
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
  public final TextView orView;

  @NonNull
  public final Toolbar toolbar;

  private EmailScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appbar,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailLayout,
      @NonNull LoaderBinding loader, @NonNull Button loginButton,
      @NonNull TextView loginProvideEmailText, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView orView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.loader = loader;
    this.loginButton = loginButton;
    this.loginProvideEmailText = loginProvideEmailText;
    this.nestedScrollView = nestedScrollView;
    this.orView = orView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent", because both the inflation and the
    // binding target it.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent, since the two-argument inflate adds them whenever the
    // parent is non-null. The return value is not needed because bind uses parent.
    inflater.inflate(R.layout.email_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static EmailScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // emailEditText and emailLayout are found independently by their own ids; nothing here
      // checks how they are nested.
      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      // Found as a plain View; its typed contents come from the nested binding built right after.
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Called before the remaining five lookups, so a failure inside LoaderBinding.bind is raised
      // before any later missing id is reported.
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

      id = R.id.orView;
      TextView orView = ViewBindings.findChildViewById(rootView, id);
      if (orView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The loader argument is binding_loader, the nested binding, not the raw view.
      return new EmailScreenBinding(rootView, appbar, emailEditText, emailLayout, binding_loader,
          loginButton, loginProvideEmailText, nestedScrollView, orView, toolbar);
    }
    // id holds the last id tried. For instance, if only toolbar is missing, the eight earlier
    // checks pass and the message names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

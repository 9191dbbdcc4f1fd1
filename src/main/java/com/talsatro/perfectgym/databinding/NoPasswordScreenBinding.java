/*
 * Wraps the views of the no_password_screen layout in typed fields: two text input fields with
 * their layouts, a register button, a toolbar and a nested loader binding. Its only inflate
 * overload requires a parent, inflates the layout straight into it and binds that parent, so
 * getRoot returns the parent as a plain View. This differs from bindings that have a standalone
 * root. bind looks up ten required children in a fixed order and throws NullPointerException
 * naming the first id it cannot find.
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

public final class NoPasswordScreenBinding implements ViewBinding {
  /**
   * A plain View rather than a layout type, because it holds whatever view was passed to bind,
   * which after inflate is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Binding for the view with id loader, built by LoaderBinding.bind from that view, so the
   * loader's own children are reached through it.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputEditText noPasswordEmail;

  @NonNull
  public final TextInputLayout noPasswordEmailLayout;

  @NonNull
  public final TextInputEditText noPasswordInput;

  @NonNull
  public final TextInputLayout noPasswordLayout;

  @NonNull
  public final Button noPasswordRegisterButton;

  @NonNull
  public final TextView noPasswordSubtitle;

  @NonNull
  public final Toolbar toolbar;

  private NoPasswordScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appbar,
      @NonNull LoaderBinding loader, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputEditText noPasswordEmail,
      @NonNull TextInputLayout noPasswordEmailLayout, @NonNull TextInputEditText noPasswordInput,
      @NonNull TextInputLayout noPasswordLayout, @NonNull Button noPasswordRegisterButton,
      @NonNull TextView noPasswordSubtitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.loader = loader;
    this.nestedScrollView = nestedScrollView;
    this.noPasswordEmail = noPasswordEmail;
    this.noPasswordEmailLayout = noPasswordEmailLayout;
    this.noPasswordInput = noPasswordInput;
    this.noPasswordLayout = noPasswordLayout;
    this.noPasswordRegisterButton = noPasswordRegisterButton;
    this.noPasswordSubtitle = noPasswordSubtitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating, since the views are
    // attached to it and it becomes the root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so no
    // addView step is needed here.
    inflater.inflate(R.layout.no_password_screen, parent);
    // Binds the parent rather than the inflated view, so lookups search everything under the
    // parent, including views the caller placed there before.
    return bind(parent);
  }

  @NonNull
  public static NoPasswordScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before the search, so a break out of this block leaves id on the
    // missing view; e.g. if noPasswordInput is absent, id is R.id.noPasswordInput and the message
    // names it.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader's own binding is built as soon as its view is found, before the remaining
      // lookups, so whatever LoaderBinding.bind does with that view happens before any later view
      // is checked.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noPasswordEmail;
      TextInputEditText noPasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (noPasswordEmail == null) {
        break missingId;
      }

      id = R.id.noPasswordEmailLayout;
      TextInputLayout noPasswordEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPasswordEmailLayout == null) {
        break missingId;
      }

      id = R.id.noPasswordInput;
      TextInputEditText noPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (noPasswordInput == null) {
        break missingId;
      }

      id = R.id.noPasswordLayout;
      TextInputLayout noPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPasswordLayout == null) {
        break missingId;
      }

      id = R.id.noPasswordRegisterButton;
      Button noPasswordRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (noPasswordRegisterButton == null) {
        break missingId;
      }

      id = R.id.noPasswordSubtitle;
      TextView noPasswordSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (noPasswordSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView goes to the constructor uncast because the field is a plain View.
      return new NoPasswordScreenBinding(rootView, appbar, binding_loader, nestedScrollView,
          noPasswordEmail, noPasswordEmailLayout, noPasswordInput, noPasswordLayout,
          noPasswordRegisterButton, noPasswordSubtitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

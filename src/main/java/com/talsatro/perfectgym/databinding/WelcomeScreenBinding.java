/*
 * Turns the welcome screen layout into typed view references: inflate attaches the layout's views
 * straight to a given parent and passes that parent to bind. bind finds five child views by id and
 * wraps them together with the root view. The constructor is private, so every instance comes from
 * bind, and callers then read the public view fields.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class WelcomeScreenBinding implements ViewBinding {
  /**
   * The view handed to bind. When the binding comes from inflate, this is the caller's parent, not
   * a newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button crashButton;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final ProgressBar welcomeProgressBar;

  private WelcomeScreenBinding(@NonNull View rootView, @NonNull Button crashButton,
      @NonNull TextView nameView, @NonNull Button registerButton, @NonNull Button signInButton,
      @NonNull ProgressBar welcomeProgressBar) {
    this.rootView = rootView;
    this.crashButton = crashButton;
    this.nameView = nameView;
    this.registerButton = registerButton;
    this.signInButton = signInButton;
    this.welcomeProgressBar = welcomeProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached-inflation path, so a null parent is rejected here with a message naming
    // the parent argument.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so bind searches parent and
    // getRoot returns it.
    inflater.inflate(R.layout.welcome_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static WelcomeScreenBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup returned null. For example, if only registerButton is absent, id is
    // R.id.registerButton and the exception names that resource.
    int id;
    missingId: {
      id = R.id.crashButton;
      Button crashButton = ViewBindings.findChildViewById(rootView, id);
      if (crashButton == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.registerButton;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.signInButton;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.welcomeProgressBar;
      ProgressBar welcomeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (welcomeProgressBar == null) {
        break missingId;
      }

      return new WelcomeScreenBinding(rootView, crashButton, nameView, registerButton, signInButton,
          welcomeProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

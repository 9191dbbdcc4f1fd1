/*
 * Binds the sign-up-for-classes layout's single ClassesDetailsBoxView, found by the id blueBox.
 * inflate attaches the layout's views to the given parent and binds that parent, and bind throws a
 * NullPointerException naming blueBox when no such child exists.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.classes.ClassesDetailsBoxView;

import java.util.Objects;

public final class SignUpForClassesViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ClassesDetailsBoxView blueBox;

  private SignUpForClassesViewBinding(@NonNull View rootView,
      @NonNull ClassesDetailsBoxView blueBox) {
    this.rootView = rootView;
    this.blueBox = blueBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpForClassesViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The non-null parent makes this call attach the views, which is why parent, not a return
    // value, goes to bind.
    inflater.inflate(R.layout.sign_up_for_classes_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SignUpForClassesViewBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.blueBox;
      // A view under this id that is not a ClassesDetailsBoxView fails the cast on assignment.
      ClassesDetailsBoxView blueBox = ViewBindings.findChildViewById(rootView, id);
      if (blueBox == null) {
        break missingId;
      }

      return new SignUpForClassesViewBinding(rootView, blueBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

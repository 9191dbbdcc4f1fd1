/*
 * Binds the snack-bar layout's button text and label text. inflate attaches the layout's views to
 * a parent the caller gives and binds that parent, so the binding's root is that parent. bind
 * checks snackBarButton before snackBarLabel and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class SnackBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView snackBarButton;

  @NonNull
  public final TextView snackBarLabel;

  private SnackBarBinding(@NonNull View rootView, @NonNull TextView snackBarButton,
      @NonNull TextView snackBarLabel) {
    this.rootView = rootView;
    this.snackBarButton = snackBarButton;
    this.snackBarLabel = snackBarLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches immediately because parent is non-null, so bind searches parent for the two ids.
    inflater.inflate(R.layout.snack_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static SnackBarBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.snackBarButton;
      TextView snackBarButton = ViewBindings.findChildViewById(rootView, id);
      if (snackBarButton == null) {
        break missingId;
      }

      id = R.id.snackBarLabel;
      TextView snackBarLabel = ViewBindings.findChildViewById(rootView, id);
      if (snackBarLabel == null) {
        break missingId;
      }

      return new SnackBarBinding(rootView, snackBarButton, snackBarLabel);
    }
    // If both views are missing, only snackBarButton is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

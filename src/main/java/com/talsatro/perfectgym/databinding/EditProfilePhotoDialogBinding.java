/*
 * Exposes the two choice buttons of the edit_profile_photo_dialog layout, one to take a photo and
 * one to use an existing one. inflate builds the layout and hands its root to bind, which requires
 * both children and a LinearLayout root. A missing child throws NullPointerException naming its
 * id.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class EditProfilePhotoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView takePhotoButton;

  @NonNull
  public final TextView useExistingPhotoButton;

  private EditProfilePhotoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView takePhotoButton, @NonNull TextView useExistingPhotoButton) {
    this.rootView = rootView;
    this.takePhotoButton = takePhotoButton;
    this.useExistingPhotoButton = useExistingPhotoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfilePhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfilePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Adding to it is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_profile_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfilePhotoDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // If takePhotoButton is missing, the break skips the second lookup, so only that id is
    // reported.
    missingId: {
      id = R.id.takePhotoButton;
      TextView takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.useExistingPhotoButton;
      TextView useExistingPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (useExistingPhotoButton == null) {
        break missingId;
      }

      // Both buttons were found; the root cast is the last thing that can fail, with
      // ClassCastException.
      return new EditProfilePhotoDialogBinding((LinearLayout) rootView, takePhotoButton,
          useExistingPhotoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item layout whose FrameLayout root holds one ShapeableImageView, itemPhoto. inflate
 * makes a new root, adds it to a parent only when asked, and binds that root. bind casts the root
 * to FrameLayout and requires the itemPhoto child, reporting a missing id by name in a
 * NullPointerException.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ParticipantsPhotoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A Material ShapeableImageView, so its corner shape and stroke are available on this field, not
   * just the ImageView API.
   */
  @NonNull
  public final ShapeableImageView itemPhoto;

  private ParticipantsPhotoItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView itemPhoto) {
    this.rootView = rootView;
    this.itemPhoto = itemPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantsPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root must be added to a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantsPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent shape the layout params without
    // adding the view yet.
    View root = inflater.inflate(R.layout.participants_photo_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantsPhotoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemPhoto;
      ShapeableImageView itemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemPhoto == null) {
        break missingId;
      }

      // Throws ClassCastException here if the bound root is not a FrameLayout.
      return new ParticipantsPhotoItemBinding((FrameLayout) rootView, itemPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

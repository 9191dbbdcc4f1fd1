/*
 * Binds the trainers_photo_item layout, a FrameLayout root wrapping one ShapeableImageView with id
 * itemPhoto. The binding is created either by inflating the layout or by wrapping an existing
 * view.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class TrainersPhotoItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ShapeableImageView itemPhoto;

  private TrainersPhotoItemBinding(FrameLayout rootView, ShapeableImageView itemPhoto) {
    this.rootView = rootView;
    this.itemPhoto = itemPhoto;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so the root gets no layout parameters from a container;
   * the caller adds it wherever it is needed.
   */
  public static TrainersPhotoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TrainersPhotoItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.trainers_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TrainersPhotoItemBinding bind(View rootView) {
    int id;
    missingId: {
      // With a single lookup, a missing itemPhoto is the only case that reaches the
      // NullPointerException below; its message is built from that id's resource name.
      id = R.id.itemPhoto;
      ShapeableImageView itemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemPhoto == null) {
        break missingId;
      }

      return new TrainersPhotoItemBinding((FrameLayout) rootView, itemPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

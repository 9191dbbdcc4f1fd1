/*
 * Binds the photo_item layout, whose root is a single ImageView, so the binding holds that one
 * view both as the root and as photoView. inflate creates it and passes it to bind, which does no
 * child lookups and only casts the root.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class PhotoItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView photoView;

  private PhotoItemBinding(@NonNull ImageView rootView, @NonNull ImageView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the view is added with addView after
   * inflation.
   */
  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casting the root replaces any lookup, so there is no missing-ID case. A null rootView fails
   * requireNonNull, and a view that is not an ImageView fails the cast with ClassCastException.
   */
  @NonNull
  public static PhotoItemBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    ImageView photoView = (ImageView) rootView;

    return new PhotoItemBinding((ImageView) rootView, photoView);
  }
}

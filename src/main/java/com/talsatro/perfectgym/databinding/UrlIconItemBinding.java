/*
 * Binds the url_icon_item layout, whose root is itself the one ImageButton, so no child lookup is
 * done. inflate inflates the layout and bind casts the root. rootView and urlButton end up as the
 * same object.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class UrlIconItemBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  @NonNull
  public final ImageButton urlButton;

  private UrlIconItemBinding(@NonNull ImageButton rootView, @NonNull ImageButton urlButton) {
    this.rootView = rootView;
    this.urlButton = urlButton;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static UrlIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrlIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.url_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UrlIconItemBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the casts below, which accept null, and be
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageButton throws ClassCastException here.
    ImageButton urlButton = (ImageButton) rootView;

    return new UrlIconItemBinding((ImageButton) rootView, urlButton);
  }
}

/*
 * Wraps the loader layout's root FrameLayout in a typed handle; inflate builds the view tree and
 * passes its root to bind, which casts it and exposes that one view both as the root and as
 * roundLoader.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class LoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final FrameLayout roundLoader;

  private LoaderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout roundLoader) {
    this.rootView = rootView;
    this.roundLoader = roundLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.loader, parent, false);
    // A parent is required whenever attachToParent is true; with a null parent this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout roundLoader = (FrameLayout) rootView;

    return new LoaderBinding((FrameLayout) rootView, roundLoader);
  }
}

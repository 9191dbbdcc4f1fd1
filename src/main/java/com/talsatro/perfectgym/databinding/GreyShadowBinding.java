/*
 * Wraps the root of the grey shadow layout. The layout exposes no child views, so the binding only
 * inflates the layout into a parent and returns that parent from getRoot.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class GreyShadowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private GreyShadowBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GreyShadowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.grey_shadow, parent);
    return bind(parent);
  }

  @NonNull
  public static GreyShadowBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since there are no ids to look up. A null root throws
    // NullPointerException with message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GreyShadowBinding(rootView);
  }
}

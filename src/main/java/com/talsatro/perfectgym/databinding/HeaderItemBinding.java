/*
 * Binds the header item layout, whose root is itself a TextView, so the binding has no child views
 * to find and reuses the root as its single field.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class HeaderItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headerItemName;

  private HeaderItemBinding(@NonNull TextView rootView, @NonNull TextView headerItemName) {
    this.rootView = rootView;
    this.headerItemName = headerItemName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done detached so that root is the TextView itself even when a parent is given
    // for layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // headerItemName is the root cast to TextView, so the field and getRoot return the same
    // object. A root of any other class throws ClassCastException.
    TextView headerItemName = (TextView) rootView;
    return new HeaderItemBinding((TextView) rootView, headerItemName);
  }
}

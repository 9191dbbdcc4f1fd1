/*
 * Binds a company_item layout whose top view is itself a CompanyView, so the binding holds only
 * that root and does no child lookups. Either inflate overload builds the view and passes it to
 * bind, which checks for null and casts.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.CompanyView;

public final class CompanyItemBinding implements ViewBinding {
  @NonNull
  private final CompanyView rootView;

  private CompanyItemBinding(@NonNull CompanyView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CompanyView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyItemBinding bind(@NonNull View rootView) {
    // An explicit null check is needed here, since no ID lookup exists that would otherwise fail
    // on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a CompanyView throws ClassCastException here.
    return new CompanyItemBinding((CompanyView) rootView);
  }
}

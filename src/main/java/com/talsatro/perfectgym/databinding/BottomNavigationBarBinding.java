/*
 * Wraps the bottom navigation bar layout, whose top view is itself the LinearLayout exposed as
 * navigationLayout. Inflation never attaches during inflate; attaching is a separate addView step.
 * bind only casts the root, so it looks up no ids and cannot report a missing one.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class BottomNavigationBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout navigationLayout;

  private BottomNavigationBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout navigationLayout) {
    this.rootView = rootView;
    this.navigationLayout = navigationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so its layout parameters can be applied; attachment is left to the
    // next step.
    View root = inflater.inflate(R.layout.bottom_navigation_bar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationBarBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // The root must be a LinearLayout, or the cast throws ClassCastException; navigationLayout and
    // rootView end up as the same object.
    LinearLayout navigationLayout = (LinearLayout) rootView;

    return new BottomNavigationBarBinding((LinearLayout) rootView, navigationLayout);
  }
}

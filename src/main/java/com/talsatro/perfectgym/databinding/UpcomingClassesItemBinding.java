/*
 * Binds the upcoming_classes_item layout, whose root is itself a ClassesDetailsBoxView with no
 * child views looked up, so the binding only carries that root.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.classes.ClassesDetailsBoxView;

public final class UpcomingClassesItemBinding implements ViewBinding {
  private final ClassesDetailsBoxView rootView;

  private UpcomingClassesItemBinding(ClassesDetailsBoxView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ClassesDetailsBoxView getRoot() {
    return rootView;
  }

  public static UpcomingClassesItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UpcomingClassesItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.upcoming_classes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UpcomingClassesItemBinding bind(View rootView) {
    // With no lookups, the only checks are this explicit null test and the cast below. The cast
    // throws ClassCastException for any other view class.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UpcomingClassesItemBinding((ClassesDetailsBoxView) rootView);
  }
}

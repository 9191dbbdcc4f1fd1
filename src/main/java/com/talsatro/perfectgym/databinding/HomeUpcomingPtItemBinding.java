/*
 * Wraps the home_upcoming_pt_item layout, whose root is a single PtDetailsBox with no children
 * looked up here. bind only rejects null and casts, and getRoot returns the box with its concrete
 * type.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.views.dialog.pt.PtDetailsBox;

public final class HomeUpcomingPtItemBinding implements ViewBinding {
  @NonNull
  private final PtDetailsBox rootView;

  private HomeUpcomingPtItemBinding(@NonNull PtDetailsBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PtDetailsBox getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, so the caller must attach getRoot() to a hierarchy itself.
   */
  @NonNull
  public static HomeUpcomingPtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUpcomingPtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters at this step. addView attaches the view when asked,
    // and when attachToParent is true it needs a non-null parent.
    View root = inflater.inflate(R.layout.home_upcoming_pt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUpcomingPtItemBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a PtDetailsBox.
    return new HomeUpcomingPtItemBinding((PtDetailsBox) rootView);
  }
}

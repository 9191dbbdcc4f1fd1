/*
 * Binds a layout whose root is a LinearLayout and checks for two required children, an ImageView
 * and a TextView. The inflate methods build the layout and then hand it to bind. bind fails with
 * an exception that names the missing id if either child is absent, and otherwise wraps the root
 * and both children.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class ActivityStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView statIconView;

  @NonNull
  public final TextView statValueView;

  private ActivityStatsBinding(@NonNull LinearLayout rootView, @NonNull ImageView statIconView,
      @NonNull TextView statValueView) {
    this.rootView = rootView;
    this.statIconView = statIconView;
    this.statValueView = statValueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form neither gives the root any parent layout params nor attaches it to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it is done below by hand so that bind always
    // receives the inflated root itself. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The icon is checked before the value text, so if both are missing the error reports
      // statIconView.
      id = R.id.statIconView;
      ImageView statIconView = ViewBindings.findChildViewById(rootView, id);
      if (statIconView == null) {
        break missingId;
      }

      id = R.id.statValueView;
      TextView statValueView = ViewBindings.findChildViewById(rootView, id);
      if (statValueView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout, even when both children
      // were found.
      return new ActivityStatsBinding((LinearLayout) rootView, statIconView, statValueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

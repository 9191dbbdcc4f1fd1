/*
 * Gives typed access to the three text views of one perfect_score_level_item row under a
 * FrameLayout root. inflate inflates the layout and passes the root to bind. bind looks up the
 * description, name and next-level text in that order and stops at the first missing one with an
 * exception naming it. Otherwise it builds the binding through the private constructor.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class PerfectScoreLevelItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView perfectScoreLevelDescription;

  @NonNull
  public final TextView perfectScoreLevelItemName;

  @NonNull
  public final TextView perfectScoreLevelNextLevel;

  private PerfectScoreLevelItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView perfectScoreLevelDescription, @NonNull TextView perfectScoreLevelItemName,
      @NonNull TextView perfectScoreLevelNextLevel) {
    this.rootView = rootView;
    this.perfectScoreLevelDescription = perfectScoreLevelDescription;
    this.perfectScoreLevelItemName = perfectScoreLevelItemName;
    this.perfectScoreLevelNextLevel = perfectScoreLevelNextLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerfectScoreLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container; the
    // three-argument form supplies one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerfectScoreLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and done by hand, so the returned view is the item root that
    // bind's FrameLayout cast needs.
    View root = inflater.inflate(R.layout.perfect_score_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerfectScoreLevelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.perfectScoreLevelDescription;
      TextView perfectScoreLevelDescription = ViewBindings.findChildViewById(rootView, id);
      if (perfectScoreLevelDescription == null) {
        break missingId;
      }

      id = R.id.perfectScoreLevelItemName;
      TextView perfectScoreLevelItemName = ViewBindings.findChildViewById(rootView, id);
      if (perfectScoreLevelItemName == null) {
        break missingId;
      }

      id = R.id.perfectScoreLevelNextLevel;
      TextView perfectScoreLevelNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (perfectScoreLevelNextLevel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when all three children
      // were found.
      return new PerfectScoreLevelItemBinding((FrameLayout) rootView, perfectScoreLevelDescription,
          perfectScoreLevelItemName, perfectScoreLevelNextLevel);
    }
    // With perfectScoreLevelItemName missing, id equals R.id.perfectScoreLevelItemName and the
    // message ends with id/perfectScoreLevelItemName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

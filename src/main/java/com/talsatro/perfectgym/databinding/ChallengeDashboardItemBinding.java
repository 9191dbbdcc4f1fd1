/*
 * Wraps a challenge dashboard item whose root is a Frame exposed as itemFrame, with a title and
 * subtitle inside it. Inflation builds the root detached, optionally adds it to a parent, then
 * binds it. bind takes the frame straight from the root and looks up only the two text ids. The
 * first one missing is reported by name in a NullPointerException.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.Frame;

public final class ChallengeDashboardItemBinding implements ViewBinding {
  @NonNull
  private final Frame rootView;

  @NonNull
  public final Frame itemFrame;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  private ChallengeDashboardItemBinding(@NonNull Frame rootView, @NonNull Frame itemFrame,
      @NonNull TextView itemSubtitle, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemFrame = itemFrame;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public Frame getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a true attachToParent needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.challenge_dashboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeDashboardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The frame is the root itself, so it comes from a cast rather than a lookup that could
      // break; a root that is not a Frame throws ClassCastException here, before any id is
      // checked.
      Frame itemFrame = (Frame) rootView;

      id = R.id.itemSubtitle;
      // The search covers descendants of the root, so the title and subtitle must be children of
      // the frame.
      TextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Both rootView and itemFrame refer to the same Frame instance.
      return new ChallengeDashboardItemBinding((Frame) rootView, itemFrame, itemSubtitle,
          itemTitle);
    }
    // Reached only after a failed text lookup, so id holds R.id.itemSubtitle or R.id.itemTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

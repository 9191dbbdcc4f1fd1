/*
 * Binds a team list item: a ConstraintLayout root holding an arrow image and a name text. inflate
 * creates the root, adds it to parent only when attachToParent is true, and binds that new root.
 * bind looks up the arrow before the name and throws a NullPointerException naming the first id
 * that is missing, so a returned binding always holds both views.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class TeamItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView teamItemArrow;

  @NonNull
  public final TextView teamItemName;

  private TeamItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView teamItemArrow,
      @NonNull TextView teamItemName) {
    this.rootView = rootView;
    this.teamItemArrow = teamItemArrow;
    this.teamItemName = teamItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.teamItemArrow;
      ImageView teamItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (teamItemArrow == null) {
        break missingId;
      }

      id = R.id.teamItemName;
      TextView teamItemName = ViewBindings.findChildViewById(rootView, id);
      if (teamItemName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TeamItemBinding((ConstraintLayout) rootView, teamItemArrow, teamItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

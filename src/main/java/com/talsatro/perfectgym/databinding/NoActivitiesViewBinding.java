/*
 * Wraps the views of the no_activities_view layout in typed fields so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree from that layout and pass its root
 * to bind. bind searches for each required child by id and throws on the first one that is absent.
 * The root must be a ConstraintLayout and is exposed both through getRoot and as
 * activitiesEmptyView.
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

public final class NoActivitiesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activitiesEmptyDescription;

  @NonNull
  public final TextView activitiesEmptyHeader;

  @NonNull
  public final ImageView activitiesEmptyImage;

  /**
   * Holds the same object as rootView, since bind casts the root instead of searching for a child
   * with this id.
   */
  @NonNull
  public final ConstraintLayout activitiesEmptyView;

  private NoActivitiesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activitiesEmptyDescription, @NonNull TextView activitiesEmptyHeader,
      @NonNull ImageView activitiesEmptyImage, @NonNull ConstraintLayout activitiesEmptyView) {
    this.rootView = rootView;
    this.activitiesEmptyDescription = activitiesEmptyDescription;
    this.activitiesEmptyHeader = activitiesEmptyHeader;
    this.activitiesEmptyImage = activitiesEmptyImage;
    this.activitiesEmptyView = activitiesEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoActivitiesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoActivitiesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching happens below only on request,
    // so attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.no_activities_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoActivitiesViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a null result that breaks out of this block
    // leaves id naming the missing view; e.g. if the header is absent, id is
    // R.id.activitiesEmptyHeader and the description already found is dropped.
    missingId: {
      id = R.id.activitiesEmptyDescription;
      TextView activitiesEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (activitiesEmptyDescription == null) {
        break missingId;
      }

      id = R.id.activitiesEmptyHeader;
      TextView activitiesEmptyHeader = ViewBindings.findChildViewById(rootView, id);
      if (activitiesEmptyHeader == null) {
        break missingId;
      }

      id = R.id.activitiesEmptyImage;
      ImageView activitiesEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (activitiesEmptyImage == null) {
        break missingId;
      }

      ConstraintLayout activitiesEmptyView = (ConstraintLayout) rootView;

      return new NoActivitiesViewBinding((ConstraintLayout) rootView, activitiesEmptyDescription,
          activitiesEmptyHeader, activitiesEmptyImage, activitiesEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

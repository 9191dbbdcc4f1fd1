/*
 * Binds a trainer_item row, a ConstraintLayout holding a selection background, a details button, a
 * favourite marker, name and position texts and a photo. Either inflate overload creates the row
 * and passes it to bind. bind looks up the six children in that order, casts the root to
 * ConstraintLayout and returns an immutable binding. The first child not found ends the lookups
 * and is reported by resource name.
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

public final class TrainerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View selectBackground;

  @NonNull
  public final ImageView trainerDetailsButton;

  @NonNull
  public final ImageView trainerFavouriteView;

  @NonNull
  public final TextView trainerNameView;

  @NonNull
  public final ImageView trainerPhotoView;

  @NonNull
  public final TextView trainerPositionView;

  private TrainerItemBinding(@NonNull ConstraintLayout rootView, @NonNull View selectBackground,
      @NonNull ImageView trainerDetailsButton, @NonNull ImageView trainerFavouriteView,
      @NonNull TextView trainerNameView, @NonNull ImageView trainerPhotoView,
      @NonNull TextView trainerPositionView) {
    this.rootView = rootView;
    this.selectBackground = selectBackground;
    this.trainerDetailsButton = trainerDetailsButton;
    this.trainerFavouriteView = trainerFavouriteView;
    this.trainerNameView = trainerNameView;
    this.trainerPhotoView = trainerPhotoView;
    this.trainerPositionView = trainerPositionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the row gets no layout parameters from a parent at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent lends only its layout parameters. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.trainer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainerItemBinding bind(@NonNull View rootView) {
    int id;
    // For a row missing trainerFavouriteView, the two earlier lookups succeed and id becomes
    // R.id.trainerFavouriteView. The break then skips the rest, and that ID is reported.
    missingId: {
      id = R.id.selectBackground;
      View selectBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectBackground == null) {
        break missingId;
      }

      id = R.id.trainerDetailsButton;
      ImageView trainerDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (trainerDetailsButton == null) {
        break missingId;
      }

      id = R.id.trainerFavouriteView;
      ImageView trainerFavouriteView = ViewBindings.findChildViewById(rootView, id);
      if (trainerFavouriteView == null) {
        break missingId;
      }

      id = R.id.trainerNameView;
      TextView trainerNameView = ViewBindings.findChildViewById(rootView, id);
      if (trainerNameView == null) {
        break missingId;
      }

      id = R.id.trainerPhotoView;
      ImageView trainerPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (trainerPhotoView == null) {
        break missingId;
      }

      id = R.id.trainerPositionView;
      TextView trainerPositionView = ViewBindings.findChildViewById(rootView, id);
      if (trainerPositionView == null) {
        break missingId;
      }

      // Throws ClassCastException if a root of another type is bound.
      return new TrainerItemBinding((ConstraintLayout) rootView, selectBackground,
          trainerDetailsButton, trainerFavouriteView, trainerNameView, trainerPhotoView,
          trainerPositionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the trainer item layout, giving typed access to its six child views. inflate places the
 * layout's views directly into the given parent and binds that parent. bind looks up each id in
 * turn and throws a NullPointerException naming the first one it cannot find.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class ClassesDetailsTrainerItemBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. After inflate, this is the caller's parent rather than a view
   * built from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed only as View, so bind accepts any view class under this id.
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

  private ClassesDetailsTrainerItemBinding(@NonNull View rootView,
      @NonNull View selectBackground, @NonNull ImageView trainerDetailsButton,
      @NonNull ImageView trainerFavouriteView, @NonNull TextView trainerNameView,
      @NonNull ImageView trainerPhotoView, @NonNull TextView trainerPositionView) {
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
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the two-argument inflate attaches the layout's views to it
   * immediately. No detached variant is offered.
   */
  @NonNull
  public static ClassesDetailsTrainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.classes_details_trainer_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ClassesDetailsTrainerItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so the throw below can name the missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one is absent.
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

      // Reached only when every lookup found its view, so no field is null.
      return new ClassesDetailsTrainerItemBinding(rootView, selectBackground, trainerDetailsButton,
          trainerFavouriteView, trainerNameView, trainerPhotoView, trainerPositionView);
    }
    // Converts the id into its resource name. For example, a missing trainerPhotoView produces a
    // message ending in id/trainerPhotoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

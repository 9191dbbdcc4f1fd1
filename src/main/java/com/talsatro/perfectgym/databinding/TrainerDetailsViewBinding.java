/*
 * Binds trainer_details_view, which is inflated into a supplied parent that serves as the binding
 * root. bind finds the description, name, photo, position and scroll views under that root in this
 * order and holds them in final fields. A missing one throws with its resource name.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class TrainerDetailsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView trainerDescriptionView;

  @NonNull
  public final TextView trainerNameView;

  @NonNull
  public final ImageView trainerPhotoView;

  @NonNull
  public final TextView trainerPositionView;

  @NonNull
  public final ScrollView trainerScroll;

  private TrainerDetailsViewBinding(@NonNull View rootView,
      @NonNull TextView trainerDescriptionView, @NonNull TextView trainerNameView,
      @NonNull ImageView trainerPhotoView, @NonNull TextView trainerPositionView,
      @NonNull ScrollView trainerScroll) {
    this.rootView = rootView;
    this.trainerDescriptionView = trainerDescriptionView;
    this.trainerNameView = trainerNameView;
    this.trainerPhotoView = trainerPhotoView;
    this.trainerPositionView = trainerPositionView;
    this.trainerScroll = trainerScroll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainerDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, this inflate overload adds the content to parent.
    // Nothing needs to be kept from its return value, and parent is bound next.
    inflater.inflate(R.layout.trainer_details_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TrainerDetailsViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on any break it holds the ID that failed. For
    // example, it is R.id.trainerPhotoView when the photo is absent even though description and
    // name were found.
    missingId: {
      id = R.id.trainerDescriptionView;
      TextView trainerDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (trainerDescriptionView == null) {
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

      id = R.id.trainerScroll;
      ScrollView trainerScroll = ViewBindings.findChildViewById(rootView, id);
      if (trainerScroll == null) {
        break missingId;
      }

      // The root is passed through as a plain View with no cast, so no ClassCastException can
      // arise here.
      return new TrainerDetailsViewBinding(rootView, trainerDescriptionView, trainerNameView,
          trainerPhotoView, trainerPositionView, trainerScroll);
    }
    // Reached only by a break; the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of one personal_training_booked_item: a cancel button, a
 * trainer icon and name, and texts for the club, training name, time and duration. inflate
 * inflates the layout detached, optionally adds it to a parent, then calls bind. bind looks up all
 * seven children by ID and throws naming the first one missing. Otherwise it casts the root to
 * FrameLayout for the private constructor.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class PersonalTrainingBookedItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as FrameLayout, the root class bind casts to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancelBookingButton;

  @NonNull
  public final TextView clubNameView;

  @NonNull
  public final ImageView trainerIconView;

  @NonNull
  public final TextView trainerNameView;

  @NonNull
  public final TextView trainingDurationView;

  @NonNull
  public final TextView trainingNameView;

  @NonNull
  public final TextView trainingTimeView;

  /**
   * Private, so instances only come from bind after every view was found.
   */
  private PersonalTrainingBookedItemBinding(@NonNull FrameLayout rootView,
      @NonNull Button cancelBookingButton, @NonNull TextView clubNameView,
      @NonNull ImageView trainerIconView, @NonNull TextView trainerNameView,
      @NonNull TextView trainingDurationView, @NonNull TextView trainingNameView,
      @NonNull TextView trainingTimeView) {
    this.rootView = rootView;
    this.cancelBookingButton = cancelBookingButton;
    this.clubNameView = clubNameView;
    this.trainerIconView = trainerIconView;
    this.trainerNameView = trainerNameView;
    this.trainingDurationView = trainingDurationView;
    this.trainingNameView = trainingNameView;
    this.trainingTimeView = trainingTimeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalTrainingBookedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, leaving the root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalTrainingBookedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout parameters from parent
    // while staying detached until the explicit addView below. With attachToParent true, a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.personal_training_booked_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalTrainingBookedItemBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: any break jumps past the return to the error code, with id still naming the
    // lookup that failed.
    missingId: {
      id = R.id.cancelBookingButton;
      Button cancelBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelBookingButton == null) {
        break missingId;
      }

      id = R.id.clubNameView;
      TextView clubNameView = ViewBindings.findChildViewById(rootView, id);
      if (clubNameView == null) {
        break missingId;
      }

      id = R.id.trainerIconView;
      ImageView trainerIconView = ViewBindings.findChildViewById(rootView, id);
      if (trainerIconView == null) {
        break missingId;
      }

      id = R.id.trainerNameView;
      TextView trainerNameView = ViewBindings.findChildViewById(rootView, id);
      if (trainerNameView == null) {
        break missingId;
      }

      id = R.id.trainingDurationView;
      TextView trainingDurationView = ViewBindings.findChildViewById(rootView, id);
      if (trainingDurationView == null) {
        break missingId;
      }

      id = R.id.trainingNameView;
      TextView trainingNameView = ViewBindings.findChildViewById(rootView, id);
      if (trainingNameView == null) {
        break missingId;
      }

      id = R.id.trainingTimeView;
      TextView trainingTimeView = ViewBindings.findChildViewById(rootView, id);
      if (trainingTimeView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the item's root is not a FrameLayout, after all children
      // were already found.
      return new PersonalTrainingBookedItemBinding((FrameLayout) rootView, cancelBookingButton,
          clubNameView, trainerIconView, trainerNameView, trainingDurationView, trainingNameView,
          trainingTimeView);
    }
    // For example, with trainingTimeView missing, all six earlier lookups succeed and the message
    // ends with id/trainingTimeView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

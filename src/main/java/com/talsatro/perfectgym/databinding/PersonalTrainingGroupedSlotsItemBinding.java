/*
 * Binds the personal_training_grouped_slots_item layout, whose root is a ConstraintLayout, to
 * typed fields. inflate creates the view and passes its root to bind. bind finds the five children
 * by ID in order and builds the binding only when all exist; otherwise it throws, naming the first
 * missing ID.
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

public final class PersonalTrainingGroupedSlotsItemBinding implements ViewBinding {
  /**
   * Cast from the inflated root in bind, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clubIconView;

  @NonNull
  public final TextView clubNameView;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final TextView trainingTimeView;

  @NonNull
  public final ImageView trainingsListButton;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private PersonalTrainingGroupedSlotsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clubIconView, @NonNull TextView clubNameView,
      @NonNull TextView durationView, @NonNull TextView trainingTimeView,
      @NonNull ImageView trainingsListButton) {
    this.rootView = rootView;
    this.clubIconView = clubIconView;
    this.clubNameView = clubNameView;
    this.durationView = durationView;
    this.trainingTimeView = trainingTimeView;
    this.trainingsListButton = trainingsListButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static PersonalTrainingGroupedSlotsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. When attachToParent is true the root is added afterwards, which
   * requires a non-null parent.
   */
  @NonNull
  public static PersonalTrainingGroupedSlotsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_training_grouped_slots_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalTrainingGroupedSlotsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id set to the missing view's ID. The first absent child in
    // this order is the one reported.
    missingId: {
      id = R.id.clubIconView;
      ImageView clubIconView = ViewBindings.findChildViewById(rootView, id);
      if (clubIconView == null) {
        break missingId;
      }

      id = R.id.clubNameView;
      TextView clubNameView = ViewBindings.findChildViewById(rootView, id);
      if (clubNameView == null) {
        break missingId;
      }

      id = R.id.durationView;
      TextView durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.trainingTimeView;
      TextView trainingTimeView = ViewBindings.findChildViewById(rootView, id);
      if (trainingTimeView == null) {
        break missingId;
      }

      // Bound as an ImageView, so a view with this ID of another type makes the assignment throw
      // ClassCastException.
      id = R.id.trainingsListButton;
      ImageView trainingsListButton = ViewBindings.findChildViewById(rootView, id);
      if (trainingsListButton == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a missing child is reported before a
      // wrong root type.
      return new PersonalTrainingGroupedSlotsItemBinding((ConstraintLayout) rootView, clubIconView,
          clubNameView, durationView, trainingTimeView, trainingsListButton);
    }
    // Reached only through a break; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the personal_training_details_box layout to typed fields, so callers can fill
 * in a training's details without repeated ID lookups. Either inflate overload creates the layout
 * and hands its root to bind. bind casts the root, resolves each child by ID in a fixed order, and
 * builds an instance only when every child is present. An instance only holds view references that
 * the constructor sets once; it keeps no other state.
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

public final class PersonalTrainingDetailsBoxBinding implements ViewBinding {
  /**
   * This is the same object as classesDetailsBoxView, because bind passes the root in for both.
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the layout's root itself, not a child, so it is never looked up by ID.
   */
  @NonNull
  public final ConstraintLayout classesDetailsBoxView;

  @NonNull
  public final ImageView personalTrainingClubIcon;

  @NonNull
  public final TextView personalTrainingClubName;

  @NonNull
  public final TextView personalTrainingDate;

  @NonNull
  public final TextView personalTrainingDuration;

  @NonNull
  public final TextView personalTrainingName;

  @NonNull
  public final TextView personalTrainingStartTime;

  /**
   * It is declared as a plain View, so a view of any type with this ID binds here.
   */
  @NonNull
  public final View personalTrainingTimeBackground;

  @NonNull
  public final ImageView personalTrainingTrainerImage;

  @NonNull
  public final TextView personalTrainingTrainerName;

  /**
   * The constructor is private: instances come only from bind, which has already checked every
   * argument for null. That is why the NonNull fields hold for the object's whole life.
   */
  private PersonalTrainingDetailsBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout classesDetailsBoxView, @NonNull ImageView personalTrainingClubIcon,
      @NonNull TextView personalTrainingClubName, @NonNull TextView personalTrainingDate,
      @NonNull TextView personalTrainingDuration, @NonNull TextView personalTrainingName,
      @NonNull TextView personalTrainingStartTime, @NonNull View personalTrainingTimeBackground,
      @NonNull ImageView personalTrainingTrainerImage,
      @NonNull TextView personalTrainingTrainerName) {
    this.rootView = rootView;
    this.classesDetailsBoxView = classesDetailsBoxView;
    this.personalTrainingClubIcon = personalTrainingClubIcon;
    this.personalTrainingClubName = personalTrainingClubName;
    this.personalTrainingDate = personalTrainingDate;
    this.personalTrainingDuration = personalTrainingDuration;
    this.personalTrainingName = personalTrainingName;
    this.personalTrainingStartTime = personalTrainingStartTime;
    this.personalTrainingTimeBackground = personalTrainingTimeBackground;
    this.personalTrainingTrainerImage = personalTrainingTrainerImage;
    this.personalTrainingTrainerName = personalTrainingTrainerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static PersonalTrainingDetailsBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is always called with attachToRoot false, and the view is added by hand afterwards, so
   * parent only supplies layout params during inflation. Passing attachToParent true with a null
   * parent throws a NullPointerException at addView.
   */
  @NonNull
  public static PersonalTrainingDetailsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_training_details_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects this layout's root, which must be a ConstraintLayout or the cast throws
   * ClassCastException. Children are looked up in field order, and the first missing one stops the
   * search. Only that ID is reported, even if later ones are also absent.
   */
  @NonNull
  public static PersonalTrainingDetailsBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found, which skips the return below.
    missingId: {
      // The root view is this field's view, so it needs no lookup or null check.
      ConstraintLayout classesDetailsBoxView = (ConstraintLayout) rootView;

      id = R.id.personalTrainingClubIcon;
      // findChildViewById searches the views below rootView. A view with the right ID but another
      // type makes the assignment throw ClassCastException.
      ImageView personalTrainingClubIcon = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingClubIcon == null) {
        break missingId;
      }

      id = R.id.personalTrainingClubName;
      TextView personalTrainingClubName = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingClubName == null) {
        break missingId;
      }

      id = R.id.personalTrainingDate;
      TextView personalTrainingDate = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingDate == null) {
        break missingId;
      }

      id = R.id.personalTrainingDuration;
      TextView personalTrainingDuration = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingDuration == null) {
        break missingId;
      }

      id = R.id.personalTrainingName;
      TextView personalTrainingName = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingName == null) {
        break missingId;
      }

      id = R.id.personalTrainingStartTime;
      TextView personalTrainingStartTime = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingStartTime == null) {
        break missingId;
      }

      id = R.id.personalTrainingTimeBackground;
      View personalTrainingTimeBackground = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingTimeBackground == null) {
        break missingId;
      }

      id = R.id.personalTrainingTrainerImage;
      ImageView personalTrainingTrainerImage = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingTrainerImage == null) {
        break missingId;
      }

      id = R.id.personalTrainingTrainerName;
      TextView personalTrainingTrainerName = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingTrainerName == null) {
        break missingId;
      }

      return new PersonalTrainingDetailsBoxBinding((ConstraintLayout) rootView,
          classesDetailsBoxView, personalTrainingClubIcon, personalTrainingClubName,
          personalTrainingDate, personalTrainingDuration, personalTrainingName,
          personalTrainingStartTime, personalTrainingTimeBackground, personalTrainingTrainerImage,
          personalTrainingTrainerName);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its full resource name
    // for the message, for example one ending in id/personalTrainingDate.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here with the ID named, rather than at a later null
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the personal_training_slot_item layout, a ConstraintLayout with a booking image button and
 * several training and club views, to typed fields. Either inflate overload creates the view and
 * delegates to bind. bind looks up the six children by ID in field order, stops at the first
 * missing one, and throws with that ID's resource name. Only a full set produces an instance.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class PersonalTrainingSlotItemBinding implements ViewBinding {
  /**
   * Set from the root cast in bind. getRoot returns it with its concrete type, so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageButton, so the layout's view with this ID must be one or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageButton bookTrainingButton;

  @NonNull
  public final ImageView trainingClubIconView;

  @NonNull
  public final TextView trainingClubNameView;

  @NonNull
  public final TextView trainingDurationView;

  @NonNull
  public final TextView trainingNameView;

  @NonNull
  public final TextView trainingStartTimeView;

  /**
   * Private and called only from bind, after all six lookups have returned non-null.
   */
  private PersonalTrainingSlotItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton bookTrainingButton, @NonNull ImageView trainingClubIconView,
      @NonNull TextView trainingClubNameView, @NonNull TextView trainingDurationView,
      @NonNull TextView trainingNameView, @NonNull TextView trainingStartTimeView) {
    this.rootView = rootView;
    this.bookTrainingButton = bookTrainingButton;
    this.trainingClubIconView = trainingClubIconView;
    this.trainingClubNameView = trainingClubNameView;
    this.trainingDurationView = trainingDurationView;
    this.trainingNameView = trainingNameView;
    this.trainingStartTimeView = trainingStartTimeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root's layout params are not derived from a container.
   */
  @NonNull
  public static PersonalTrainingSlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is called with attachToRoot false even when attaching, and the view is added
   * afterwards. attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static PersonalTrainingSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_training_slot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalTrainingSlotItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing ID, which skips
    // the return.
    missingId: {
      id = R.id.bookTrainingButton;
      ImageButton bookTrainingButton = ViewBindings.findChildViewById(rootView, id);
      if (bookTrainingButton == null) {
        break missingId;
      }

      id = R.id.trainingClubIconView;
      ImageView trainingClubIconView = ViewBindings.findChildViewById(rootView, id);
      if (trainingClubIconView == null) {
        break missingId;
      }

      id = R.id.trainingClubNameView;
      TextView trainingClubNameView = ViewBindings.findChildViewById(rootView, id);
      if (trainingClubNameView == null) {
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

      id = R.id.trainingStartTimeView;
      TextView trainingStartTimeView = ViewBindings.findChildViewById(rootView, id);
      if (trainingStartTimeView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, so a missing child is reported before a wrong root
      // type causes ClassCastException.
      return new PersonalTrainingSlotItemBinding((ConstraintLayout) rootView, bookTrainingButton,
          trainingClubIconView, trainingClubNameView, trainingDurationView, trainingNameView,
          trainingStartTimeView);
    }
    // getResourceName maps the ID to a name such as one ending in id/trainingNameView, so the
    // NullPointerException message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

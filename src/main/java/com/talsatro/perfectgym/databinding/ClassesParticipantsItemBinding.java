/*
 * Binds one classes_participants_item row whose root is a LinearLayout. The row holds the
 * participant's name text, a ShapeableImageView photo and an ImageView with the instagramButton
 * ID. Rows come from the inflate methods or from bind on an existing root. bind returns only when
 * all three views are found and otherwise throws with the first missing ID.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ClassesParticipantsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classesParticipantName;

  @NonNull
  public final ShapeableImageView classesParticipantPhoto;

  @NonNull
  public final ImageView instagramButton;

  private ClassesParticipantsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classesParticipantName,
      @NonNull ShapeableImageView classesParticipantPhoto, @NonNull ImageView instagramButton) {
    this.rootView = rootView;
    this.classesParticipantName = classesParticipantName;
    this.classesParticipantPhoto = classesParticipantPhoto;
    this.instagramButton = instagramButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassesParticipantsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassesParticipantsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Passing parent lets it build the root's layout params, and
    // the optional addView below attaches the same root that is then bound.
    View root = inflater.inflate(R.layout.classes_participants_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassesParticipantsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so after a break it names the missing view. If only
    // instagramButton is absent, the first two lookups pass and the message names instagramButton.
    missingId: {
      id = R.id.classesParticipantName;
      TextView classesParticipantName = ViewBindings.findChildViewById(rootView, id);
      if (classesParticipantName == null) {
        break missingId;
      }

      id = R.id.classesParticipantPhoto;
      ShapeableImageView classesParticipantPhoto = ViewBindings.findChildViewById(rootView, id);
      if (classesParticipantPhoto == null) {
        break missingId;
      }

      id = R.id.instagramButton;
      ImageView instagramButton = ViewBindings.findChildViewById(rootView, id);
      if (instagramButton == null) {
        break missingId;
      }

      // bind on a root that is not a LinearLayout fails at this cast with ClassCastException,
      // after the child lookups pass.
      return new ClassesParticipantsItemBinding((LinearLayout) rootView, classesParticipantName,
          classesParticipantPhoto, instagramButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

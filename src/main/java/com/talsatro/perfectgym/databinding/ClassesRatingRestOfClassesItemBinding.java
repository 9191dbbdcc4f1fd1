/*
 * Binds one classes_rating_rest_of_classes_item view: a FrameLayout root with a single
 * AppCompatTextView under the trainersNumber ID. inflate creates the root, optionally adds it to
 * the parent and then passes it to bind. bind throws with the ID's resource name when that text
 * view is not found.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class ClassesRatingRestOfClassesItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView trainersNumber;

  private ClassesRatingRestOfClassesItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView trainersNumber) {
    this.rootView = rootView;
    this.trainersNumber = trainersNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassesRatingRestOfClassesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassesRatingRestOfClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. parent, if given, is used for
    // layout params and is attached to only by the addView below, which needs it non-null.
    View root = inflater.inflate(R.layout.classes_rating_rest_of_classes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassesRatingRestOfClassesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.trainersNumber;
      AppCompatTextView trainersNumber = ViewBindings.findChildViewById(rootView, id);
      if (trainersNumber == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; bind on any other root type throws
      // ClassCastException here.
      return new ClassesRatingRestOfClassesItemBinding((FrameLayout) rootView, trainersNumber);
    }
    // Reached only through the break, when trainersNumber was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the classes_rating layout, whose views are inflated directly into the caller's parent and
 * bound with that parent as the root. It holds a ClassesToRateIcons view, two AppCompatTextViews
 * and a SadButton, the two custom view types coming from elsewhere in the app. bind finds each by
 * ID under the root in a fixed order. It throws, naming the ID, at the first view that is absent.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.home.tiles.ClassesToRateIcons;
import com.talsatro.perfectgym.widget.SadButton;

import java.util.Objects;

public final class ClassesRatingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ClassesToRateIcons classesIcons;

  @NonNull
  public final AppCompatTextView classesWaitingForOpinionText;

  @NonNull
  public final AppCompatTextView lastTraining;

  @NonNull
  public final SadButton rateButton;

  private ClassesRatingBinding(@NonNull View rootView,
      @NonNull ClassesToRateIcons classesIcons,
      @NonNull AppCompatTextView classesWaitingForOpinionText,
      @NonNull AppCompatTextView lastTraining, @NonNull SadButton rateButton) {
    this.rootView = rootView;
    this.classesIcons = classesIcons;
    this.classesWaitingForOpinionText = classesWaitingForOpinionText;
    this.lastTraining = lastTraining;
    this.rateButton = rateButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassesRatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because parent both receives the inflated views and is bound as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.classes_rating, parent);
    return bind(parent);
  }

  @NonNull
  public static ClassesRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the current lookup, so on a break it is the missing view's. For example,
    // it is R.id.lastTraining if the icons and the waiting text were found but lastTraining was
    // not.
    missingId: {
      id = R.id.classesIcons;
      // findChildViewById is generic, so its result is typed by the variable; a view with this ID
      // but of another class fails with ClassCastException on this assignment.
      ClassesToRateIcons classesIcons = ViewBindings.findChildViewById(rootView, id);
      if (classesIcons == null) {
        break missingId;
      }

      id = R.id.classesWaitingForOpinionText;
      AppCompatTextView classesWaitingForOpinionText = ViewBindings.findChildViewById(rootView, id);
      if (classesWaitingForOpinionText == null) {
        break missingId;
      }

      id = R.id.lastTraining;
      AppCompatTextView lastTraining = ViewBindings.findChildViewById(rootView, id);
      if (lastTraining == null) {
        break missingId;
      }

      id = R.id.rateButton;
      SadButton rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      return new ClassesRatingBinding(rootView, classesIcons, classesWaitingForOpinionText,
          lastTraining, rateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

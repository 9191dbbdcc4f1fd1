/*
 * Holds typed references to every view of one classes_item layout, whose root is a
 * ConstraintLayout, so callers can fill a row without repeated findViewById calls. Either inflate
 * builds the layout and hands its root to bind, or bind wraps a root that is already inflated.
 * bind looks up the seventeen child views in a fixed order and stops at the first one missing,
 * throwing an exception that names its resource. A binding is therefore returned only when all of
 * them are present.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class ClassesItemBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout, returned by getRoot; every child field below is
   * looked up beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cancelBookingButton;

  /**
   * A ConstraintLayout Barrier is a helper that positions other views and draws nothing itself,
   * yet bind still requires it like any other view.
   */
  @NonNull
  public final Barrier cancelBookingButtonSeparator;

  @NonNull
  public final TextView classesDurationView;

  @NonNull
  public final AppCompatTextView classesFullView;

  @NonNull
  public final ImageView classesIsFavourite;

  @NonNull
  public final ImageView classesLastSpotsView;

  @NonNull
  public final TextView classesNameView;

  @NonNull
  public final ImageView classesOnlyStandbySpotsView;

  /**
   * Typed as a plain View, so bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View classesSignSpacer;

  @NonNull
  public final TextView classesTimeView;

  @NonNull
  public final ImageView clubIconView;

  @NonNull
  public final TextView clubNameView;

  @NonNull
  public final TextView positionOnListView;

  @NonNull
  public final ImageButton signUpForClassesButton;

  @NonNull
  public final AppCompatTextView signUpForClassesOpen;

  @NonNull
  public final ImageView trainerIconView;

  @NonNull
  public final TextView trainerNameView;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ClassesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cancelBookingButton,
      @NonNull Barrier cancelBookingButtonSeparator, @NonNull TextView classesDurationView,
      @NonNull AppCompatTextView classesFullView, @NonNull ImageView classesIsFavourite,
      @NonNull ImageView classesLastSpotsView, @NonNull TextView classesNameView,
      @NonNull ImageView classesOnlyStandbySpotsView, @NonNull View classesSignSpacer,
      @NonNull TextView classesTimeView, @NonNull ImageView clubIconView,
      @NonNull TextView clubNameView, @NonNull TextView positionOnListView,
      @NonNull ImageButton signUpForClassesButton, @NonNull AppCompatTextView signUpForClassesOpen,
      @NonNull ImageView trainerIconView, @NonNull TextView trainerNameView) {
    this.rootView = rootView;
    this.cancelBookingButton = cancelBookingButton;
    this.cancelBookingButtonSeparator = cancelBookingButtonSeparator;
    this.classesDurationView = classesDurationView;
    this.classesFullView = classesFullView;
    this.classesIsFavourite = classesIsFavourite;
    this.classesLastSpotsView = classesLastSpotsView;
    this.classesNameView = classesNameView;
    this.classesOnlyStandbySpotsView = classesOnlyStandbySpotsView;
    this.classesSignSpacer = classesSignSpacer;
    this.classesTimeView = classesTimeView;
    this.clubIconView = clubIconView;
    this.clubNameView = clubNameView;
    this.positionOnListView = positionOnListView;
    this.signUpForClassesButton = signUpForClassesButton;
    this.signUpForClassesOpen = signUpForClassesOpen;
    this.trainerIconView = trainerIconView;
    this.trainerNameView = trainerNameView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build the root's layout params from, so the
   * layout's own root sizing is not applied; use the three-argument form to supply one.
   */
  @NonNull
  public static ClassesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, because parent.addView is then called
   * on it.
   */
  @NonNull
  public static ClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater uses parent only for layout params and returns
    // the layout's own root rather than the parent. Attaching, when asked, is done separately, so
    // the view that gets bound is always the layout root.
    View root = inflater.inflate(R.layout.classes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the single throw below. id is reassigned
    // before each lookup, so it still holds the missing view's ID. For example, if only
    // clubNameView is absent, the eleven lookups before it pass, id equals R.id.clubNameView at
    // the break, and the message names that resource.
    missingId: {
      id = R.id.cancelBookingButton;
      ImageButton cancelBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelBookingButton == null) {
        break missingId;
      }

      id = R.id.cancelBookingButtonSeparator;
      Barrier cancelBookingButtonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cancelBookingButtonSeparator == null) {
        break missingId;
      }

      id = R.id.classesDurationView;
      TextView classesDurationView = ViewBindings.findChildViewById(rootView, id);
      if (classesDurationView == null) {
        break missingId;
      }

      id = R.id.classesFullView;
      AppCompatTextView classesFullView = ViewBindings.findChildViewById(rootView, id);
      if (classesFullView == null) {
        break missingId;
      }

      id = R.id.classesIsFavourite;
      ImageView classesIsFavourite = ViewBindings.findChildViewById(rootView, id);
      if (classesIsFavourite == null) {
        break missingId;
      }

      id = R.id.classesLastSpotsView;
      ImageView classesLastSpotsView = ViewBindings.findChildViewById(rootView, id);
      if (classesLastSpotsView == null) {
        break missingId;
      }

      id = R.id.classesNameView;
      TextView classesNameView = ViewBindings.findChildViewById(rootView, id);
      if (classesNameView == null) {
        break missingId;
      }

      id = R.id.classesOnlyStandbySpotsView;
      ImageView classesOnlyStandbySpotsView = ViewBindings.findChildViewById(rootView, id);
      if (classesOnlyStandbySpotsView == null) {
        break missingId;
      }

      id = R.id.classesSignSpacer;
      View classesSignSpacer = ViewBindings.findChildViewById(rootView, id);
      if (classesSignSpacer == null) {
        break missingId;
      }

      id = R.id.classesTimeView;
      TextView classesTimeView = ViewBindings.findChildViewById(rootView, id);
      if (classesTimeView == null) {
        break missingId;
      }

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

      id = R.id.positionOnListView;
      TextView positionOnListView = ViewBindings.findChildViewById(rootView, id);
      if (positionOnListView == null) {
        break missingId;
      }

      id = R.id.signUpForClassesButton;
      ImageButton signUpForClassesButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpForClassesButton == null) {
        break missingId;
      }

      id = R.id.signUpForClassesOpen;
      AppCompatTextView signUpForClassesOpen = ViewBindings.findChildViewById(rootView, id);
      if (signUpForClassesOpen == null) {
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

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException, and only
      // after all seventeen child lookups have passed.
      return new ClassesItemBinding((ConstraintLayout) rootView, cancelBookingButton,
          cancelBookingButtonSeparator, classesDurationView, classesFullView, classesIsFavourite,
          classesLastSpotsView, classesNameView, classesOnlyStandbySpotsView, classesSignSpacer,
          classesTimeView, clubIconView, clubNameView, positionOnListView, signUpForClassesButton,
          signUpForClassesOpen, trainerIconView, trainerNameView);
    }
    // getResourceName turns the integer ID into its full resource name for the message; this line
    // is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

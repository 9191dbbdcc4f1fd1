/*
 * Gives typed access to the views of the classes_details_box layout, whose root is a LinearLayout.
 * It exposes twenty child views plus the root itself, which also appears as
 * classesDetailsBoxLayout. Callers either use one of the two inflate overloads, which inflate
 * detached and then call bind, or pass a root that is already inflated straight to bind. bind
 * looks up each child in a fixed order and stops at the first missing one. It throws a
 * NullPointerException naming that id, so a returned binding has every field non-null. The
 * constructor takes every view positionally and only stores it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class ClassesDetailsBoxBinding implements ViewBinding {
  /**
   * Also exposed as classesDetailsBoxLayout; both fields refer to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView classesDetailsBoxCancelBookingButton;

  @NonNull
  public final TextView classesDetailsBoxClassName;

  @NonNull
  public final TextView classesDetailsBoxClubName;

  @NonNull
  public final ImageView classesDetailsBoxClubZoneImage;

  @NonNull
  public final TextView classesDetailsBoxClubZoneName;

  @NonNull
  public final TextView classesDetailsBoxDate;

  @NonNull
  public final TextView classesDetailsBoxDuration;

  /**
   * A LinearLayout found by id under the root; it is not the root, which is
   * classesDetailsBoxLayout.
   */
  @NonNull
  public final LinearLayout classesDetailsBoxHeader;

  @NonNull
  public final ImageView classesDetailsBoxHeaderIcon;

  @NonNull
  public final TextView classesDetailsBoxHeaderText;

  @NonNull
  public final ImageView classesDetailsBoxIsFavourite;

  /**
   * Not looked up: bind casts the root to LinearLayout and assigns it here, so it is always
   * identical to getRoot().
   */
  @NonNull
  public final LinearLayout classesDetailsBoxLayout;

  @NonNull
  public final AppCompatTextView classesDetailsBoxOpen;

  @NonNull
  public final TextView classesDetailsBoxRating;

  @NonNull
  public final ImageView classesDetailsBoxSignUpButton;

  @NonNull
  public final TextView classesDetailsBoxTime;

  /**
   * A child LinearLayout found by its own id, separate from both the root and
   * classesDetailsBoxHeader.
   */
  @NonNull
  public final LinearLayout classesDetailsBoxTimeView;

  @NonNull
  public final ImageView classesDetailsBoxTrainerImage;

  @NonNull
  public final TextView classesDetailsBoxTrainerName;

  /**
   * A ConstraintLayout child found by id; it is distinct from the root, which is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout classesDetailsBoxView;

  @NonNull
  public final ImageView classesDetailsStarIcon;

  /**
   * Parameters follow the field declaration order. Many are the same type, such as eleven TextView
   * or AppCompatTextView references, so passing two of them in swapped order still compiles and
   * binds the wrong views without any error.
   */
  private ClassesDetailsBoxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView classesDetailsBoxCancelBookingButton,
      @NonNull TextView classesDetailsBoxClassName, @NonNull TextView classesDetailsBoxClubName,
      @NonNull ImageView classesDetailsBoxClubZoneImage,
      @NonNull TextView classesDetailsBoxClubZoneName, @NonNull TextView classesDetailsBoxDate,
      @NonNull TextView classesDetailsBoxDuration, @NonNull LinearLayout classesDetailsBoxHeader,
      @NonNull ImageView classesDetailsBoxHeaderIcon, @NonNull TextView classesDetailsBoxHeaderText,
      @NonNull ImageView classesDetailsBoxIsFavourite, @NonNull LinearLayout classesDetailsBoxLayout,
      @NonNull AppCompatTextView classesDetailsBoxOpen, @NonNull TextView classesDetailsBoxRating,
      @NonNull ImageView classesDetailsBoxSignUpButton, @NonNull TextView classesDetailsBoxTime,
      @NonNull LinearLayout classesDetailsBoxTimeView,
      @NonNull ImageView classesDetailsBoxTrainerImage,
      @NonNull TextView classesDetailsBoxTrainerName,
      @NonNull ConstraintLayout classesDetailsBoxView, @NonNull ImageView classesDetailsStarIcon) {
    this.rootView = rootView;
    this.classesDetailsBoxCancelBookingButton = classesDetailsBoxCancelBookingButton;
    this.classesDetailsBoxClassName = classesDetailsBoxClassName;
    this.classesDetailsBoxClubName = classesDetailsBoxClubName;
    this.classesDetailsBoxClubZoneImage = classesDetailsBoxClubZoneImage;
    this.classesDetailsBoxClubZoneName = classesDetailsBoxClubZoneName;
    this.classesDetailsBoxDate = classesDetailsBoxDate;
    this.classesDetailsBoxDuration = classesDetailsBoxDuration;
    this.classesDetailsBoxHeader = classesDetailsBoxHeader;
    this.classesDetailsBoxHeaderIcon = classesDetailsBoxHeaderIcon;
    this.classesDetailsBoxHeaderText = classesDetailsBoxHeaderText;
    this.classesDetailsBoxIsFavourite = classesDetailsBoxIsFavourite;
    this.classesDetailsBoxLayout = classesDetailsBoxLayout;
    this.classesDetailsBoxOpen = classesDetailsBoxOpen;
    this.classesDetailsBoxRating = classesDetailsBoxRating;
    this.classesDetailsBoxSignUpButton = classesDetailsBoxSignUpButton;
    this.classesDetailsBoxTime = classesDetailsBoxTime;
    this.classesDetailsBoxTimeView = classesDetailsBoxTimeView;
    this.classesDetailsBoxTrainerImage = classesDetailsBoxTrainerImage;
    this.classesDetailsBoxTrainerName = classesDetailsBoxTrainerName;
    this.classesDetailsBoxView = classesDetailsBoxView;
    this.classesDetailsStarIcon = classesDetailsStarIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassesDetailsBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; layout params from the XML root have
    // no container to resolve against until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassesDetailsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach so that the returned view is the layout's LinearLayout root,
    // which bind casts. Attaching is done below by hand, and with attachToParent true a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.classes_details_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassesDetailsBoxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so on a break id names exactly the view that failed.
    // Checks stop at the first failure: if both classesDetailsBoxRating and classesDetailsBoxTime
    // are absent, only the rating id is reported.
    missingId: {
      id = R.id.classesDetailsBoxCancelBookingButton;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; the result is assigned to the declared type without a separate check.
      ImageView classesDetailsBoxCancelBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsBoxCancelBookingButton == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxClassName;
      TextView classesDetailsBoxClassName = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsBoxClassName == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxClubName;
      TextView classesDetailsBoxClubName = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsBoxClubName == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxClubZoneImage;
      ImageView classesDetailsBoxClubZoneImage = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsBoxClubZoneImage == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxClubZoneName;
      TextView classesDetailsBoxClubZoneName = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsBoxClubZoneName == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxDate;
      TextView classesDetailsBoxDate = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsBoxDate == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxDuration;
      TextView classesDetailsBoxDuration = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsBoxDuration == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxHeader;
      LinearLayout classesDetailsBoxHeader = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsBoxHeader == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxHeaderIcon;
      ImageView classesDetailsBoxHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsBoxHeaderIcon == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxHeaderText;
      TextView classesDetailsBoxHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsBoxHeaderText == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxIsFavourite;
      ImageView classesDetailsBoxIsFavourite = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsBoxIsFavourite == null) {
        break missingId;
      }

      // The root is cast here, between the lookups. A root that is not a LinearLayout throws
      // ClassCastException after the first eleven lookups succeed, and the missing-id message
      // below is never produced.
      LinearLayout classesDetailsBoxLayout = (LinearLayout) rootView;

      id = R.id.classesDetailsBoxOpen;
      // The only AppCompatTextView in this binding; it is looked up right after the root cast and
      // before the rating text.
      AppCompatTextView classesDetailsBoxOpen = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsBoxOpen == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxRating;
      TextView classesDetailsBoxRating = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsBoxRating == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxSignUpButton;
      ImageView classesDetailsBoxSignUpButton = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsBoxSignUpButton == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxTime;
      TextView classesDetailsBoxTime = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsBoxTime == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxTimeView;
      LinearLayout classesDetailsBoxTimeView = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsBoxTimeView == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxTrainerImage;
      ImageView classesDetailsBoxTrainerImage = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsBoxTrainerImage == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxTrainerName;
      TextView classesDetailsBoxTrainerName = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsBoxTrainerName == null) {
        break missingId;
      }

      id = R.id.classesDetailsBoxView;
      // Looked up by id as a ConstraintLayout under the root, unlike classesDetailsBoxLayout,
      // which is the root itself.
      ConstraintLayout classesDetailsBoxView = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsBoxView == null) {
        break missingId;
      }

      id = R.id.classesDetailsStarIcon;
      ImageView classesDetailsStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsStarIcon == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object already held in
      // classesDetailsBoxLayout, so both fields refer to one view. All twenty looked-up views are
      // non-null by the time control reaches here.
      return new ClassesDetailsBoxBinding((LinearLayout) rootView,
          classesDetailsBoxCancelBookingButton, classesDetailsBoxClassName,
          classesDetailsBoxClubName, classesDetailsBoxClubZoneImage,
          classesDetailsBoxClubZoneName, classesDetailsBoxDate, classesDetailsBoxDuration,
          classesDetailsBoxHeader, classesDetailsBoxHeaderIcon, classesDetailsBoxHeaderText,
          classesDetailsBoxIsFavourite, classesDetailsBoxLayout, classesDetailsBoxOpen,
          classesDetailsBoxRating, classesDetailsBoxSignUpButton, classesDetailsBoxTime,
          classesDetailsBoxTimeView, classesDetailsBoxTrainerImage, classesDetailsBoxTrainerName,
          classesDetailsBoxView, classesDetailsStarIcon);
    }
    // id holds the resource id of the failed lookup. If the first twelve lookups succeeded and
    // classesDetailsBoxRating was null, id is R.id.classesDetailsBoxRating, and getResourceName
    // turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

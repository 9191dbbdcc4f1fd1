/*
 * Wraps one inflated club picker row and keeps direct references to its eight child views, so
 * callers skip repeated lookups. Both inflate overloads build the row from the club_picker_item
 * layout and hand it to bind. bind finds each child by ID in a fixed order and fails on the first
 * one that is absent. getRoot returns the top ConstraintLayout, which a list or parent can attach.
 * The binding holds nothing beyond these final references, so one instance stays tied to one
 * inflated row.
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

public final class ClubPickerItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return the concrete layout without a cast at each
   * call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addressLocationSeparator;

  @NonNull
  public final TextView clubAddress;

  @NonNull
  public final TextView clubDistance;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final View clubSelector;

  @NonNull
  public final ImageView isFavouriteView;

  @NonNull
  public final ImageView nextAddressImageView;

  @NonNull
  public final ImageView pinView;

  private ClubPickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addressLocationSeparator, @NonNull TextView clubAddress,
      @NonNull TextView clubDistance, @NonNull TextView clubName, @NonNull View clubSelector,
      @NonNull ImageView isFavouriteView, @NonNull ImageView nextAddressImageView,
      @NonNull ImageView pinView) {
    this.rootView = rootView;
    this.addressLocationSeparator = addressLocationSeparator;
    this.clubAddress = clubAddress;
    this.clubDistance = clubDistance;
    this.clubName = clubName;
    this.clubSelector = clubSelector;
    this.isFavouriteView = isFavouriteView;
    this.nextAddressImageView = nextAddressImageView;
    this.pinView = pinView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached row: it passes no parent and false, so the returned root has no
   * parent until the caller adds it.
   */
  @NonNull
  public static ClubPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, while
    // the attach step below stays under this method's control.
    View root = inflater.inflate(R.layout.club_picker_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubPickerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this labeled block. That skips the return and falls through
    // to the throw, with id still set to the view that was not found.
    missingId: {
      id = R.id.addressLocationSeparator;
      View addressLocationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (addressLocationSeparator == null) {
        break missingId;
      }

      id = R.id.clubAddress;
      TextView clubAddress = ViewBindings.findChildViewById(rootView, id);
      if (clubAddress == null) {
        break missingId;
      }

      id = R.id.clubDistance;
      TextView clubDistance = ViewBindings.findChildViewById(rootView, id);
      if (clubDistance == null) {
        break missingId;
      }

      id = R.id.clubName;
      TextView clubName = ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.clubSelector;
      View clubSelector = ViewBindings.findChildViewById(rootView, id);
      if (clubSelector == null) {
        break missingId;
      }

      id = R.id.isFavouriteView;
      ImageView isFavouriteView = ViewBindings.findChildViewById(rootView, id);
      if (isFavouriteView == null) {
        break missingId;
      }

      id = R.id.nextAddressImageView;
      ImageView nextAddressImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextAddressImageView == null) {
        break missingId;
      }

      id = R.id.pinView;
      ImageView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      // The root itself is cast, so binding a view whose top is not a ConstraintLayout throws
      // ClassCastException even after every child was found.
      return new ClubPickerItemBinding((ConstraintLayout) rootView, addressLocationSeparator,
          clubAddress, clubDistance, clubName, clubSelector, isFavouriteView, nextAddressImageView,
          pinView);
    }
    // id holds the last ID tried, so the message names the first missing view. For example, if
    // clubDistance is absent the lookups stop there, and the name of R.id.clubDistance is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

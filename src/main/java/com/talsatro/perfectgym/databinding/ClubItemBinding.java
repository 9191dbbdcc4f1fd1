/*
 * Binds one club row: a ConstraintLayout root holding name, address and distance texts plus
 * divider, favourite and pin images. inflate creates its own root and attaches it to a parent only
 * on request, and the checkable and selectable row bindings reuse bind on their included view.
 * bind casts the root to ConstraintLayout and throws a NullPointerException naming the first
 * missing child id.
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

/**
 * A view binding for the layout file <code>club_item.xml</code>.
 */
@SuppressWarnings("unused")
public final class ClubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView clubNameView;

  @NonNull
  public final TextView distanceView;

  @NonNull
  public final ImageView dividerView;

  @NonNull
  public final ImageView isFavouriteView;

  @NonNull
  public final ImageView pinView;

  private ClubItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressView,
      @NonNull TextView clubNameView, @NonNull TextView distanceView,
      @NonNull ImageView dividerView, @NonNull ImageView isFavouriteView,
      @NonNull ImageView pinView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.clubNameView = clubNameView;
    this.distanceView = distanceView;
    this.dividerView = dividerView;
    this.isFavouriteView = isFavouriteView;
    this.pinView = pinView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: with no parent, the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only supplies layout params;
    // attaching is done by the addView below, and attachToParent true with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.club_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Example: if addressView and pinView are both absent, the block breaks here first and only
      // addressView is named.
      id = R.id.addressView;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.clubNameView;
      TextView clubNameView = ViewBindings.findChildViewById(rootView, id);
      if (clubNameView == null) {
        break missingId;
      }

      id = R.id.distanceView;
      TextView distanceView = ViewBindings.findChildViewById(rootView, id);
      if (distanceView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      ImageView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.isFavouriteView;
      ImageView isFavouriteView = ViewBindings.findChildViewById(rootView, id);
      if (isFavouriteView == null) {
        break missingId;
      }

      id = R.id.pinView;
      ImageView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout, and this happens only after all children were found.
      return new ClubItemBinding((ConstraintLayout) rootView, addressView, clubNameView,
          distanceView, dividerView, isFavouriteView, pinView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

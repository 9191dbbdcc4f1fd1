/*
 * Wraps the views of the no_internet_connection layout, two text views and an icon, in typed
 * fields. The inflate overloads build the tree from that layout and pass its root to bind. bind
 * resolves each required child by id and stops at the first absent one with a NullPointerException
 * carrying its resource name. The root ConstraintLayout is returned by getRoot and also stored as
 * noInternetConnectionView.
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

public final class NoInternetConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noInternetConnectionDescriptionView;

  @NonNull
  public final ImageView noInternetConnectionIcon;

  @NonNull
  public final TextView noInternetConnectionTextView;

  /**
   * Same object as rootView; bind takes it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout noInternetConnectionView;

  private NoInternetConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noInternetConnectionDescriptionView,
      @NonNull ImageView noInternetConnectionIcon, @NonNull TextView noInternetConnectionTextView,
      @NonNull ConstraintLayout noInternetConnectionView) {
    this.rootView = rootView;
    this.noInternetConnectionDescriptionView = noInternetConnectionDescriptionView;
    this.noInternetConnectionIcon = noInternetConnectionIcon;
    this.noInternetConnectionTextView = noInternetConnectionTextView;
    this.noInternetConnectionView = noInternetConnectionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only shapes layout
    // params; adding happens below when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.no_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetConnectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.noInternetConnectionDescriptionView;
      TextView noInternetConnectionDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionDescriptionView == null) {
        break missingId;
      }

      id = R.id.noInternetConnectionIcon;
      ImageView noInternetConnectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionIcon == null) {
        break missingId;
      }

      id = R.id.noInternetConnectionTextView;
      TextView noInternetConnectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionTextView == null) {
        break missingId;
      }

      // This cast, and the one passed to the constructor, throw ClassCastException if bind is
      // given a root of another type; it runs after the three child lookups, so a missing child is
      // reported first.
      ConstraintLayout noInternetConnectionView = (ConstraintLayout) rootView;

      return new NoInternetConnectionBinding((ConstraintLayout) rootView,
          noInternetConnectionDescriptionView, noInternetConnectionIcon,
          noInternetConnectionTextView, noInternetConnectionView);
    }
    // getResourceName turns the int id left by the failed step into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

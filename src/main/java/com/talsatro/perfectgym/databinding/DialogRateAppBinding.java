/*
 * Gives typed access to the title, description and three action text views of the dialog_rate_app
 * layout, so callers need no id lookups of their own. Both inflate overloads build the tree from
 * that layout and pass its root to bind. bind resolves every child by id and calls the private
 * constructor only once all five are found. A missing child ends in a NullPointerException naming
 * its resource id, and the root must be a LinearLayout.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class DialogRateAppBinding implements ViewBinding {
  /**
   * The outer LinearLayout of the inflated layout, returned by getRoot. It is never the container
   * the binding may have been added to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rateAppDialogDescription;

  @NonNull
  public final TextView rateAppDialogNeverButton;

  @NonNull
  public final TextView rateAppDialogRateLaterButton;

  @NonNull
  public final TextView rateAppDialogRateNowButton;

  @NonNull
  public final TextView rateAppDialogTitle;

  private DialogRateAppBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rateAppDialogDescription, @NonNull TextView rateAppDialogNeverButton,
      @NonNull TextView rateAppDialogRateLaterButton,
      @NonNull TextView rateAppDialogRateNowButton, @NonNull TextView rateAppDialogTitle) {
    this.rootView = rootView;
    this.rateAppDialogDescription = rateAppDialogDescription;
    this.rateAppDialogNeverButton = rateAppDialogNeverButton;
    this.rateAppDialogRateLaterButton = rateAppDialogRateLaterButton;
    this.rateAppDialogRateNowButton = rateAppDialogRateNowButton;
    this.rateAppDialogTitle = rateAppDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: with false the parent only supplies layout params, and
    // inflate returns the new root rather than the parent, so bind receives the layout's own root.
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rateAppDialogDescription;
      TextView rateAppDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (rateAppDialogDescription == null) {
        break missingId;
      }

      id = R.id.rateAppDialogNeverButton;
      TextView rateAppDialogNeverButton = ViewBindings.findChildViewById(rootView, id);
      if (rateAppDialogNeverButton == null) {
        break missingId;
      }

      id = R.id.rateAppDialogRateLaterButton;
      TextView rateAppDialogRateLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (rateAppDialogRateLaterButton == null) {
        break missingId;
      }

      id = R.id.rateAppDialogRateNowButton;
      TextView rateAppDialogRateNowButton = ViewBindings.findChildViewById(rootView, id);
      if (rateAppDialogRateNowButton == null) {
        break missingId;
      }

      id = R.id.rateAppDialogTitle;
      TextView rateAppDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateAppDialogTitle == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogRateAppBinding((LinearLayout) rootView, rateAppDialogDescription,
          rateAppDialogNeverButton, rateAppDialogRateLaterButton, rateAppDialogRateNowButton,
          rateAppDialogTitle);
    }
    // Reached only through a break, with id still holding the last id tried. For example, if only
    // the title is absent, id equals R.id.rateAppDialogTitle and its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the charges_view layout, so callers use fields instead of
 * repeated ID searches. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up each required child in a fixed order and builds the binding only if every lookup
 * succeeds; otherwise it throws. All fields are final and set once in the private constructor, so
 * a binding always reflects the views that were present when bind ran.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

/**
 * Every public field except itemCheckable points at a view found below the root. itemCheckable is
 * the root LinearLayout itself, so it and getRoot() return the same object.
 */
public final class ChargesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chargePaymentButton;

  @NonNull
  public final TextView chargePaymentDismissButton;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View chargePaymentErrorBackground;

  @NonNull
  public final TextView chargePaymentErrorIcon;

  @NonNull
  public final TextView chargePaymentErrorText;

  @NonNull
  public final ConstraintLayout chargePaymentFailureLay;

  @NonNull
  public final TextView chargePaymentHeader;

  @NonNull
  public final TextView chargePaymentInProgressIcon;

  @NonNull
  public final ConstraintLayout chargePaymentInProgressLay;

  @NonNull
  public final TextView chargePaymentInProgressText;

  @NonNull
  public final TextView chargePaymentRetryButton;

  @NonNull
  public final TextView chargePaymentSuccessIcon;

  @NonNull
  public final ConstraintLayout chargePaymentSuccessLay;

  @NonNull
  public final TextView chargePaymentSuccessText;

  @NonNull
  public final TextView chargePaymentText;

  @NonNull
  public final LinearLayout itemCheckable;

  @NonNull
  public final View itemSeparator;

  /**
   * Private, so bind is the only way to create an instance, and every instance has passed all of
   * bind's null checks.
   */
  private ChargesViewBinding(@NonNull LinearLayout rootView, @NonNull TextView chargePaymentButton,
      @NonNull TextView chargePaymentDismissButton, @NonNull View chargePaymentErrorBackground,
      @NonNull TextView chargePaymentErrorIcon, @NonNull TextView chargePaymentErrorText,
      @NonNull ConstraintLayout chargePaymentFailureLay, @NonNull TextView chargePaymentHeader,
      @NonNull TextView chargePaymentInProgressIcon,
      @NonNull ConstraintLayout chargePaymentInProgressLay,
      @NonNull TextView chargePaymentInProgressText, @NonNull TextView chargePaymentRetryButton,
      @NonNull TextView chargePaymentSuccessIcon,
      @NonNull ConstraintLayout chargePaymentSuccessLay, @NonNull TextView chargePaymentSuccessText,
      @NonNull TextView chargePaymentText, @NonNull LinearLayout itemCheckable,
      @NonNull View itemSeparator) {
    this.rootView = rootView;
    this.chargePaymentButton = chargePaymentButton;
    this.chargePaymentDismissButton = chargePaymentDismissButton;
    this.chargePaymentErrorBackground = chargePaymentErrorBackground;
    this.chargePaymentErrorIcon = chargePaymentErrorIcon;
    this.chargePaymentErrorText = chargePaymentErrorText;
    this.chargePaymentFailureLay = chargePaymentFailureLay;
    this.chargePaymentHeader = chargePaymentHeader;
    this.chargePaymentInProgressIcon = chargePaymentInProgressIcon;
    this.chargePaymentInProgressLay = chargePaymentInProgressLay;
    this.chargePaymentInProgressText = chargePaymentInProgressText;
    this.chargePaymentRetryButton = chargePaymentRetryButton;
    this.chargePaymentSuccessIcon = chargePaymentSuccessIcon;
    this.chargePaymentSuccessLay = chargePaymentSuccessLay;
    this.chargePaymentSuccessText = chargePaymentSuccessText;
    this.chargePaymentText = chargePaymentText;
    this.itemCheckable = itemCheckable;
    this.itemSeparator = itemSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params for the root, but attaching is left to
    // addView. That way bind receives the layout root; inflate with attach set to true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.charges_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargesViewBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out to report the ID of the missing view.
    int id;
    // Each break skips the return below and lands on the exception after the block, so control
    // leaves the block only by returning a full binding or by jumping to the throw.
    missingId: {
      // id is set before each lookup, so after a break it holds the ID that failed. For example,
      // if only chargePaymentHeader is absent, the six lookups before it succeed, id equals
      // R.id.chargePaymentHeader, and the exception names that view.
      id = R.id.chargePaymentButton;
      TextView chargePaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (chargePaymentButton == null) {
        break missingId;
      }

      id = R.id.chargePaymentDismissButton;
      TextView chargePaymentDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (chargePaymentDismissButton == null) {
        break missingId;
      }

      id = R.id.chargePaymentErrorBackground;
      View chargePaymentErrorBackground = ViewBindings.findChildViewById(rootView, id);
      if (chargePaymentErrorBackground == null) {
        break missingId;
      }

      id = R.id.chargePaymentErrorIcon;
      TextView chargePaymentErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (chargePaymentErrorIcon == null) {
        break missingId;
      }

      id = R.id.chargePaymentErrorText;
      TextView chargePaymentErrorText = ViewBindings.findChildViewById(rootView, id);
      if (chargePaymentErrorText == null) {
        break missingId;
      }

      id = R.id.chargePaymentFailureLay;
      ConstraintLayout chargePaymentFailureLay = ViewBindings.findChildViewById(rootView, id);
      if (chargePaymentFailureLay == null) {
        break missingId;
      }

      id = R.id.chargePaymentHeader;
      TextView chargePaymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (chargePaymentHeader == null) {
        break missingId;
      }

      id = R.id.chargePaymentInProgressIcon;
      TextView chargePaymentInProgressIcon = ViewBindings.findChildViewById(rootView, id);
      if (chargePaymentInProgressIcon == null) {
        break missingId;
      }

      id = R.id.chargePaymentInProgressLay;
      ConstraintLayout chargePaymentInProgressLay = ViewBindings.findChildViewById(rootView, id);
      if (chargePaymentInProgressLay == null) {
        break missingId;
      }

      id = R.id.chargePaymentInProgressText;
      TextView chargePaymentInProgressText = ViewBindings.findChildViewById(rootView, id);
      if (chargePaymentInProgressText == null) {
        break missingId;
      }

      id = R.id.chargePaymentRetryButton;
      TextView chargePaymentRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (chargePaymentRetryButton == null) {
        break missingId;
      }

      id = R.id.chargePaymentSuccessIcon;
      TextView chargePaymentSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (chargePaymentSuccessIcon == null) {
        break missingId;
      }

      id = R.id.chargePaymentSuccessLay;
      ConstraintLayout chargePaymentSuccessLay = ViewBindings.findChildViewById(rootView, id);
      if (chargePaymentSuccessLay == null) {
        break missingId;
      }

      id = R.id.chargePaymentSuccessText;
      TextView chargePaymentSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (chargePaymentSuccessText == null) {
        break missingId;
      }

      id = R.id.chargePaymentText;
      TextView chargePaymentText = ViewBindings.findChildViewById(rootView, id);
      if (chargePaymentText == null) {
        break missingId;
      }

      // No lookup is done here. The root view itself fills this field, so it can never be the
      // missing ID.
      LinearLayout itemCheckable = (LinearLayout) rootView;

      id = R.id.itemSeparator;
      View itemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout. It
      // is the same object cast for itemCheckable above.
      return new ChargesViewBinding((LinearLayout) rootView, chargePaymentButton,
          chargePaymentDismissButton, chargePaymentErrorBackground, chargePaymentErrorIcon,
          chargePaymentErrorText, chargePaymentFailureLay, chargePaymentHeader,
          chargePaymentInProgressIcon, chargePaymentInProgressLay, chargePaymentInProgressText,
          chargePaymentRetryButton, chargePaymentSuccessIcon, chargePaymentSuccessLay,
          chargePaymentSuccessText, chargePaymentText, itemCheckable, itemSeparator);
    }
    // Resources.getResourceName turns the numeric ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller either gets a binding with every field
    // non-null or gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

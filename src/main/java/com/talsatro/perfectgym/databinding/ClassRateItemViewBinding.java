/*
 * Holds typed references to the views of the class_rate_item_view layout, so callers reach them
 * without lookups of their own. Callers get an instance through inflate, which inflates the layout
 * and hands its root to bind, or through bind on an already inflated view. bind finds each
 * required child by ID and fails on the first one absent. Otherwise it passes all of them, with
 * the FrameLayout root, to the private constructor. The fields are final, so a binding always
 * points at the views from that one inflation.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ClassRateItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView classRateClassImage;

  @NonNull
  public final TextView classRateClassTitle;

  @NonNull
  public final Button classRateConfirm;

  @NonNull
  public final ImageButton classRateDismiss;

  @NonNull
  public final TextView classRateHour;

  @NonNull
  public final TextView classRatePlace;

  @NonNull
  public final ScaleRatingBar classRatingBar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView thankYou;

  /**
   * Private, so every instance comes from bind, which checks each argument for null before calling
   * this.
   */
  private ClassRateItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView classRateClassImage, @NonNull TextView classRateClassTitle,
      @NonNull Button classRateConfirm, @NonNull ImageButton classRateDismiss,
      @NonNull TextView classRateHour, @NonNull TextView classRatePlace,
      @NonNull ScaleRatingBar classRatingBar, @NonNull LinearLayout content,
      @NonNull TextView thankYou) {
    this.rootView = rootView;
    this.classRateClassImage = classRateClassImage;
    this.classRateClassTitle = classRateClassTitle;
    this.classRateConfirm = classRateConfirm;
    this.classRateDismiss = classRateDismiss;
    this.classRateHour = classRateHour;
    this.classRatePlace = classRatePlace;
    this.classRatingBar = classRatingBar;
    this.content = content;
    this.thankYou = thankYou;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ClassRateItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassRateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so the layout
    // root is returned rather than the parent. A given parent still supplies layout parameters.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.class_rate_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassRateItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id. A null result breaks out of this block, leaving id
    // naming the missing view for the error below.
    missingId: {
      id = R.id.classRateClassImage;
      ImageView classRateClassImage = ViewBindings.findChildViewById(rootView, id);
      if (classRateClassImage == null) {
        break missingId;
      }

      id = R.id.classRateClassTitle;
      TextView classRateClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (classRateClassTitle == null) {
        break missingId;
      }

      id = R.id.classRateConfirm;
      Button classRateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (classRateConfirm == null) {
        break missingId;
      }

      id = R.id.classRateDismiss;
      ImageButton classRateDismiss = ViewBindings.findChildViewById(rootView, id);
      if (classRateDismiss == null) {
        break missingId;
      }

      id = R.id.classRateHour;
      TextView classRateHour = ViewBindings.findChildViewById(rootView, id);
      if (classRateHour == null) {
        break missingId;
      }

      id = R.id.classRatePlace;
      TextView classRatePlace = ViewBindings.findChildViewById(rootView, id);
      if (classRatePlace == null) {
        break missingId;
      }

      id = R.id.classRatingBar;
      ScaleRatingBar classRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (classRatingBar == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.thankYou;
      TextView thankYou = ViewBindings.findChildViewById(rootView, id);
      if (thankYou == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; bind on any other root type throws
      // ClassCastException.
      return new ClassRateItemViewBinding((FrameLayout) rootView, classRateClassImage,
          classRateClassTitle, classRateConfirm, classRateDismiss, classRateHour, classRatePlace,
          classRatingBar, content, thankYou);
    }
    // Example: if classRatePlace is absent, id still holds R.id.classRatePlace, so the message
    // ends with id/classRatePlace. The views checked after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

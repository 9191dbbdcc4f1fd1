/*
 * Gives typed access to the views of the class_rate_list_item layout, whose root is a
 * ConstraintLayout. Callers either use one of the two inflate overloads, which both end in bind,
 * or pass a root that is already inflated straight to bind. bind looks up each required child by
 * id under the root and throws a NullPointerException naming the first id it cannot find. A
 * binding it returns therefore has every field set.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class ClassRateListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView classRateDayMonth;

  @NonNull
  public final AppCompatTextView classRateDayOfWeek;

  @NonNull
  public final LinearLayout classesToRateLay;

  /**
   * Same object as rootView: bind casts the root to ConstraintLayout instead of searching for a
   * child with this id.
   */
  @NonNull
  public final ConstraintLayout listItemRoot;

  private ClassRateListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView classRateDayMonth, @NonNull AppCompatTextView classRateDayOfWeek,
      @NonNull LinearLayout classesToRateLay, @NonNull ConstraintLayout listItemRoot) {
    this.rootView = rootView;
    this.classRateDayMonth = classRateDayMonth;
    this.classRateDayOfWeek = classRateDayOfWeek;
    this.classesToRateLay = classesToRateLay;
    this.listItemRoot = listItemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassRateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the XML root's layout params have
    // no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassRateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the call returns the inflated layout itself rather than
    // the parent; attaching is then done by hand below. When attachToParent is true, parent must
    // not be null or addView fails.
    View root = inflater.inflate(R.layout.class_rate_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassRateListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.classRateDayMonth;
      AppCompatTextView classRateDayMonth = ViewBindings.findChildViewById(rootView, id);
      if (classRateDayMonth == null) {
        break missingId;
      }

      id = R.id.classRateDayOfWeek;
      AppCompatTextView classRateDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (classRateDayOfWeek == null) {
        break missingId;
      }

      id = R.id.classesToRateLay;
      LinearLayout classesToRateLay = ViewBindings.findChildViewById(rootView, id);
      if (classesToRateLay == null) {
        break missingId;
      }

      // Cast, not looked up; a root that is not a ConstraintLayout throws ClassCastException here,
      // after the three child lookups have already succeeded.
      ConstraintLayout listItemRoot = (ConstraintLayout) rootView;

      return new ClassRateListItemBinding((ConstraintLayout) rootView, classRateDayMonth,
          classRateDayOfWeek, classesToRateLay, listItemRoot);
    }
    // Reached only through a break, and id still holds the id of the view that was null. For
    // example, if both text views were found and classesToRateLay was not, id is
    // R.id.classesToRateLay and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

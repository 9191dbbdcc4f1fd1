/*
 * Binds the trainers_number_item layout, whose root must be a FrameLayout containing a TextView
 * with id restOfItems, and exposes that text view.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class TrainersNumberItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView restOfItems;

  private TrainersNumberItemBinding(FrameLayout rootView, TextView restOfItems) {
    this.rootView = rootView;
    this.restOfItems = restOfItems;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static TrainersNumberItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, so parent, when given, only supplies layout parameters; the
   * view is then added by hand if attachToParent is true. In that case parent must be non-null.
   * The one-argument form passes null and false.
   */
  public static TrainersNumberItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.trainers_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TrainersNumberItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.restOfItems;
      TextView restOfItems = ViewBindings.findChildViewById(rootView, id);
      if (restOfItems == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a FrameLayout, because bind does
      // not check the root's class first.
      return new TrainersNumberItemBinding((FrameLayout) rootView, restOfItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

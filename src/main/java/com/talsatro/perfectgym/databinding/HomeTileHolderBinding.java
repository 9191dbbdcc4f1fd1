/*
 * Binds the home_tile_holder layout, whose LinearLayout root holds three LinearLayout rows. Unlike
 * the screen bindings that merge into a parent, inflate creates its own root and only optionally
 * attaches it. bind returns that root, cast to LinearLayout, together with the three rows found
 * below it.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class HomeTileHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeTileHolderFirstRow;

  @NonNull
  public final LinearLayout homeTileHolderSecondRow;

  @NonNull
  public final LinearLayout homeTileHolderThirdRow;

  private HomeTileHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeTileHolderFirstRow,
      @NonNull LinearLayout homeTileHolderSecondRow,
      @NonNull LinearLayout homeTileHolderThirdRow) {
    this.rootView = rootView;
    this.homeTileHolderFirstRow = homeTileHolderFirstRow;
    this.homeTileHolderSecondRow = homeTileHolderSecondRow;
    this.homeTileHolderThirdRow = homeTileHolderThirdRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static HomeTileHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTileHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from parent without adding it. The explicit addView below does the adding, and when
    // attachToParent is true it needs a non-null parent, or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.home_tile_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTileHolderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // If a row is missing, the error names the first absent id in the order first, second, third.
    missingId: {
      id = R.id.homeTileHolderFirstRow;
      LinearLayout homeTileHolderFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (homeTileHolderFirstRow == null) {
        break missingId;
      }

      id = R.id.homeTileHolderSecondRow;
      LinearLayout homeTileHolderSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (homeTileHolderSecondRow == null) {
        break missingId;
      }

      id = R.id.homeTileHolderThirdRow;
      LinearLayout homeTileHolderThirdRow = ViewBindings.findChildViewById(rootView, id);
      if (homeTileHolderThirdRow == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, for example when
      // bind is called directly on some other view.
      return new HomeTileHolderBinding((LinearLayout) rootView, homeTileHolderFirstRow,
          homeTileHolderSecondRow, homeTileHolderThirdRow);
    }
    // id still holds the row id whose lookup failed, and the message carries that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout-rooted item with a header text, a body text and a separator view.
 * inflate builds the layout unattached, adds it to the parent on request and passes the root to
 * bind. bind finds the three children by ID and throws naming the first one missing. itemCheckable
 * is the root itself, taken by a cast.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class ItemWithHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind obtains it by casting the root.
   */
  @NonNull
  public final ConstraintLayout itemCheckable;

  @NonNull
  public final TextView itemHeader;

  @NonNull
  public final View itemSeparator;

  @NonNull
  public final TextView itemText;

  private ItemWithHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCheckable, @NonNull TextView itemHeader,
      @NonNull View itemSeparator, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemCheckable = itemCheckable;
    this.itemHeader = itemHeader;
    this.itemSeparator = itemSeparator;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params; the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_with_header, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cannot be found by findChildViewById, which searches beneath it, so it is cast
      // directly; a root that is not a ConstraintLayout throws a ClassCastException.
      ConstraintLayout itemCheckable = (ConstraintLayout) rootView;

      // Assigning id before each search means a break leaves it holding the ID of the missing
      // view.
      id = R.id.itemHeader;
      TextView itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.itemSeparator;
      View itemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemSeparator == null) {
        break missingId;
      }

      id = R.id.itemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      return new ItemWithHeaderBinding((ConstraintLayout) rootView, itemCheckable, itemHeader,
          itemSeparator, itemText);
    }
    // id still holds the ID whose lookup failed, and its resource name goes into the message, e.g.
    // ending in id/itemText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item layout whose FrameLayout root holds one TextView, restOfItems. inflate creates a
 * new root, optionally adds it to a parent and binds that new root. bind casts the root to
 * FrameLayout and requires the restOfItems child, throwing NullPointerException with the id's name
 * if it is missing.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class ParticipantsNumberItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView restOfItems;

  private ParticipantsNumberItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView restOfItems) {
    this.rootView = rootView;
    this.restOfItems = restOfItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantsNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not applied, and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantsNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params.
    // Attachment happens below only on request.
    View root = inflater.inflate(R.layout.participants_number_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantsNumberItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.restOfItems;
      TextView restOfItems = ViewBindings.findChildViewById(rootView, id);
      if (restOfItems == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new ParticipantsNumberItemBinding((FrameLayout) rootView, restOfItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

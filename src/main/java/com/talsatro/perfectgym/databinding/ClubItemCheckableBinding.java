/*
 * Binds a club row that carries a checkbox: the LinearLayout root holds an AppCompatCheckBox and
 * an included club row, whose own views are bound through ClubItemBinding. inflate builds a fresh
 * root and attaches it to the parent only when asked. bind checks the checkbox first, then finds
 * the included row, and only then delegates to ClubItemBinding.bind.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

/**
 * A view binding for the layout file <code>club_item_checkable.xml</code>.
 */
@SuppressWarnings("unused")
public final class ClubItemCheckableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxView;

  /**
   * A nested binding, not a view: reach the row's texts and images through clubItem, and the row's
   * root through clubItem.getRoot().
   */
  @NonNull
  public final ClubItemBinding clubItem;

  private ClubItemCheckableBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkboxView, @NonNull ClubItemBinding clubItem) {
    this.rootView = rootView;
    this.checkboxView = checkboxView;
    this.clubItem = clubItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubItemCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubItemCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent decides the addView below, which needs a non-null parent
    // when true.
    View root = inflater.inflate(R.layout.club_item_checkable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubItemCheckableBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.checkboxView;
      AppCompatCheckBox checkboxView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxView == null) {
        break missingId;
      }

      id = R.id.clubItem;
      View clubItem = ViewBindings.findChildViewById(rootView, id);
      if (clubItem == null) {
        break missingId;
      }
      // The included view is bound as a whole, so if one of its children is missing,
      // ClubItemBinding.bind throws with that child's id rather than this block's id.
      ClubItemBinding binding_clubItem = ClubItemBinding.bind(clubItem);

      return new ClubItemCheckableBinding((LinearLayout) rootView, checkboxView, binding_clubItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

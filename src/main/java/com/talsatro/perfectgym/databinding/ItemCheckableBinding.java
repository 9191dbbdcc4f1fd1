/*
 * Binds a list item layout whose ConstraintLayout root holds a name, a description, a checkbox, a
 * radio button, a separator and a spacer. inflate creates the layout unattached, optionally adds
 * it to a parent and hands the new root to bind. bind looks up each child by ID and builds an
 * immutable binding, or throws naming the first missing ID. The root is exposed twice, through
 * getRoot and as itemCheckable, and itemCheckable comes from casting the root, not from a lookup.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class ItemCheckableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout itemCheckable;

  @NonNull
  public final AppCompatCheckBox itemCheckbox;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final AppCompatRadioButton itemRadioButton;

  @NonNull
  public final View itemSeparator;

  @NonNull
  public final Space itemSpace;

  private ItemCheckableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCheckable, @NonNull AppCompatCheckBox itemCheckbox,
      @NonNull TextView itemDescription, @NonNull TextView itemName,
      @NonNull AppCompatRadioButton itemRadioButton, @NonNull View itemSeparator,
      @NonNull Space itemSpace) {
    this.rootView = rootView;
    this.itemCheckable = itemCheckable;
    this.itemCheckbox = itemCheckbox;
    this.itemDescription = itemDescription;
    this.itemName = itemName;
    this.itemRadioButton = itemRadioButton;
    this.itemSeparator = itemSeparator;
    this.itemSpace = itemSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root is detached and its layout params from
    // the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to generate layout
    // params for the root; attaching, when requested, happens through addView next.
    View root = inflater.inflate(R.layout.item_checkable, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast rather than looked up, because findChildViewById searches only below the root; a root
      // that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout itemCheckable = (ConstraintLayout) rootView;

      // id is set before each search, so a break leaves it naming the view that was not found.
      id = R.id.itemCheckbox;
      AppCompatCheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.itemDescription;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemRadioButton;
      AppCompatRadioButton itemRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (itemRadioButton == null) {
        break missingId;
      }

      id = R.id.itemSeparator;
      View itemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemSeparator == null) {
        break missingId;
      }

      id = R.id.itemSpace;
      Space itemSpace = ViewBindings.findChildViewById(rootView, id);
      if (itemSpace == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and again as itemCheckable, which is the same object.
      return new ItemCheckableBinding((ConstraintLayout) rootView, itemCheckable, itemCheckbox,
          itemDescription, itemName, itemRadioButton, itemSeparator, itemSpace);
    }
    // Reached only through a break; id still holds the failing lookup's ID, and getResourceName
    // converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

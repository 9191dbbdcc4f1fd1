/*
 * Gives typed access to the two text views of the equipment_item layout, whose root is a
 * FrameLayout. Either inflate overload builds the view tree and hands it to bind, which finds each
 * child by id and fails with a named error if one is absent. The resulting object only holds the
 * found views for callers to fill in.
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

public final class EquipmentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView equipmentName;

  @NonNull
  public final TextView equipmentQuantity;

  private EquipmentItemBinding(@NonNull FrameLayout rootView, @NonNull TextView equipmentName,
      @NonNull TextView equipmentQuantity) {
    this.rootView = rootView;
    this.equipmentName = equipmentName;
    this.equipmentQuantity = equipmentQuantity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while attaching stays under attachToParent's
    // control; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.equipment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.equipmentName;
      TextView equipmentName = ViewBindings.findChildViewById(rootView, id);
      if (equipmentName == null) {
        break missingId;
      }

      id = R.id.equipmentQuantity;
      TextView equipmentQuantity = ViewBindings.findChildViewById(rootView, id);
      if (equipmentQuantity == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new EquipmentItemBinding((FrameLayout) rootView, equipmentName, equipmentQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

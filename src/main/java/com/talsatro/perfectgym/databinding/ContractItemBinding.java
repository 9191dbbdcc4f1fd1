/*
 * Holds typed references to the three child views of the contract_item layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree from that layout and hands its
 * root to bind. bind looks each child up by id in a fixed order and either returns a binding over
 * all three or throws naming the first absent one. Every field is final and set once in the
 * private constructor, so a binding never changes which views it points to.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class ContractItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contractItemArrow;

  @NonNull
  public final TextView contractItemName;

  @NonNull
  public final View contractItemSeparator;

  private ContractItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contractItemArrow, @NonNull TextView contractItemName,
      @NonNull View contractItemSeparator) {
    this.rootView = rootView;
    this.contractItemArrow = contractItemArrow;
    this.contractItemName = contractItemName;
    this.contractItemSeparator = contractItemSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so layout params on the
    // layout's root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are resolved against it; attaching is done
    // separately below so it happens only when asked. With attachToParent true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.contract_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contractItemArrow;
      // The generic return of findChildViewById is assigned without a type check, so a view with
      // this id that is not an ImageView fails with ClassCastException at this assignment.
      ImageView contractItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (contractItemArrow == null) {
        break missingId;
      }

      id = R.id.contractItemName;
      TextView contractItemName = ViewBindings.findChildViewById(rootView, id);
      if (contractItemName == null) {
        break missingId;
      }

      id = R.id.contractItemSeparator;
      View contractItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (contractItemSeparator == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new ContractItemBinding((ConstraintLayout) rootView, contractItemArrow, contractItemName,
          contractItemSeparator);
    }
    // Only reached through a break, so id names a view that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

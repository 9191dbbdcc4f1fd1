/*
 * Holds typed references to a prize item layout: a name and a description text, an icon and a
 * guideline, all under a ConstraintLayout root. inflate builds the layout and passes it to bind,
 * which finds the four children and only then constructs the object, throwing if any of them is
 * absent.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class PrizeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions other views and draws nothing, yet it is still required: bind fails
   * if it is absent.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView prizeItemDescription;

  @NonNull
  public final ImageView prizeItemIcon;

  @NonNull
  public final TextView prizeItemName;

  private PrizeItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guide,
      @NonNull TextView prizeItemDescription, @NonNull ImageView prizeItemIcon,
      @NonNull TextView prizeItemName) {
    this.rootView = rootView;
    this.guide = guide;
    this.prizeItemDescription = prizeItemDescription;
    this.prizeItemIcon = prizeItemIcon;
    this.prizeItemName = prizeItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens in the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.prize_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported.
    int id;
    // Each break leaves this labeled block with id naming the first view not found.
    missingId: {
      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.prizeItemDescription;
      TextView prizeItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (prizeItemDescription == null) {
        break missingId;
      }

      id = R.id.prizeItemIcon;
      ImageView prizeItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (prizeItemIcon == null) {
        break missingId;
      }

      id = R.id.prizeItemName;
      TextView prizeItemName = ViewBindings.findChildViewById(rootView, id);
      if (prizeItemName == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException for any other root type.
      return new PrizeItemBinding((ConstraintLayout) rootView, guide, prizeItemDescription,
          prizeItemIcon, prizeItemName);
    }
    // A missing icon, for example, yields a message ending in id/prizeItemIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

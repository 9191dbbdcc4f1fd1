/*
 * Binds the dialog_choose_payments layout, a LinearLayout root holding three TextViews:
 * paymentInfo and the two pay option texts. The no-argument inflate builds a detached tree; the
 * three-argument form lets a container resolve layout params and optionally attach. Both end in
 * bind, which requires all three ids and a LinearLayout root.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class DialogChoosePaymentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payOnlyOutstandingBtn;

  @NonNull
  public final TextView payOutstandingAndUpcomingBtn;

  @NonNull
  public final TextView paymentInfo;

  private DialogChoosePaymentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView payOnlyOutstandingBtn, @NonNull TextView payOutstandingAndUpcomingBtn,
      @NonNull TextView paymentInfo) {
    this.rootView = rootView;
    this.payOnlyOutstandingBtn = payOnlyOutstandingBtn;
    this.payOutstandingAndUpcomingBtn = payOutstandingAndUpcomingBtn;
    this.paymentInfo = paymentInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params written on the layout's root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_payments, parent, false);
    // Attaching separately from inflate lets parent supply layout params without adding the view;
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePaymentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.payOnlyOutstandingBtn;
      TextView payOnlyOutstandingBtn = ViewBindings.findChildViewById(rootView, id);
      if (payOnlyOutstandingBtn == null) {
        break missingId;
      }

      id = R.id.payOutstandingAndUpcomingBtn;
      // Each lookup runs only if the one before succeeded, so with payOnlyOutstandingBtn missing
      // this line never executes.
      TextView payOutstandingAndUpcomingBtn = ViewBindings.findChildViewById(rootView, id);
      if (payOutstandingAndUpcomingBtn == null) {
        break missingId;
      }

      id = R.id.paymentInfo;
      TextView paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, matching the getRoot return type.
      return new DialogChoosePaymentsBinding((LinearLayout) rootView, payOnlyOutstandingBtn,
          payOutstandingAndUpcomingBtn, paymentInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

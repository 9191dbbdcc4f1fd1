/*
 * Binds the check_in_qr_code_layout layout, whose root is a ConstraintLayout holding a photo, a
 * name, a QR image, a prompt text and end-of-validity views. It can be inflated on its own, or its
 * bind method can be called on an existing view; both family-member and screen bindings use bind
 * for included copies of this layout. bind checks the eight required children in declaration order
 * and throws on the first one missing.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Each instance wraps one inflated copy of the layout. A screen that includes the layout twice
 * gets two independent instances.
 */
public final class CheckInQrCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView endOfValidityIcon;

  @NonNull
  public final TextView endOfValidityLabel;

  @NonNull
  public final TextView endOfValidityView;

  @NonNull
  public final TextView name;

  /**
   * Typed as the Material ShapeableImageView, so shape and stroke APIs are available without a
   * cast.
   */
  @NonNull
  public final ShapeableImageView photo;

  @NonNull
  public final ImageView qrCodeView;

  @NonNull
  public final TextView tapToGenerateTxt;

  /**
   * A ConstraintLayout Group is a helper view in the hierarchy, so it is found by ID like any
   * child and must be present for bind to succeed.
   */
  @NonNull
  public final Group validityGroup;

  private CheckInQrCodeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView endOfValidityIcon, @NonNull TextView endOfValidityLabel,
      @NonNull TextView endOfValidityView, @NonNull TextView name,
      @NonNull ShapeableImageView photo, @NonNull ImageView qrCodeView,
      @NonNull TextView tapToGenerateTxt, @NonNull Group validityGroup) {
    this.rootView = rootView;
    this.endOfValidityIcon = endOfValidityIcon;
    this.endOfValidityLabel = endOfValidityLabel;
    this.endOfValidityView = endOfValidityView;
    this.name = name;
    this.photo = photo;
    this.qrCodeView = qrCodeView;
    this.tapToGenerateTxt = tapToGenerateTxt;
    this.validityGroup = validityGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInQrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInQrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout's own ConstraintLayout
    // root, which bind requires.
    View root = inflater.inflate(R.layout.check_in_qr_code_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInQrCodeLayoutBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out to report the ID of the missing view.
    int id;
    // Lookups run in field order. For example, if endOfValidityIcon and endOfValidityLabel are
    // found but endOfValidityView is not, id holds R.id.endOfValidityView and the exception names
    // it.
    missingId: {
      id = R.id.endOfValidityIcon;
      ImageView endOfValidityIcon = ViewBindings.findChildViewById(rootView, id);
      if (endOfValidityIcon == null) {
        break missingId;
      }

      id = R.id.endOfValidityLabel;
      TextView endOfValidityLabel = ViewBindings.findChildViewById(rootView, id);
      if (endOfValidityLabel == null) {
        break missingId;
      }

      id = R.id.endOfValidityView;
      TextView endOfValidityView = ViewBindings.findChildViewById(rootView, id);
      if (endOfValidityView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      ShapeableImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.qrCodeView;
      ImageView qrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeView == null) {
        break missingId;
      }

      id = R.id.tapToGenerateTxt;
      TextView tapToGenerateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tapToGenerateTxt == null) {
        break missingId;
      }

      id = R.id.validityGroup;
      // The declared type of the local decides what the found view is treated as, so a view with
      // this ID of another type would fail when assigned.
      Group validityGroup = ViewBindings.findChildViewById(rootView, id);
      if (validityGroup == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of any other type causes a ClassCastException
      // here, after all child lookups have already succeeded.
      return new CheckInQrCodeLayoutBinding((ConstraintLayout) rootView, endOfValidityIcon,
          endOfValidityLabel, endOfValidityView, name, photo, qrCodeView, tapToGenerateTxt,
          validityGroup);
    }
    // Reached only through a break, when id holds the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

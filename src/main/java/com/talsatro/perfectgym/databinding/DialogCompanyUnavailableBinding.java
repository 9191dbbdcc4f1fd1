/*
 * Binds the dialog_company_unavailable layout: a LinearLayout root with a title, a description, an
 * icon, an inner LinearLayout, three image views and an OK button. Inflation either creates a
 * detached tree or resolves layout params against a parent and optionally attaches, then passes
 * the root to bind. bind resolves the eight ids one after another, recording each id before its
 * lookup so the failure path can report it. The binding is built only when all eight are present.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class DialogCompanyUnavailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a LinearLayout container, so callers can act on it as a whole, such as changing its
   * visibility, apart from the individual image fields.
   */
  @NonNull
  public final LinearLayout companyUnavailableButtonsLay;

  @NonNull
  public final TextView companyUnavailableDescription;

  @NonNull
  public final ImageView companyUnavailableEmail;

  @NonNull
  public final ImageView companyUnavailableMap;

  @NonNull
  public final Button companyUnavailableOkButton;

  @NonNull
  public final ImageView companyUnavailablePhone;

  @NonNull
  public final TextView companyUnavailableTitle;

  /**
   * Bound and checked exactly like the other fields, despite having no companyUnavailable prefix.
   */
  @NonNull
  public final ImageView iconView;

  private DialogCompanyUnavailableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout companyUnavailableButtonsLay,
      @NonNull TextView companyUnavailableDescription, @NonNull ImageView companyUnavailableEmail,
      @NonNull ImageView companyUnavailableMap, @NonNull Button companyUnavailableOkButton,
      @NonNull ImageView companyUnavailablePhone, @NonNull TextView companyUnavailableTitle,
      @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.companyUnavailableButtonsLay = companyUnavailableButtonsLay;
    this.companyUnavailableDescription = companyUnavailableDescription;
    this.companyUnavailableEmail = companyUnavailableEmail;
    this.companyUnavailableMap = companyUnavailableMap;
    this.companyUnavailableOkButton = companyUnavailableOkButton;
    this.companyUnavailablePhone = companyUnavailablePhone;
    this.companyUnavailableTitle = companyUnavailableTitle;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompanyUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompanyUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves layout params against parent but never lets the inflater attach; the explicit
    // addView below does that only when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_company_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompanyUnavailableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.companyUnavailableButtonsLay;
      // findChildViewById returns an unchecked generic type, so a view with this id that is not a
      // LinearLayout fails with ClassCastException at this assignment rather than returning null.
      LinearLayout companyUnavailableButtonsLay = ViewBindings.findChildViewById(rootView, id);
      if (companyUnavailableButtonsLay == null) {
        break missingId;
      }

      id = R.id.companyUnavailableDescription;
      TextView companyUnavailableDescription = ViewBindings.findChildViewById(rootView, id);
      if (companyUnavailableDescription == null) {
        break missingId;
      }

      id = R.id.companyUnavailableEmail;
      ImageView companyUnavailableEmail = ViewBindings.findChildViewById(rootView, id);
      if (companyUnavailableEmail == null) {
        break missingId;
      }

      id = R.id.companyUnavailableMap;
      ImageView companyUnavailableMap = ViewBindings.findChildViewById(rootView, id);
      if (companyUnavailableMap == null) {
        break missingId;
      }

      id = R.id.companyUnavailableOkButton;
      Button companyUnavailableOkButton = ViewBindings.findChildViewById(rootView, id);
      if (companyUnavailableOkButton == null) {
        break missingId;
      }

      id = R.id.companyUnavailablePhone;
      ImageView companyUnavailablePhone = ViewBindings.findChildViewById(rootView, id);
      if (companyUnavailablePhone == null) {
        break missingId;
      }

      id = R.id.companyUnavailableTitle;
      TextView companyUnavailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyUnavailableTitle == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // All eight checks passed; the root cast throws ClassCastException if bind was given
      // anything other than a LinearLayout.
      return new DialogCompanyUnavailableBinding((LinearLayout) rootView,
          companyUnavailableButtonsLay, companyUnavailableDescription, companyUnavailableEmail,
          companyUnavailableMap, companyUnavailableOkButton, companyUnavailablePhone,
          companyUnavailableTitle, iconView);
    }
    // Example: with the OK button absent, the first four lookups succeed, id holds
    // R.id.companyUnavailableOkButton when the block is left, the phone, title and icon lookups
    // never run, and getResourceName turns that id into the text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

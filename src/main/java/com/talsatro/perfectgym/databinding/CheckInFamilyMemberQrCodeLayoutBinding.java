/*
 * Binds the check_in_family_member_qr_code_layout layout: a close ImageView plus an included block
 * that is bound through CheckInQrCodeLayoutBinding. The inflate overloads create the layout and
 * call bind, which checks each required view in order before building the binding.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class CheckInFamilyMemberQrCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * A nested binding built from the included view. The inner views, such as the QR image and name,
   * are reached through its fields.
   */
  @NonNull
  public final CheckInQrCodeLayoutBinding qrCodeContent;

  /**
   * The same LinearLayout as rootView and getRoot(), taken by cast rather than looked up.
   */
  @NonNull
  public final LinearLayout root;

  private CheckInFamilyMemberQrCodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull CheckInQrCodeLayoutBinding qrCodeContent,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.qrCodeContent = qrCodeContent;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInFamilyMemberQrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInFamilyMemberQrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params apply while bind still receives
    // the layout root.
    View root = inflater.inflate(R.layout.check_in_family_member_qr_code_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInFamilyMemberQrCodeLayoutBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out to report the ID of the missing view.
    int id;
    // Lookup order is closeBtn, then qrCodeContent. If both are missing, only closeBtn's ID is
    // reported.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.qrCodeContent;
      View qrCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeContent == null) {
        break missingId;
      }
      // The nested bind runs its own lookups. If an inner view is missing, that method throws its
      // own exception naming the inner ID, which passes straight out of this method without using
      // the break.
      CheckInQrCodeLayoutBinding binding_qrCodeContent = CheckInQrCodeLayoutBinding.bind(qrCodeContent);

      LinearLayout root = (LinearLayout) rootView;

      // Casting to LinearLayout throws ClassCastException if the bound root is any other view
      // type.
      return new CheckInFamilyMemberQrCodeLayoutBinding((LinearLayout) rootView, closeBtn,
          binding_qrCodeContent, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

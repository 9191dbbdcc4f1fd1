/*
 * Gives typed access to the membership bar's button, icon and label after the membership_bar
 * layout has been added into a parent view. inflate requires a non-null parent, inflates straight
 * into it and binds that parent as the root. bind can also be called on its own on any view that
 * already contains the three ids. Lookups run in the order button, icon, label, and the first one
 * that is absent ends binding with a NullPointerException.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class MembershipBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button membershipBarButton;

  @NonNull
  public final ImageView membershipBarIcon;

  @NonNull
  public final TextView membershipBarLabel;

  private MembershipBarBinding(@NonNull View rootView, @NonNull Button membershipBarButton,
      @NonNull ImageView membershipBarIcon, @NonNull TextView membershipBarLabel) {
    this.rootView = rootView;
    this.membershipBarButton = membershipBarButton;
    this.membershipBarIcon = membershipBarIcon;
    this.membershipBarLabel = membershipBarLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the parent is both the inflation target and the binding root, so
    // without it there is nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.membership_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static MembershipBarBinding bind(@NonNull View rootView) {
    // The first missing child's id is reported in the exception.
    int id;
    missingId: {
      id = R.id.membershipBarButton;
      Button membershipBarButton = ViewBindings.findChildViewById(rootView, id);
      if (membershipBarButton == null) {
        break missingId;
      }

      id = R.id.membershipBarIcon;
      ImageView membershipBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (membershipBarIcon == null) {
        break missingId;
      }

      id = R.id.membershipBarLabel;
      TextView membershipBarLabel = ViewBindings.findChildViewById(rootView, id);
      if (membershipBarLabel == null) {
        break missingId;
      }

      return new MembershipBarBinding((View) rootView, membershipBarButton, membershipBarIcon,
          membershipBarLabel);
    }
    // Example: a tree with the button and icon but no label leaves id at R.id.membershipBarLabel,
    // so that name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
        .getResourceName(id)));
  }
}

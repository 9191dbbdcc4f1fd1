/*
 * Gives typed, non-null references to a popup layout's children: one image, a cancel and a confirm
 * button, and a description and a title text. Callers use inflate, which builds the view tree and
 * hands it to bind, or call bind on a tree that already exists. bind finds every child once and
 * only then calls the private constructor, so an instance exists only when all five views were
 * found; otherwise it throws and no partly filled object is returned.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class PopupJoinOnlineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its ConstraintLayout type comes from the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button popupJoinCancelButton;

  @NonNull
  public final Button popupJoinConfirmButton;

  @NonNull
  public final TextView popupJoinOnlineDescription;

  @NonNull
  public final TextView popupJoinOnlineTitle;

  private PopupJoinOnlineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull Button popupJoinCancelButton, @NonNull Button popupJoinConfirmButton,
      @NonNull TextView popupJoinOnlineDescription, @NonNull TextView popupJoinOnlineTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.popupJoinCancelButton = popupJoinCancelButton;
    this.popupJoinConfirmButton = popupJoinConfirmButton;
    this.popupJoinOnlineDescription = popupJoinOnlineDescription;
    this.popupJoinOnlineTitle = popupJoinOnlineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupJoinOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no ViewGroup to build layout parameters from, so the
    // root's layout_ attributes are dropped and the caller must attach the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupJoinOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets parent supply layout parameters, while adding is
    // done separately below; if attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.popup_join_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupJoinOnlineBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.popupJoinCancelButton;
      Button popupJoinCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (popupJoinCancelButton == null) {
        break missingId;
      }

      id = R.id.popupJoinConfirmButton;
      Button popupJoinConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (popupJoinConfirmButton == null) {
        break missingId;
      }

      id = R.id.popupJoinOnlineDescription;
      TextView popupJoinOnlineDescription = ViewBindings.findChildViewById(rootView, id);
      if (popupJoinOnlineDescription == null) {
        break missingId;
      }

      id = R.id.popupJoinOnlineTitle;
      TextView popupJoinOnlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupJoinOnlineTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PopupJoinOnlineBinding((ConstraintLayout) rootView, imageView,
          popupJoinCancelButton, popupJoinConfirmButton, popupJoinOnlineDescription,
          popupJoinOnlineTitle);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing title gives a
    // message ending in id/popupJoinOnlineTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_facebook_disabled layout, whose root is a ScrollView holding a logo, a title,
 * three message texts, a divider and a close text. Either inflate path produces the root and
 * passes it to bind. bind looks each of the seven ids up in turn and throws on the first absent
 * one, so a binding is never partly filled. getRoot returns the ScrollView type, so callers get
 * scroll methods without casting.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class DialogFacebookDisabledBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView fbDialogCloseBtn;

  @NonNull
  public final ImageView fbDialogLogo;

  @NonNull
  public final TextView fbDialogMessageOne;

  /**
   * Fields follow alphabetical order, so Three comes before Two here and in bind; the order only
   * affects which missing id is reported first.
   */
  @NonNull
  public final TextView fbDialogMessageThree;

  @NonNull
  public final TextView fbDialogMessageTwo;

  @NonNull
  public final TextView fbDialogTitle;

  private DialogFacebookDisabledBinding(@NonNull ScrollView rootView, @NonNull View divider,
      @NonNull TextView fbDialogCloseBtn, @NonNull ImageView fbDialogLogo,
      @NonNull TextView fbDialogMessageOne, @NonNull TextView fbDialogMessageThree,
      @NonNull TextView fbDialogMessageTwo, @NonNull TextView fbDialogTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.fbDialogCloseBtn = fbDialogCloseBtn;
    this.fbDialogLogo = fbDialogLogo;
    this.fbDialogMessageOne = fbDialogMessageOne;
    this.fbDialogMessageThree = fbDialogMessageThree;
    this.fbDialogMessageTwo = fbDialogMessageTwo;
    this.fbDialogTitle = fbDialogTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFacebookDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; with no parent, the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFacebookDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_facebook_disabled, parent, false);
    // parent must be non-null here; inflate was told not to attach, so the view is added only
    // once, by this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFacebookDisabledBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fbDialogCloseBtn;
      TextView fbDialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (fbDialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.fbDialogLogo;
      ImageView fbDialogLogo = ViewBindings.findChildViewById(rootView, id);
      if (fbDialogLogo == null) {
        break missingId;
      }

      id = R.id.fbDialogMessageOne;
      TextView fbDialogMessageOne = ViewBindings.findChildViewById(rootView, id);
      if (fbDialogMessageOne == null) {
        break missingId;
      }

      id = R.id.fbDialogMessageThree;
      TextView fbDialogMessageThree = ViewBindings.findChildViewById(rootView, id);
      if (fbDialogMessageThree == null) {
        break missingId;
      }

      id = R.id.fbDialogMessageTwo;
      TextView fbDialogMessageTwo = ViewBindings.findChildViewById(rootView, id);
      if (fbDialogMessageTwo == null) {
        break missingId;
      }

      id = R.id.fbDialogTitle;
      TextView fbDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (fbDialogTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a ScrollView; otherwise ClassCastException is thrown after
      // all seven lookups have succeeded.
      return new DialogFacebookDisabledBinding((ScrollView) rootView, divider, fbDialogCloseBtn,
          fbDialogLogo, fbDialogMessageOne, fbDialogMessageThree, fbDialogMessageTwo,
          fbDialogTitle);
    }
    // Example: if fbDialogMessageTwo is missing, the divider, close text, logo and messages One
    // and Three were already found, the break leaves id as R.id.fbDialogMessageTwo, and
    // fbDialogTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the profile_edit_text_input layout into a given container and binds its six children: a
 * column guideline, divider, edit field, error text, icon and title. The container becomes the
 * root. bind throws a NullPointerException naming the first child it cannot find, so a returned
 * binding always holds all six views.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class ProfileEditTextInputBinding implements ViewBinding {
  /**
   * The view handed to bind; after inflate this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline columnGuide;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText editView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  private ProfileEditTextInputBinding(@NonNull View rootView, @NonNull Guideline columnGuide,
      @NonNull View divider, @NonNull EditText editView, @NonNull TextView errorView,
      @NonNull ImageView iconView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.columnGuide = columnGuide;
    this.divider = divider;
    this.editView = editView;
    this.errorView = errorView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent because the layout's views are added into it and the binding uses
   * it as root.
   */
  @NonNull
  public static ProfileEditTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the @NonNull contract at run time before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Without an attach flag, inflate adds the new views to parent, and bind(parent) then finds
    // them there.
    inflater.inflate(R.layout.profile_edit_text_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileEditTextInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks ids in field order, from columnGuide through titleView. If only editView is missing,
    // columnGuide and divider pass, and the block exits with id set to R.id.editView for the error
    // message.
    missingId: {
      id = R.id.columnGuide;
      Guideline columnGuide = ViewBindings.findChildViewById(rootView, id);
      if (columnGuide == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editView;
      EditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView needs no cast since it is held as
      // View.
      return new ProfileEditTextInputBinding(rootView, columnGuide, divider, editView, errorView,
          iconView, titleView);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the seven required views of the fullscreen_dialog layout into non-null public fields:
 * title, description, confirm and cancel controls, two icons and a middle container. inflate
 * attaches the layout to the given parent and binds that parent, which becomes the root. bind
 * looks up each id in order and throws a NullPointerException naming the first missing one. So a
 * view tree lacking any of these seven can never produce a binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class FullscreenDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView fullscreenDialogCancelButton;

  @NonNull
  public final ImageView fullscreenDialogCloseIcon;

  @NonNull
  public final Button fullscreenDialogConfirmButton;

  @NonNull
  public final TextView fullscreenDialogDescription;

  @NonNull
  public final LinearLayout fullscreenDialogMiddleView;

  @NonNull
  public final TextView fullscreenDialogTitle;

  @NonNull
  public final ImageView fullscreenDialogTopIcon;

  private FullscreenDialogBinding(@NonNull View rootView,
      @NonNull TextView fullscreenDialogCancelButton, @NonNull ImageView fullscreenDialogCloseIcon,
      @NonNull Button fullscreenDialogConfirmButton,
      @NonNull TextView fullscreenDialogDescription,
      @NonNull LinearLayout fullscreenDialogMiddleView, @NonNull TextView fullscreenDialogTitle,
      @NonNull ImageView fullscreenDialogTopIcon) {
    this.rootView = rootView;
    this.fullscreenDialogCancelButton = fullscreenDialogCancelButton;
    this.fullscreenDialogCloseIcon = fullscreenDialogCloseIcon;
    this.fullscreenDialogConfirmButton = fullscreenDialogConfirmButton;
    this.fullscreenDialogDescription = fullscreenDialogDescription;
    this.fullscreenDialogMiddleView = fullscreenDialogMiddleView;
    this.fullscreenDialogTitle = fullscreenDialogTitle;
    this.fullscreenDialogTopIcon = fullscreenDialogTopIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with message "parent" when no parent is given, because the inflated views are
    // attached to it and bind searches it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.fullscreen_dialog, parent);
    return bind(parent);
  }

  @NonNull
  public static FullscreenDialogBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported by its id below.
    int id;
    // id is written before each lookup so that, after a break, it names the missing view. With
    // both the title and the top icon absent, the title is reported, since it is checked sixth and
    // the icon seventh.
    missingId: {
      id = R.id.fullscreenDialogCancelButton;
      TextView fullscreenDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.fullscreenDialogCloseIcon;
      ImageView fullscreenDialogCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenDialogCloseIcon == null) {
        break missingId;
      }

      id = R.id.fullscreenDialogConfirmButton;
      Button fullscreenDialogConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenDialogConfirmButton == null) {
        break missingId;
      }

      id = R.id.fullscreenDialogDescription;
      TextView fullscreenDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenDialogDescription == null) {
        break missingId;
      }

      id = R.id.fullscreenDialogMiddleView;
      LinearLayout fullscreenDialogMiddleView = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenDialogMiddleView == null) {
        break missingId;
      }

      id = R.id.fullscreenDialogTitle;
      TextView fullscreenDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenDialogTitle == null) {
        break missingId;
      }

      id = R.id.fullscreenDialogTopIcon;
      ImageView fullscreenDialogTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenDialogTopIcon == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views of the declared types.
      return new FullscreenDialogBinding(rootView, fullscreenDialogCancelButton,
          fullscreenDialogCloseIcon, fullscreenDialogConfirmButton, fullscreenDialogDescription,
          fullscreenDialogMiddleView, fullscreenDialogTitle, fullscreenDialogTopIcon);
    }
    // Converts the remembered id into its resource name for the exception message; an id unknown
    // to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

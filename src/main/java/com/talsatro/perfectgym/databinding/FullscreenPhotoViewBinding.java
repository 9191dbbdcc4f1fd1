/*
 * Binds the two required views of the fullscreen_photo_view layout, an ImageButton and a
 * ViewPager, into non-null fields. bind builds the binding from an existing view, and inflate
 * first adds the layout to a parent and then binds that parent as root.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class FullscreenPhotoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ViewPager photosViewPager;

  private FullscreenPhotoViewBinding(@NonNull View rootView, @NonNull ImageButton backButton,
      @NonNull ViewPager photosViewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.photosViewPager = photosViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException with message "parent" before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.fullscreen_photo_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FullscreenPhotoViewBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported by its id below.
    int id;
    // The back button is checked first, so when both views are missing only its name appears in
    // the exception.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.photosViewPager;
      ViewPager photosViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photosViewPager == null) {
        break missingId;
      }

      // Reached only with both views found; no pager adapter is set here, so the pager stays empty
      // until a caller supplies one.
      return new FullscreenPhotoViewBinding(rootView, backButton, photosViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

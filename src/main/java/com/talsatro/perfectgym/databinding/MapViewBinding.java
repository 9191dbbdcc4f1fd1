/*
 * Binds the three ImageButtons of the map_view layout, which inflate adds into a caller-supplied
 * parent that then serves as the root. bind checks filterButton, listButton and myLocationButton
 * in that order and stops at the first one that is absent, so a binding either holds all three or
 * is never created.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class MapViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton filterButton;

  @NonNull
  public final ImageButton listButton;

  @NonNull
  public final ImageButton myLocationButton;

  private MapViewBinding(@NonNull View rootView, @NonNull ImageButton filterButton,
      @NonNull ImageButton listButton, @NonNull ImageButton myLocationButton) {
    this.rootView = rootView;
    this.filterButton = filterButton;
    this.listButton = listButton;
    this.myLocationButton = myLocationButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching straight into parent means getRoot on the result returns parent itself rather than
    // a fresh view.
    inflater.inflate(R.layout.map_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MapViewBinding bind(@NonNull View rootView) {
    // The first missing child's id is reported in the exception.
    int id;
    missingId: {
      id = R.id.filterButton;
      ImageButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.listButton;
      ImageButton listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.myLocationButton;
      ImageButton myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the cast to View does not change the
      // parameter's type.
      return new MapViewBinding((View) rootView, filterButton, listButton, myLocationButton);
    }
    // Example: with filterButton and listButton present but myLocationButton missing, the block
    // exits at the third check and the message names R.id.myLocationButton.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
        .getResourceName(id)));
  }
}

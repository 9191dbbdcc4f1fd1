/*
 * Binds the upcoming personal-training tile, which holds a SadButton, two LinearLayouts and a
 * RecyclerView. inflate merges the layout's children into a caller-supplied parent and binds that
 * parent. bind looks up the four children in a fixed order and either builds the binding or
 * throws, naming the first missing id.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.SadButton;

import java.util.Objects;

public final class HomeUpcomingPtTileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SadButton bookPtButton;

  @NonNull
  public final LinearLayout noUpcomingPtLayout;

  @NonNull
  public final LinearLayout upcomingPtLayout;

  @NonNull
  public final RecyclerView upcomingPtRecycler;

  private HomeUpcomingPtTileBinding(@NonNull View rootView, @NonNull SadButton bookPtButton,
      @NonNull LinearLayout noUpcomingPtLayout, @NonNull LinearLayout upcomingPtLayout,
      @NonNull RecyclerView upcomingPtRecycler) {
    this.rootView = rootView;
    this.bookPtButton = bookPtButton;
    this.noUpcomingPtLayout = noUpcomingPtLayout;
    this.upcomingPtLayout = upcomingPtLayout;
    this.upcomingPtRecycler = upcomingPtRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent must be non-null; a null parent fails at requireNonNull with the message "parent".
   * The layout's children are attached directly to the parent, and the parent becomes the
   * binding's root.
   */
  @NonNull
  public static HomeUpcomingPtTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The returned view is unused, because with a non-null root this overload attaches the
    // inflated views to the parent.
    inflater.inflate(R.layout.home_upcoming_pt_tile, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeUpcomingPtTileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookup order is button, first layout, second layout, recycler. If bookPtButton and
    // upcomingPtRecycler are both missing, bookPtButton is the one reported.
    missingId: {
      id = R.id.bookPtButton;
      SadButton bookPtButton = ViewBindings.findChildViewById(rootView, id);
      if (bookPtButton == null) {
        break missingId;
      }

      id = R.id.noUpcomingPtLayout;
      LinearLayout noUpcomingPtLayout = ViewBindings.findChildViewById(rootView, id);
      if (noUpcomingPtLayout == null) {
        break missingId;
      }

      id = R.id.upcomingPtLayout;
      LinearLayout upcomingPtLayout = ViewBindings.findChildViewById(rootView, id);
      if (upcomingPtLayout == null) {
        break missingId;
      }

      id = R.id.upcomingPtRecycler;
      RecyclerView upcomingPtRecycler = ViewBindings.findChildViewById(rootView, id);
      if (upcomingPtRecycler == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new HomeUpcomingPtTileBinding(rootView, bookPtButton, noUpcomingPtLayout,
          upcomingPtLayout, upcomingPtRecycler);
    }
    // id holds the id of the failed lookup, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

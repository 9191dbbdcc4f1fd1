/*
 * Binds the upcoming classes tile, which holds a SadButton, two LinearLayouts and a RecyclerView.
 * inflate merges the layout's children into a caller-supplied parent and binds that parent, so the
 * tile's container serves as the root. bind then looks up the four children in a fixed order and
 * either returns the binding or throws, naming the first missing id.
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

public final class HomeUpcomingClassesTileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SadButton bookAClassButton;

  @NonNull
  public final LinearLayout noUpcomingClassesLayout;

  @NonNull
  public final LinearLayout upcomingClassesLayout;

  @NonNull
  public final RecyclerView upcomingClassesRecycler;

  private HomeUpcomingClassesTileBinding(@NonNull View rootView,
      @NonNull SadButton bookAClassButton, @NonNull LinearLayout noUpcomingClassesLayout,
      @NonNull LinearLayout upcomingClassesLayout,
      @NonNull RecyclerView upcomingClassesRecycler) {
    this.rootView = rootView;
    this.bookAClassButton = bookAClassButton;
    this.noUpcomingClassesLayout = noUpcomingClassesLayout;
    this.upcomingClassesLayout = upcomingClassesLayout;
    this.upcomingClassesRecycler = upcomingClassesRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent must be non-null; a null parent fails at requireNonNull with the message "parent".
   * The children are attached directly to the parent, which is why getRoot later returns the
   * parent rather than a view from the layout.
   */
  @NonNull
  public static HomeUpcomingClassesTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The inflated root is discarded because, with a non-null root, this overload attaches the
    // views to the parent.
    inflater.inflate(R.layout.home_upcoming_classes_tile, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeUpcomingClassesTileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Checks run in the order button, first layout, second layout, recycler. If both
    // noUpcomingClassesLayout and upcomingClassesRecycler are absent, the message names
    // noUpcomingClassesLayout.
    missingId: {
      id = R.id.bookAClassButton;
      SadButton bookAClassButton = ViewBindings.findChildViewById(rootView, id);
      if (bookAClassButton == null) {
        break missingId;
      }

      id = R.id.noUpcomingClassesLayout;
      LinearLayout noUpcomingClassesLayout = ViewBindings.findChildViewById(rootView, id);
      if (noUpcomingClassesLayout == null) {
        break missingId;
      }

      id = R.id.upcomingClassesLayout;
      LinearLayout upcomingClassesLayout = ViewBindings.findChildViewById(rootView, id);
      if (upcomingClassesLayout == null) {
        break missingId;
      }

      id = R.id.upcomingClassesRecycler;
      RecyclerView upcomingClassesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (upcomingClassesRecycler == null) {
        break missingId;
      }

      // Built only when all four views were found.
      return new HomeUpcomingClassesTileBinding(rootView, bookAClassButton,
          noUpcomingClassesLayout, upcomingClassesLayout, upcomingClassesRecycler);
    }
    // id was set just before the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

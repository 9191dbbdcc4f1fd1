/*
 * Binds the class filter screen, giving typed access to its app bar, toolbar, clubs and favourites
 * filter sections, and save button. inflate adds the layout's views into the caller's parent and
 * binds that parent, so the parent becomes the root. bind finds each of the five ids in order and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.classes.filter.ClubsFilterSection;
import com.talsatro.perfectgym.classes.filter.FavouritesFilterSection;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class ClassesFilterScreenBinding implements ViewBinding {
  /**
   * The view handed to bind. After inflate, this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ClubsFilterSection clubsSection;

  @NonNull
  public final FavouritesFilterSection favouritesSection;

  @NonNull
  public final TextView saveFiltersBtn;

  @NonNull
  public final Toolbar toolbar;

  private ClassesFilterScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ClubsFilterSection clubsSection,
      @NonNull FavouritesFilterSection favouritesSection, @NonNull TextView saveFiltersBtn,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clubsSection = clubsSection;
    this.favouritesSection = favouritesSection;
    this.saveFiltersBtn = saveFiltersBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the layout's views to parent immediately, so no attach flag
   * is offered.
   */
  @NonNull
  public static ClassesFilterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.classes_filter_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ClassesFilterScreenBinding bind(@NonNull View rootView) {
    // Records the id under search, so the error after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clubsSection;
      // Looked up as the custom section view class. A view of another class under this id fails
      // the cast with ClassCastException.
      ClubsFilterSection clubsSection = ViewBindings.findChildViewById(rootView, id);
      if (clubsSection == null) {
        break missingId;
      }

      id = R.id.favouritesSection;
      FavouritesFilterSection favouritesSection = ViewBindings.findChildViewById(rootView, id);
      if (favouritesSection == null) {
        break missingId;
      }

      id = R.id.saveFiltersBtn;
      TextView saveFiltersBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveFiltersBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new ClassesFilterScreenBinding(rootView, appBarLayout, clubsSection, favouritesSection,
          saveFiltersBtn, toolbar);
    }
    // For example, a missing toolbar yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

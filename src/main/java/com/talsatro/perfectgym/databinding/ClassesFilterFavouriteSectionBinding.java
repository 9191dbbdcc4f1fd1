/*
 * Binds the classes_filter_favourite_section layout: three checkable items, a divider, the root
 * and a nested header binding. bind looks up each child by ID in order and throws for the first
 * one missing. The header view is wrapped by FilterSectionBinding, so its own children are
 * reachable through sectionHeader. Both inflate and bind end with the private constructor
 * receiving every reference.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.ItemCheckable;

public final class ClassesFilterFavouriteSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemCheckable classesItem;

  @NonNull
  public final ItemCheckable clubsItem;

  @NonNull
  public final View divider;

  /**
   * Holds the same object as rootView, exposed under a public name.
   */
  @NonNull
  public final ConstraintLayout favouritesFilterRoot;

  /**
   * A nested binding for the header rather than a raw view.
   */
  @NonNull
  public final FilterSectionBinding sectionHeader;

  @NonNull
  public final ItemCheckable trainersItem;

  private ClassesFilterFavouriteSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCheckable classesItem, @NonNull ItemCheckable clubsItem, @NonNull View divider,
      @NonNull ConstraintLayout favouritesFilterRoot, @NonNull FilterSectionBinding sectionHeader,
      @NonNull ItemCheckable trainersItem) {
    this.rootView = rootView;
    this.classesItem = classesItem;
    this.clubsItem = clubsItem;
    this.divider = divider;
    this.favouritesFilterRoot = favouritesFilterRoot;
    this.sectionHeader = sectionHeader;
    this.trainersItem = trainersItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassesFilterFavouriteSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassesFilterFavouriteSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root by hand, so bind always gets the layout root. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.classes_filter_favourite_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassesFilterFavouriteSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.classesItem;
      ItemCheckable classesItem = ViewBindings.findChildViewById(rootView, id);
      if (classesItem == null) {
        break missingId;
      }

      id = R.id.clubsItem;
      ItemCheckable clubsItem = ViewBindings.findChildViewById(rootView, id);
      if (clubsItem == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Taken from rootView instead of a lookup, since findChildViewById searches only the root's
      // descendants and would not find the root itself.
      ConstraintLayout favouritesFilterRoot = (ConstraintLayout) rootView;

      id = R.id.sectionHeader;
      View sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }
      // Wraps the found header view in its own binding, so sectionHeader exposes the header's
      // children with their types.
      FilterSectionBinding binding_sectionHeader = FilterSectionBinding.bind(sectionHeader);

      id = R.id.trainersItem;
      ItemCheckable trainersItem = ViewBindings.findChildViewById(rootView, id);
      if (trainersItem == null) {
        break missingId;
      }

      return new ClassesFilterFavouriteSectionBinding((ConstraintLayout) rootView, classesItem,
          clubsItem, divider, favouritesFilterRoot, binding_sectionHeader, trainersItem);
    }
    // id holds the last ID tried, such as R.id.divider when only the divider is missing. It
    // resolves to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

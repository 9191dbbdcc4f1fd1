/*
 * Binds the clubs filter section layout, whose root is a ConstraintLayout, to typed fields. These
 * include a nested FilterSectionBinding for the included header. inflate creates the layout
 * detached and adds it to parent only when asked. bind looks up each child id in order, takes the
 * root itself as clubsFilterRoot, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class ClassesFilterClubsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button allClubsButton;

  @NonNull
  public final RecyclerView classesFilterRecycler;

  /**
   * The same object as rootView. bind assigns it from the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout clubsFilterRoot;

  @NonNull
  public final View divider;

  /**
   * Stored as a nested binding rather than a raw view, so the header's own children are reached
   * through it.
   */
  @NonNull
  public final FilterSectionBinding sectionHeader;

  private ClassesFilterClubsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button allClubsButton, @NonNull RecyclerView classesFilterRecycler,
      @NonNull ConstraintLayout clubsFilterRoot, @NonNull View divider,
      @NonNull FilterSectionBinding sectionHeader) {
    this.rootView = rootView;
    this.allClubsButton = allClubsButton;
    this.classesFilterRecycler = classesFilterRecycler;
    this.clubsFilterRoot = clubsFilterRoot;
    this.divider = divider;
    this.sectionHeader = sectionHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassesFilterClubsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree without a parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassesFilterClubsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters and attaching is done by
    // hand below. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.classes_filter_clubs_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassesFilterClubsSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allClubsButton;
      Button allClubsButton = ViewBindings.findChildViewById(rootView, id);
      if (allClubsButton == null) {
        break missingId;
      }

      id = R.id.classesFilterRecycler;
      RecyclerView classesFilterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (classesFilterRecycler == null) {
        break missingId;
      }

      // Taken from rootView instead of searched, because the lookup only covers views below the
      // root. The cast throws ClassCastException if the root is not a ConstraintLayout, and it
      // runs before divider and sectionHeader are checked.
      ConstraintLayout clubsFilterRoot = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sectionHeader;
      View sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }
      // Passes the found header view to FilterSectionBinding.bind, which binds its children. The
      // resulting nested binding is what gets stored.
      FilterSectionBinding binding_sectionHeader = FilterSectionBinding.bind(sectionHeader);

      return new ClassesFilterClubsSectionBinding((ConstraintLayout) rootView, allClubsButton,
          classesFilterRecycler, clubsFilterRoot, divider, binding_sectionHeader);
    }
    // Reached after any failed lookup. The id recorded last is turned into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one bottom navigation entry, a LinearLayout root holding an icon view and a label view.
 * Either inflate overload builds the root detached and optionally adds it to a parent, then passes
 * it to bind. bind looks up the icon and then the label by id, and only casts the root after both
 * are found. A missing id surfaces as a NullPointerException that names it.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class BottomNavigationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView navItemIconView;

  @NonNull
  public final TextView navItemLabelView;

  private BottomNavigationItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView navItemIconView, @NonNull TextView navItemLabelView) {
    this.rootView = rootView;
    this.navItemIconView = navItemIconView;
    this.navItemLabelView = navItemLabelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the optional attach below is the only place the view
    // joins parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing lookup breaks out to the error path, with id left holding the id that failed.
    missingId: {
      id = R.id.navItemIconView;
      // The search covers the root's descendants only, so a root view carrying this id would not
      // match.
      ImageView navItemIconView = ViewBindings.findChildViewById(rootView, id);
      if (navItemIconView == null) {
        break missingId;
      }

      id = R.id.navItemLabelView;
      TextView navItemLabelView = ViewBindings.findChildViewById(rootView, id);
      if (navItemLabelView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found; a root of another
      // type throws ClassCastException here, not the missing-view error.
      return new BottomNavigationItemBinding((LinearLayout) rootView, navItemIconView,
          navItemLabelView);
    }
    // Converts the failing id into its resource name so the exception message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

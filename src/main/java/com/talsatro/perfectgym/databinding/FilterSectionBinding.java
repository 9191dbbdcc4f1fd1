/*
 * Binds the filter_section layout, a LinearLayout carrying an arrow image and a title text. bind
 * finds the arrow and title among the root's children and reuses the root itself as header, so
 * header and getRoot always return the same object. The inflate overloads create the tree
 * unattached and attach it only on request.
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

public final class FilterSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView filterSectionArrow;

  @NonNull
  public final TextView filterSectionTitle;

  @NonNull
  public final LinearLayout header;

  private FilterSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView filterSectionArrow, @NonNull TextView filterSectionTitle,
      @NonNull LinearLayout header) {
    this.rootView = rootView;
    this.filterSectionArrow = filterSectionArrow;
    this.filterSectionTitle = filterSectionTitle;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root itself, which is what bind expects; with
    // true it would return parent instead.
    View root = inflater.inflate(R.layout.filter_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.filterSectionArrow;
      ImageView filterSectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (filterSectionArrow == null) {
        break missingId;
      }

      // Arrow is checked before title, so the error names filterSectionArrow when both are
      // missing.
      id = R.id.filterSectionTitle;
      TextView filterSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterSectionTitle == null) {
        break missingId;
      }

      // header is not looked up: it is the root view itself, so a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout header = (LinearLayout) rootView;

      return new FilterSectionBinding((LinearLayout) rootView, filterSectionArrow, filterSectionTitle,
          header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

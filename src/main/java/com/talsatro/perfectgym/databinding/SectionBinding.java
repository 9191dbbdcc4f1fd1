/*
 * Binds the section layout's name, description, separator and content frame. inflate adds the
 * layout's views to a parent the caller gives and binds that parent, so getRoot returns the
 * caller's own container. bind checks the four ids in declaration order and throws a
 * NullPointerException naming the first one that is absent. The fields are final, so the
 * references stay fixed for the binding's life.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class SectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View descriptionSeparatorView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final FrameLayout sectionContent;

  private SectionBinding(@NonNull View rootView, @NonNull View descriptionSeparatorView,
      @NonNull TextView descriptionView, @NonNull TextView nameView,
      @NonNull FrameLayout sectionContent) {
    this.rootView = rootView;
    this.descriptionSeparatorView = descriptionSeparatorView;
    this.descriptionView = descriptionView;
    this.nameView = nameView;
    this.sectionContent = sectionContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this call attaches the views, leaving parent as the container bind
    // must search.
    inflater.inflate(R.layout.section, parent);
    return bind(parent);
  }

  @NonNull
  public static SectionBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.descriptionSeparatorView;
      // The lookup is generic and the assignment casts; a view of the wrong class under this id
      // gives ClassCastException, not the missing-view error.
      View descriptionSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSeparatorView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.sectionContent;
      FrameLayout sectionContent = ViewBindings.findChildViewById(rootView, id);
      if (sectionContent == null) {
        break missingId;
      }

      return new SectionBinding(rootView, descriptionSeparatorView, descriptionView, nameView,
          sectionContent);
    }
    // id holds the first failing lookup; if only nameView and sectionContent are missing, the
    // message names nameView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

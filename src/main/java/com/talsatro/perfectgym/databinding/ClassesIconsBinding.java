/*
 * Binds the classes_icons layout, whose views are inflated straight into a caller's parent.
 * inflate adds the views to that parent and then binds the parent itself as the root, so the
 * binding holds the parent plus the one RecyclerView found under it.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class ClassesIconsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView classesIconsRecyclerView;

  private ClassesIconsBinding(@NonNull View rootView,
      @NonNull RecyclerView classesIconsRecyclerView) {
    this.rootView = rootView;
    this.classesIconsRecyclerView = classesIconsRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassesIconsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it both receives the inflated views and becomes the root that
    // bind searches; a null parent fails here with a message naming it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.classes_icons, parent);
    return bind(parent);
  }

  @NonNull
  public static ClassesIconsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before the lookup, so after the break it holds the ID of the view that was not
    // found.
    missingId: {
      id = R.id.classesIconsRecyclerView;
      RecyclerView classesIconsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (classesIconsRecyclerView == null) {
        break missingId;
      }

      return new ClassesIconsBinding(rootView, classesIconsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

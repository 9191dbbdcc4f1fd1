/*
 * Binds the club classes tab by inflating its layout into the caller's parent and then looking up
 * the one required RecyclerView under that parent, which becomes the binding's root.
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

public final class ClubClassesTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView classesView;

  private ClubClassesTabBinding(@NonNull View rootView, @NonNull RecyclerView classesView) {
    this.rootView = rootView;
    this.classesView = classesView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubClassesTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected with the message "parent", since the layout is attached into parent and
    // parent then serves as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.club_classes_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static ClubClassesTabBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so the throw after the labeled block can name it if the lookup
    // fails.
    int id;
    missingId: {
      id = R.id.classesView;
      RecyclerView classesView = ViewBindings.findChildViewById(rootView, id);
      if (classesView == null) {
        break missingId;
      }

      return new ClubClassesTabBinding(rootView, classesView);
    }
    // This is reached only when classesView is absent, and getResourceName turns its ID into a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

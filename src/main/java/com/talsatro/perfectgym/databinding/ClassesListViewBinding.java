/*
 * Binds the classes_list_view layout, whose views are inflated straight into a caller's parent;
 * inflate attaches them and then binds that parent as the root. The binding holds the classes
 * RecyclerView, an empty-state image, title and description, and a ConstraintLayout Group. bind
 * requires all of them, and the first one not found under the root ends binding with an exception
 * naming its ID.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class ClassesListViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView classesRecyclerView;

  @NonNull
  public final TextView emptyClassesDescription;

  @NonNull
  public final ImageView emptyClassesImage;

  @NonNull
  public final TextView emptyClassesTitle;

  /**
   * A ConstraintLayout Group applies properties such as visibility to all the views it references
   * at once, but bind still needs it present under the root.
   */
  @NonNull
  public final Group noMatchesGroup;

  private ClassesListViewBinding(@NonNull View rootView,
      @NonNull RecyclerView classesRecyclerView,
      @NonNull TextView emptyClassesDescription, @NonNull ImageView emptyClassesImage,
      @NonNull TextView emptyClassesTitle, @NonNull Group noMatchesGroup) {
    this.rootView = rootView;
    this.classesRecyclerView = classesRecyclerView;
    this.emptyClassesDescription = emptyClassesDescription;
    this.emptyClassesImage = emptyClassesImage;
    this.emptyClassesTitle = emptyClassesTitle;
    this.noMatchesGroup = noMatchesGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassesListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because it is both where the views are inflated and the root that
    // bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.classes_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ClassesListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: list, description, image, title, group. id is set before each
    // one, so a break reports the view that was missing.
    missingId: {
      id = R.id.classesRecyclerView;
      RecyclerView classesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (classesRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyClassesDescription;
      TextView emptyClassesDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyClassesDescription == null) {
        break missingId;
      }

      id = R.id.emptyClassesImage;
      ImageView emptyClassesImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyClassesImage == null) {
        break missingId;
      }

      id = R.id.emptyClassesTitle;
      TextView emptyClassesTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyClassesTitle == null) {
        break missingId;
      }

      id = R.id.noMatchesGroup;
      Group noMatchesGroup = ViewBindings.findChildViewById(rootView, id);
      if (noMatchesGroup == null) {
        break missingId;
      }

      return new ClassesListViewBinding(rootView, classesRecyclerView, emptyClassesDescription,
          emptyClassesImage, emptyClassesTitle, noMatchesGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

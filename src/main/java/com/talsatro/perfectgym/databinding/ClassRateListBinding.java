/*
 * Binds the class_rate_list layout, whose views are inflated straight into a parent supplied by
 * the caller that then serves as the root. It exposes a RecyclerView and an empty-state image and
 * title, plus a ConstraintLayout Group. bind requires all four children and throws, naming the
 * first one absent.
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

public final class ClassRateListBinding implements ViewBinding {
  /**
   * The parent from inflate, or the view passed to bind. It is not cast, so any View type is
   * accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView classesToRateEmptyImage;

  @NonNull
  public final TextView classesToRateEmptyTitle;

  /**
   * A ConstraintLayout Group helper view, found by ID like the other children.
   */
  @NonNull
  public final Group noClassesToRateView;

  @NonNull
  public final RecyclerView rateClassRecycler;

  private ClassRateListBinding(@NonNull View rootView,
      @NonNull ImageView classesToRateEmptyImage, @NonNull TextView classesToRateEmptyTitle,
      @NonNull Group noClassesToRateView, @NonNull RecyclerView rateClassRecycler) {
    this.rootView = rootView;
    this.classesToRateEmptyImage = classesToRateEmptyImage;
    this.classesToRateEmptyTitle = classesToRateEmptyTitle;
    this.noClassesToRateView = noClassesToRateView;
    this.rateClassRecycler = rateClassRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassRateListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout's views are added directly into it. A null parent
    // fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // Attaches to parent; the return value, which is parent itself, is not needed.
    inflater.inflate(R.layout.class_rate_list, parent);
    // Binds the parent, so its existing children are searched along with the new ones.
    return bind(parent);
  }

  @NonNull
  public static ClassRateListBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out to report the ID of the missing view.
    int id;
    // Order is image, title, group, recycler. For example, if only rateClassRecycler is absent,
    // three lookups succeed and the exception names R.id.rateClassRecycler.
    missingId: {
      id = R.id.classesToRateEmptyImage;
      ImageView classesToRateEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (classesToRateEmptyImage == null) {
        break missingId;
      }

      id = R.id.classesToRateEmptyTitle;
      TextView classesToRateEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (classesToRateEmptyTitle == null) {
        break missingId;
      }

      id = R.id.noClassesToRateView;
      Group noClassesToRateView = ViewBindings.findChildViewById(rootView, id);
      if (noClassesToRateView == null) {
        break missingId;
      }

      id = R.id.rateClassRecycler;
      RecyclerView rateClassRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rateClassRecycler == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null views.
      return new ClassRateListBinding(rootView, classesToRateEmptyImage, classesToRateEmptyTitle,
          noClassesToRateView, rateClassRecycler);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

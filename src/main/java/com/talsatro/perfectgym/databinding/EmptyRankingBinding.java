/*
 * Binds the empty_ranking layout, exposing its icon, its text and description views, and the root
 * ConstraintLayout itself under the name emptyRankingView. The inflate overloads build the layout
 * and pass the new root to bind. bind requires the three children and throws NullPointerException
 * naming the first one missing.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class EmptyRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyRankingDescriptionView;

  @NonNull
  public final ImageView emptyRankingIcon;

  @NonNull
  public final TextView emptyRankingTextView;

  /**
   * The same object as rootView, because bind assigns the root to both fields. getRoot() and this
   * field are therefore interchangeable.
   */
  @NonNull
  public final ConstraintLayout emptyRankingView;

  private EmptyRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyRankingDescriptionView, @NonNull ImageView emptyRankingIcon,
      @NonNull TextView emptyRankingTextView, @NonNull ConstraintLayout emptyRankingView) {
    this.rootView = rootView;
    this.emptyRankingDescriptionView = emptyRankingDescriptionView;
    this.emptyRankingIcon = emptyRankingIcon;
    this.emptyRankingTextView = emptyRankingTextView;
    this.emptyRankingView = emptyRankingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRankingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Only three lookups can fail, so the message can name only one of these three ids.
    missingId: {
      id = R.id.emptyRankingDescriptionView;
      TextView emptyRankingDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRankingDescriptionView == null) {
        break missingId;
      }

      id = R.id.emptyRankingIcon;
      ImageView emptyRankingIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyRankingIcon == null) {
        break missingId;
      }

      id = R.id.emptyRankingTextView;
      TextView emptyRankingTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRankingTextView == null) {
        break missingId;
      }

      // The root itself serves as this view, so there is no id lookup and no null check. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout emptyRankingView = (ConstraintLayout) rootView;

      // The root is passed twice, as rootView and as emptyRankingView, which makes the two fields
      // alias one view.
      return new EmptyRankingBinding((ConstraintLayout) rootView, emptyRankingDescriptionView,
          emptyRankingIcon, emptyRankingTextView, emptyRankingView);
    }
    // id still holds the failed lookup. With the icon absent, for example, the description was
    // already found and the message names emptyRankingIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the no_goal_view layout, including a BottomNavigationBar and a button, in
 * typed fields. The inflate overloads build the tree and hand its root to bind. bind looks up five
 * required children in a fixed order and throws NullPointerException naming the first id it cannot
 * find. A bind that succeeds returns a binding whose fields are all non-null.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.bottombar.BottomNavigationBar;

public final class NoGoalViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationBar bottomNavigation;

  @NonNull
  public final TextView noGoalDescription;

  @NonNull
  public final ImageView noGoalImage;

  @NonNull
  public final TextView noGoalText;

  @NonNull
  public final Button setGoalButton;

  private NoGoalViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationBar bottomNavigation, @NonNull TextView noGoalDescription,
      @NonNull ImageView noGoalImage, @NonNull TextView noGoalText,
      @NonNull Button setGoalButton) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.noGoalDescription = noGoalDescription;
    this.noGoalImage = noGoalImage;
    this.noGoalText = noGoalText;
    this.setGoalButton = setGoalButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoGoalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root's XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoGoalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately lets the parent's layout params
    // be computed even when the caller keeps the view detached; a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.no_goal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoGoalViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of these checks decides which id is reported: with both noGoalImage and
    // setGoalButton absent, the block breaks at noGoalImage and the message names only that id.
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationBar bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.noGoalDescription;
      TextView noGoalDescription = ViewBindings.findChildViewById(rootView, id);
      if (noGoalDescription == null) {
        break missingId;
      }

      id = R.id.noGoalImage;
      ImageView noGoalImage = ViewBindings.findChildViewById(rootView, id);
      if (noGoalImage == null) {
        break missingId;
      }

      id = R.id.noGoalText;
      TextView noGoalText = ViewBindings.findChildViewById(rootView, id);
      if (noGoalText == null) {
        break missingId;
      }

      id = R.id.setGoalButton;
      Button setGoalButton = ViewBindings.findChildViewById(rootView, id);
      if (setGoalButton == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout raises
      // ClassCastException instead of the missing-view exception.
      return new NoGoalViewBinding((ConstraintLayout) rootView, bottomNavigation, noGoalDescription,
          noGoalImage, noGoalText, setGoalButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

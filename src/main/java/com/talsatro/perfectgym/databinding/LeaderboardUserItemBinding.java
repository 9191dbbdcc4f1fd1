/*
 * Binds a leaderboard row whose ConstraintLayout root contains a user's position, photo, name and
 * summary views. inflate creates the row detached, adds it to a parent only when asked, and passes
 * the root to bind. bind finds the four children by ID in a fixed order and returns an immutable
 * binding, or throws naming the first ID it could not find.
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

public final class LeaderboardUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final ImageView userPhotoView;

  @NonNull
  public final TextView userPositionView;

  @NonNull
  public final TextView userSummaryView;

  private LeaderboardUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userNameView, @NonNull ImageView userPhotoView,
      @NonNull TextView userPositionView, @NonNull TextView userSummaryView) {
    this.rootView = rootView;
    this.userNameView = userNameView;
    this.userPhotoView = userPhotoView;
    this.userPositionView = userPositionView;
    this.userSummaryView = userSummaryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are dropped and the row stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so parent only supplies layout params; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.leaderboard_user_item, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardUserItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each search leaves it naming the missing view when a lookup breaks out;
    // with several missing, userNameView is checked first and userSummaryView last.
    missingId: {
      id = R.id.userNameView;
      TextView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.userPhotoView;
      ImageView userPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoView == null) {
        break missingId;
      }

      id = R.id.userPositionView;
      TextView userPositionView = ViewBindings.findChildViewById(rootView, id);
      if (userPositionView == null) {
        break missingId;
      }

      id = R.id.userSummaryView;
      TextView userSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (userSummaryView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root fails here with a
      // ClassCastException.
      return new LeaderboardUserItemBinding((ConstraintLayout) rootView, userNameView,
          userPhotoView, userPositionView, userSummaryView);
    }
    // Reached only through a break; the message carries the resource name of the ID that failed,
    // e.g. ending in id/userPhotoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

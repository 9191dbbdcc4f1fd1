/*
 * Binds a leaderboard header layout: a ConstraintLayout root holding three podium place views, the
 * leaderboard's name and description, and a wreath image. inflate creates it unattached,
 * optionally adds it to a parent and binds the new root. bind searches for six children by ID in
 * order and throws naming the first one missing. It sets leaderboardTop to the root itself rather
 * than to a found child.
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
import com.talsatro.perfectgym.widget.PodiumPlaceView;

public final class LeaderboardPodiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PodiumPlaceView firstPlace;

  @NonNull
  public final TextView leaderboardDescription;

  @NonNull
  public final TextView leaderboardName;

  /**
   * The same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout leaderboardTop;

  @NonNull
  public final PodiumPlaceView secondPlace;

  @NonNull
  public final PodiumPlaceView thirdPlace;

  @NonNull
  public final ImageView wreath;

  private LeaderboardPodiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull PodiumPlaceView firstPlace, @NonNull TextView leaderboardDescription,
      @NonNull TextView leaderboardName, @NonNull ConstraintLayout leaderboardTop,
      @NonNull PodiumPlaceView secondPlace, @NonNull PodiumPlaceView thirdPlace,
      @NonNull ImageView wreath) {
    this.rootView = rootView;
    this.firstPlace = firstPlace;
    this.leaderboardDescription = leaderboardDescription;
    this.leaderboardName = leaderboardName;
    this.leaderboardTop = leaderboardTop;
    this.secondPlace = secondPlace;
    this.thirdPlace = thirdPlace;
    this.wreath = wreath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardPodiumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not applied and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardPodiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, if any, only supplies layout
    // params, and the addView below attaches on request.
    View root = inflater.inflate(R.layout.leaderboard_podium, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardPodiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it holding the ID that was not found.
    missingId: {
      id = R.id.firstPlace;
      PodiumPlaceView firstPlace = ViewBindings.findChildViewById(rootView, id);
      if (firstPlace == null) {
        break missingId;
      }

      id = R.id.leaderboardDescription;
      TextView leaderboardDescription = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardDescription == null) {
        break missingId;
      }

      id = R.id.leaderboardName;
      TextView leaderboardName = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardName == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, since findChildViewById looks only below the
      // root. The cast does not touch id, so the error message never names this view; a
      // non-ConstraintLayout root throws a ClassCastException instead.
      ConstraintLayout leaderboardTop = (ConstraintLayout) rootView;

      id = R.id.secondPlace;
      PodiumPlaceView secondPlace = ViewBindings.findChildViewById(rootView, id);
      if (secondPlace == null) {
        break missingId;
      }

      id = R.id.thirdPlace;
      PodiumPlaceView thirdPlace = ViewBindings.findChildViewById(rootView, id);
      if (thirdPlace == null) {
        break missingId;
      }

      id = R.id.wreath;
      ImageView wreath = ViewBindings.findChildViewById(rootView, id);
      if (wreath == null) {
        break missingId;
      }

      // rootView and leaderboardTop are passed as the same object.
      return new LeaderboardPodiumBinding((ConstraintLayout) rootView, firstPlace,
          leaderboardDescription, leaderboardName, leaderboardTop, secondPlace, thirdPlace, wreath);
    }
    // getResourceName maps the failing ID to its name, so a missing wreath gives a message ending
    // in id/wreath.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the challenge_item_past layout: a ConstraintLayout root with three image views and three
 * text views. inflate creates the view tree and hands it to bind, which checks each required child
 * in turn and fails fast on the first one missing. The resulting holder is immutable and stays
 * tied to the single view tree it was bound to.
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

public final class ChallengeItemPastBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; the field is private, so the root cannot be
   * replaced after construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView challengeItemDotSeparator;

  @NonNull
  public final ImageView challengeItemPastArrow;

  @NonNull
  public final ImageView challengeItemPastIcon;

  @NonNull
  public final TextView challengeItemPastName;

  @NonNull
  public final TextView challengeItemPastProgress;

  @NonNull
  public final TextView challengeItemPastRank;

  /**
   * Private: only bind calls it, and only once all six children are non-null.
   */
  private ChallengeItemPastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView challengeItemDotSeparator, @NonNull ImageView challengeItemPastArrow,
      @NonNull ImageView challengeItemPastIcon, @NonNull TextView challengeItemPastName,
      @NonNull TextView challengeItemPastProgress, @NonNull TextView challengeItemPastRank) {
    this.rootView = rootView;
    this.challengeItemDotSeparator = challengeItemDotSeparator;
    this.challengeItemPastArrow = challengeItemPastArrow;
    this.challengeItemPastIcon = challengeItemPastIcon;
    this.challengeItemPastName = challengeItemPastName;
    this.challengeItemPastProgress = challengeItemPastProgress;
    this.challengeItemPastRank = challengeItemPastRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeItemPastBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that uses no parent and no attachment, so the root is created without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeItemPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; false keeps inflate from attaching the root, which
    // happens below only when requested.
    View root = inflater.inflate(R.layout.challenge_item_past, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeItemPastBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup sets id first, so a break carries the id of the first missing view to the
    // message below; views checked later are not examined.
    missingId: {
      id = R.id.challengeItemDotSeparator;
      ImageView challengeItemDotSeparator = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemDotSeparator == null) {
        break missingId;
      }

      id = R.id.challengeItemPastArrow;
      ImageView challengeItemPastArrow = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemPastArrow == null) {
        break missingId;
      }

      id = R.id.challengeItemPastIcon;
      ImageView challengeItemPastIcon = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemPastIcon == null) {
        break missingId;
      }

      id = R.id.challengeItemPastName;
      TextView challengeItemPastName = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemPastName == null) {
        break missingId;
      }

      id = R.id.challengeItemPastProgress;
      TextView challengeItemPastProgress = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemPastProgress == null) {
        break missingId;
      }

      id = R.id.challengeItemPastRank;
      TextView challengeItemPastRank = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemPastRank == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed, so a root of the
      // wrong type throws a ClassCastException here rather than the missing-view error.
      return new ChallengeItemPastBinding((ConstraintLayout) rootView, challengeItemDotSeparator,
          challengeItemPastArrow, challengeItemPastIcon, challengeItemPastName,
          challengeItemPastProgress, challengeItemPastRank);
    }
    // Example: without challengeItemPastRank, id is R.id.challengeItemPastRank at the break, and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps typed references to the views of the challenge_item_active layout, so callers can read
 * them without repeated id lookups. Both inflate overloads end in bind, and bind is the only path
 * that creates an instance. It finds each required child by id, stops at the first one that is
 * absent, and either throws with that id's name or passes all eleven views and the root to the
 * private constructor. Every field is final and set once, so a binding stays tied to the view tree
 * it was built from; a different tree needs its own bind call.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.ProgressView;

public final class ChallengeItemActiveBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout; callers reach it only through getRoot, which narrows
   * the ViewBinding return type to match.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView challengeItemActiveEndsIcon;

  @NonNull
  public final TextView challengeItemActiveEndsValue;

  @NonNull
  public final TextView challengeItemActiveName;

  @NonNull
  public final ImageView challengeItemActiveParticipantsIcon;

  @NonNull
  public final TextView challengeItemActiveParticipantsValue;

  @NonNull
  public final ProgressView challengeItemActiveProgress;

  @NonNull
  public final TextView challengeItemActiveProgressPercent;

  @NonNull
  public final TextView challengeItemActiveRankText;

  @NonNull
  public final TextView challengeItemActiveRankValue;

  @NonNull
  public final View challengeItemActiveSeparator;

  /**
   * Looked up like the visible children even though a Guideline only positions other views, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Private so that instances come only from bind, after every argument has been checked to be
   * non-null.
   */
  private ChallengeItemActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView challengeItemActiveEndsIcon, @NonNull TextView challengeItemActiveEndsValue,
      @NonNull TextView challengeItemActiveName, @NonNull ImageView challengeItemActiveParticipantsIcon,
      @NonNull TextView challengeItemActiveParticipantsValue, @NonNull ProgressView challengeItemActiveProgress,
      @NonNull TextView challengeItemActiveProgressPercent, @NonNull TextView challengeItemActiveRankText,
      @NonNull TextView challengeItemActiveRankValue, @NonNull View challengeItemActiveSeparator,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.challengeItemActiveEndsIcon = challengeItemActiveEndsIcon;
    this.challengeItemActiveEndsValue = challengeItemActiveEndsValue;
    this.challengeItemActiveName = challengeItemActiveName;
    this.challengeItemActiveParticipantsIcon = challengeItemActiveParticipantsIcon;
    this.challengeItemActiveParticipantsValue = challengeItemActiveParticipantsValue;
    this.challengeItemActiveProgress = challengeItemActiveProgress;
    this.challengeItemActiveProgressPercent = challengeItemActiveProgressPercent;
    this.challengeItemActiveRankText = challengeItemActiveRankText;
    this.challengeItemActiveRankValue = challengeItemActiveRankValue;
    this.challengeItemActiveSeparator = challengeItemActiveSeparator;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeItemActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the view will sit inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeItemActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that it generates the root's LayoutParams, while false stops inflate
    // from attaching; attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.challenge_item_active, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException, so a caller that
    // asks to attach must also supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the freshly inflated root rather than the parent, so the lookups see only this
    // item's own views.
    return bind(root);
  }

  @NonNull
  public static ChallengeItemActiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is overwritten before each search, so after a break it still holds the failing view's id;
    // the checks run in this fixed order and report only the first absence.
    missingId: {
      id = R.id.challengeItemActiveEndsIcon;
      ImageView challengeItemActiveEndsIcon = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemActiveEndsIcon == null) {
        break missingId;
      }

      id = R.id.challengeItemActiveEndsValue;
      TextView challengeItemActiveEndsValue = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemActiveEndsValue == null) {
        break missingId;
      }

      id = R.id.challengeItemActiveName;
      TextView challengeItemActiveName = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemActiveName == null) {
        break missingId;
      }

      id = R.id.challengeItemActiveParticipantsIcon;
      ImageView challengeItemActiveParticipantsIcon = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemActiveParticipantsIcon == null) {
        break missingId;
      }

      id = R.id.challengeItemActiveParticipantsValue;
      TextView challengeItemActiveParticipantsValue = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemActiveParticipantsValue == null) {
        break missingId;
      }

      id = R.id.challengeItemActiveProgress;
      ProgressView challengeItemActiveProgress = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemActiveProgress == null) {
        break missingId;
      }

      id = R.id.challengeItemActiveProgressPercent;
      TextView challengeItemActiveProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemActiveProgressPercent == null) {
        break missingId;
      }

      id = R.id.challengeItemActiveRankText;
      TextView challengeItemActiveRankText = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemActiveRankText == null) {
        break missingId;
      }

      id = R.id.challengeItemActiveRankValue;
      TextView challengeItemActiveRankValue = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemActiveRankValue == null) {
        break missingId;
      }

      id = R.id.challengeItemActiveSeparator;
      View challengeItemActiveSeparator = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemActiveSeparator == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type that passes
      // every lookup fails here with a ClassCastException instead of the message below.
      return new ChallengeItemActiveBinding((ConstraintLayout) rootView, challengeItemActiveEndsIcon,
          challengeItemActiveEndsValue, challengeItemActiveName, challengeItemActiveParticipantsIcon,
          challengeItemActiveParticipantsValue, challengeItemActiveProgress,
          challengeItemActiveProgressPercent, challengeItemActiveRankText, challengeItemActiveRankValue,
          challengeItemActiveSeparator, guideline);
    }
    // Example: if challengeItemActiveName is absent, the block breaks with id =
    // R.id.challengeItemActiveName, getResourceName returns its full name ending in
    // id/challengeItemActiveName, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

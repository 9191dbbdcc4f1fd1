/*
 * Binds the challenge_item_available layout's eight named children and its ConstraintLayout root
 * into one immutable holder. Callers either inflate a new item or bind an existing root; both
 * paths reach bind, which resolves the views one by one and builds the holder only when all of
 * them are found. If a view is missing, bind throws a NullPointerException naming the first
 * missing id, so a mismatch between layout and code shows up when the view is created, not later
 * when a field is used.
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

public final class ChallengeItemAvailableBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the concrete ConstraintLayout type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView challengeItemAvailableArrow;

  @NonNull
  public final TextView challengeItemAvailableDescription;

  @NonNull
  public final TextView challengeItemAvailableName;

  @NonNull
  public final ImageView challengeItemAvailableParticipantsIcon;

  @NonNull
  public final TextView challengeItemAvailableParticipantsValue;

  @NonNull
  public final View challengeItemAvailableSeparator;

  @NonNull
  public final ImageView challengeItemAvailableSignUpIcon;

  @NonNull
  public final TextView challengeItemAvailableSignUpText;

  /**
   * Reachable only from bind, which guarantees that each argument is a found, non-null view.
   */
  private ChallengeItemAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView challengeItemAvailableArrow,
      @NonNull TextView challengeItemAvailableDescription, @NonNull TextView challengeItemAvailableName,
      @NonNull ImageView challengeItemAvailableParticipantsIcon,
      @NonNull TextView challengeItemAvailableParticipantsValue, @NonNull View challengeItemAvailableSeparator,
      @NonNull ImageView challengeItemAvailableSignUpIcon, @NonNull TextView challengeItemAvailableSignUpText) {
    this.rootView = rootView;
    this.challengeItemAvailableArrow = challengeItemAvailableArrow;
    this.challengeItemAvailableDescription = challengeItemAvailableDescription;
    this.challengeItemAvailableName = challengeItemAvailableName;
    this.challengeItemAvailableParticipantsIcon = challengeItemAvailableParticipantsIcon;
    this.challengeItemAvailableParticipantsValue = challengeItemAvailableParticipantsValue;
    this.challengeItemAvailableSeparator = challengeItemAvailableSeparator;
    this.challengeItemAvailableSignUpIcon = challengeItemAvailableSignUpIcon;
    this.challengeItemAvailableSignUpText = challengeItemAvailableSignUpText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeItemAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is returned detached and without
    // container-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeItemAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means inflate never attaches the view itself; the parent, when given, only
    // supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.challenge_item_available, parent, false);
    // Attaching needs a non-null parent: true together with null reaches parent.addView and throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root, not from the parent, so other views in the
    // parent play no part in the lookups.
    return bind(root);
  }

  @NonNull
  public static ChallengeItemAvailableBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in this fixed order; when several views are missing, only the first one
    // checked is reported, because the break leaves id at that value.
    missingId: {
      id = R.id.challengeItemAvailableArrow;
      ImageView challengeItemAvailableArrow = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemAvailableArrow == null) {
        break missingId;
      }

      id = R.id.challengeItemAvailableDescription;
      TextView challengeItemAvailableDescription = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemAvailableDescription == null) {
        break missingId;
      }

      id = R.id.challengeItemAvailableName;
      TextView challengeItemAvailableName = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemAvailableName == null) {
        break missingId;
      }

      id = R.id.challengeItemAvailableParticipantsIcon;
      ImageView challengeItemAvailableParticipantsIcon = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemAvailableParticipantsIcon == null) {
        break missingId;
      }

      id = R.id.challengeItemAvailableParticipantsValue;
      TextView challengeItemAvailableParticipantsValue = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemAvailableParticipantsValue == null) {
        break missingId;
      }

      id = R.id.challengeItemAvailableSeparator;
      View challengeItemAvailableSeparator = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemAvailableSeparator == null) {
        break missingId;
      }

      id = R.id.challengeItemAvailableSignUpIcon;
      ImageView challengeItemAvailableSignUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemAvailableSignUpIcon == null) {
        break missingId;
      }

      id = R.id.challengeItemAvailableSignUpText;
      TextView challengeItemAvailableSignUpText = ViewBindings.findChildViewById(rootView, id);
      if (challengeItemAvailableSignUpText == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found; if the layout's root were not a
      // ConstraintLayout, a ClassCastException would surface here instead.
      return new ChallengeItemAvailableBinding((ConstraintLayout) rootView,
          challengeItemAvailableArrow, challengeItemAvailableDescription, challengeItemAvailableName,
          challengeItemAvailableParticipantsIcon, challengeItemAvailableParticipantsValue,
          challengeItemAvailableSeparator, challengeItemAvailableSignUpIcon,
          challengeItemAvailableSignUpText);
    }
    // Turns the int id held at the break into its resource name; for example, a missing sign-up
    // text gives a message ending in id/challengeItemAvailableSignUpText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

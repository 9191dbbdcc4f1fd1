/*
 * Binds the challenge_join_screen layout into a caller-supplied parent and keeps one typed
 * reference, to the JoinGameWizardView, beside that parent. Unlike the item bindings, inflate
 * attaches the new views straight to the parent and binds the parent itself, so getRoot returns
 * the container the caller passed in.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.clubgames.JoinGameWizardView;

import java.util.Objects;

public final class ChallengeJoinScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final JoinGameWizardView challengeJoinGameWizardView;

  private ChallengeJoinScreenBinding(@NonNull View rootView,
      @NonNull JoinGameWizardView challengeJoinGameWizardView) {
    this.rootView = rootView;
    this.challengeJoinGameWizardView = challengeJoinGameWizardView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeJoinScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check fails at once with the message "parent", rather than inside inflate,
    // because the views must be attached to a container.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, so nothing needs to be
    // added afterwards.
    inflater.inflate(R.layout.challenge_join_screen, parent);
    // The parent, not an inflated view, becomes the binding root, and the wizard view is searched
    // for under it.
    return bind(parent);
  }

  @NonNull
  public static ChallengeJoinScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.challengeJoinGameWizardView;
      JoinGameWizardView challengeJoinGameWizardView = ViewBindings.findChildViewById(rootView, id);
      if (challengeJoinGameWizardView == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any view containing the wizard can serve
      // as the root.
      return new ChallengeJoinScreenBinding(rootView, challengeJoinGameWizardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

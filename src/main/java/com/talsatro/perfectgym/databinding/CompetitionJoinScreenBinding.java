/*
 * Wraps the single join-game wizard view of the competition join screen layout. inflate attaches
 * the layout under a required, non-null parent and binds that parent. bind finds the wizard by ID
 * and throws a NullPointerException naming the ID when it is absent.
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

public final class CompetitionJoinScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final JoinGameWizardView competitionJoinGameWizardView;

  private CompetitionJoinScreenBinding(@NonNull View rootView,
      @NonNull JoinGameWizardView competitionJoinGameWizardView) {
    this.rootView = rootView;
    this.competitionJoinGameWizardView = competitionJoinGameWizardView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionJoinScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.competition_join_screen, parent);
    // The parent becomes the root because the inflated content was added directly to it.
    return bind(parent);
  }

  @NonNull
  public static CompetitionJoinScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is declared outside the block so the error path can still name it after the break.
      id = R.id.competitionJoinGameWizardView;
      JoinGameWizardView competitionJoinGameWizardView = ViewBindings.findChildViewById(rootView, id);
      if (competitionJoinGameWizardView == null) {
        break missingId;
      }

      return new CompetitionJoinScreenBinding(rootView, competitionJoinGameWizardView);
    }
    // This is reached only when the lookup failed, so no partially filled binding is ever
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

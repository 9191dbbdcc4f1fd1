/*
 * Wraps the competitions tab, whose single required child is a CompetitionItem view, so callers
 * get it as a typed field. inflate adds the layout to the given parent and binds against that
 * parent, making it the root. bind throws a NullPointerException naming the competitionItem id
 * when that view is absent.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.clubgames.competition.CompetitionItem;

import java.util.Objects;

/**
 * A view binding for the layout file <code>club_games_competitions_tab.xml</code>.
 */
@SuppressWarnings("unused")
public final class ClubGamesCompetitionsTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CompetitionItem competitionItem;

  private ClubGamesCompetitionsTabBinding(@NonNull View rootView,
      @NonNull CompetitionItem competitionItem) {
    this.rootView = rootView;
    this.competitionItem = competitionItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubGamesCompetitionsTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with the message "parent", before the layout is touched.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.club_games_competitions_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static ClubGamesCompetitionsTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // With only one view to check, the labelled block either returns the binding or falls through
    // to the exception with id set to R.id.competitionItem.
    missingId: {
      id = R.id.competitionItem;
      CompetitionItem competitionItem = ViewBindings.findChildViewById(rootView, id);
      if (competitionItem == null) {
        break missingId;
      }

      return new ClubGamesCompetitionsTabBinding(rootView, competitionItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

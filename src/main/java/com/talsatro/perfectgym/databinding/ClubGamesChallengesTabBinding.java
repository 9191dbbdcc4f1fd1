/*
 * Collects the challenges tab's views from one root: three header texts, three recycler lists for
 * active, available and past challenges, and the empty-state layout. inflate places the layout
 * into the given parent and binds against that parent, which is then the root returned by getRoot.
 * bind looks up the seven views one after another and returns a binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

/**
 * A view binding for the layout file <code>club_games_challenges_tab.xml</code>.
 */
@SuppressWarnings("unused")
public final class ClubGamesChallengesTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView activeChallengesHeader;

  @NonNull
  public final RecyclerView activeChallengesRecycler;

  @NonNull
  public final TextView availableChallengesHeader;

  @NonNull
  public final RecyclerView availableChallengesRecycler;

  /**
   * Bound as a plain LinearLayout, and its children get no fields here, so callers that need them
   * must look them up on this layout.
   */
  @NonNull
  public final LinearLayout challengesEmptyState;

  @NonNull
  public final TextView pastChallengesHeader;

  @NonNull
  public final RecyclerView pastChallengesRecycler;

  private ClubGamesChallengesTabBinding(@NonNull View rootView,
      @NonNull TextView activeChallengesHeader, @NonNull RecyclerView activeChallengesRecycler,
      @NonNull TextView availableChallengesHeader,
      @NonNull RecyclerView availableChallengesRecycler, @NonNull LinearLayout challengesEmptyState,
      @NonNull TextView pastChallengesHeader, @NonNull RecyclerView pastChallengesRecycler) {
    this.rootView = rootView;
    this.activeChallengesHeader = activeChallengesHeader;
    this.activeChallengesRecycler = activeChallengesRecycler;
    this.availableChallengesHeader = availableChallengesHeader;
    this.availableChallengesRecycler = availableChallengesRecycler;
    this.challengesEmptyState = challengesEmptyState;
    this.pastChallengesHeader = pastChallengesHeader;
    this.pastChallengesRecycler = pastChallengesRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubGamesChallengesTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once with the message "parent", before any view is created.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.club_games_challenges_tab, parent);
    // bind runs on parent rather than on a newly inflated root, because the inflated views now sit
    // inside parent.
    return bind(parent);
  }

  @NonNull
  public static ClubGamesChallengesTabBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception.
    int id;
    // Each id is stored in id before its lookup, so after a break id names the view that failed;
    // once an earlier view is missing, later views are never checked.
    missingId: {
      id = R.id.activeChallengesHeader;
      TextView activeChallengesHeader = ViewBindings.findChildViewById(rootView, id);
      if (activeChallengesHeader == null) {
        break missingId;
      }

      id = R.id.activeChallengesRecycler;
      RecyclerView activeChallengesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activeChallengesRecycler == null) {
        break missingId;
      }

      id = R.id.availableChallengesHeader;
      TextView availableChallengesHeader = ViewBindings.findChildViewById(rootView, id);
      if (availableChallengesHeader == null) {
        break missingId;
      }

      id = R.id.availableChallengesRecycler;
      RecyclerView availableChallengesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (availableChallengesRecycler == null) {
        break missingId;
      }

      id = R.id.challengesEmptyState;
      LinearLayout challengesEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (challengesEmptyState == null) {
        break missingId;
      }

      id = R.id.pastChallengesHeader;
      TextView pastChallengesHeader = ViewBindings.findChildViewById(rootView, id);
      if (pastChallengesHeader == null) {
        break missingId;
      }

      id = R.id.pastChallengesRecycler;
      RecyclerView pastChallengesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pastChallengesRecycler == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every field of the new binding is
      // non-null.
      return new ClubGamesChallengesTabBinding(rootView, activeChallengesHeader,
          activeChallengesRecycler, availableChallengesHeader, availableChallengesRecycler,
          challengesEmptyState, pastChallengesHeader, pastChallengesRecycler);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, for example
    // "<package>:id/pastChallengesRecycler" when only the last list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

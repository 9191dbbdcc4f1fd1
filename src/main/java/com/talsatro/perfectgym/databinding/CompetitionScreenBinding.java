/*
 * Gathers nine views of the competition screen layout: the app bar, toolbar and tabs, the info and
 * leaderboard views, the join button, the PickTeam view, a OneOfLayout and a nested loader.
 * inflate adds the layout to a non-null parent and binds from that parent. bind resolves each ID
 * in field order and stops at the first one that is missing, naming it in a NullPointerException.
 * The loader is found as a plain View and passed to LoaderBinding.bind, so its inner views are
 * reached through a second binding object stored in the loader field.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.clubgames.competition.tab.CompetitionInfoView;
import com.talsatro.perfectgym.widget.LeaderboardView;
import com.talsatro.perfectgym.widget.OneOfLayout;
import com.talsatro.perfectgym.widget.PickTeam;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public final class CompetitionScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CompetitionInfoView competitionInfoView;

  @NonNull
  public final Button competitionJoinButton;

  @NonNull
  public final LeaderboardView competitionLeaderboardView;

  /**
   * This field holds a nested binding rather than a view; loader.getRoot() gives the loader view
   * itself.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final OneOfLayout oneOfLayout;

  @NonNull
  public final PickTeam pickTeamView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is reached only from bind, after all nine references have been checked for
   * null.
   */
  private CompetitionScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CompetitionInfoView competitionInfoView, @NonNull Button competitionJoinButton,
      @NonNull LeaderboardView competitionLeaderboardView, @NonNull LoaderBinding loader,
      @NonNull OneOfLayout oneOfLayout, @NonNull PickTeam pickTeamView,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.competitionInfoView = competitionInfoView;
    this.competitionJoinButton = competitionJoinButton;
    this.competitionLeaderboardView = competitionLeaderboardView;
    this.loader = loader;
    this.oneOfLayout = oneOfLayout;
    this.pickTeamView = pickTeamView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here because the inflated views must be attached to it for bind to
    // find them.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.competition_screen, parent);
    // bind searches under the parent, since the inflate call above placed the layout's views
    // there.
    return bind(parent);
  }

  @NonNull
  public static CompetitionScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before it searches, so the error path can report exactly which view was
    // absent.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.competitionInfoView;
      CompetitionInfoView competitionInfoView = ViewBindings.findChildViewById(rootView, id);
      if (competitionInfoView == null) {
        break missingId;
      }

      id = R.id.competitionJoinButton;
      Button competitionJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (competitionJoinButton == null) {
        break missingId;
      }

      id = R.id.competitionLeaderboardView;
      LeaderboardView competitionLeaderboardView = ViewBindings.findChildViewById(rootView, id);
      if (competitionLeaderboardView == null) {
        break missingId;
      }

      id = R.id.loader;
      // The loader is typed as View because only its presence is checked here; its typed children
      // are resolved by LoaderBinding below.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // This runs only once the loader view has been confirmed non-null, so LoaderBinding.bind
      // never receives null from this path.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.oneOfLayout;
      OneOfLayout oneOfLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneOfLayout == null) {
        break missingId;
      }

      id = R.id.pickTeamView;
      PickTeam pickTeamView = ViewBindings.findChildViewById(rootView, id);
      if (pickTeamView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The nested loader binding, not the raw loader view, is passed in so that the field exposes
      // its inner views.
      return new CompetitionScreenBinding(rootView, appBarLayout, competitionInfoView,
          competitionJoinButton, competitionLeaderboardView, binding_loader, oneOfLayout,
          pickTeamView, tabLayout, toolbar);
    }
    // For example, a layout that lacks pickTeamView passes the first six lookups and ends here
    // with that ID's name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

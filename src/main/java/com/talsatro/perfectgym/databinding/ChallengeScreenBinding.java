/*
 * Binds the challenge_screen layout into a caller-supplied parent and collects nine typed members:
 * eight views plus a nested LoaderBinding for the included loader. inflate attaches the layout's
 * content directly to the parent and then binds the parent, so the binding's root is the caller's
 * container. bind checks each id in a fixed order and throws on the first missing one. The loader
 * is wrapped in its own binding, which is created during that same pass.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.clubgames.challenge.tab.ChallengeInfoView;
import com.talsatro.perfectgym.widget.LeaderboardView;
import com.talsatro.perfectgym.widget.OneOfLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public final class ChallengeScreenBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or the view given to bind; it is never cast, so any View
   * type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ChallengeInfoView challengeInfoView;

  @NonNull
  public final Button challengeJoinButton;

  @NonNull
  public final LeaderboardView challengeLeaderboardView;

  @NonNull
  public final ScrollView challengeScreenScrollView;

  /**
   * Holds a nested binding rather than the raw view, so callers reach the loader's own children
   * through loader instead of looking them up again.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final OneOfLayout oneOfLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  private ChallengeScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ChallengeInfoView challengeInfoView, @NonNull Button challengeJoinButton,
      @NonNull LeaderboardView challengeLeaderboardView,
      @NonNull ScrollView challengeScreenScrollView, @NonNull LoaderBinding loader,
      @NonNull OneOfLayout oneOfLayout, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.challengeInfoView = challengeInfoView;
    this.challengeJoinButton = challengeJoinButton;
    this.challengeLeaderboardView = challengeLeaderboardView;
    this.challengeScreenScrollView = challengeScreenScrollView;
    this.loader = loader;
    this.oneOfLayout = oneOfLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message "parent", because the content has to be attached to a real
    // container before it is bound.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent immediately, so inflate needs no
    // attachToParent flag.
    inflater.inflate(R.layout.challenge_screen, parent);
    // Binds the parent itself; it becomes getRoot's result, and every view below is found under
    // it.
    return bind(parent);
  }

  @NonNull
  public static ChallengeScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is set before each search, so a break leaves it at the first missing view; for example,
    // without tabLayout the message ends with the name of R.id.tabLayout.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.challengeInfoView;
      ChallengeInfoView challengeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (challengeInfoView == null) {
        break missingId;
      }

      id = R.id.challengeJoinButton;
      Button challengeJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (challengeJoinButton == null) {
        break missingId;
      }

      id = R.id.challengeLeaderboardView;
      LeaderboardView challengeLeaderboardView = ViewBindings.findChildViewById(rootView, id);
      if (challengeLeaderboardView == null) {
        break missingId;
      }

      id = R.id.challengeScreenScrollView;
      ScrollView challengeScreenScrollView = ViewBindings.findChildViewById(rootView, id);
      if (challengeScreenScrollView == null) {
        break missingId;
      }

      // The included loader is looked up as a plain View, since its typed access comes from
      // LoaderBinding.
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Built as soon as the loader view is found, before the remaining views are checked, so it
      // runs even if a later lookup then breaks.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.oneOfLayout;
      OneOfLayout oneOfLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneOfLayout == null) {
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

      // No cast is needed because the root stays a View; every argument has been null-checked
      // above.
      return new ChallengeScreenBinding(rootView, appBarLayout, challengeInfoView,
          challengeJoinButton, challengeLeaderboardView, challengeScreenScrollView, binding_loader,
          oneOfLayout, tabLayout, toolbar);
    }
    // Converts the int id that caused the break into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the perfect_score_screen layout: toolbar, tab layout, swipe-to-refresh container, a
 * OneOfLayout, the levels and your-points views, and an awards button. The layout is inflated
 * directly into the given parent, which then serves as root and is searched by bind. bind looks up
 * the seven views in a fixed order and throws for the first absent one. Otherwise all seven reach
 * the private constructor together.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.profile.perfectscore.tab.PerfectScoreLevelsView;
import com.talsatro.perfectgym.profile.perfectscore.tab.PerfectScoreYourPointsView;
import com.talsatro.perfectgym.widget.OneOfLayout;

import java.util.Objects;

public final class PerfectScoreScreenBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view bind received. It is a plain View because its
   * type depends on the caller.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button checkAwardsBtn;

  @NonNull
  public final OneOfLayout oneOfLayout;

  /**
   * An app view class rather than a nested binding, found by ID like the other children.
   */
  @NonNull
  public final PerfectScoreLevelsView perfectScoreLevelsView;

  @NonNull
  public final PerfectScoreYourPointsView perfectScoreYourPointsView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  private PerfectScoreScreenBinding(@NonNull View rootView, @NonNull Button checkAwardsBtn,
      @NonNull OneOfLayout oneOfLayout, @NonNull PerfectScoreLevelsView perfectScoreLevelsView,
      @NonNull PerfectScoreYourPointsView perfectScoreYourPointsView,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.checkAwardsBtn = checkAwardsBtn;
    this.oneOfLayout = oneOfLayout;
    this.perfectScoreLevelsView = perfectScoreLevelsView;
    this.perfectScoreYourPointsView = perfectScoreYourPointsView;
    this.swipeToRefresh = swipeToRefresh;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PerfectScoreScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException naming parent, before inflation, because the layout
    // needs a container to be attached to and to act as root.
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the layout's views to parent.
    inflater.inflate(R.layout.perfect_score_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static PerfectScoreScreenBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, on a break, it names exactly the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.checkAwardsBtn;
      Button checkAwardsBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkAwardsBtn == null) {
        break missingId;
      }

      id = R.id.oneOfLayout;
      OneOfLayout oneOfLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneOfLayout == null) {
        break missingId;
      }

      id = R.id.perfectScoreLevelsView;
      PerfectScoreLevelsView perfectScoreLevelsView = ViewBindings.findChildViewById(rootView, id);
      if (perfectScoreLevelsView == null) {
        break missingId;
      }

      id = R.id.perfectScoreYourPointsView;
      PerfectScoreYourPointsView perfectScoreYourPointsView = ViewBindings.findChildViewById(rootView, id);
      if (perfectScoreYourPointsView == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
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

      // Reached only when every lookup succeeded. No cast is needed, since the root is stored as
      // View.
      return new PerfectScoreScreenBinding(rootView, checkAwardsBtn, oneOfLayout,
          perfectScoreLevelsView, perfectScoreYourPointsView, swipeToRefresh, tabLayout, toolbar);
    }
    // Example: with toolbar absent, the six earlier lookups pass, id is R.id.toolbar, and the
    // message ends with id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Finds the app bar, toolbar, three text views and the tracking-services icon row of the game
 * detail screen under one root, and keeps them as final fields so callers reach each child without
 * repeated lookups. inflate adds the layout's views straight into the given parent and then calls
 * bind on that parent, so the parent itself becomes the root. bind either returns a binding with
 * every field filled or throws a NullPointerException naming the first view it could not find, so
 * a binding with a null field is never built.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.TrackingServicesIcons;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

/**
 * A view binding for the layout file <code>club_game_detail_screen.xml</code>.
 */
@SuppressWarnings("unused")
public final class ClubGameDetailScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView gameDetailContent;

  @NonNull
  public final TextView gameDetailName;

  @NonNull
  public final TextView gameDetailPoints;

  @NonNull
  public final TrackingServicesIcons gameDetailTrackingServices;

  @NonNull
  public final Toolbar toolbar;

  private ClubGameDetailScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView gameDetailContent, @NonNull TextView gameDetailName,
      @NonNull TextView gameDetailPoints,
      @NonNull TrackingServicesIcons gameDetailTrackingServices, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.gameDetailContent = gameDetailContent;
    this.gameDetailName = gameDetailName;
    this.gameDetailPoints = gameDetailPoints;
    this.gameDetailTrackingServices = gameDetailTrackingServices;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubGameDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent", before anything is
    // inflated, because the layout needs a parent to attach to.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so bind below searches the parent
    // for them.
    inflater.inflate(R.layout.club_game_detail_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ClubGameDetailScreenBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception.
    int id;
    // Views are checked in this fixed order and the block stops at the first gap, so only the
    // first missing id is ever reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.gameDetailContent;
      TextView gameDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailContent == null) {
        break missingId;
      }

      id = R.id.gameDetailName;
      TextView gameDetailName = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailName == null) {
        break missingId;
      }

      id = R.id.gameDetailPoints;
      TextView gameDetailPoints = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailPoints == null) {
        break missingId;
      }

      id = R.id.gameDetailTrackingServices;
      TrackingServicesIcons gameDetailTrackingServices = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailTrackingServices == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ClubGameDetailScreenBinding(rootView, appBarLayout, gameDetailContent,
          gameDetailName, gameDetailPoints, gameDetailTrackingServices, toolbar);
    }
    // Example: if gameDetailName is absent, id still holds R.id.gameDetailName here and the
    // message reads "Missing required view with ID: <package>:id/gameDetailName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

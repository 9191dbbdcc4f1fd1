/*
 * Binds the leaderboard view layout, which contributes one RecyclerView. inflate adds the layout's
 * views into a required parent and binds that parent, so the parent becomes the root. bind returns
 * the binding or throws naming the missing ID.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class LeaderboardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView leaderboardRecyclerView;

  private LeaderboardViewBinding(@NonNull View rootView,
      @NonNull RecyclerView leaderboardRecyclerView) {
    this.rootView = rootView;
    this.leaderboardRecyclerView = leaderboardRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both where the views go and the root that bind searches, so a null parent is
    // rejected up front.
    Objects.requireNonNull(parent, "parent");
    // This inflate overload attaches the views to parent, so its return value is not needed.
    inflater.inflate(R.layout.leaderboard_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LeaderboardViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before the lookup so that the error path after the block can name it, giving a
    // message ending in id/leaderboardRecyclerView.
    missingId: {
      id = R.id.leaderboardRecyclerView;
      RecyclerView leaderboardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardRecyclerView == null) {
        break missingId;
      }

      return new LeaderboardViewBinding(rootView, leaderboardRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

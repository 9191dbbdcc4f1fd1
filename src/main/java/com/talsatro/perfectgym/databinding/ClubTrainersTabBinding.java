/*
 * Binds the club trainers tab, whose only required child is the trainers RecyclerView. inflate
 * adds the club_trainers_tab content into the given parent and then binds that parent, so getRoot
 * returns the parent rather than a new view.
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

public final class ClubTrainersTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView trainersView;

  private ClubTrainersTabBinding(@NonNull View rootView, @NonNull RecyclerView trainersView) {
    this.rootView = rootView;
    this.trainersView = trainersView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubTrainersTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.club_trainers_tab, parent);
    // Binding the parent works because the inflated views now sit among its children, which is
    // where the ID lookup searches.
    return bind(parent);
  }

  @NonNull
  public static ClubTrainersTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.trainersView;
      RecyclerView trainersView = ViewBindings.findChildViewById(rootView, id);
      if (trainersView == null) {
        break missingId;
      }

      return new ClubTrainersTabBinding(rootView, trainersView);
    }
    // There is a single lookup, so any failure here reports the trainersView ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

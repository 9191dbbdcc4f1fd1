/*
 * Binds the favourite_trainers_tile layout into a parent that becomes its root, exposing a header
 * text, a RecyclerView for trainer icons and a plain View named clickCatcher. The only inflate
 * adds the layout's views directly into parent and then calls bind on parent, so the binding's
 * root is the caller's container rather than a new view. bind then finds the three children by id
 * in order and throws naming the first one absent.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class FavouriteTrainersTileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View clickCatcher;

  @NonNull
  public final TextView favouriteTrainersHeader;

  @NonNull
  public final RecyclerView trainerIconsRecyclerView;

  private FavouriteTrainersTileBinding(@NonNull View rootView, @NonNull View clickCatcher,
      @NonNull TextView favouriteTrainersHeader,
      @NonNull RecyclerView trainerIconsRecyclerView) {
    this.rootView = rootView;
    this.clickCatcher = clickCatcher;
    this.favouriteTrainersHeader = favouriteTrainersHeader;
    this.trainerIconsRecyclerView = trainerIconsRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteTrainersTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException carrying the message parent, before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the layout's children end up inside it and
    // are found under parent on the next line.
    inflater.inflate(R.layout.favourite_trainers_tile, parent);
    return bind(parent);
  }

  @NonNull
  public static FavouriteTrainersTileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.clickCatcher;
      View clickCatcher = ViewBindings.findChildViewById(rootView, id);
      if (clickCatcher == null) {
        break missingId;
      }

      id = R.id.favouriteTrainersHeader;
      TextView favouriteTrainersHeader = ViewBindings.findChildViewById(rootView, id);
      if (favouriteTrainersHeader == null) {
        break missingId;
      }

      id = R.id.trainerIconsRecyclerView;
      RecyclerView trainerIconsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trainerIconsRecyclerView == null) {
        break missingId;
      }

      // No cast is needed, since the root is kept as a plain View.
      return new FavouriteTrainersTileBinding(rootView, clickCatcher, favouriteTrainersHeader,
          trainerIconsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the single RecyclerView of the participants-icons layout. inflate adds the layout into a
 * required parent and binds that parent, while bind alone accepts any view that is already
 * inflated. Either way, a missing child id ends in a NullPointerException that names the id.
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

public final class ParticipantsIconsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView participantsIconsRecyclerView;

  private ParticipantsIconsBinding(@NonNull View rootView,
      @NonNull RecyclerView participantsIconsRecyclerView) {
    this.rootView = rootView;
    this.participantsIconsRecyclerView = participantsIconsRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantsIconsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the layout into parent, so getRoot later returns the parent rather than a new view.
    inflater.inflate(R.layout.participants_icons, parent);
    return bind(parent);
  }

  @NonNull
  public static ParticipantsIconsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a failure here always reports this id.
      id = R.id.participantsIconsRecyclerView;
      RecyclerView participantsIconsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (participantsIconsRecyclerView == null) {
        break missingId;
      }

      // The RecyclerView arrives with no adapter or layout manager set here; callers configure it
      // through the public field.
      return new ParticipantsIconsBinding(rootView, participantsIconsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pick_team layout's close icon, name and title texts, and RecyclerView to typed fields.
 * The layout is inflated into a required parent, which then serves as the root searched by bind,
 * so getRoot returns that parent. bind builds an instance only when all four IDs are found;
 * otherwise it throws, naming the first missing one.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class PickTeamBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView pickTeamCloseIcon;

  @NonNull
  public final TextView pickTeamName;

  @NonNull
  public final RecyclerView pickTeamRecycler;

  @NonNull
  public final TextView pickTeamTitle;

  private PickTeamBinding(@NonNull View rootView, @NonNull ImageView pickTeamCloseIcon,
      @NonNull TextView pickTeamName, @NonNull RecyclerView pickTeamRecycler,
      @NonNull TextView pickTeamTitle) {
    this.rootView = rootView;
    this.pickTeamCloseIcon = pickTeamCloseIcon;
    this.pickTeamName = pickTeamName;
    this.pickTeamRecycler = pickTeamRecycler;
    this.pickTeamTitle = pickTeamTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The null check precedes inflation because the two-argument inflate attaches the layout's views
   * to parent. Views already under parent with the same IDs may be matched by bind before the
   * newly added ones.
   */
  @NonNull
  public static PickTeamBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.pick_team, parent);
    return bind(parent);
  }

  @NonNull
  public static PickTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; the first null breaks out with id set to that view's ID.
    missingId: {
      id = R.id.pickTeamCloseIcon;
      ImageView pickTeamCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickTeamCloseIcon == null) {
        break missingId;
      }

      id = R.id.pickTeamName;
      TextView pickTeamName = ViewBindings.findChildViewById(rootView, id);
      if (pickTeamName == null) {
        break missingId;
      }

      id = R.id.pickTeamRecycler;
      RecyclerView pickTeamRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pickTeamRecycler == null) {
        break missingId;
      }

      id = R.id.pickTeamTitle;
      TextView pickTeamTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickTeamTitle == null) {
        break missingId;
      }

      // rootView is not cast, so any View can be the root provided all four children are under it.
      return new PickTeamBinding(rootView, pickTeamCloseIcon, pickTeamName, pickTeamRecycler,
          pickTeamTitle);
    }
    // Reached only after a break; the resource name gives the message a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

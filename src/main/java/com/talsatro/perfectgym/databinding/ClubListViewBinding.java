/*
 * Binds the club list layout, whose one required child is a RecyclerView. inflate attaches the
 * layout to the given parent and binds against that parent, so getRoot returns the parent. bind
 * throws a NullPointerException naming the id when the RecyclerView cannot be found beneath the
 * root.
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

/**
 * A view binding for the layout file <code>club_list_view.xml</code>.
 */
@SuppressWarnings("unused")
public final class ClubListViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView clubListViewRecyclerView;

  private ClubListViewBinding(@NonNull View rootView,
      @NonNull RecyclerView clubListViewRecyclerView) {
    this.rootView = rootView;
    this.clubListViewRecyclerView = clubListViewRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message "parent" for a null parent, before inflating.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.club_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ClubListViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.clubListViewRecyclerView;
      // The search covers the root's descendants, so the RecyclerView must sit below the root
      // rather than be the root itself.
      RecyclerView clubListViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clubListViewRecyclerView == null) {
        break missingId;
      }

      return new ClubListViewBinding(rootView, clubListViewRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

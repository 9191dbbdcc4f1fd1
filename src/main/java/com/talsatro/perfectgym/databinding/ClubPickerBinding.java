/*
 * Binds the club picker layout to its single RecyclerView. inflate adds the layout to the given
 * parent and binds against that parent, which becomes the root returned by getRoot. bind returns a
 * binding only when the list is found and otherwise throws a NullPointerException naming its id.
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
 * A view binding for the layout file <code>club_picker.xml</code>.
 */
@SuppressWarnings("unused")
public final class ClubPickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView clubPickerRecyclerView;

  private ClubPickerBinding(@NonNull View rootView,
      @NonNull RecyclerView clubPickerRecyclerView) {
    this.rootView = rootView;
    this.clubPickerRecyclerView = clubPickerRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.club_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static ClubPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // On a failed lookup, id still holds R.id.clubPickerRecyclerView, which the code after the
    // block turns into the "<package>:id/clubPickerRecyclerView" name for the message.
    missingId: {
      id = R.id.clubPickerRecyclerView;
      RecyclerView clubPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clubPickerRecyclerView == null) {
        break missingId;
      }

      return new ClubPickerBinding(rootView, clubPickerRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the people-in-club layout, an icon and a text view, to typed fields. inflate adds the
 * layout into a required parent and binds that parent. bind checks the icon id first and then the
 * text id, throwing NullPointerException with the name of the first one missing.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class PeopleInClubViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView peopleInClubIcon;

  @NonNull
  public final TextView peopleInClubText;

  /**
   * Reached only through bind, after both children were found.
   */
  private PeopleInClubViewBinding(@NonNull View rootView, @NonNull ImageView peopleInClubIcon,
      @NonNull TextView peopleInClubText) {
    this.rootView = rootView;
    this.peopleInClubIcon = peopleInClubIcon;
    this.peopleInClubText = peopleInClubText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleInClubViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the message "parent", because the parent becomes the
    // binding's root.
    Objects.requireNonNull(parent, "parent");
    // Attaches the new views straight into parent; the returned view is not used.
    inflater.inflate(R.layout.people_in_club_view, parent);
    // Binding parent means getRoot returns it and lookups search all of its children.
    return bind(parent);
  }

  @NonNull
  public static PeopleInClubViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.peopleInClubIcon;
      // Cast to ImageView on assignment, so a different view type under this id throws
      // ClassCastException.
      ImageView peopleInClubIcon = ViewBindings.findChildViewById(rootView, id);
      if (peopleInClubIcon == null) {
        break missingId;
      }

      id = R.id.peopleInClubText;
      TextView peopleInClubText = ViewBindings.findChildViewById(rootView, id);
      if (peopleInClubText == null) {
        break missingId;
      }

      return new PeopleInClubViewBinding(rootView, peopleInClubIcon, peopleInClubText);
    }
    // If both views are missing, only the icon's id is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the club "about" tab layout by inflating it straight into the caller's parent and then
 * treating that parent as the root. bind checks eight required views in order: the description
 * title and text, the read-more and read-less texts, the equipment title and list, the
 * people-count view and the URL icon list. It fails on the first one that is missing, and only a
 * complete set reaches the constructor.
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
import com.talsatro.perfectgym.clubs.details.tab.PeopleInClubCountView;

import java.util.Objects;

public final class ClubAboutTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView clubDescriptionText;

  @NonNull
  public final TextView clubDescriptionTitle;

  @NonNull
  public final TextView equipmentTitle;

  @NonNull
  public final RecyclerView equipmentView;

  @NonNull
  public final PeopleInClubCountView peopleInClubView;

  @NonNull
  public final TextView readLessView;

  @NonNull
  public final TextView readMoreView;

  @NonNull
  public final RecyclerView urlsIconsView;

  private ClubAboutTabBinding(@NonNull View rootView, @NonNull TextView clubDescriptionText,
      @NonNull TextView clubDescriptionTitle, @NonNull TextView equipmentTitle,
      @NonNull RecyclerView equipmentView, @NonNull PeopleInClubCountView peopleInClubView,
      @NonNull TextView readLessView, @NonNull TextView readMoreView,
      @NonNull RecyclerView urlsIconsView) {
    this.rootView = rootView;
    this.clubDescriptionText = clubDescriptionText;
    this.clubDescriptionTitle = clubDescriptionTitle;
    this.equipmentTitle = equipmentTitle;
    this.equipmentView = equipmentView;
    this.peopleInClubView = peopleInClubView;
    this.readLessView = readLessView;
    this.readMoreView = readMoreView;
    this.urlsIconsView = urlsIconsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubAboutTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException carrying the message "parent", because
    // the views are attached into it and then looked up inside it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so bind below receives the parent, which now
    // holds the tab's views.
    inflater.inflate(R.layout.club_about_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static ClubAboutTabBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw after this block with id set to its own ID. For
    // example, a layout without readMoreView passes the first six checks, then stops with id equal
    // to R.id.readMoreView, and urlsIconsView is never searched.
    missingId: {
      id = R.id.clubDescriptionText;
      TextView clubDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (clubDescriptionText == null) {
        break missingId;
      }

      id = R.id.clubDescriptionTitle;
      TextView clubDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (clubDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.equipmentTitle;
      TextView equipmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (equipmentTitle == null) {
        break missingId;
      }

      id = R.id.equipmentView;
      RecyclerView equipmentView = ViewBindings.findChildViewById(rootView, id);
      if (equipmentView == null) {
        break missingId;
      }

      id = R.id.peopleInClubView;
      // Because the local is typed as PeopleInClubCountView, a plain view with this ID fails with
      // ClassCastException instead of producing a null.
      PeopleInClubCountView peopleInClubView = ViewBindings.findChildViewById(rootView, id);
      if (peopleInClubView == null) {
        break missingId;
      }

      id = R.id.readLessView;
      TextView readLessView = ViewBindings.findChildViewById(rootView, id);
      if (readLessView == null) {
        break missingId;
      }

      id = R.id.readMoreView;
      TextView readMoreView = ViewBindings.findChildViewById(rootView, id);
      if (readMoreView == null) {
        break missingId;
      }

      id = R.id.urlsIconsView;
      RecyclerView urlsIconsView = ViewBindings.findChildViewById(rootView, id);
      if (urlsIconsView == null) {
        break missingId;
      }

      return new ClubAboutTabBinding(rootView, clubDescriptionText, clubDescriptionTitle,
          equipmentTitle, equipmentView, peopleInClubView, readLessView, readMoreView,
          urlsIconsView);
    }
    // The resource name of the failed ID goes into a NullPointerException message, so the error
    // shows which required view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

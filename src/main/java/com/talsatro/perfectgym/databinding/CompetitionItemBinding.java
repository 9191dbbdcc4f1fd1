/*
 * Holds typed references to seven views of the competition item layout, all resolved by ID under
 * one root view. Callers either inflate the layout into an existing parent, which then serves as
 * the root, or bind a hierarchy that is already inflated. Both routes end in bind, which looks the
 * views up in a fixed order and builds the object only when every lookup succeeds. The first ID
 * that cannot be found is reported by resource name in a NullPointerException, so a returned
 * binding has no null fields.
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

public final class CompetitionItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView competitionItemCup;

  @NonNull
  public final TextView competitionItemDaysLeft;

  @NonNull
  public final TextView competitionItemName;

  @NonNull
  public final TextView competitionItemParticipants;

  @NonNull
  public final ImageView competitionItemStar;

  @NonNull
  public final TextView competitionItemSubtitle;

  @NonNull
  public final TextView competitionItemTitle;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every field has
   * been checked for null before it arrives here.
   */
  private CompetitionItemBinding(@NonNull View rootView, @NonNull ImageView competitionItemCup,
      @NonNull TextView competitionItemDaysLeft, @NonNull TextView competitionItemName,
      @NonNull TextView competitionItemParticipants, @NonNull ImageView competitionItemStar,
      @NonNull TextView competitionItemSubtitle, @NonNull TextView competitionItemTitle) {
    this.rootView = rootView;
    this.competitionItemCup = competitionItemCup;
    this.competitionItemDaysLeft = competitionItemDaysLeft;
    this.competitionItemName = competitionItemName;
    this.competitionItemParticipants = competitionItemParticipants;
    this.competitionItemStar = competitionItemStar;
    this.competitionItemSubtitle = competitionItemSubtitle;
    this.competitionItemTitle = competitionItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate call below attaches the inflated views to parent, so a null parent
    // is rejected up front with the parameter name in the message.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.competition_item, parent);
    // The parent is bound rather than a new root because the layout's views now sit directly under
    // it.
    return bind(parent);
  }

  @NonNull
  public static CompetitionItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below and skips
    // construction.
    missingId: {
      // id is written before each lookup so that, after a break, it still holds the ID of the view
      // that was not found. For example, if the cup is present but the days-left view is absent,
      // the message names competitionItemDaysLeft.
      id = R.id.competitionItemCup;
      ImageView competitionItemCup = ViewBindings.findChildViewById(rootView, id);
      if (competitionItemCup == null) {
        break missingId;
      }

      id = R.id.competitionItemDaysLeft;
      TextView competitionItemDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (competitionItemDaysLeft == null) {
        break missingId;
      }

      id = R.id.competitionItemName;
      TextView competitionItemName = ViewBindings.findChildViewById(rootView, id);
      if (competitionItemName == null) {
        break missingId;
      }

      id = R.id.competitionItemParticipants;
      TextView competitionItemParticipants = ViewBindings.findChildViewById(rootView, id);
      if (competitionItemParticipants == null) {
        break missingId;
      }

      id = R.id.competitionItemStar;
      ImageView competitionItemStar = ViewBindings.findChildViewById(rootView, id);
      if (competitionItemStar == null) {
        break missingId;
      }

      id = R.id.competitionItemSubtitle;
      TextView competitionItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (competitionItemSubtitle == null) {
        break missingId;
      }

      id = R.id.competitionItemTitle;
      TextView competitionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (competitionItemTitle == null) {
        break missingId;
      }

      return new CompetitionItemBinding(rootView, competitionItemCup, competitionItemDaysLeft,
          competitionItemName, competitionItemParticipants, competitionItemStar,
          competitionItemSubtitle, competitionItemTitle);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

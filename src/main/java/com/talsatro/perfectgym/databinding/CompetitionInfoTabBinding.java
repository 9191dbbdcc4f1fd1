/*
 * Binds the competition info tab: a progress dashboard, a points text, description, prizes and
 * rules sections, tracking service icons and a leave button. inflate places the
 * competition_info_tab content inside a required parent and binds that parent, so getRoot returns
 * the caller's container. bind checks all seven children one after another and builds the binding
 * only when each is found. The first gap ends the search and throws with that view's resource
 * name. The fields are final, so one binding stays tied to the views present at bind time.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.FullProgressDashboard;
import com.talsatro.perfectgym.widget.SadButton;
import com.talsatro.perfectgym.widget.Section;
import com.talsatro.perfectgym.widget.TrackingServicesIcons;

import java.util.Objects;

public final class CompetitionInfoTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FullProgressDashboard competitionDashboard;

  /**
   * The description, prizes and rules sections share the Section type and are told apart only by
   * their IDs. Swapping IDs in the layout would swap which field each lands in, with no error.
   */
  @NonNull
  public final Section competitionDescriptionSection;

  @NonNull
  public final TextView competitionInfoPoints;

  @NonNull
  public final SadButton competitionLeaveButton;

  @NonNull
  public final Section competitionPrizesSection;

  @NonNull
  public final Section competitionRulesSection;

  @NonNull
  public final TrackingServicesIcons competitionTrackingServices;

  private CompetitionInfoTabBinding(@NonNull View rootView,
      @NonNull FullProgressDashboard competitionDashboard,
      @NonNull Section competitionDescriptionSection, @NonNull TextView competitionInfoPoints,
      @NonNull SadButton competitionLeaveButton, @NonNull Section competitionPrizesSection,
      @NonNull Section competitionRulesSection,
      @NonNull TrackingServicesIcons competitionTrackingServices) {
    this.rootView = rootView;
    this.competitionDashboard = competitionDashboard;
    this.competitionDescriptionSection = competitionDescriptionSection;
    this.competitionInfoPoints = competitionInfoPoints;
    this.competitionLeaveButton = competitionLeaveButton;
    this.competitionPrizesSection = competitionPrizesSection;
    this.competitionRulesSection = competitionRulesSection;
    this.competitionTrackingServices = competitionTrackingServices;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation, so no partial content is added anywhere.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.competition_info_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static CompetitionInfoTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order follows the field order, so a layout missing several of these views reports
    // only the earliest.
    missingId: {
      id = R.id.competitionDashboard;
      FullProgressDashboard competitionDashboard = ViewBindings.findChildViewById(rootView, id);
      if (competitionDashboard == null) {
        break missingId;
      }

      id = R.id.competitionDescriptionSection;
      Section competitionDescriptionSection = ViewBindings.findChildViewById(rootView, id);
      if (competitionDescriptionSection == null) {
        break missingId;
      }

      id = R.id.competitionInfoPoints;
      TextView competitionInfoPoints = ViewBindings.findChildViewById(rootView, id);
      if (competitionInfoPoints == null) {
        break missingId;
      }

      id = R.id.competitionLeaveButton;
      SadButton competitionLeaveButton = ViewBindings.findChildViewById(rootView, id);
      if (competitionLeaveButton == null) {
        break missingId;
      }

      id = R.id.competitionPrizesSection;
      Section competitionPrizesSection = ViewBindings.findChildViewById(rootView, id);
      if (competitionPrizesSection == null) {
        break missingId;
      }

      id = R.id.competitionRulesSection;
      Section competitionRulesSection = ViewBindings.findChildViewById(rootView, id);
      if (competitionRulesSection == null) {
        break missingId;
      }

      id = R.id.competitionTrackingServices;
      // This is the last lookup. Getting past it means all seven references are non-null.
      TrackingServicesIcons competitionTrackingServices = ViewBindings.findChildViewById(rootView, id);
      if (competitionTrackingServices == null) {
        break missingId;
      }

      return new CompetitionInfoTabBinding(rootView, competitionDashboard,
          competitionDescriptionSection, competitionInfoPoints, competitionLeaveButton,
          competitionPrizesSection, competitionRulesSection, competitionTrackingServices);
    }
    // For example, a layout without the leave button passes the dashboard, description and points
    // lookups, stops at the fourth, and reports R.id.competitionLeaveButton's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the challenge info tab: a progress dashboard, three
 * sections, a points label, a leave button and a tracking services icon row. The two-argument
 * inflate puts the layout directly into a required parent and then binds that same parent, so the
 * binding's root is the caller's container. bind looks up seven required ids in a fixed order. The
 * first one it cannot find stops the search and raises a NullPointerException with that id's name.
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

public final class ChallengeInfoTabBinding implements ViewBinding {
  /**
   * Kept as a plain View because, through inflate, it is whatever parent the caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FullProgressDashboard challengeDashboard;

  @NonNull
  public final Section challengeDescriptionSection;

  @NonNull
  public final TextView challengeInfoPoints;

  @NonNull
  public final SadButton challengeLeaveButton;

  @NonNull
  public final Section challengePrizesSection;

  @NonNull
  public final Section challengeRulesSection;

  @NonNull
  public final TrackingServicesIcons challengeTrackingServices;

  /**
   * Private; instances exist only after bind has found all seven views.
   */
  private ChallengeInfoTabBinding(@NonNull View rootView,
      @NonNull FullProgressDashboard challengeDashboard,
      @NonNull Section challengeDescriptionSection, @NonNull TextView challengeInfoPoints,
      @NonNull SadButton challengeLeaveButton, @NonNull Section challengePrizesSection,
      @NonNull Section challengeRulesSection, @NonNull TrackingServicesIcons challengeTrackingServices) {
    this.rootView = rootView;
    this.challengeDashboard = challengeDashboard;
    this.challengeDescriptionSection = challengeDescriptionSection;
    this.challengeInfoPoints = challengeInfoPoints;
    this.challengeLeaveButton = challengeLeaveButton;
    this.challengePrizesSection = challengePrizesSection;
    this.challengeRulesSection = challengeRulesSection;
    this.challengeTrackingServices = challengeTrackingServices;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", because the inflated content must land
    // in parent for bind(parent) to find it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this LayoutInflater overload attaches the content to parent, and the
    // returned view is not needed.
    inflater.inflate(R.layout.challenge_info_tab, parent);
    // Binding the parent means the seven ids are looked up among parent's descendants, which
    // include the content just added.
    return bind(parent);
  }

  @NonNull
  public static ChallengeInfoTabBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path can name the one that failed.
    int id;
    // Every failed lookup breaks to the code after this block; the constructor call is reachable
    // only when all seven checks pass.
    missingId: {
      id = R.id.challengeDashboard;
      FullProgressDashboard challengeDashboard = ViewBindings.findChildViewById(rootView, id);
      if (challengeDashboard == null) {
        break missingId;
      }

      id = R.id.challengeDescriptionSection;
      // Example: if challengeDashboard is found but this Section is absent, the break leaves id at
      // R.id.challengeDescriptionSection and the five later ids are never checked.
      Section challengeDescriptionSection = ViewBindings.findChildViewById(rootView, id);
      if (challengeDescriptionSection == null) {
        break missingId;
      }

      id = R.id.challengeInfoPoints;
      TextView challengeInfoPoints = ViewBindings.findChildViewById(rootView, id);
      if (challengeInfoPoints == null) {
        break missingId;
      }

      id = R.id.challengeLeaveButton;
      SadButton challengeLeaveButton = ViewBindings.findChildViewById(rootView, id);
      if (challengeLeaveButton == null) {
        break missingId;
      }

      id = R.id.challengePrizesSection;
      Section challengePrizesSection = ViewBindings.findChildViewById(rootView, id);
      if (challengePrizesSection == null) {
        break missingId;
      }

      id = R.id.challengeRulesSection;
      Section challengeRulesSection = ViewBindings.findChildViewById(rootView, id);
      if (challengeRulesSection == null) {
        break missingId;
      }

      id = R.id.challengeTrackingServices;
      TrackingServicesIcons challengeTrackingServices = ViewBindings.findChildViewById(rootView, id);
      if (challengeTrackingServices == null) {
        break missingId;
      }

      // All seven arguments are non-null at this point because every lookup above either returned
      // a view or broke out.
      return new ChallengeInfoTabBinding(rootView, challengeDashboard, challengeDescriptionSection,
          challengeInfoPoints, challengeLeaveButton, challengePrizesSection, challengeRulesSection,
          challengeTrackingServices);
    }
    // Resolves the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, so callers never receive an instance with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

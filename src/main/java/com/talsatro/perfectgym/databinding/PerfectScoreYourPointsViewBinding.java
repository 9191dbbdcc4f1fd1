/*
 * Binds the perfect_score_your_points_view layout, which is inflated into a required parent that
 * then acts as root. Its ten references cover the ranking prompt and its background, the month and
 * total level points texts, the motivation title and message, the next-level text, an explanation
 * button and a ProgressView. bind finds them by ID in a fixed order and stops at the first missing
 * one with an exception naming it. Otherwise it hands them all to the private constructor.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.ProgressView;

import java.util.Objects;

public final class PerfectScoreYourPointsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods for it.
   */
  @NonNull
  public final View perfectScoreCheckRankingBackground;

  @NonNull
  public final TextView perfectScoreCheckRankingText;

  @NonNull
  public final TextView perfectScoreCurrentMonthPoints;

  @NonNull
  public final ImageButton perfectScoreExplanationButton;

  @NonNull
  public final TextView perfectScoreMonthPointsDescription;

  @NonNull
  public final TextView perfectScoreMotivationMessage;

  @NonNull
  public final TextView perfectScoreMotivationTitle;

  @NonNull
  public final TextView perfectScoreNextLevelText;

  /**
   * An app progress widget, not a platform ProgressBar.
   */
  @NonNull
  public final ProgressView perfectScorePointsProgress;

  @NonNull
  public final TextView perfectScoreTotalLevelPointsText;

  /**
   * Private: bind is the single path to a binding, so each argument here has already been checked
   * for null.
   */
  private PerfectScoreYourPointsViewBinding(@NonNull View rootView,
      @NonNull View perfectScoreCheckRankingBackground,
      @NonNull TextView perfectScoreCheckRankingText,
      @NonNull TextView perfectScoreCurrentMonthPoints,
      @NonNull ImageButton perfectScoreExplanationButton,
      @NonNull TextView perfectScoreMonthPointsDescription,
      @NonNull TextView perfectScoreMotivationMessage,
      @NonNull TextView perfectScoreMotivationTitle, @NonNull TextView perfectScoreNextLevelText,
      @NonNull ProgressView perfectScorePointsProgress,
      @NonNull TextView perfectScoreTotalLevelPointsText) {
    this.rootView = rootView;
    this.perfectScoreCheckRankingBackground = perfectScoreCheckRankingBackground;
    this.perfectScoreCheckRankingText = perfectScoreCheckRankingText;
    this.perfectScoreCurrentMonthPoints = perfectScoreCurrentMonthPoints;
    this.perfectScoreExplanationButton = perfectScoreExplanationButton;
    this.perfectScoreMonthPointsDescription = perfectScoreMonthPointsDescription;
    this.perfectScoreMotivationMessage = perfectScoreMotivationMessage;
    this.perfectScoreMotivationTitle = perfectScoreMotivationTitle;
    this.perfectScoreNextLevelText = perfectScoreNextLevelText;
    this.perfectScorePointsProgress = perfectScorePointsProgress;
    this.perfectScoreTotalLevelPointsText = perfectScoreTotalLevelPointsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this two-argument form exists, because the layout is not inflated without a container.
   */
  @NonNull
  public static PerfectScoreYourPointsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, rather than deep inside inflation.
    Objects.requireNonNull(parent, "parent");
    // Attaches the layout into parent. The return value is ignored and parent is bound instead, so
    // bind searches the whole container.
    inflater.inflate(R.layout.perfect_score_your_points_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PerfectScoreYourPointsViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up; after a break it identifies the missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first one reached
      // is reported.
      id = R.id.perfectScoreCheckRankingBackground;
      View perfectScoreCheckRankingBackground = ViewBindings.findChildViewById(rootView, id);
      if (perfectScoreCheckRankingBackground == null) {
        break missingId;
      }

      id = R.id.perfectScoreCheckRankingText;
      TextView perfectScoreCheckRankingText = ViewBindings.findChildViewById(rootView, id);
      if (perfectScoreCheckRankingText == null) {
        break missingId;
      }

      id = R.id.perfectScoreCurrentMonthPoints;
      TextView perfectScoreCurrentMonthPoints = ViewBindings.findChildViewById(rootView, id);
      if (perfectScoreCurrentMonthPoints == null) {
        break missingId;
      }

      id = R.id.perfectScoreExplanationButton;
      ImageButton perfectScoreExplanationButton = ViewBindings.findChildViewById(rootView, id);
      if (perfectScoreExplanationButton == null) {
        break missingId;
      }

      id = R.id.perfectScoreMonthPointsDescription;
      TextView perfectScoreMonthPointsDescription = ViewBindings.findChildViewById(rootView, id);
      if (perfectScoreMonthPointsDescription == null) {
        break missingId;
      }

      id = R.id.perfectScoreMotivationMessage;
      TextView perfectScoreMotivationMessage = ViewBindings.findChildViewById(rootView, id);
      if (perfectScoreMotivationMessage == null) {
        break missingId;
      }

      id = R.id.perfectScoreMotivationTitle;
      TextView perfectScoreMotivationTitle = ViewBindings.findChildViewById(rootView, id);
      if (perfectScoreMotivationTitle == null) {
        break missingId;
      }

      id = R.id.perfectScoreNextLevelText;
      TextView perfectScoreNextLevelText = ViewBindings.findChildViewById(rootView, id);
      if (perfectScoreNextLevelText == null) {
        break missingId;
      }

      // A view with this ID but of another class fails with ClassCastException at this assignment,
      // not with the missing-ID error.
      id = R.id.perfectScorePointsProgress;
      ProgressView perfectScorePointsProgress = ViewBindings.findChildViewById(rootView, id);
      if (perfectScorePointsProgress == null) {
        break missingId;
      }

      id = R.id.perfectScoreTotalLevelPointsText;
      TextView perfectScoreTotalLevelPointsText = ViewBindings.findChildViewById(rootView, id);
      if (perfectScoreTotalLevelPointsText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. rootView keeps its View type, so no cast can
      // fail here.
      return new PerfectScoreYourPointsViewBinding(rootView, perfectScoreCheckRankingBackground,
          perfectScoreCheckRankingText, perfectScoreCurrentMonthPoints,
          perfectScoreExplanationButton, perfectScoreMonthPointsDescription,
          perfectScoreMotivationMessage, perfectScoreMotivationTitle, perfectScoreNextLevelText,
          perfectScorePointsProgress, perfectScoreTotalLevelPointsText);
    }
    // getResourceName turns the numeric id into a package:id/name string. For example, a missing
    // next-level text gives a message ending in id/perfectScoreNextLevelText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

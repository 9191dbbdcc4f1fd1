/*
 * Binds the nine required views of the full_progress_dashboard layout into typed public fields:
 * text views, two RecyclerViews and the app widgets FullProgressView, OneOfLayout and SadButton.
 * inflate places the layout's views inside the given parent and binds against that parent, so
 * getRoot returns the parent. bind looks the views up one by one in a fixed order and builds the
 * object only when every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first missing id. No view is configured here; text, adapters and listeners are left to whoever
 * holds the binding.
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
import com.talsatro.perfectgym.widget.FullProgressView;
import com.talsatro.perfectgym.widget.OneOfLayout;
import com.talsatro.perfectgym.widget.SadButton;

import java.util.Objects;

public final class FullProgressDashboardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView fullProgressDashboardBadgeTextView;

  @NonNull
  public final SadButton fullProgressDashboardButton;

  /**
   * No adapter or layout manager is set here, so the list shows no rows until the user of the
   * binding attaches both.
   */
  @NonNull
  public final RecyclerView fullProgressDashboardCheckItems;

  @NonNull
  public final TextView fullProgressDashboardNameView;

  @NonNull
  public final TextView fullProgressDashboardSummary;

  @NonNull
  public final RecyclerView fullProgressDashboardTable;

  @NonNull
  public final TextView fullProgressDashboardTargetView;

  @NonNull
  public final FullProgressView fullProgressView;

  @NonNull
  public final OneOfLayout progressOrTrophy;

  private FullProgressDashboardBinding(@NonNull View rootView,
      @NonNull TextView fullProgressDashboardBadgeTextView,
      @NonNull SadButton fullProgressDashboardButton,
      @NonNull RecyclerView fullProgressDashboardCheckItems,
      @NonNull TextView fullProgressDashboardNameView,
      @NonNull TextView fullProgressDashboardSummary,
      @NonNull RecyclerView fullProgressDashboardTable,
      @NonNull TextView fullProgressDashboardTargetView,
      @NonNull FullProgressView fullProgressView, @NonNull OneOfLayout progressOrTrophy) {
    this.rootView = rootView;
    this.fullProgressDashboardBadgeTextView = fullProgressDashboardBadgeTextView;
    this.fullProgressDashboardButton = fullProgressDashboardButton;
    this.fullProgressDashboardCheckItems = fullProgressDashboardCheckItems;
    this.fullProgressDashboardNameView = fullProgressDashboardNameView;
    this.fullProgressDashboardSummary = fullProgressDashboardSummary;
    this.fullProgressDashboardTable = fullProgressDashboardTable;
    this.fullProgressDashboardTargetView = fullProgressDashboardTargetView;
    this.fullProgressView = fullProgressView;
    this.progressOrTrophy = progressOrTrophy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FullProgressDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required, because inflate attaches into it and bind then searches it; a null
    // parent throws a NullPointerException with message "parent" before any inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.full_progress_dashboard, parent);
    return bind(parent);
  }

  @NonNull
  public static FullProgressDashboardBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported by its id below.
    int id;
    // Each step writes id, looks it up and breaks on null, so the order of steps decides which id
    // is reported. For example, with both the button and the table absent, the button's name
    // appears, because it is checked second and the table sixth.
    missingId: {
      id = R.id.fullProgressDashboardBadgeTextView;
      TextView fullProgressDashboardBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullProgressDashboardBadgeTextView == null) {
        break missingId;
      }

      id = R.id.fullProgressDashboardButton;
      // The lookup result is cast to SadButton by the assignment, so a view of another class under
      // this id fails with ClassCastException instead of taking the missing-view path.
      SadButton fullProgressDashboardButton = ViewBindings.findChildViewById(rootView, id);
      if (fullProgressDashboardButton == null) {
        break missingId;
      }

      id = R.id.fullProgressDashboardCheckItems;
      RecyclerView fullProgressDashboardCheckItems = ViewBindings.findChildViewById(rootView, id);
      if (fullProgressDashboardCheckItems == null) {
        break missingId;
      }

      id = R.id.fullProgressDashboardNameView;
      TextView fullProgressDashboardNameView = ViewBindings.findChildViewById(rootView, id);
      if (fullProgressDashboardNameView == null) {
        break missingId;
      }

      id = R.id.fullProgressDashboardSummary;
      TextView fullProgressDashboardSummary = ViewBindings.findChildViewById(rootView, id);
      if (fullProgressDashboardSummary == null) {
        break missingId;
      }

      id = R.id.fullProgressDashboardTable;
      RecyclerView fullProgressDashboardTable = ViewBindings.findChildViewById(rootView, id);
      if (fullProgressDashboardTable == null) {
        break missingId;
      }

      id = R.id.fullProgressDashboardTargetView;
      TextView fullProgressDashboardTargetView = ViewBindings.findChildViewById(rootView, id);
      if (fullProgressDashboardTargetView == null) {
        break missingId;
      }

      id = R.id.fullProgressView;
      FullProgressView fullProgressView = ViewBindings.findChildViewById(rootView, id);
      if (fullProgressView == null) {
        break missingId;
      }

      id = R.id.progressOrTrophy;
      OneOfLayout progressOrTrophy = ViewBindings.findChildViewById(rootView, id);
      if (progressOrTrophy == null) {
        break missingId;
      }

      // Only reached after all nine lookups returned non-null, so every @NonNull field is filled.
      return new FullProgressDashboardBinding(rootView, fullProgressDashboardBadgeTextView,
          fullProgressDashboardButton, fullProgressDashboardCheckItems,
          fullProgressDashboardNameView, fullProgressDashboardSummary,
          fullProgressDashboardTable, fullProgressDashboardTargetView, fullProgressView,
          progressOrTrophy);
    }
    // Reached only after a break, when id names the missing view; getResourceName resolves it to
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the perfect-score filters layout to typed fields: two radio buttons with their hint and
 * label texts, an app bar, a toolbar and a scroll container. inflate adds the layout into a
 * required parent and binds that parent, while bind accepts any view that is already inflated.
 * bind checks nine ids in a fixed order and builds the instance only when all are found. The first
 * missing id is named in a NullPointerException.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class PerfectScoreFiltersScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The two RadioButtons are exposed separately; nothing in this binding links their checked
   * states.
   */
  @NonNull
  public final RadioButton allClubsButton;

  @NonNull
  public final TextView allClubsHintView;

  @NonNull
  public final TextView allClubsTextView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RadioButton homeClubButton;

  @NonNull
  public final TextView homeClubHintView;

  @NonNull
  public final TextView homeClubTextView;

  /**
   * Declared as a NestedScrollView, so only that class's scrolling API is reachable through this
   * field.
   */
  @NonNull
  public final NestedScrollView swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance passes through the checks in bind first.
   */
  private PerfectScoreFiltersScreenBinding(@NonNull View rootView,
      @NonNull RadioButton allClubsButton, @NonNull TextView allClubsHintView,
      @NonNull TextView allClubsTextView, @NonNull AppBarLayout appBarLayout,
      @NonNull RadioButton homeClubButton, @NonNull TextView homeClubHintView,
      @NonNull TextView homeClubTextView, @NonNull NestedScrollView swipeToRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.allClubsButton = allClubsButton;
    this.allClubsHintView = allClubsHintView;
    this.allClubsTextView = allClubsTextView;
    this.appBarLayout = appBarLayout;
    this.homeClubButton = homeClubButton;
    this.homeClubHintView = homeClubHintView;
    this.homeClubTextView = homeClubTextView;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PerfectScoreFiltersScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message "parent" if parent is null.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches into parent, so parent is what gets bound and what getRoot
    // returns.
    inflater.inflate(R.layout.perfect_score_filters_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static PerfectScoreFiltersScreenBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the error path, while success returns from
    // inside it.
    missingId: {
      id = R.id.allClubsButton;
      // Searches only below rootView, and the result is cast to RadioButton, so a different view
      // type under this id throws ClassCastException.
      RadioButton allClubsButton = ViewBindings.findChildViewById(rootView, id);
      if (allClubsButton == null) {
        break missingId;
      }

      id = R.id.allClubsHintView;
      TextView allClubsHintView = ViewBindings.findChildViewById(rootView, id);
      if (allClubsHintView == null) {
        break missingId;
      }

      id = R.id.allClubsTextView;
      TextView allClubsTextView = ViewBindings.findChildViewById(rootView, id);
      if (allClubsTextView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.homeClubButton;
      RadioButton homeClubButton = ViewBindings.findChildViewById(rootView, id);
      if (homeClubButton == null) {
        break missingId;
      }

      id = R.id.homeClubHintView;
      TextView homeClubHintView = ViewBindings.findChildViewById(rootView, id);
      if (homeClubHintView == null) {
        break missingId;
      }

      id = R.id.homeClubTextView;
      TextView homeClubTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeClubTextView == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      NestedScrollView swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The same toolbar id name appears in other bindings. The search is limited to this root's
      // children, so it finds the toolbar inside this layout.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Four TextViews and two RadioButtons share types, so swapping two of them in this call
      // would compile but bind the wrong views.
      return new PerfectScoreFiltersScreenBinding(rootView, allClubsButton, allClubsHintView,
          allClubsTextView, appBarLayout, homeClubButton, homeClubHintView, homeClubTextView,
          swipeToRefresh, toolbar);
    }
    // Turns the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, for example allClubsButton when every
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

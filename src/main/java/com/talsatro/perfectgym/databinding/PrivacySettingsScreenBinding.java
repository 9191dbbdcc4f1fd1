/*
 * Binds a privacy settings screen whose views are inflated straight into a caller-supplied
 * container, which then serves as the binding's root. inflate adds the layout to that container
 * and passes the container to bind. bind finds an app bar, an included loader, two ItemCheckable
 * rows, a scroll view, a save button, a header text, an inner ConstraintLayout and a toolbar. The
 * loader is wrapped in its own LoaderBinding, and any failed lookup makes bind throw, so a
 * returned instance holds every reference.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.ItemCheckable;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class PrivacySettingsScreenBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast, because the root is whichever container bind was given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the LoaderBinding built from the view found under R.id.loader, not that view itself.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final ItemCheckable privacySettingsClassBookings;

  @NonNull
  public final ScrollView privacySettingsItems;

  @NonNull
  public final ItemCheckable privacySettingsPerfectScore;

  @NonNull
  public final Button privacySettingsSaveButton;

  @NonNull
  public final TextView privacySettingsShowProfileHeader;

  /**
   * An inner container found by id; it is separate from rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout privacySettingsView;

  @NonNull
  public final Toolbar toolbar;

  private PrivacySettingsScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull LoaderBinding loader, @NonNull ItemCheckable privacySettingsClassBookings,
      @NonNull ScrollView privacySettingsItems, @NonNull ItemCheckable privacySettingsPerfectScore,
      @NonNull Button privacySettingsSaveButton, @NonNull TextView privacySettingsShowProfileHeader,
      @NonNull ConstraintLayout privacySettingsView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.loader = loader;
    this.privacySettingsClassBookings = privacySettingsClassBookings;
    this.privacySettingsItems = privacySettingsItems;
    this.privacySettingsPerfectScore = privacySettingsPerfectScore;
    this.privacySettingsSaveButton = privacySettingsSaveButton;
    this.privacySettingsShowProfileHeader = privacySettingsShowProfileHeader;
    this.privacySettingsView = privacySettingsView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacySettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because parent is both the inflation target and the root handed to bind; a
    // null parent fails here with a NullPointerException whose message is parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to a non-null parent, so no separate
    // addView call is needed.
    inflater.inflate(R.layout.privacy_settings_screen, parent);
    // Binding parent means the lookups cover everything under it, including any children it
    // already held before this inflate.
    return bind(parent);
  }

  @NonNull
  public static PrivacySettingsScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id left on the missing view, which the
    // code after the block reports.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // LoaderBinding.bind runs before the later lookups, so anything it throws leaves this method
      // before the remaining ids are checked.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.privacySettingsClassBookings;
      ItemCheckable privacySettingsClassBookings = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsClassBookings == null) {
        break missingId;
      }

      id = R.id.privacySettingsItems;
      ScrollView privacySettingsItems = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsItems == null) {
        break missingId;
      }

      id = R.id.privacySettingsPerfectScore;
      ItemCheckable privacySettingsPerfectScore = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsPerfectScore == null) {
        break missingId;
      }

      id = R.id.privacySettingsSaveButton;
      Button privacySettingsSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsSaveButton == null) {
        break missingId;
      }

      id = R.id.privacySettingsShowProfileHeader;
      TextView privacySettingsShowProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsShowProfileHeader == null) {
        break missingId;
      }

      id = R.id.privacySettingsView;
      ConstraintLayout privacySettingsView = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed through uncast, matching the View type of the root field.
      return new PrivacySettingsScreenBinding(rootView, appBarLayout, binding_loader,
          privacySettingsClassBookings, privacySettingsItems, privacySettingsPerfectScore,
          privacySettingsSaveButton, privacySettingsShowProfileHeader, privacySettingsView, toolbar);
    }
    // Resolves the numeric id to its package:type/name string; a missing toolbar, for example,
    // gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

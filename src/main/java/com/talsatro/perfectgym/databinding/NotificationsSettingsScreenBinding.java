/*
 * Binds the notifications settings screen to typed fields: an app bar and toolbar, two section
 * headers, six checkable items, a scroll view, a save button, a constraint layout and an included
 * loader. inflate adds the layout's views into a required parent and passes that parent to bind,
 * so the parent becomes the root. bind looks the views up in declaration order. It wraps the view
 * found under the loader ID in its own LoaderBinding before the search goes on. The first ID with
 * no matching view ends the search with an exception that names it, so a built binding has every
 * field set.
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

public final class NotificationsSettingsScreenBinding implements ViewBinding {
  /**
   * Holds the view given to bind, which after inflate is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Not a view itself but the binding of the included loader layout; that layout's views are
   * reached through this object, not through fields here.
   */
  @NonNull
  public final LoaderBinding loader;

  /**
   * One of six ItemCheckable fields, which share the same lookup and null check and differ only in
   * ID.
   */
  @NonNull
  public final ItemCheckable notificationsSettingsClasses;

  @NonNull
  public final ItemCheckable notificationsSettingsClub;

  @NonNull
  public final ItemCheckable notificationsSettingsDeals;

  @NonNull
  public final ItemCheckable notificationsSettingsEmail;

  @NonNull
  public final ItemCheckable notificationsSettingsGoal;

  @NonNull
  public final ScrollView notificationsSettingsItems;

  @NonNull
  public final TextView notificationsSettingsOtherChannelsHeader;

  @NonNull
  public final TextView notificationsSettingsPushMessagesHeader;

  @NonNull
  public final Button notificationsSettingsSaveButton;

  @NonNull
  public final ItemCheckable notificationsSettingsSms;

  @NonNull
  public final ConstraintLayout notificationsSettingsView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every lookup has passed its null check.
   */
  private NotificationsSettingsScreenBinding(@NonNull View rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LoaderBinding loader,
      @NonNull ItemCheckable notificationsSettingsClasses,
      @NonNull ItemCheckable notificationsSettingsClub,
      @NonNull ItemCheckable notificationsSettingsDeals,
      @NonNull ItemCheckable notificationsSettingsEmail,
      @NonNull ItemCheckable notificationsSettingsGoal, @NonNull ScrollView notificationsSettingsItems,
      @NonNull TextView notificationsSettingsOtherChannelsHeader,
      @NonNull TextView notificationsSettingsPushMessagesHeader,
      @NonNull Button notificationsSettingsSaveButton, @NonNull ItemCheckable notificationsSettingsSms,
      @NonNull ConstraintLayout notificationsSettingsView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.loader = loader;
    this.notificationsSettingsClasses = notificationsSettingsClasses;
    this.notificationsSettingsClub = notificationsSettingsClub;
    this.notificationsSettingsDeals = notificationsSettingsDeals;
    this.notificationsSettingsEmail = notificationsSettingsEmail;
    this.notificationsSettingsGoal = notificationsSettingsGoal;
    this.notificationsSettingsItems = notificationsSettingsItems;
    this.notificationsSettingsOtherChannelsHeader = notificationsSettingsOtherChannelsHeader;
    this.notificationsSettingsPushMessagesHeader = notificationsSettingsPushMessagesHeader;
    this.notificationsSettingsSaveButton = notificationsSettingsSaveButton;
    this.notificationsSettingsSms = notificationsSettingsSms;
    this.notificationsSettingsView = notificationsSettingsView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsSettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the layout is attached to this parent and bind then searches it; a null
    // parent would leave nothing to attach to.
    Objects.requireNonNull(parent, "parent");
    // This two-argument overload attaches the inflated views to parent, and the return value is
    // not needed since parent is bound directly.
    inflater.inflate(R.layout.notifications_settings_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static NotificationsSettingsScreenBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that it names the view that failed when control breaks out of
    // the block.
    int id;
    // Any break leaves this block, skips the constructor call and falls through to the error path
    // after it.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      // Held as a plain View because it is only handed on to LoaderBinding, which decides what the
      // included layout must contain.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Built at once, before the remaining lookups. The included layout's own children are
      // searched by LoaderBinding.bind, not here, and if a later lookup fails this nested binding
      // is simply dropped.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.notificationsSettingsClasses;
      ItemCheckable notificationsSettingsClasses = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsClasses == null) {
        break missingId;
      }

      id = R.id.notificationsSettingsClub;
      ItemCheckable notificationsSettingsClub = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsClub == null) {
        break missingId;
      }

      id = R.id.notificationsSettingsDeals;
      ItemCheckable notificationsSettingsDeals = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsDeals == null) {
        break missingId;
      }

      id = R.id.notificationsSettingsEmail;
      ItemCheckable notificationsSettingsEmail = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsEmail == null) {
        break missingId;
      }

      id = R.id.notificationsSettingsGoal;
      ItemCheckable notificationsSettingsGoal = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsGoal == null) {
        break missingId;
      }

      id = R.id.notificationsSettingsItems;
      ScrollView notificationsSettingsItems = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsItems == null) {
        break missingId;
      }

      id = R.id.notificationsSettingsOtherChannelsHeader;
      TextView notificationsSettingsOtherChannelsHeader = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsOtherChannelsHeader == null) {
        break missingId;
      }

      id = R.id.notificationsSettingsPushMessagesHeader;
      TextView notificationsSettingsPushMessagesHeader = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsPushMessagesHeader == null) {
        break missingId;
      }

      id = R.id.notificationsSettingsSaveButton;
      Button notificationsSettingsSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsSaveButton == null) {
        break missingId;
      }

      id = R.id.notificationsSettingsSms;
      ItemCheckable notificationsSettingsSms = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsSms == null) {
        break missingId;
      }

      id = R.id.notificationsSettingsView;
      // The constraint layout is looked up like any other child, so it must be a descendant of the
      // root rather than the root itself.
      ConstraintLayout notificationsSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the constructor gets the nested loader
      // binding, not the raw loader view.
      return new NotificationsSettingsScreenBinding(rootView, appBarLayout, binding_loader,
          notificationsSettingsClasses, notificationsSettingsClub, notificationsSettingsDeals,
          notificationsSettingsEmail, notificationsSettingsGoal, notificationsSettingsItems,
          notificationsSettingsOtherChannelsHeader, notificationsSettingsPushMessagesHeader,
          notificationsSettingsSaveButton, notificationsSettingsSms, notificationsSettingsView,
          toolbar);
    }
    // Converts the failed numeric ID into its resource name, such as
    // package:id/notificationsSettingsSms, and reports only the first gap in lookup order; for
    // example, a missing loader hides a missing toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

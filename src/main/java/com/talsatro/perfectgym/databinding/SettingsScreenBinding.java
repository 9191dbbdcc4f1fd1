/*
 * Binds the settings screen: an app bar, a toolbar, a bottom navigation bar and five Section
 * widgets for password, units, class reminders, notifications and privacy. inflate places the
 * layout's views inside a parent the caller supplies and binds that parent, so getRoot returns the
 * caller's container. bind resolves the eight ids in a fixed order and stops at the first one
 * missing, raising a NullPointerException that names it. The binding is constructed only when all
 * eight resolve, and the private constructor sets each final reference once.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.bottombar.BottomNavigationBar;
import com.talsatro.perfectgym.widget.Section;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class SettingsScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as BottomNavigationBar, so the view with this id must be that class or a subclass of it.
   */
  @NonNull
  public final BottomNavigationBar bottomNavigation;

  @NonNull
  public final Section changePasswordSection;

  @NonNull
  public final Section changeUnitsSection;

  @NonNull
  public final Section classRemindersSection;

  @NonNull
  public final Section notificationsSection;

  @NonNull
  public final Section privacySection;

  @NonNull
  public final Toolbar toolbar;

  private SettingsScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull BottomNavigationBar bottomNavigation, @NonNull Section changePasswordSection,
      @NonNull Section changeUnitsSection, @NonNull Section classRemindersSection,
      @NonNull Section notificationsSection, @NonNull Section privacySection,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigation = bottomNavigation;
    this.changePasswordSection = changePasswordSection;
    this.changeUnitsSection = changeUnitsSection;
    this.classRemindersSection = classRemindersSection;
    this.notificationsSection = notificationsSection;
    this.privacySection = privacySection;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches to parent because the root argument is non-null, so parent itself is then passed to
    // bind.
    inflater.inflate(R.layout.settings_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static SettingsScreenBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so the error below can name the missing view.
    int id;
    // A failed check jumps to the end of this labeled block, skipping the constructor call, with
    // id holding the id that failed.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationBar bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.changePasswordSection;
      // The five Section lookups rely on the generic return being cast on assignment; a plain view
      // under one of these ids raises ClassCastException instead of the missing-view error.
      Section changePasswordSection = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordSection == null) {
        break missingId;
      }

      id = R.id.changeUnitsSection;
      Section changeUnitsSection = ViewBindings.findChildViewById(rootView, id);
      if (changeUnitsSection == null) {
        break missingId;
      }

      id = R.id.classRemindersSection;
      Section classRemindersSection = ViewBindings.findChildViewById(rootView, id);
      if (classRemindersSection == null) {
        break missingId;
      }

      id = R.id.notificationsSection;
      Section notificationsSection = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSection == null) {
        break missingId;
      }

      id = R.id.privacySection;
      Section privacySection = ViewBindings.findChildViewById(rootView, id);
      if (privacySection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SettingsScreenBinding(rootView, appBarLayout, bottomNavigation,
          changePasswordSection, changeUnitsSection, classRemindersSection, notificationsSection,
          privacySection, toolbar);
    }
    // getResourceName turns the int id back into its resource name, so if bottomNavigation is
    // absent the message names bottomNavigation rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the 26 views of the profile screen layout, so callers read
 * fields instead of calling findViewById. There are two ways to get one. inflate adds the layout's
 * views into a caller-supplied parent and then binds that parent. bind can instead be called on a
 * view that already holds the views. bind looks each view up by id in a fixed order and builds the
 * binding only if every one is found; otherwise it throws, naming the first missing id. The
 * binding keeps no state beyond the view references set once in the constructor.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.bottombar.BottomNavigationBar;
import com.talsatro.perfectgym.membershipbar.MembershipBarView;
import com.talsatro.perfectgym.widget.SadButton;
import com.talsatro.perfectgym.widget.Section;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

public final class ProfileScreenBinding implements ViewBinding {
  /**
   * The view that was searched in bind. For a binding made by inflate, this is the parent passed
   * in, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public view field is final and set once by the private constructor. bind reaches the
   * constructor only after a null check on every view, which is what makes the NonNull annotations
   * hold.
   */
  @NonNull
  public final TextView accountIdText;

  @NonNull
  public final ShapeableImageView accountPhotoView;

  @NonNull
  public final Section activitiesSection;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final BottomNavigationBar bottomNavigation;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageButton editAccountButton;

  @NonNull
  public final TextView expandedTitleView;

  @NonNull
  public final Section goalSection;

  @NonNull
  public final Section gymMembershipsSection;

  @NonNull
  public final Section integrationsSection;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final Section paymentsSection;

  @NonNull
  public final Section privacySection;

  @NonNull
  public final Section productsAndServicesSection;

  @NonNull
  public final LinearLayout profileContent;

  @NonNull
  public final TextView profileHeaderGeneral;

  @NonNull
  public final TextView profileHeaderYourClub;

  @NonNull
  public final MembershipBarView profileMembershipBar;

  @NonNull
  public final NestedScrollView profileScrollView;

  @NonNull
  public final SadButton removeAccountBtn;

  @NonNull
  public final Section reportProblemSection;

  @NonNull
  public final Section settingsSection;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so that bind is the only way to construct the binding. It stores the references
   * without checking them and relies on bind's checks.
   */
  private ProfileScreenBinding(@NonNull View rootView, @NonNull TextView accountIdText,
      @NonNull ShapeableImageView accountPhotoView, @NonNull Section activitiesSection,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView appVersionText,
      @NonNull BottomNavigationBar bottomNavigation,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageButton editAccountButton,
      @NonNull TextView expandedTitleView, @NonNull Section goalSection,
      @NonNull Section gymMembershipsSection, @NonNull Section integrationsSection,
      @NonNull Button logoutButton, @NonNull Section paymentsSection,
      @NonNull Section privacySection, @NonNull Section productsAndServicesSection,
      @NonNull LinearLayout profileContent, @NonNull TextView profileHeaderGeneral,
      @NonNull TextView profileHeaderYourClub, @NonNull MembershipBarView profileMembershipBar,
      @NonNull NestedScrollView profileScrollView, @NonNull SadButton removeAccountBtn,
      @NonNull Section reportProblemSection, @NonNull Section settingsSection,
      @NonNull TextView subtitleView, @NonNull Toolbar toolbar) {
    // Fields, parameters, assignments, lookups and the final constructor call all follow the
    // alphabetical order of the field names. Adding a view means inserting it at the matching spot
    // in each of those places.
    this.rootView = rootView;
    this.accountIdText = accountIdText;
    this.accountPhotoView = accountPhotoView;
    this.activitiesSection = activitiesSection;
    this.appBarLayout = appBarLayout;
    this.appVersionText = appVersionText;
    this.bottomNavigation = bottomNavigation;
    this.collapsingToolbar = collapsingToolbar;
    this.editAccountButton = editAccountButton;
    this.expandedTitleView = expandedTitleView;
    this.goalSection = goalSection;
    this.gymMembershipsSection = gymMembershipsSection;
    this.integrationsSection = integrationsSection;
    this.logoutButton = logoutButton;
    this.paymentsSection = paymentsSection;
    this.privacySection = privacySection;
    this.productsAndServicesSection = productsAndServicesSection;
    this.profileContent = profileContent;
    this.profileHeaderGeneral = profileHeaderGeneral;
    this.profileHeaderYourClub = profileHeaderYourClub;
    this.profileMembershipBar = profileMembershipBar;
    this.profileScrollView = profileScrollView;
    this.removeAccountBtn = removeAccountBtn;
    this.reportProblemSection = reportProblemSection;
    this.settingsSection = settingsSection;
    this.subtitleView = subtitleView;
    this.toolbar = toolbar;
  }

  /**
   * Implements the ViewBinding contract; the return type is plain View because the root is
   * whatever view was bound.
   */
  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind, so after inflate it is the caller's own parent rather than a
    // new view.
    return rootView;
  }

  /**
   * Needs a parent because the layout's views are added straight into it, and the parent then
   * serves as the root.
   */
  @NonNull
  public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent; the returned view is ignored.
    inflater.inflate(R.layout.profile_screen, parent);
    // Binds the parent itself, so lookups search everything under parent. An earlier child of
    // parent with a matching id would be found before the newly inflated one.
    return bind(parent);
  }

  /**
   * Works on any view whose descendants carry all 26 ids. The root's own id is not consulted,
   * since the lookups search only below it.
   */
  @NonNull
  public static ProfileScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id for the error below.
    int id;
    // The block ends in a return, so leaving it by break is the only way to reach the code after
    // it.
    missingId: {
      // id is assigned before each lookup so that after a break it names the view that failed.
      // Lookups run in this order, so when accountIdText and toolbar are both missing, the error
      // reports accountIdText.
      id = R.id.accountIdText;
      // The generic result is cast to the local's type at this assignment. A view with this id but
      // of another class throws ClassCastException here rather than reaching the null check.
      TextView accountIdText = ViewBindings.findChildViewById(rootView, id);
      if (accountIdText == null) {
        break missingId;
      }

      id = R.id.accountPhotoView;
      ShapeableImageView accountPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (accountPhotoView == null) {
        break missingId;
      }

      id = R.id.activitiesSection;
      Section activitiesSection = ViewBindings.findChildViewById(rootView, id);
      if (activitiesSection == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appVersionText;
      TextView appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationBar bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.editAccountButton;
      ImageButton editAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (editAccountButton == null) {
        break missingId;
      }

      id = R.id.expandedTitleView;
      TextView expandedTitleView = ViewBindings.findChildViewById(rootView, id);
      if (expandedTitleView == null) {
        break missingId;
      }

      id = R.id.goalSection;
      Section goalSection = ViewBindings.findChildViewById(rootView, id);
      if (goalSection == null) {
        break missingId;
      }

      id = R.id.gymMembershipsSection;
      Section gymMembershipsSection = ViewBindings.findChildViewById(rootView, id);
      if (gymMembershipsSection == null) {
        break missingId;
      }

      id = R.id.integrationsSection;
      Section integrationsSection = ViewBindings.findChildViewById(rootView, id);
      if (integrationsSection == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.paymentsSection;
      Section paymentsSection = ViewBindings.findChildViewById(rootView, id);
      if (paymentsSection == null) {
        break missingId;
      }

      id = R.id.privacySection;
      Section privacySection = ViewBindings.findChildViewById(rootView, id);
      if (privacySection == null) {
        break missingId;
      }

      id = R.id.productsAndServicesSection;
      Section productsAndServicesSection = ViewBindings.findChildViewById(rootView, id);
      if (productsAndServicesSection == null) {
        break missingId;
      }

      id = R.id.profileContent;
      LinearLayout profileContent = ViewBindings.findChildViewById(rootView, id);
      if (profileContent == null) {
        break missingId;
      }

      id = R.id.profileHeaderGeneral;
      TextView profileHeaderGeneral = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderGeneral == null) {
        break missingId;
      }

      id = R.id.profileHeaderYourClub;
      TextView profileHeaderYourClub = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderYourClub == null) {
        break missingId;
      }

      id = R.id.profileMembershipBar;
      MembershipBarView profileMembershipBar = ViewBindings.findChildViewById(rootView, id);
      if (profileMembershipBar == null) {
        break missingId;
      }

      id = R.id.profileScrollView;
      NestedScrollView profileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (profileScrollView == null) {
        break missingId;
      }

      id = R.id.removeAccountBtn;
      SadButton removeAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeAccountBtn == null) {
        break missingId;
      }

      id = R.id.reportProblemSection;
      Section reportProblemSection = ViewBindings.findChildViewById(rootView, id);
      if (reportProblemSection == null) {
        break missingId;
      }

      id = R.id.settingsSection;
      Section settingsSection = ViewBindings.findChildViewById(rootView, id);
      if (settingsSection == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null views.
      return new ProfileScreenBinding(rootView, accountIdText, accountPhotoView, activitiesSection,
          appBarLayout, appVersionText, bottomNavigation, collapsingToolbar, editAccountButton,
          expandedTitleView, goalSection, gymMembershipsSection, integrationsSection, logoutButton,
          paymentsSection, privacySection, productsAndServicesSection, profileContent,
          profileHeaderGeneral, profileHeaderYourClub, profileMembershipBar, profileScrollView,
          removeAccountBtn, reportProblemSection, settingsSection, subtitleView, toolbar);
    }
    // getResourceName yields the full package:type/entry form, for example
    // com.talsatro.perfectgym:id/toolbar when the toolbar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // For that example the message reads: Missing required view with ID:
    // com.talsatro.perfectgym:id/toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

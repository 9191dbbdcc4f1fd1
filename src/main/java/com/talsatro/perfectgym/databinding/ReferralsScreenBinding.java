/*
 * Binds the referrals screen layout to typed fields. inflate attaches the layout's views to a
 * parent supplied by the caller, then hands that parent to bind. bind looks up seven required
 * child views by ID and passes them to the private constructor. The resulting object only holds
 * references: it keeps no other state and adds no listeners. A missing view makes bind throw with
 * the resource name of the first ID it could not find, so the lookup order decides which name is
 * reported.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.profile.referrals.tab.ReferralsPrizesView;
import com.talsatro.perfectgym.profile.referrals.tab.ReferralsRuleView;
import com.talsatro.perfectgym.widget.OneOfLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public final class ReferralsScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. When the binding is built through inflate, this is the parent passed in,
   * not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final OneOfLayout oneOfLayout;

  @NonNull
  public final ReferralsPrizesView referralsPrizesView;

  @NonNull
  public final ReferralsRuleView referralsRuleView;

  @NonNull
  public final Button referralsSendButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  private ReferralsScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull OneOfLayout oneOfLayout, @NonNull ReferralsPrizesView referralsPrizesView,
      @NonNull ReferralsRuleView referralsRuleView, @NonNull Button referralsSendButton,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.oneOfLayout = oneOfLayout;
    this.referralsPrizesView = referralsPrizesView;
    this.referralsRuleView = referralsRuleView;
    this.referralsSendButton = referralsSendButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached directly to it and the parent itself
    // becomes the root handed to bind; a null parent fails here with the message parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so its
    // return value is not needed.
    inflater.inflate(R.layout.referrals_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ReferralsScreenBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after any break, it still holds the ID of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById is generic, so this assignment casts to the field type. A view with this
      // ID but a different class would fail with ClassCastException rather than reach the null
      // check.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.oneOfLayout;
      OneOfLayout oneOfLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneOfLayout == null) {
        break missingId;
      }

      id = R.id.referralsPrizesView;
      ReferralsPrizesView referralsPrizesView = ViewBindings.findChildViewById(rootView, id);
      if (referralsPrizesView == null) {
        break missingId;
      }

      id = R.id.referralsRuleView;
      ReferralsRuleView referralsRuleView = ViewBindings.findChildViewById(rootView, id);
      if (referralsRuleView == null) {
        break missingId;
      }

      id = R.id.referralsSendButton;
      Button referralsSendButton = ViewBindings.findChildViewById(rootView, id);
      if (referralsSendButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ReferralsScreenBinding(rootView, appBarLayout, oneOfLayout, referralsPrizesView,
          referralsRuleView, referralsSendButton, tabLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

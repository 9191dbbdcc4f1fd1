/*
 * Gives typed access to five views of the referral prize details screen: app bar, toolbar, image,
 * and name and description text. inflate adds the layout's views into a required parent and binds
 * that parent as the root; bind can also be called on any view already containing them. Each view
 * is looked up by id in a fixed order, and the binding is built only when all are found. Otherwise
 * a NullPointerException names the first missing id.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class ReferralsPrizeDetailsScreenBinding implements ViewBinding {
  /**
   * The bound view; after inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView referralsPrizeDetailsDescription;

  @NonNull
  public final ImageView referralsPrizeDetailsImage;

  @NonNull
  public final TextView referralsPrizeDetailsName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after checking that each argument is non-null.
   */
  private ReferralsPrizeDetailsScreenBinding(@NonNull View rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView referralsPrizeDetailsDescription,
      @NonNull ImageView referralsPrizeDetailsImage, @NonNull TextView referralsPrizeDetailsName,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.referralsPrizeDetailsDescription = referralsPrizeDetailsDescription;
    this.referralsPrizeDetailsImage = referralsPrizeDetailsImage;
    this.referralsPrizeDetailsName = referralsPrizeDetailsName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsPrizeDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // Attaches the layout's views to parent, because a non-null root is passed without an attach
    // flag.
    inflater.inflate(R.layout.referrals_prize_details_screen, parent);
    // Searches under parent, so an earlier child of parent carrying one of these ids would be
    // picked up instead of the new view.
    return bind(parent);
  }

  @NonNull
  public static ReferralsPrizeDetailsScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookup order decides the reported id: with both appBarLayout and toolbar missing, the
      // error names appBarLayout.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.referralsPrizeDetailsDescription;
      TextView referralsPrizeDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (referralsPrizeDetailsDescription == null) {
        break missingId;
      }

      id = R.id.referralsPrizeDetailsImage;
      ImageView referralsPrizeDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (referralsPrizeDetailsImage == null) {
        break missingId;
      }

      id = R.id.referralsPrizeDetailsName;
      TextView referralsPrizeDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (referralsPrizeDetailsName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ReferralsPrizeDetailsScreenBinding(rootView, appBarLayout,
          referralsPrizeDetailsDescription, referralsPrizeDetailsImage, referralsPrizeDetailsName,
          toolbar);
    }
    // Gives the package:id/entry form, for example com.talsatro.perfectgym:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

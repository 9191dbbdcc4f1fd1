/*
 * Binds the club details screen by inflating its layout into the caller's parent and then binding
 * that parent as the root. bind requires fourteen views, including the app bar, collapsing
 * toolbar, toolbar and toolbar content, the address text, the photo list, the tab layout, and four
 * club tab views. The rest are a OneOfLayout, swipe-to-refresh and the bottom bar. Lookups run in
 * a fixed order and stop at the first missing ID, which is named in the thrown exception. The
 * constructor receives every reference only after all fourteen are found, so no field of a
 * returned binding is ever null.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.bottombar.BottomNavigationBar;
import com.talsatro.perfectgym.clubs.details.tab.ClubAboutView;
import com.talsatro.perfectgym.clubs.details.tab.ClubClassesView;
import com.talsatro.perfectgym.clubs.details.tab.ClubContactsView;
import com.talsatro.perfectgym.clubs.details.tab.ClubTrainersView;
import com.talsatro.perfectgym.widget.OneOfLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public final class ClubDetailsScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationBar bottomNavigation;

  @NonNull
  public final ClubAboutView clubAboutView;

  @NonNull
  public final ClubClassesView clubClassesView;

  @NonNull
  public final ClubContactsView clubContactsView;

  @NonNull
  public final ClubTrainersView clubTrainersView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final OneOfLayout oneOfLayout;

  @NonNull
  public final RecyclerView photosView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarContent;

  private ClubDetailsScreenBinding(@NonNull View rootView, @NonNull TextView addressView,
      @NonNull AppBarLayout appBarLayout, @NonNull BottomNavigationBar bottomNavigation,
      @NonNull ClubAboutView clubAboutView, @NonNull ClubClassesView clubClassesView,
      @NonNull ClubContactsView clubContactsView, @NonNull ClubTrainersView clubTrainersView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull OneOfLayout oneOfLayout,
      @NonNull RecyclerView photosView, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarContent) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigation = bottomNavigation;
    this.clubAboutView = clubAboutView;
    this.clubClassesView = clubClassesView;
    this.clubContactsView = clubContactsView;
    this.clubTrainersView = clubTrainersView;
    this.collapsingToolbar = collapsingToolbar;
    this.oneOfLayout = oneOfLayout;
    this.photosView = photosView;
    this.swipeToRefresh = swipeToRefresh;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarContent = toolbarContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check throws NullPointerException with the message "parent" when parent is null,
    // because the layout is then attached to parent and parent is searched for the views.
    Objects.requireNonNull(parent, "parent");
    // The two-argument overload attaches the inflated views to parent, so the following bind sees
    // them as parent's descendants.
    inflater.inflate(R.layout.club_details_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ClubDetailsScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the throw after this block, leaving id on that view's ID. For
    // example, if photosView is missing, the first nine lookups succeed and id becomes
    // R.id.photosView. swipeToRefresh, tabLayout, toolbar and toolbarContent are then skipped, and
    // the message names photosView alone.
    missingId: {
      id = R.id.addressView;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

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

      id = R.id.clubAboutView;
      // Each of the four club tab views is assigned to its own specific class, so a view with the
      // right ID but another class fails with ClassCastException at that assignment.
      ClubAboutView clubAboutView = ViewBindings.findChildViewById(rootView, id);
      if (clubAboutView == null) {
        break missingId;
      }

      id = R.id.clubClassesView;
      ClubClassesView clubClassesView = ViewBindings.findChildViewById(rootView, id);
      if (clubClassesView == null) {
        break missingId;
      }

      id = R.id.clubContactsView;
      ClubContactsView clubContactsView = ViewBindings.findChildViewById(rootView, id);
      if (clubContactsView == null) {
        break missingId;
      }

      id = R.id.clubTrainersView;
      ClubTrainersView clubTrainersView = ViewBindings.findChildViewById(rootView, id);
      if (clubTrainersView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.oneOfLayout;
      // Like the other custom views here, this must be an OneOfLayout instance or subclass for the
      // typed assignment to succeed.
      OneOfLayout oneOfLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneOfLayout == null) {
        break missingId;
      }

      id = R.id.photosView;
      RecyclerView photosView = ViewBindings.findChildViewById(rootView, id);
      if (photosView == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // TabLayout comes from the Material library, and the view with this ID must be of that class
      // or a subclass.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContent;
      // This is the last required lookup, so reaching the return means all fourteen were found.
      LinearLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      return new ClubDetailsScreenBinding(rootView, addressView, appBarLayout, bottomNavigation,
          clubAboutView, clubClassesView, clubContactsView, clubTrainersView, collapsingToolbar,
          oneOfLayout, photosView, swipeToRefresh, tabLayout, toolbar, toolbarContent);
    }
    // Only one missing ID is reported per call. If several views are absent, the message names
    // whichever comes first in the lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

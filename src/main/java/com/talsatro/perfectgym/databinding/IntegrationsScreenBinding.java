/*
 * Holds typed references to the eight views of the integrations screen so callers can reach them
 * without repeated lookups. A caller gets an instance in one of two ways: inflate adds the
 * layout's views to a supplied parent and then binds that parent, or bind is called directly on a
 * view tree that already contains them. bind looks up every required ID beneath the root. It
 * either returns a fully populated, immutable binding or throws on the first ID it cannot find, so
 * no public field is ever null.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.bottombar.BottomNavigationBar;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class IntegrationsScreenBinding implements ViewBinding {
  /**
   * This is the view passed to bind; after inflate it is the caller's parent container, not a view
   * created by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView availableIntegrationsRecycler;

  @NonNull
  public final BottomNavigationBar bottomNavigation;

  @NonNull
  public final TextView connectedIntegrationsHeader;

  @NonNull
  public final RecyclerView connectedIntegrationsRecycler;

  @NonNull
  public final ScrollView integrationsScrollView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  private IntegrationsScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull RecyclerView availableIntegrationsRecycler,
      @NonNull BottomNavigationBar bottomNavigation,
      @NonNull TextView connectedIntegrationsHeader,
      @NonNull RecyclerView connectedIntegrationsRecycler,
      @NonNull ScrollView integrationsScrollView, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.availableIntegrationsRecycler = availableIntegrationsRecycler;
    this.bottomNavigation = bottomNavigation;
    this.connectedIntegrationsHeader = connectedIntegrationsHeader;
    this.connectedIntegrationsRecycler = connectedIntegrationsRecycler;
    this.integrationsScrollView = integrationsScrollView;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the exact view given to bind, so for an inflated screen this is the parent
    // container.
    return rootView;
  }

  @NonNull
  public static IntegrationsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because parent is both where the views are attached and the root
    // that bind then searches; a null parent fails here with a message naming it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so no addView call is needed
    // and the returned view is ignored in favour of parent itself.
    inflater.inflate(R.layout.integrations_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static IntegrationsScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the ID that was not
    // found, and the code after the block reads it. Lookups run in a fixed order, so if several
    // views are missing only the first is reported, appBarLayout before
    // availableIntegrationsRecycler and so on.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the root's descendants and returns null when none matches. Its
      // result is cast to the variable's type, so a view of another class under this ID throws a
      // ClassCastException instead of taking the missingId path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.availableIntegrationsRecycler;
      RecyclerView availableIntegrationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (availableIntegrationsRecycler == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationBar bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.connectedIntegrationsHeader;
      TextView connectedIntegrationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (connectedIntegrationsHeader == null) {
        break missingId;
      }

      id = R.id.connectedIntegrationsRecycler;
      RecyclerView connectedIntegrationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (connectedIntegrationsRecycler == null) {
        break missingId;
      }

      id = R.id.integrationsScrollView;
      ScrollView integrationsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (integrationsScrollView == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new IntegrationsScreenBinding(rootView, appBarLayout, availableIntegrationsRecycler,
          bottomNavigation, connectedIntegrationsHeader, connectedIntegrationsRecycler,
          integrationsScrollView, swipeToRefresh, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing toolbar
    // gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

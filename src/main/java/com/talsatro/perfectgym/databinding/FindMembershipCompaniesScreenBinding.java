/*
 * Binds the find_membership_companies_screen layout, an app bar, a toolbar, a platform SearchView,
 * a description text and a RecyclerView list, into a caller-given container. inflate adds those
 * views to parent and binds parent itself, so the container is the root. bind looks up five views
 * by id in a fixed order. It either returns a holder with every one set or throws a
 * NullPointerException naming the first absent id.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class FindMembershipCompaniesScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView findMembershipCompaniesDescription;

  @NonNull
  public final RecyclerView findMembershipCompaniesList;

  /**
   * This is the framework android.widget.SearchView, not the AppCompat one, so the layout's view
   * under searchView must be of that class.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  private FindMembershipCompaniesScreenBinding(@NonNull View rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatTextView findMembershipCompaniesDescription,
      @NonNull RecyclerView findMembershipCompaniesList, @NonNull SearchView searchView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.findMembershipCompaniesDescription = findMembershipCompaniesDescription;
    this.findMembershipCompaniesList = findMembershipCompaniesList;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FindMembershipCompaniesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is added to it and it serves as the root; null throws
    // with the message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.find_membership_companies_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static FindMembershipCompaniesScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.findMembershipCompaniesDescription;
      // An AppCompatTextView is requested, so a view of another class under this id would fail the
      // assignment's cast.
      AppCompatTextView findMembershipCompaniesDescription = ViewBindings.findChildViewById(rootView, id);
      if (findMembershipCompaniesDescription == null) {
        break missingId;
      }

      id = R.id.findMembershipCompaniesList;
      RecyclerView findMembershipCompaniesList = ViewBindings.findChildViewById(rootView, id);
      if (findMembershipCompaniesList == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The same R.id.toolbar is used by the filter club screen; lookups stay scoped to this
      // rootView's children, so each screen finds its own.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FindMembershipCompaniesScreenBinding(rootView, appBarLayout,
          findMembershipCompaniesDescription, findMembershipCompaniesList, searchView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

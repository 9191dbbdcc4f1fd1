/*
 * Gives typed access to the views of the class_rate_screen layout, including the app's own
 * RateClassList and a SwipeRefreshLayout. Unlike the list item bindings, inflating needs a parent:
 * the layout's views are added directly into that parent, and the parent becomes the binding's
 * root. bind checks the four required children in a fixed order. It throws a NullPointerException
 * naming the first missing id, so a returned binding never holds a null view.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.classes.rating.RateClassList;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class ClassRateScreenBinding implements ViewBinding {
  /**
   * Plain View rather than a layout type: after inflate this is the parent the caller passed in,
   * not a view declared in the layout file.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RateClassList rateClassList;

  @NonNull
  public final SwipeRefreshLayout rateClassSwipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  private ClassRateScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull RateClassList rateClassList,
      @NonNull SwipeRefreshLayout rateClassSwipeToRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rateClassList = rateClassList;
    this.rateClassSwipeToRefresh = rateClassSwipeToRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassRateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent", because the layout's
    // contents need a container to be added to.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated content to parent. Its
    // return value is dropped, and bind then searches under parent for the children.
    inflater.inflate(R.layout.class_rate_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ClassRateScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rateClassList;
      RateClassList rateClassList = ViewBindings.findChildViewById(rootView, id);
      if (rateClassList == null) {
        break missingId;
      }

      id = R.id.rateClassSwipeToRefresh;
      SwipeRefreshLayout rateClassSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rateClassSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so bind accepts any view that has these four
      // ids beneath it.
      return new ClassRateScreenBinding(rootView, appBarLayout, rateClassList,
          rateClassSwipeToRefresh, toolbar);
    }
    // id is the resource id whose lookup returned null, e.g. R.id.toolbar when the first three
    // views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the classes_participants_screen layout, whose views are inflated directly into the
 * caller's parent, which then serves as the binding root. It exposes the app bar, the toolbar, the
 * swipe-to-refresh container and the participants RecyclerView, all found under that root by bind.
 * The root is kept as a plain View, so any view type can be the root. Any absent child stops
 * binding with an exception naming its ID.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class ClassesParticipantsScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView classesParticipantsRecycler;

  @NonNull
  public final SwipeRefreshLayout classesParticipantsSwipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  private ClassesParticipantsScreenBinding(@NonNull View rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView classesParticipantsRecycler,
      @NonNull SwipeRefreshLayout classesParticipantsSwipeToRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.classesParticipantsRecycler = classesParticipantsRecycler;
    this.classesParticipantsSwipeToRefresh = classesParticipantsSwipeToRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassesParticipantsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the inflation target and the root that bind searches, so it must be non-null.
    Objects.requireNonNull(parent, "parent");
    // This inflate attaches the views to parent; its return value is unused because bind is given
    // parent directly.
    inflater.inflate(R.layout.classes_participants_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ClassesParticipantsScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: app bar, recycler, refresh layout, toolbar. id is reassigned
    // before each, so a break leaves it equal to the missing ID, for example R.id.toolbar when
    // only the toolbar is absent.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.classesParticipantsRecycler;
      RecyclerView classesParticipantsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (classesParticipantsRecycler == null) {
        break missingId;
      }

      id = R.id.classesParticipantsSwipeToRefresh;
      SwipeRefreshLayout classesParticipantsSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (classesParticipantsSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups found a view; no cast is needed because the root is
      // stored as a View.
      return new ClassesParticipantsScreenBinding(rootView, appBarLayout,
          classesParticipantsRecycler, classesParticipantsSwipeToRefresh, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

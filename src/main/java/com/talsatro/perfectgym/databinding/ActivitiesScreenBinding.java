/*
 * Binds the activities list screen's views to typed fields, including a nested binding for the
 * no-activities block. inflate places the layout's children into the supplied parent, and bind
 * then searches that parent, so the parent is the root. bind walks seven ids in order, and the
 * first null result ends the walk with an exception naming that id.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.bottombar.BottomNavigationBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Objects;

public final class ActivitiesScreenBinding implements ViewBinding {
   public final RecyclerView activitiesView;
   public final AppBarLayout appBarLayout;
   public final BottomNavigationBar bottomNavigation;
   public final CollapsingToolbarLayout collapsingToolbar;
   public final NoActivitiesViewBinding noActivities;
   /**
    * Holds the view given to bind. When the binding comes from inflate, this is the parent the
    * layout was inflated into.
    */
   private final View rootView;
   public final SwipeRefreshLayout swipeToRefresh;
   public final Toolbar toolbar;

   private ActivitiesScreenBinding(View rootView, RecyclerView activitiesView, AppBarLayout appBarLayout, BottomNavigationBar bottomNavigation, CollapsingToolbarLayout collapsingToolbar, NoActivitiesViewBinding noActivities, SwipeRefreshLayout swipeToRefresh, Toolbar toolbar) {
      this.rootView = rootView;
      this.activitiesView = activitiesView;
      this.appBarLayout = appBarLayout;
      this.bottomNavigation = bottomNavigation;
      this.collapsingToolbar = collapsingToolbar;
      this.noActivities = noActivities;
      this.swipeToRefresh = swipeToRefresh;
      this.toolbar = toolbar;
   }

   /**
    * id is overwritten before every lookup so the failure path after the nested ifs can report
    * exactly which view was absent. With activitiesView and appBarLayout present but
    * bottomNavigation missing, the message carries the bottomNavigation resource name, and the
    * later ids are not searched.
    */
   public static ActivitiesScreenBinding bind(View rootView) {
      int id = R.id.activitiesView;
      RecyclerView activities = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (activities != null) {
         id = R.id.appBarLayout;
         AppBarLayout appBar = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
         if (appBar != null) {
            id = R.id.bottomNavigation;
            BottomNavigationBar navigationBar = (BottomNavigationBar)ViewBindings.findChildViewById(rootView, id);
            if (navigationBar != null) {
               id = R.id.collapsingToolbar;
               CollapsingToolbarLayout collapsing = (CollapsingToolbarLayout)ViewBindings.findChildViewById(rootView, id);
               if (collapsing != null) {
                  id = R.id.noActivities;
                  // The no-activities entry is only checked for presence as a plain View here. It
                  // is then handed to NoActivitiesViewBinding.bind before the swipe layout and
                  // toolbar are looked up.
                  View noActivitiesView = ViewBindings.findChildViewById(rootView, id);
                  if (noActivitiesView != null) {
                     NoActivitiesViewBinding noActivitiesBinding = NoActivitiesViewBinding.bind(noActivitiesView);
                     id = R.id.swipeToRefresh;
                     SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, id);
                     if (swipeLayout != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                           return new ActivitiesScreenBinding(rootView, activities, appBar, navigationBar, collapsing, noActivitiesBinding, swipeLayout, toolbar);
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Requires a non-null parent. The layout is inflated into it, and the parent, not a newly
    * created view, is what gets bound and returned as root.
    */
   public static ActivitiesScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      Objects.requireNonNull(parent, "parent");
      inflater.inflate(R.layout.activities_screen, parent);
      return bind(parent);
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}

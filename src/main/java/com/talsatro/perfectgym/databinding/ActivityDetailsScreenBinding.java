/*
 * Binds the activity details screen's views to typed fields, including a constraint Barrier and a
 * nested loader binding. inflate puts the layout's children into the given parent and binds that
 * parent, so the parent is the root. bind looks up twelve ids in a fixed order, and the walk ends
 * at the first one not found with an exception naming it.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.bottombar.BottomNavigationBar;
import com.talsatro.perfectgym.widget.SadButton;

import java.util.Objects;

public final class ActivityDetailsScreenBinding implements ViewBinding {
   public final TextView activityDetailsActivityDate;
   public final ImageView activityDetailsActivityIcon;
   public final TextView activityDetailsActivityTitle;
   public final ImageButton activityDetailsBackButton;
   public final FrameLayout activityDetailsHeader;
   public final ImageView activityDetailsLogo;
   public final SadButton activityDetailsRemoveButton;
   public final RecyclerView activityDetailsStatsRecycler;
   public final BottomNavigationBar bottomNavigation;
   public final ImageView clubClassVisitLogo;
   /**
    * A ConstraintLayout Barrier is a layout helper rather than drawn content. It is still a
    * required lookup, so bind fails if the layout lacks it.
    */
   public final Barrier imageBottom;
   /**
    * Built by LoaderBinding.bind from the view found under the loader id.
    */
   public final LoaderBinding loader;
   /**
    * The view passed to bind. After inflate, this is the caller's parent.
    */
   private final View rootView;

   private ActivityDetailsScreenBinding(View rootView, TextView activityDetailsActivityDate, ImageView activityDetailsActivityIcon, TextView activityDetailsActivityTitle, ImageButton activityDetailsBackButton, FrameLayout activityDetailsHeader, ImageView activityDetailsLogo, SadButton activityDetailsRemoveButton, RecyclerView activityDetailsStatsRecycler, BottomNavigationBar bottomNavigation, ImageView clubClassVisitLogo, Barrier imageBottom, LoaderBinding loader) {
      this.rootView = rootView;
      this.activityDetailsActivityDate = activityDetailsActivityDate;
      this.activityDetailsActivityIcon = activityDetailsActivityIcon;
      this.activityDetailsActivityTitle = activityDetailsActivityTitle;
      this.activityDetailsBackButton = activityDetailsBackButton;
      this.activityDetailsHeader = activityDetailsHeader;
      this.activityDetailsLogo = activityDetailsLogo;
      this.activityDetailsRemoveButton = activityDetailsRemoveButton;
      this.activityDetailsStatsRecycler = activityDetailsStatsRecycler;
      this.bottomNavigation = bottomNavigation;
      this.clubClassVisitLogo = clubClassVisitLogo;
      this.imageBottom = imageBottom;
      this.loader = loader;
   }

   /**
    * Each id is assigned before its lookup, so when the nesting falls through, id still holds the
    * first absent view. For example, if date, icon and title are found but the back button is not,
    * the exception reports the activityDetailsBackButton name and none of the later ids are
    * searched. A view found with an unexpected class fails on its cast with a ClassCastException
    * instead.
    */
   public static ActivityDetailsScreenBinding bind(View rootView) {
      int id = R.id.activityDetailsActivityDate;
      TextView date = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (date != null) {
         id = R.id.activityDetailsActivityIcon;
         ImageView icon = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (icon != null) {
            id = R.id.activityDetailsActivityTitle;
            TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
               id = R.id.activityDetailsBackButton;
               ImageButton backButton = (ImageButton)ViewBindings.findChildViewById(rootView, id);
               if (backButton != null) {
                  id = R.id.activityDetailsHeader;
                  FrameLayout header = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                  if (header != null) {
                     id = R.id.activityDetailsLogo;
                     ImageView logo = (ImageView)ViewBindings.findChildViewById(rootView, id);
                     if (logo != null) {
                        id = R.id.activityDetailsRemoveButton;
                        SadButton removeButton = (SadButton)ViewBindings.findChildViewById(rootView, id);
                        if (removeButton != null) {
                           id = R.id.activityDetailsStatsRecycler;
                           RecyclerView statsRecycler = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                           if (statsRecycler != null) {
                              id = R.id.bottomNavigation;
                              BottomNavigationBar navigationBar = (BottomNavigationBar)ViewBindings.findChildViewById(rootView, id);
                              if (navigationBar != null) {
                                 id = R.id.clubClassVisitLogo;
                                 ImageView visitLogo = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                 if (visitLogo != null) {
                                    id = R.id.imageBottom;
                                    Barrier barrier = (Barrier)ViewBindings.findChildViewById(rootView, id);
                                    if (barrier != null) {
                                       id = R.id.loader;
                                       // The loader is checked as a plain View and only then
                                       // wrapped. Because it is the last lookup, every other
                                       // required view has already been found when
                                       // LoaderBinding.bind runs.
                                       View loaderView = ViewBindings.findChildViewById(rootView, id);
                                       if (loaderView != null) {
                                          LoaderBinding loaderBinding = LoaderBinding.bind(loaderView);
                                          return new ActivityDetailsScreenBinding(rootView, date, icon, title, backButton, header, logo, removeButton, statsRecycler, navigationBar, visitLogo, barrier, loaderBinding);
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null. getResourceName turns the last assigned id
      // into its full resource name for the message, and the failure surfaces as a
      // NullPointerException.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * parent is mandatory and is checked first. The layout's children are inflated straight into it
    * and bind searches it, so the binding's root is that parent.
    */
   public static ActivityDetailsScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      Objects.requireNonNull(parent, "parent");
      inflater.inflate(R.layout.activity_details_screen, parent);
      return bind(parent);
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}

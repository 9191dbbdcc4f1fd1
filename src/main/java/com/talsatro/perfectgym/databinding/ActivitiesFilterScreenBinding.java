/*
 * Binds the views of the activities filter screen layout to typed fields. inflate puts the
 * layout's children straight into the given parent, and bind then searches under that parent, so
 * the parent becomes the root. bind checks the four required children in a fixed order and stops
 * at the first one it cannot find.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class ActivitiesFilterScreenBinding implements ViewBinding {
   public final RecyclerView activitiesFilterRecycler;
   public final Button activitiesFilterSaveButton;
   public final AppBarLayout appBarLayout;
   private final View rootView;
   public final Toolbar toolbar;

   private ActivitiesFilterScreenBinding(View rootView, RecyclerView activitiesFilterRecycler, Button activitiesFilterSaveButton, AppBarLayout appBarLayout, Toolbar toolbar) {
      this.rootView = rootView;
      this.activitiesFilterRecycler = activitiesFilterRecycler;
      this.activitiesFilterSaveButton = activitiesFilterSaveButton;
      this.appBarLayout = appBarLayout;
      this.toolbar = toolbar;
   }

   /**
    * id is reassigned before each lookup, so when a lookup returns null the variable still holds
    * the missing id, and the exception message names it. For example, if the recycler and save
    * button are found but the app bar is not, the message carries the appBarLayout resource name
    * and the toolbar is never searched. A view found with an unexpected class fails on its cast
    * instead.
    */
   public static ActivitiesFilterScreenBinding bind(View rootView) {
      int id = R.id.activitiesFilterRecycler;
      RecyclerView recycler = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (recycler != null) {
         id = R.id.activitiesFilterSaveButton;
         Button saveButton = (Button)ViewBindings.findChildViewById(rootView, id);
         if (saveButton != null) {
            id = R.id.appBarLayout;
            AppBarLayout appBar = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
               id = R.id.toolbar;
               Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
               if (toolbar != null) {
                  return new ActivitiesFilterScreenBinding(rootView, recycler, saveButton, appBar, toolbar);
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * parent must be non-null because the layout is inflated directly into it with no separate
    * root. The binding built from it returns that same parent from getRoot.
    */
   public static ActivitiesFilterScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      Objects.requireNonNull(parent, "parent");
      inflater.inflate(R.layout.activities_filter_screen, parent);
      return bind(parent);
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}

/*
 * Binds a single activity configuration list row, a LinearLayout holding a checkbox and a name
 * label, to typed fields. The inflate overloads create the row detached, optionally add it to a
 * parent, and then bind looks up the two children inside the row.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class ActivityConfigurationItemBinding implements ViewBinding {
   public final LinearLayout activityConfigurationItem;
   public final AppCompatCheckBox activityConfigurationItemCheckbox;
   public final TextView activityConfigurationItemName;
   private final LinearLayout rootView;

   private ActivityConfigurationItemBinding(LinearLayout rootView, LinearLayout activityConfigurationItem, AppCompatCheckBox activityConfigurationItemCheckbox, TextView activityConfigurationItemName) {
      this.rootView = rootView;
      this.activityConfigurationItem = activityConfigurationItem;
      this.activityConfigurationItemCheckbox = activityConfigurationItemCheckbox;
      this.activityConfigurationItemName = activityConfigurationItemName;
   }

   /**
    * The root is cast to LinearLayout before any lookup, so a root of another type fails with a
    * cast error rather than the missing-view message. The same row object is stored both as the
    * root and as activityConfigurationItem.
    */
   public static ActivityConfigurationItemBinding bind(View rootView) {
      LinearLayout layout = (LinearLayout)rootView;
      int id = R.id.activityConfigurationItemCheckbox;
      AppCompatCheckBox checkBox = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, id);
      if (checkBox != null) {
         id = R.id.activityConfigurationItemName;
         TextView name = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (name != null) {
            return new ActivityConfigurationItemBinding(layout, layout, checkBox, name);
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivityConfigurationItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Inflates with attach set to false and adds the row by hand when attachToParent is true, so
    * parent may be null only when attachToParent is false. When a parent is given, it still
    * supplies the row's layout params.
    */
   public static ActivityConfigurationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.activity_configuration_item, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}

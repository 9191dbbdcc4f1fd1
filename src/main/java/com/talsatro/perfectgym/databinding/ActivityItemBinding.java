/*
 * Binds one activity list row, a ConstraintLayout with text, icon and flexbox children, to typed
 * fields. The inflate overloads create the row detached and add it to a parent only on request.
 * They then hand it to bind, which resolves six required children in order before building the
 * binding.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityItemBinding implements ViewBinding {
   public final ImageView activityArrow;
   public final TextView activityServiceView;
   public final FlexboxLayout activityStatsLayout;
   public final TextView activityTimeView;
   public final TextView activityTitleView;
   public final ImageView activityTypeIconView;
   private final ConstraintLayout rootView;

   private ActivityItemBinding(ConstraintLayout rootView, ImageView activityArrow, TextView activityServiceView, FlexboxLayout activityStatsLayout, TextView activityTimeView, TextView activityTitleView, ImageView activityTypeIconView) {
      this.rootView = rootView;
      this.activityArrow = activityArrow;
      this.activityServiceView = activityServiceView;
      this.activityStatsLayout = activityStatsLayout;
      this.activityTimeView = activityTimeView;
      this.activityTitleView = activityTitleView;
      this.activityTypeIconView = activityTypeIconView;
   }

   /**
    * Unlike the LinearLayout row binding, the root is cast to ConstraintLayout only after all six
    * lookups succeed. A missing child is therefore reported by name even if the root has another
    * type, and a wrong root type then fails with a cast error. If, say, the arrow and service
    * views are found but the stats layout is not, the message names activityStatsLayout.
    */
   public static ActivityItemBinding bind(View rootView) {
      int id = R.id.activityArrow;
      ImageView arrow = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (arrow != null) {
         id = R.id.activityServiceView;
         TextView service = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (service != null) {
            id = R.id.activityStatsLayout;
            FlexboxLayout statsLayout = (FlexboxLayout)ViewBindings.findChildViewById(rootView, id);
            if (statsLayout != null) {
               id = R.id.activityTimeView;
               TextView time = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (time != null) {
                  id = R.id.activityTitleView;
                  TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (title != null) {
                     id = R.id.activityTypeIconView;
                     ImageView typeIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
                     if (typeIcon != null) {
                        return new ActivityItemBinding((ConstraintLayout)rootView, arrow, service, statsLayout, time, title, typeIcon);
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
    * Passes no parent, so the row gets no parent-derived layout params and is not attached
    * anywhere.
    */
   public static ActivityItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * parent is only dereferenced when attachToParent is true, so it may be null otherwise. The row
    * is inflated with attach set to false and then added explicitly, which keeps the returned root
    * as the row itself rather than the parent.
    */
   public static ActivityItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.activity_item, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}

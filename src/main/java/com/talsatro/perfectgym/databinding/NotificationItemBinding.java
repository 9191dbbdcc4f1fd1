/*
 * Wraps the views of the notification_item layout, with title, content and date texts and an
 * image, in typed fields. The inflate overloads build the tree and pass the root to bind. bind
 * first takes the root itself as notificationBackground, then resolves four required children. It
 * throws NullPointerException with the resource name of the first one missing.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken by casting the root in bind rather than by searching.
   */
  @NonNull
  public final ConstraintLayout notificationBackground;

  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final TextView notificationDateTime;

  @NonNull
  public final ImageView notificationDetails;

  @NonNull
  public final TextView notificationTitle;

  private NotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout notificationBackground, @NonNull TextView notificationContent,
      @NonNull TextView notificationDateTime, @NonNull ImageView notificationDetails,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationBackground = notificationBackground;
    this.notificationContent = notificationContent;
    this.notificationDateTime = notificationDateTime;
    this.notificationDetails = notificationDetails;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root's XML layout params are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies layout params; the view is added below only
    // when attachToParent is true, and a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child could be reported.
      ConstraintLayout notificationBackground = (ConstraintLayout) rootView;

      id = R.id.notificationContent;
      TextView notificationContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.notificationDateTime;
      TextView notificationDateTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationDateTime == null) {
        break missingId;
      }

      id = R.id.notificationDetails;
      ImageView notificationDetails = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetails == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      return new NotificationItemBinding((ConstraintLayout) rootView, notificationBackground,
          notificationContent, notificationDateTime, notificationDetails, notificationTitle);
    }
    // id still holds the value set by the step that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

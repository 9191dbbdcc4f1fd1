/*
 * Wraps the views of the notification_details_screen layout in typed fields: title, content and
 * date texts, a toolbar in an app bar, and an image, message and Group named for a not-found case.
 * Its only inflate overload needs a non-null parent, inflates the layout into it and binds that
 * parent, so getRoot returns the parent itself. bind resolves eight required children in a fixed
 * order and throws NullPointerException naming the first id that has no match.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class NotificationDetailsScreenBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever bind received, which after inflate is the caller's
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final TextView notificationDateTime;

  /**
   * A ConstraintLayout Group, a helper view that is looked up by id like the others, so it must
   * exist in the layout for bind to succeed.
   */
  @NonNull
  public final Group notificationNotFoundGroup;

  @NonNull
  public final ImageView notificationNotFoundImage;

  @NonNull
  public final TextView notificationNotFoundMessage;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final Toolbar toolbar;

  private NotificationDetailsScreenBinding(@NonNull View rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView notificationContent,
      @NonNull TextView notificationDateTime, @NonNull Group notificationNotFoundGroup,
      @NonNull ImageView notificationNotFoundImage,
      @NonNull TextView notificationNotFoundMessage, @NonNull TextView notificationTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.notificationContent = notificationContent;
    this.notificationDateTime = notificationDateTime;
    this.notificationNotFoundGroup = notificationNotFoundGroup;
    this.notificationNotFoundImage = notificationNotFoundImage;
    this.notificationNotFoundMessage = notificationNotFoundMessage;
    this.notificationTitle = notificationTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message "parent" if no container is given, since the views are inflated
    // into it and it becomes the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.notification_details_screen, parent);
    // Binding the parent instead of the returned view means child lookups search the whole parent;
    // inflate with a non-null root has already attached the layout's views there.
    return bind(parent);
  }

  @NonNull
  public static NotificationDetailsScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to that view; e.g. if
    // notificationTitle is missing after six successful lookups, the views found so far are
    // dropped and the message names notificationTitle.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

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

      id = R.id.notificationNotFoundGroup;
      Group notificationNotFoundGroup = ViewBindings.findChildViewById(rootView, id);
      if (notificationNotFoundGroup == null) {
        break missingId;
      }

      id = R.id.notificationNotFoundImage;
      ImageView notificationNotFoundImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationNotFoundImage == null) {
        break missingId;
      }

      id = R.id.notificationNotFoundMessage;
      TextView notificationNotFoundMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationNotFoundMessage == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new NotificationDetailsScreenBinding(rootView, appBarLayout, notificationContent,
          notificationDateTime, notificationNotFoundGroup, notificationNotFoundImage,
          notificationNotFoundMessage, notificationTitle, toolbar);
    }
    // getResourceName converts the int id into its package:type/name form, giving a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

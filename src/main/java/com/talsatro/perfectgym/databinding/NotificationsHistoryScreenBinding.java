/*
 * Gives typed access to the nine views of the notifications history screen so callers reach them
 * without repeated lookups. inflate puts the layout's views straight into a required parent and
 * hands that same parent to bind, so the parent becomes the binding's root. bind searches the
 * root's descendants by ID in a fixed order and builds an instance only when every view is found.
 * At the first missing view it throws an exception naming that ID, so no instance ever holds a
 * null field.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class NotificationsHistoryScreenBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind; after inflate this is the caller's parent, not a view made
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView emptyNotificationsDescription;

  @NonNull
  public final ImageView emptyNotificationsImage;

  @NonNull
  public final TextView emptyNotificationsTitle;

  @NonNull
  public final Button markAsReadButton;

  @NonNull
  public final Group notificationsHistoryEmptyView;

  @NonNull
  public final RecyclerView notificationsRecycler;

  @NonNull
  public final SwipeRefreshLayout notificationsSwipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance; it receives views already checked for
   * null and only stores them.
   */
  private NotificationsHistoryScreenBinding(@NonNull View rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView emptyNotificationsDescription,
      @NonNull ImageView emptyNotificationsImage, @NonNull TextView emptyNotificationsTitle,
      @NonNull Button markAsReadButton, @NonNull Group notificationsHistoryEmptyView,
      @NonNull RecyclerView notificationsRecycler,
      @NonNull SwipeRefreshLayout notificationsSwipeToRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyNotificationsDescription = emptyNotificationsDescription;
    this.emptyNotificationsImage = emptyNotificationsImage;
    this.emptyNotificationsTitle = emptyNotificationsTitle;
    this.markAsReadButton = markAsReadButton;
    this.notificationsHistoryEmptyView = notificationsHistoryEmptyView;
    this.notificationsRecycler = notificationsRecycler;
    this.notificationsSwipeToRefresh = notificationsSwipeToRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because this inflate attaches the layout to the given root and bind then
    // searches that root, so without a parent there is nothing to attach to or search.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this LayoutInflater overload adds the inflated views to parent; the
    // returned view is ignored because bind works from parent.
    inflater.inflate(R.layout.notifications_history_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static NotificationsHistoryScreenBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when a lookup fails and the block is left, it still
    // holds the ID that was not found.
    int id;
    // Labeled block: each break skips the constructor call and lands on the error path below, and
    // the block itself always ends in a return.
    missingId: {
      id = R.id.appBarLayout;
      // The generic result is cast to the declared type, so a view with this ID but of another
      // class would fail with a ClassCastException rather than be stored.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.emptyNotificationsDescription;
      TextView emptyNotificationsDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotificationsDescription == null) {
        break missingId;
      }

      id = R.id.emptyNotificationsImage;
      ImageView emptyNotificationsImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotificationsImage == null) {
        break missingId;
      }

      id = R.id.emptyNotificationsTitle;
      TextView emptyNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.markAsReadButton;
      Button markAsReadButton = ViewBindings.findChildViewById(rootView, id);
      if (markAsReadButton == null) {
        break missingId;
      }

      id = R.id.notificationsHistoryEmptyView;
      Group notificationsHistoryEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsHistoryEmptyView == null) {
        break missingId;
      }

      id = R.id.notificationsRecycler;
      RecyclerView notificationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecycler == null) {
        break missingId;
      }

      id = R.id.notificationsSwipeToRefresh;
      SwipeRefreshLayout notificationsSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new NotificationsHistoryScreenBinding(rootView, appBarLayout,
          emptyNotificationsDescription, emptyNotificationsImage, emptyNotificationsTitle,
          markAsReadButton, notificationsHistoryEmptyView, notificationsRecycler,
          notificationsSwipeToRefresh, toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name, such as
    // package:id/toolbar. If both markAsReadButton and toolbar were missing, only markAsReadButton
    // is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

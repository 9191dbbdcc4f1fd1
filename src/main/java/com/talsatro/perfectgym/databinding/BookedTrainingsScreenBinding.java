/*
 * Holds typed references to the views of the booked trainings screen so callers can reach them
 * without repeated lookups. The two-argument inflate fills a caller-supplied parent with the
 * layout, then hands that same parent to bind. As a result, the binding's root is the caller's
 * container, not a newly created view. bind looks up ten required ids in a fixed order, and the
 * first one it cannot find stops the search and raises a NullPointerException naming that id.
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
import com.talsatro.perfectgym.bottombar.BottomNavigationBar;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class BookedTrainingsScreenBinding implements ViewBinding {
  /**
   * The view given to bind; when the binding comes from inflate this is the caller's parent, so
   * getRoot returns a container the caller already owns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button bookTrainingButton;

  @NonNull
  public final RecyclerView bookedTrainingsList;

  @NonNull
  public final SwipeRefreshLayout bookedTrainingsSwipeToRefresh;

  @NonNull
  public final BottomNavigationBar bottomNavigation;

  @NonNull
  public final TextView emptyListDescription;

  /**
   * A ConstraintLayout Group; setting its visibility changes every view it references, so the
   * empty-list image and texts can be shown or hidden together.
   */
  @NonNull
  public final Group emptyListGroup;

  @NonNull
  public final ImageView emptyListImage;

  @NonNull
  public final TextView emptyListTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and every field has therefore passed a
   * non-null lookup.
   */
  private BookedTrainingsScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Button bookTrainingButton, @NonNull RecyclerView bookedTrainingsList,
      @NonNull SwipeRefreshLayout bookedTrainingsSwipeToRefresh,
      @NonNull BottomNavigationBar bottomNavigation, @NonNull TextView emptyListDescription,
      @NonNull Group emptyListGroup, @NonNull ImageView emptyListImage,
      @NonNull TextView emptyListTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bookTrainingButton = bookTrainingButton;
    this.bookedTrainingsList = bookedTrainingsList;
    this.bookedTrainingsSwipeToRefresh = bookedTrainingsSwipeToRefresh;
    this.bottomNavigation = bottomNavigation;
    this.emptyListDescription = emptyListDescription;
    this.emptyListGroup = emptyListGroup;
    this.emptyListImage = emptyListImage;
    this.emptyListTitle = emptyListTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookedTrainingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent"; without a parent the layout would not be attached
    // anywhere and bind(parent) below would have nothing to search.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this LayoutInflater overload attaches the inflated views to parent;
    // the returned view is ignored because bind works on parent directly.
    inflater.inflate(R.layout.booked_trainings_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static BookedTrainingsScreenBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this block to the error path; reaching the return inside it
    // requires all ten views.
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when no match exists.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bookTrainingButton;
      Button bookTrainingButton = ViewBindings.findChildViewById(rootView, id);
      if (bookTrainingButton == null) {
        break missingId;
      }

      id = R.id.bookedTrainingsList;
      RecyclerView bookedTrainingsList = ViewBindings.findChildViewById(rootView, id);
      if (bookedTrainingsList == null) {
        break missingId;
      }

      id = R.id.bookedTrainingsSwipeToRefresh;
      SwipeRefreshLayout bookedTrainingsSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (bookedTrainingsSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationBar bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.emptyListDescription;
      TextView emptyListDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyListDescription == null) {
        break missingId;
      }

      id = R.id.emptyListGroup;
      Group emptyListGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyListGroup == null) {
        break missingId;
      }

      id = R.id.emptyListImage;
      ImageView emptyListImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyListImage == null) {
        break missingId;
      }

      id = R.id.emptyListTitle;
      TextView emptyListTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so none of the arguments is null.
      return new BookedTrainingsScreenBinding(rootView, appBarLayout, bookTrainingButton,
          bookedTrainingsList, bookedTrainingsSwipeToRefresh, bottomNavigation,
          emptyListDescription, emptyListGroup, emptyListImage, emptyListTitle, toolbar);
    }
    // Example: if appBarLayout is found but bookTrainingButton is not, id still equals
    // R.id.bookTrainingButton here, and getResourceName turns it into its full package:type/name
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that lacks a required id fails at bind time
    // and not at a later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

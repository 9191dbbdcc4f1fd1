/*
 * Binds the class-details screen layout to typed fields, so callers reach its fourteen child views
 * without doing their own lookups. inflate adds the layout's views directly into the caller's
 * parent and then hands that parent to bind, which makes the parent itself the binding's root.
 * bind searches rootView for each id in a fixed order and builds the binding only when every view
 * is found. The first id that is absent ends the search and is reported by resource name in a
 * NullPointerException. Once a binding is built, all of its fields are final and none is null.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.bottombar.BottomNavigationBar;
import com.talsatro.perfectgym.classes.ClassesDetailsBoxView;
import com.talsatro.perfectgym.classes.details.ClassesDetailsTrainerBoxView;
import com.talsatro.perfectgym.classes.details.participants.ParticipantsIcons;
import com.talsatro.perfectgym.views.SnackBarView;

import java.util.Objects;

public final class ClassesDetailsScreenBinding implements ViewBinding {
  /**
   * The view the binding was bound to. When the binding comes from inflate, this is the caller's
   * parent, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BottomNavigationBar bottomNavigation;

  @NonNull
  public final TextView classesDetailsAboutInfo;

  @NonNull
  public final TextView classesDetailsAboutText;

  @NonNull
  public final ImageButton classesDetailsBackButton;

  @NonNull
  public final ClassesDetailsBoxView classesDetailsBox;

  @NonNull
  public final TextView classesDetailsCollapseText;

  @NonNull
  public final ImageView classesDetailsImage;

  @NonNull
  public final TextView classesDetailsParticipantsInfo;

  @NonNull
  public final TextView classesDetailsReadMoreText;

  @NonNull
  public final ScrollView classesDetailsScroll;

  @NonNull
  public final SnackBarView classesDetailsSnackBar;

  @NonNull
  public final ClassesDetailsTrainerBoxView classesDetailsTrainerBox;

  @NonNull
  public final ParticipantsIcons participantsIcons;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshClassesDetails;

  private ClassesDetailsScreenBinding(@NonNull View rootView,
      @NonNull BottomNavigationBar bottomNavigation, @NonNull TextView classesDetailsAboutInfo,
      @NonNull TextView classesDetailsAboutText, @NonNull ImageButton classesDetailsBackButton,
      @NonNull ClassesDetailsBoxView classesDetailsBox,
      @NonNull TextView classesDetailsCollapseText, @NonNull ImageView classesDetailsImage,
      @NonNull TextView classesDetailsParticipantsInfo,
      @NonNull TextView classesDetailsReadMoreText, @NonNull ScrollView classesDetailsScroll,
      @NonNull SnackBarView classesDetailsSnackBar,
      @NonNull ClassesDetailsTrainerBoxView classesDetailsTrainerBox,
      @NonNull ParticipantsIcons participantsIcons,
      @NonNull SwipeRefreshLayout swipeToRefreshClassesDetails) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.classesDetailsAboutInfo = classesDetailsAboutInfo;
    this.classesDetailsAboutText = classesDetailsAboutText;
    this.classesDetailsBackButton = classesDetailsBackButton;
    this.classesDetailsBox = classesDetailsBox;
    this.classesDetailsCollapseText = classesDetailsCollapseText;
    this.classesDetailsImage = classesDetailsImage;
    this.classesDetailsParticipantsInfo = classesDetailsParticipantsInfo;
    this.classesDetailsReadMoreText = classesDetailsReadMoreText;
    this.classesDetailsScroll = classesDetailsScroll;
    this.classesDetailsSnackBar = classesDetailsSnackBar;
    this.classesDetailsTrainerBox = classesDetailsTrainerBox;
    this.participantsIcons = participantsIcons;
    this.swipeToRefreshClassesDetails = swipeToRefreshClassesDetails;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag because the two-argument LayoutInflater.inflate attaches the
   * inflated views to parent while building them. The views are already inside parent when bind
   * runs.
   */
  @NonNull
  public static ClassesDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation is attempted.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.classes_details_screen, parent);
    // Binds parent rather than the inflater's return value, so getRoot later returns the caller's
    // own container.
    return bind(parent);
  }

  @NonNull
  public static ClassesDetailsScreenBinding bind(@NonNull View rootView) {
    // Records which id is being searched, so that after a break the failure message names the
    // exact view that was absent.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw. The block only finishes normally through the return.
    missingId: {
      // Lookups run in the same order as the fields. If several ids are absent, only the first one
      // in this sequence is reported; for example, if both bottomNavigation and
      // classesDetailsImage are missing, only bottomNavigation is named.
      id = R.id.bottomNavigation;
      // findChildViewById returns null when no view below rootView carries the id. The result is
      // assigned through a generic cast, so a view of a different class with this id fails with
      // ClassCastException instead of the missing-id error.
      BottomNavigationBar bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.classesDetailsAboutInfo;
      TextView classesDetailsAboutInfo = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsAboutInfo == null) {
        break missingId;
      }

      id = R.id.classesDetailsAboutText;
      TextView classesDetailsAboutText = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsAboutText == null) {
        break missingId;
      }

      id = R.id.classesDetailsBackButton;
      ImageButton classesDetailsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsBackButton == null) {
        break missingId;
      }

      id = R.id.classesDetailsBox;
      ClassesDetailsBoxView classesDetailsBox = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsBox == null) {
        break missingId;
      }

      id = R.id.classesDetailsCollapseText;
      TextView classesDetailsCollapseText = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsCollapseText == null) {
        break missingId;
      }

      id = R.id.classesDetailsImage;
      ImageView classesDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsImage == null) {
        break missingId;
      }

      id = R.id.classesDetailsParticipantsInfo;
      TextView classesDetailsParticipantsInfo = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsParticipantsInfo == null) {
        break missingId;
      }

      id = R.id.classesDetailsReadMoreText;
      TextView classesDetailsReadMoreText = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsReadMoreText == null) {
        break missingId;
      }

      id = R.id.classesDetailsScroll;
      ScrollView classesDetailsScroll = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsScroll == null) {
        break missingId;
      }

      id = R.id.classesDetailsSnackBar;
      SnackBarView classesDetailsSnackBar = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsSnackBar == null) {
        break missingId;
      }

      id = R.id.classesDetailsTrainerBox;
      ClassesDetailsTrainerBoxView classesDetailsTrainerBox = ViewBindings.findChildViewById(rootView, id);
      if (classesDetailsTrainerBox == null) {
        break missingId;
      }

      id = R.id.participantsIcons;
      ParticipantsIcons participantsIcons = ViewBindings.findChildViewById(rootView, id);
      if (participantsIcons == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshClassesDetails;
      SwipeRefreshLayout swipeToRefreshClassesDetails = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshClassesDetails == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new ClassesDetailsScreenBinding(rootView, bottomNavigation, classesDetailsAboutInfo,
          classesDetailsAboutText, classesDetailsBackButton, classesDetailsBox,
          classesDetailsCollapseText, classesDetailsImage, classesDetailsParticipantsInfo,
          classesDetailsReadMoreText, classesDetailsScroll, classesDetailsSnackBar,
          classesDetailsTrainerBox, participantsIcons, swipeToRefreshClassesDetails);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing
    // classesDetailsImage produces a message ending in id/classesDetailsImage.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown on the first missing view, so a partial binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

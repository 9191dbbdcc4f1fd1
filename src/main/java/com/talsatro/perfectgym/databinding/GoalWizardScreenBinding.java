/*
 * Binds the goal wizard screen, whose views are inflated straight into a container the caller
 * provides, and that container then becomes the binding's root. bind looks up nine ids in
 * alphabetical order of their names and stops at the first one that is missing. Among them, loader
 * is an included layout whose view is wrapped by LoaderBinding.bind. goalDetailsView,
 * goalWizardDialog and goalWizardView are typed with classes from the app's own packages. All
 * fields are final and fixed at construction, so callers read views from them without further
 * lookups.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.profile.goal.wizard.GoalDetailsView;
import com.talsatro.perfectgym.widget.FullscreenDialog;
import com.talsatro.perfectgym.widget.OneOfLayout;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class GoalWizardScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView activityTypeRecycler;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final GoalDetailsView goalDetailsView;

  @NonNull
  public final RecyclerView goalTypeRecycler;

  @NonNull
  public final FullscreenDialog goalWizardDialog;

  @NonNull
  public final Button goalWizardSetGoalButton;

  @NonNull
  public final OneOfLayout goalWizardView;

  /**
   * Holds a nested binding rather than a view: it is the result of LoaderBinding.bind applied to
   * the view found under the loader id.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final Toolbar toolbar;

  private GoalWizardScreenBinding(@NonNull View rootView,
      @NonNull RecyclerView activityTypeRecycler, @NonNull AppBarLayout appBarLayout,
      @NonNull GoalDetailsView goalDetailsView, @NonNull RecyclerView goalTypeRecycler,
      @NonNull FullscreenDialog goalWizardDialog, @NonNull Button goalWizardSetGoalButton,
      @NonNull OneOfLayout goalWizardView, @NonNull LoaderBinding loader,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityTypeRecycler = activityTypeRecycler;
    this.appBarLayout = appBarLayout;
    this.goalDetailsView = goalDetailsView;
    this.goalTypeRecycler = goalTypeRecycler;
    this.goalWizardDialog = goalWizardDialog;
    this.goalWizardSetGoalButton = goalWizardSetGoalButton;
    this.goalWizardView = goalWizardView;
    this.loader = loader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalWizardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory. A null parent throws NullPointerException with message "parent"
    // before any inflation. Otherwise the layout's views are attached to it, and bind(parent)
    // looks them up beneath it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.goal_wizard_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static GoalWizardScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.activityTypeRecycler;
      RecyclerView activityTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityTypeRecycler == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.goalDetailsView;
      // The generic result of findChildViewById is cast to GoalDetailsView at this assignment. A
      // view of another class under this id therefore throws ClassCastException here instead of
      // breaking to the missing-id report.
      GoalDetailsView goalDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (goalDetailsView == null) {
        break missingId;
      }

      id = R.id.goalTypeRecycler;
      RecyclerView goalTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (goalTypeRecycler == null) {
        break missingId;
      }

      id = R.id.goalWizardDialog;
      FullscreenDialog goalWizardDialog = ViewBindings.findChildViewById(rootView, id);
      if (goalWizardDialog == null) {
        break missingId;
      }

      id = R.id.goalWizardSetGoalButton;
      Button goalWizardSetGoalButton = ViewBindings.findChildViewById(rootView, id);
      if (goalWizardSetGoalButton == null) {
        break missingId;
      }

      id = R.id.goalWizardView;
      OneOfLayout goalWizardView = ViewBindings.findChildViewById(rootView, id);
      if (goalWizardView == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Created before toolbar is looked up, so any exception thrown by LoaderBinding.bind comes
      // ahead of a check for a missing toolbar.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed without a cast because the field is a plain View, so whatever container
      // was given becomes getRoot.
      return new GoalWizardScreenBinding(rootView, activityTypeRecycler, appBarLayout,
          goalDetailsView, goalTypeRecycler, goalWizardDialog, goalWizardSetGoalButton,
          goalWizardView, binding_loader, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

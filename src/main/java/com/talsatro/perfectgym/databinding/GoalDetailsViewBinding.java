/*
 * Gives typed access to the views of the goal details layout so callers can use them without
 * looking them up again. A binding is built either through inflate, which creates the layout from
 * its resource and then calls bind, or through bind on a view tree that already exists. bind looks
 * up ten ids under the given root in a fixed order. It constructs the binding only when every one
 * is found, and otherwise throws an exception naming the first id that was absent.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class GoalDetailsViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed ConstraintLayout because bind casts the root it receives to
   * that class, so binding a root of any other class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout goalDetailsBackground;

  @NonNull
  public final TextInputLayout goalDetailsGoalName;

  @NonNull
  public final TextInputEditText goalDetailsGoalNameEditText;

  @NonNull
  public final ImageView goalDetailsIcon;

  @NonNull
  public final TextInputLayout goalDetailsTarget;

  @NonNull
  public final TextInputEditText goalDetailsTargetEditText;

  @NonNull
  public final TextView goalDetailsTargetUnit;

  @NonNull
  public final TextInputLayout goalDetailsTrackingApp;

  /**
   * Declared as a plain EditText, unlike the two TextInputEditText fields, so only EditText
   * methods are reachable on it without a cast.
   */
  @NonNull
  public final EditText goalDetailsTrackingAppEditText;

  @NonNull
  public final TextView goalDetailsType;

  private GoalDetailsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout goalDetailsBackground, @NonNull TextInputLayout goalDetailsGoalName,
      @NonNull TextInputEditText goalDetailsGoalNameEditText, @NonNull ImageView goalDetailsIcon,
      @NonNull TextInputLayout goalDetailsTarget, @NonNull TextInputEditText goalDetailsTargetEditText,
      @NonNull TextView goalDetailsTargetUnit, @NonNull TextInputLayout goalDetailsTrackingApp,
      @NonNull EditText goalDetailsTrackingAppEditText, @NonNull TextView goalDetailsType) {
    this.rootView = rootView;
    this.goalDetailsBackground = goalDetailsBackground;
    this.goalDetailsGoalName = goalDetailsGoalName;
    this.goalDetailsGoalNameEditText = goalDetailsGoalNameEditText;
    this.goalDetailsIcon = goalDetailsIcon;
    this.goalDetailsTarget = goalDetailsTarget;
    this.goalDetailsTargetEditText = goalDetailsTargetEditText;
    this.goalDetailsTargetUnit = goalDetailsTargetUnit;
    this.goalDetailsTrackingApp = goalDetailsTrackingApp;
    this.goalDetailsTrackingAppEditText = goalDetailsTrackingAppEditText;
    this.goalDetailsType = goalDetailsType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root layout attributes are not turned into layout params. Use the
   * three-argument form when the view will sit in a known container.
   */
  @NonNull
  public static GoalDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given false, because passing true would make it return the parent
   * rather than the layout's root. The parent is used only to build layout params, and addView
   * attaches the root afterwards when asked, so bind always receives the layout's own root. With
   * attachToParent true, a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static GoalDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goal_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalDetailsViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // id is written before every lookup, so when a break leaves the block it still holds the id
      // that was not found. If several views are absent, the first one in this order is the one
      // reported.
      id = R.id.goalDetailsBackground;
      FrameLayout goalDetailsBackground = ViewBindings.findChildViewById(rootView, id);
      if (goalDetailsBackground == null) {
        break missingId;
      }

      id = R.id.goalDetailsGoalName;
      TextInputLayout goalDetailsGoalName = ViewBindings.findChildViewById(rootView, id);
      if (goalDetailsGoalName == null) {
        break missingId;
      }

      id = R.id.goalDetailsGoalNameEditText;
      TextInputEditText goalDetailsGoalNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (goalDetailsGoalNameEditText == null) {
        break missingId;
      }

      id = R.id.goalDetailsIcon;
      ImageView goalDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (goalDetailsIcon == null) {
        break missingId;
      }

      id = R.id.goalDetailsTarget;
      TextInputLayout goalDetailsTarget = ViewBindings.findChildViewById(rootView, id);
      if (goalDetailsTarget == null) {
        break missingId;
      }

      id = R.id.goalDetailsTargetEditText;
      TextInputEditText goalDetailsTargetEditText = ViewBindings.findChildViewById(rootView, id);
      if (goalDetailsTargetEditText == null) {
        break missingId;
      }

      id = R.id.goalDetailsTargetUnit;
      TextView goalDetailsTargetUnit = ViewBindings.findChildViewById(rootView, id);
      if (goalDetailsTargetUnit == null) {
        break missingId;
      }

      id = R.id.goalDetailsTrackingApp;
      TextInputLayout goalDetailsTrackingApp = ViewBindings.findChildViewById(rootView, id);
      if (goalDetailsTrackingApp == null) {
        break missingId;
      }

      id = R.id.goalDetailsTrackingAppEditText;
      EditText goalDetailsTrackingAppEditText = ViewBindings.findChildViewById(rootView, id);
      if (goalDetailsTrackingAppEditText == null) {
        break missingId;
      }

      id = R.id.goalDetailsType;
      TextView goalDetailsType = ViewBindings.findChildViewById(rootView, id);
      if (goalDetailsType == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The ConstraintLayout cast is applied here, so
      // a wrongly typed root that has every child gets ClassCastException instead of the
      // missing-view message.
      return new GoalDetailsViewBinding((ConstraintLayout) rootView, goalDetailsBackground,
          goalDetailsGoalName, goalDetailsGoalNameEditText, goalDetailsIcon, goalDetailsTarget,
          goalDetailsTargetEditText, goalDetailsTargetUnit, goalDetailsTrackingApp,
          goalDetailsTrackingAppEditText, goalDetailsType);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

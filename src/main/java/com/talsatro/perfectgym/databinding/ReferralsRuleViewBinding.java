/*
 * Gives typed access to the three views of the referral rules layout: a title, a description and a
 * swipe-to-refresh layout. inflate adds the layout's views into a required parent and binds that
 * parent; bind finds each view by id in order and throws, naming the first missing one.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class ReferralsRuleViewBinding implements ViewBinding {
  /**
   * Whichever view bind received; after inflate, the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView referralsRuleDescription;

  @NonNull
  public final SwipeRefreshLayout referralsRuleSwipeToRefresh;

  @NonNull
  public final TextView referralsRuleTitle;

  private ReferralsRuleViewBinding(@NonNull View rootView,
      @NonNull TextView referralsRuleDescription,
      @NonNull SwipeRefreshLayout referralsRuleSwipeToRefresh,
      @NonNull TextView referralsRuleTitle) {
    this.rootView = rootView;
    this.referralsRuleDescription = referralsRuleDescription;
    this.referralsRuleSwipeToRefresh = referralsRuleSwipeToRefresh;
    this.referralsRuleTitle = referralsRuleTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsRuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with message "parent" when parent is null.
    Objects.requireNonNull(parent, "parent");
    // A non-null root means the views are attached to parent during inflation.
    inflater.inflate(R.layout.referrals_rule_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ReferralsRuleViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id for the error below.
    int id;
    missingId: {
      // If the title is missing but the description is found, the error names referralsRuleTitle.
      // If both are missing it names referralsRuleDescription, since that one is checked first.
      id = R.id.referralsRuleDescription;
      TextView referralsRuleDescription = ViewBindings.findChildViewById(rootView, id);
      if (referralsRuleDescription == null) {
        break missingId;
      }

      id = R.id.referralsRuleSwipeToRefresh;
      SwipeRefreshLayout referralsRuleSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (referralsRuleSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.referralsRuleTitle;
      TextView referralsRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralsRuleTitle == null) {
        break missingId;
      }

      return new ReferralsRuleViewBinding(rootView, referralsRuleDescription,
          referralsRuleSwipeToRefresh, referralsRuleTitle);
    }
    // Yields the full name, for example com.talsatro.perfectgym:id/referralsRuleTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

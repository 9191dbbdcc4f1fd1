/*
 * Binds the membership screen's four custom views, a loader and a OneOfLayout into a single
 * object. inflate adds the membership_screen layout into a required parent and binds that parent
 * as the root. bind resolves each child by id in a fixed order. The loader entry is an included
 * layout, so after finding its view bind wraps it in a nested LoaderBinding instead of storing the
 * raw view. Binding fails with a NullPointerException that names the first id it cannot find.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.membership.views.ConfirmAccountView;
import com.talsatro.perfectgym.membership.views.MembershipNotFoundView;
import com.talsatro.perfectgym.membership.views.MultipleMembershipsFoundView;
import com.talsatro.perfectgym.membership.views.OneMembershipFoundView;
import com.talsatro.perfectgym.widget.OneOfLayout;

public final class MembershipScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConfirmAccountView emailNotConfirmedView;

  /**
   * A nested binding, not a View; the underlying view is reached through loader.getRoot(), which
   * is the same object as loader.roundLoader.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final OneMembershipFoundView membershipFoundView;

  @NonNull
  public final MembershipNotFoundView membershipNotFoundView;

  @NonNull
  public final MultipleMembershipsFoundView multipleMembershipsFoundView;

  @NonNull
  public final OneOfLayout oneOfLayout;

  private MembershipScreenBinding(@NonNull View rootView,
      @NonNull ConfirmAccountView emailNotConfirmedView, @NonNull LoaderBinding loader,
      @NonNull OneMembershipFoundView membershipFoundView,
      @NonNull MembershipNotFoundView membershipNotFoundView,
      @NonNull MultipleMembershipsFoundView multipleMembershipsFoundView,
      @NonNull OneOfLayout oneOfLayout) {
    this.rootView = rootView;
    this.emailNotConfirmedView = emailNotConfirmedView;
    this.loader = loader;
    this.membershipFoundView = membershipFoundView;
    this.membershipNotFoundView = membershipNotFoundView;
    this.multipleMembershipsFoundView = multipleMembershipsFoundView;
    this.oneOfLayout = oneOfLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.membership_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static MembershipScreenBinding bind(@NonNull View rootView) {
    // The first missing child's id is reported in the exception.
    int id;
    missingId: {
      id = R.id.emailNotConfirmedView;
      ConfirmAccountView emailNotConfirmedView = ViewBindings.findChildViewById(rootView, id);
      if (emailNotConfirmedView == null) {
        break missingId;
      }

      id = R.id.loader;
      // Fetched as a plain View because only its id is known here; LoaderBinding.bind checks its
      // concrete type.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Casts the found view to FrameLayout and throws ClassCastException if it is anything else.
      // It cannot fail with a missing-view error, because LoaderBinding looks up no children. If a
      // later id is missing, this nested binding is dropped.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.membershipFoundView;
      OneMembershipFoundView membershipFoundView = ViewBindings.findChildViewById(rootView, id);
      if (membershipFoundView == null) {
        break missingId;
      }

      id = R.id.membershipNotFoundView;
      MembershipNotFoundView membershipNotFoundView = ViewBindings.findChildViewById(rootView, id);
      if (membershipNotFoundView == null) {
        break missingId;
      }

      id = R.id.multipleMembershipsFoundView;
      MultipleMembershipsFoundView multipleMembershipsFoundView = ViewBindings.findChildViewById(rootView, id);
      if (multipleMembershipsFoundView == null) {
        break missingId;
      }

      id = R.id.oneOfLayout;
      OneOfLayout oneOfLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneOfLayout == null) {
        break missingId;
      }

      return new MembershipScreenBinding((View) rootView, emailNotConfirmedView, binding_loader,
          membershipFoundView, membershipNotFoundView, multipleMembershipsFoundView, oneOfLayout);
    }
    // Example: a tree with emailNotConfirmedView and loader but no membershipFoundView ends with
    // id equal to R.id.membershipFoundView, so that name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
        .getResourceName(id)));
  }
}

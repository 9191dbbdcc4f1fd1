/*
 * Gives typed access to four views of the sandbox layout: a content frame and three text views.
 * inflate places the layout inside the caller's parent and binds that parent. bind looks up each
 * id in turn and throws at the first one not found, so the binding is never built with a missing
 * view.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class SandboxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout sandboxContent;

  @NonNull
  public final TextView sandboxDots;

  @NonNull
  public final TextView sandboxEye;

  @NonNull
  public final TextView sandboxName;

  private SandboxBinding(@NonNull View rootView, @NonNull FrameLayout sandboxContent,
      @NonNull TextView sandboxDots, @NonNull TextView sandboxEye, @NonNull TextView sandboxName) {
    this.rootView = rootView;
    this.sandboxContent = sandboxContent;
    this.sandboxDots = sandboxDots;
    this.sandboxEye = sandboxEye;
    this.sandboxName = sandboxName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SandboxBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent would leave the inflated views unattached and give bind nothing to search, so
    // it is rejected up front with the message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.sandbox, parent);
    return bind(parent);
  }

  @NonNull
  public static SandboxBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.sandboxContent;
      // Searches the children of rootView, not rootView itself, so the id must be on a descendant.
      FrameLayout sandboxContent = ViewBindings.findChildViewById(rootView, id);
      if (sandboxContent == null) {
        break missingId;
      }

      id = R.id.sandboxDots;
      TextView sandboxDots = ViewBindings.findChildViewById(rootView, id);
      if (sandboxDots == null) {
        break missingId;
      }

      id = R.id.sandboxEye;
      TextView sandboxEye = ViewBindings.findChildViewById(rootView, id);
      if (sandboxEye == null) {
        break missingId;
      }

      id = R.id.sandboxName;
      TextView sandboxName = ViewBindings.findChildViewById(rootView, id);
      if (sandboxName == null) {
        break missingId;
      }

      return new SandboxBinding(rootView, sandboxContent, sandboxDots, sandboxEye, sandboxName);
    }
    // id is whichever lookup failed first; with sandboxContent and sandboxDots present but
    // sandboxEye absent, the message names sandboxEye and sandboxName is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

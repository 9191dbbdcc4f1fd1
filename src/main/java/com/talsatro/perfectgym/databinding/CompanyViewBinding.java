/*
 * Binds the company view's inner layout, logo image, title text and subtitle text. inflate adds
 * the company_view content into a required parent and then binds that parent, so the parent serves
 * as the root. bind resolves the four children in order and throws on the first one it cannot
 * find, naming that view's resource.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class CompanyViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout companyViewLayout;

  @NonNull
  public final ImageView companyViewLogo;

  @NonNull
  public final TextView companyViewSubtitle;

  @NonNull
  public final TextView companyViewTitle;

  private CompanyViewBinding(@NonNull View rootView, @NonNull LinearLayout companyViewLayout,
      @NonNull ImageView companyViewLogo, @NonNull TextView companyViewSubtitle,
      @NonNull TextView companyViewTitle) {
    this.rootView = rootView;
    this.companyViewLayout = companyViewLayout;
    this.companyViewLogo = companyViewLogo;
    this.companyViewSubtitle = companyViewSubtitle;
    this.companyViewTitle = companyViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Because the content is attached to parent, no separate root view comes back. parent serves
    // both as the container and as the search root.
    inflater.inflate(R.layout.company_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CompanyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout is looked up like any other child, so the LinearLayout is expected beneath the
      // root rather than being the root itself.
      id = R.id.companyViewLayout;
      LinearLayout companyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyViewLayout == null) {
        break missingId;
      }

      id = R.id.companyViewLogo;
      ImageView companyViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyViewLogo == null) {
        break missingId;
      }

      id = R.id.companyViewSubtitle;
      TextView companyViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (companyViewSubtitle == null) {
        break missingId;
      }

      id = R.id.companyViewTitle;
      TextView companyViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyViewTitle == null) {
        break missingId;
      }

      return new CompanyViewBinding(rootView, companyViewLayout, companyViewLogo,
          companyViewSubtitle, companyViewTitle);
    }
    // Example: if the logo is present but the subtitle text is not, id was last set to
    // R.id.companyViewSubtitle. That name is reported, and the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

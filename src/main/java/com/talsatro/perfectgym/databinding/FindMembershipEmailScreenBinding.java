/*
 * Binds the views of the find_membership_email_screen layout into typed, non-null fields, so
 * callers avoid repeated id lookups. inflate adds the layout's views to a parent the caller
 * supplies and then calls bind on that same parent, so the binding's root is the parent itself.
 * bind resolves nine required views in a fixed order and builds the binding only when all are
 * found. Otherwise the first missing view aborts with a NullPointerException naming its resource.
 * The loader entry is wrapped in its own LoaderBinding instead of being kept as a raw view.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public final class FindMembershipEmailScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final AppCompatTextView findMembershipEmailDescription;

  @NonNull
  public final Button findMembershipFindMembershipButton;

  /**
   * A nested binding built from the view found under R.id.loader, so that view's contents are
   * reached through this object.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final AppCompatTextView selectedCompanyName;

  @NonNull
  public final AppCompatTextView selectedCompanyTitle;

  @NonNull
  public final Toolbar toolbar;

  private FindMembershipEmailScreenBinding(@NonNull View rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailLayout,
      @NonNull AppCompatTextView findMembershipEmailDescription,
      @NonNull Button findMembershipFindMembershipButton, @NonNull LoaderBinding loader,
      @NonNull AppCompatTextView selectedCompanyName,
      @NonNull AppCompatTextView selectedCompanyTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.findMembershipEmailDescription = findMembershipEmailDescription;
    this.findMembershipFindMembershipButton = findMembershipFindMembershipButton;
    this.loader = loader;
    this.selectedCompanyName = selectedCompanyName;
    this.selectedCompanyTitle = selectedCompanyTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FindMembershipEmailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails at once with a NullPointerException whose
    // message is "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why bind below
    // searches parent itself and the return value is not needed.
    inflater.inflate(R.layout.find_membership_email_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static FindMembershipEmailScreenBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported by its id below.
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still holds the id
    // of the view that was not found.
    missingId: {
      View appBarLayout;
      id = R.id.appBarLayout;
      // Kept as a plain View and cast only when the binding is built, so a view of another class
      // under this id throws ClassCastException there, after every other lookup has passed.
      appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.findMembershipEmailDescription;
      AppCompatTextView findMembershipEmailDescription = ViewBindings.findChildViewById(rootView, id);
      if (findMembershipEmailDescription == null) {
        break missingId;
      }

      id = R.id.findMembershipFindMembershipButton;
      Button findMembershipFindMembershipButton = ViewBindings.findChildViewById(rootView, id);
      if (findMembershipFindMembershipButton == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Runs as soon as the loader view is found, so a failure inside LoaderBinding.bind surfaces
      // before the remaining views are checked.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.selectedCompanyName;
      AppCompatTextView selectedCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (selectedCompanyName == null) {
        break missingId;
      }

      id = R.id.selectedCompanyTitle;
      AppCompatTextView selectedCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedCompanyTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new FindMembershipEmailScreenBinding(rootView, (AppBarLayout) appBarLayout,
          emailEditText, emailLayout, findMembershipEmailDescription,
          findMembershipFindMembershipButton, binding_loader, selectedCompanyName,
          selectedCompanyTitle, toolbar);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the integration details screen: a header FrameLayout, a logo, a name, a description, a
 * back ImageButton, a remove SadButton, an activities header with its RecyclerView, and a loader
 * view that is wrapped in its own LoaderBinding. inflate merges the layout's children into a
 * caller-supplied parent and binds that parent. bind checks nine ids in a fixed order, converts
 * the loader view into a nested binding, and throws, naming the first missing id, when any lookup
 * fails.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.SadButton;

import java.util.Objects;

public final class IntegrationDetailsScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView integrationDetailsActivitiesHeader;

  @NonNull
  public final RecyclerView integrationDetailsActivitiesRecycler;

  @NonNull
  public final ImageButton integrationDetailsBackButton;

  @NonNull
  public final TextView integrationDetailsDescription;

  @NonNull
  public final FrameLayout integrationDetailsHeader;

  @NonNull
  public final ImageView integrationDetailsLogo;

  @NonNull
  public final TextView integrationDetailsName;

  @NonNull
  public final SadButton integrationDetailsRemoveButton;

  /**
   * Kept as a nested binding rather than a plain view, so the loader's own views are reached
   * through this object's fields and its root through loader.getRoot().
   */
  @NonNull
  public final LoaderBinding loader;

  private IntegrationDetailsScreenBinding(@NonNull View rootView,
      @NonNull TextView integrationDetailsActivitiesHeader,
      @NonNull RecyclerView integrationDetailsActivitiesRecycler,
      @NonNull ImageButton integrationDetailsBackButton,
      @NonNull TextView integrationDetailsDescription,
      @NonNull FrameLayout integrationDetailsHeader, @NonNull ImageView integrationDetailsLogo,
      @NonNull TextView integrationDetailsName, @NonNull SadButton integrationDetailsRemoveButton,
      @NonNull LoaderBinding loader) {
    this.rootView = rootView;
    this.integrationDetailsActivitiesHeader = integrationDetailsActivitiesHeader;
    this.integrationDetailsActivitiesRecycler = integrationDetailsActivitiesRecycler;
    this.integrationDetailsBackButton = integrationDetailsBackButton;
    this.integrationDetailsDescription = integrationDetailsDescription;
    this.integrationDetailsHeader = integrationDetailsHeader;
    this.integrationDetailsLogo = integrationDetailsLogo;
    this.integrationDetailsName = integrationDetailsName;
    this.integrationDetailsRemoveButton = integrationDetailsRemoveButton;
    this.loader = loader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent must be non-null; a null parent fails at requireNonNull with the message "parent".
   * The layout's children become children of the parent, and bind is run on the parent, which
   * therefore becomes the root.
   */
  @NonNull
  public static IntegrationDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this overload attaches the inflated views to the parent, so its return
    // value is not kept.
    inflater.inflate(R.layout.integration_details_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static IntegrationDetailsScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The order decides which id an error reports. If integrationDetailsLogo and loader are both
    // absent, the message names integrationDetailsLogo, because the loader is checked last.
    missingId: {
      id = R.id.integrationDetailsActivitiesHeader;
      TextView integrationDetailsActivitiesHeader = ViewBindings.findChildViewById(rootView, id);
      if (integrationDetailsActivitiesHeader == null) {
        break missingId;
      }

      id = R.id.integrationDetailsActivitiesRecycler;
      RecyclerView integrationDetailsActivitiesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (integrationDetailsActivitiesRecycler == null) {
        break missingId;
      }

      id = R.id.integrationDetailsBackButton;
      ImageButton integrationDetailsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (integrationDetailsBackButton == null) {
        break missingId;
      }

      id = R.id.integrationDetailsDescription;
      TextView integrationDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (integrationDetailsDescription == null) {
        break missingId;
      }

      id = R.id.integrationDetailsHeader;
      FrameLayout integrationDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (integrationDetailsHeader == null) {
        break missingId;
      }

      id = R.id.integrationDetailsLogo;
      ImageView integrationDetailsLogo = ViewBindings.findChildViewById(rootView, id);
      if (integrationDetailsLogo == null) {
        break missingId;
      }

      id = R.id.integrationDetailsName;
      TextView integrationDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (integrationDetailsName == null) {
        break missingId;
      }

      id = R.id.integrationDetailsRemoveButton;
      SadButton integrationDetailsRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (integrationDetailsRemoveButton == null) {
        break missingId;
      }

      id = R.id.loader;
      // Found as a plain View, because only its id is checked here; its concrete type and inner
      // views are left to LoaderBinding.bind.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // This runs after all screen-level ids have been found, so a missing screen view is always
      // reported by this method's message before the loader's own layout is bound. A missing
      // loader id is reported here as well.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      // The constructor receives the nested LoaderBinding, not the raw loader view found above.
      return new IntegrationDetailsScreenBinding(rootView, integrationDetailsActivitiesHeader,
          integrationDetailsActivitiesRecycler, integrationDetailsBackButton,
          integrationDetailsDescription, integrationDetailsHeader, integrationDetailsLogo,
          integrationDetailsName, integrationDetailsRemoveButton, binding_loader);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the class_reminder_settings_screen layout: a save button, a
 * RecyclerView, a disclaimer text, a toolbar in an app bar, and a nested loader binding. inflate
 * adds the layout's views directly into a required parent and then binds against that parent,
 * which becomes the root. bind checks each required child in a fixed order and throws a
 * NullPointerException naming the first missing id. The loader entry differs from the rest: its
 * view is found by id and then wrapped by LoaderBinding.bind, so its inner views are reached
 * through that nested binding.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class ClassReminderSettingsScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView disclaimerText;

  /**
   * Nested binding built from the view with id loader; code that uses this class reaches that
   * view's children through this field, not as direct fields here.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final Button reminderSettingsSaveButton;

  @NonNull
  public final RecyclerView remindersRecycler;

  @NonNull
  public final Toolbar toolbar;

  private ClassReminderSettingsScreenBinding(@NonNull View rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView disclaimerText,
      @NonNull LoaderBinding loader, @NonNull Button reminderSettingsSaveButton,
      @NonNull RecyclerView remindersRecycler, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.disclaimerText = disclaimerText;
    this.loader = loader;
    this.reminderSettingsSaveButton = reminderSettingsSaveButton;
    this.remindersRecycler = remindersRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassReminderSettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with message "parent" before inflating, since the contents are
    // added into the parent and cannot stand alone.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated content to parent and discards the returned view; every lookup
    // afterwards runs under parent.
    inflater.inflate(R.layout.class_reminder_settings_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ClassReminderSettingsScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.disclaimerText;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.loader;
      // Fetched as a plain View, because only its presence is checked here; typing its contents is
      // left to LoaderBinding.bind.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Runs before the remaining three lookups, and nothing catches what it throws. Any exception
      // from it propagates directly and skips this method's missing-id message.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.reminderSettingsSaveButton;
      Button reminderSettingsSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderSettingsSaveButton == null) {
        break missingId;
      }

      id = R.id.remindersRecycler;
      RecyclerView remindersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (remindersRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; the loader argument is the
      // nested binding, not the raw view found above.
      return new ClassReminderSettingsScreenBinding(rootView, appBarLayout, disclaimerText,
          binding_loader, reminderSettingsSaveButton, remindersRecycler, toolbar);
    }
    // id names the view that was null, e.g. R.id.remindersRecycler if the lookups up to the save
    // button succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

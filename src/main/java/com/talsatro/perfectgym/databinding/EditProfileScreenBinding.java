/*
 * Binds the edit_profile_screen layout, whose views are inflated directly into a caller-supplied
 * parent. It exposes six ProfileEditTextInput fields, a gender spinner, a DateInputLayout, photo
 * view and label, back and save buttons, a header, titles, dividers, guidelines and a nested
 * LoaderBinding. inflate adds the layout's views to the parent and then binds against the parent
 * itself, so the parent becomes the root. bind checks twenty ids in a fixed order and wraps the
 * loader view in its own binding. It throws NullPointerException naming the first id it cannot
 * find.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.profile.edit.ProfileEditTextInput;
import com.talsatro.perfectgym.widget.DateInputLayout;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

public final class EditProfileScreenBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind stores the given root uncast; unlike the dialog bindings,
   * no cast can fail here.
   */
  @NonNull
  private final View rootView;

  /**
   * Guidelines and dividers are required like every other child, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline birthDateColumnGuide;

  @NonNull
  public final View birthdateDivider;

  @NonNull
  public final ImageButton editProfileBackButton;

  @NonNull
  public final DateInputLayout editProfileBirthdateLayout;

  @NonNull
  public final TextView editProfileBirthdateTitle;

  @NonNull
  public final Spinner editProfileGenderSpinner;

  @NonNull
  public final TextView editProfileGenderTitle;

  @NonNull
  public final View editProfileHeader;

  @NonNull
  public final TextView editProfilePhotoLabel;

  @NonNull
  public final ShapeableImageView editProfilePhotoView;

  @NonNull
  public final Button editProfileSaveButton;

  @NonNull
  public final ProfileEditTextInput emailInput;

  @NonNull
  public final ProfileEditTextInput firstNameInput;

  @NonNull
  public final Guideline genderColumnGuide;

  @NonNull
  public final View genderDivider;

  @NonNull
  public final ProfileEditTextInput instagramInput;

  @NonNull
  public final ProfileEditTextInput lastNameInput;

  /**
   * A nested binding rather than a View, built by LoaderBinding.bind from the view whose id is
   * loader.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final ProfileEditTextInput nickNameInput;

  @NonNull
  public final ProfileEditTextInput phoneInput;

  private EditProfileScreenBinding(@NonNull View rootView,
      @NonNull Guideline birthDateColumnGuide, @NonNull View birthdateDivider,
      @NonNull ImageButton editProfileBackButton,
      @NonNull DateInputLayout editProfileBirthdateLayout,
      @NonNull TextView editProfileBirthdateTitle, @NonNull Spinner editProfileGenderSpinner,
      @NonNull TextView editProfileGenderTitle, @NonNull View editProfileHeader,
      @NonNull TextView editProfilePhotoLabel, @NonNull ShapeableImageView editProfilePhotoView,
      @NonNull Button editProfileSaveButton, @NonNull ProfileEditTextInput emailInput,
      @NonNull ProfileEditTextInput firstNameInput, @NonNull Guideline genderColumnGuide,
      @NonNull View genderDivider, @NonNull ProfileEditTextInput instagramInput,
      @NonNull ProfileEditTextInput lastNameInput, @NonNull LoaderBinding loader,
      @NonNull ProfileEditTextInput nickNameInput, @NonNull ProfileEditTextInput phoneInput) {
    this.rootView = rootView;
    this.birthDateColumnGuide = birthDateColumnGuide;
    this.birthdateDivider = birthdateDivider;
    this.editProfileBackButton = editProfileBackButton;
    this.editProfileBirthdateLayout = editProfileBirthdateLayout;
    this.editProfileBirthdateTitle = editProfileBirthdateTitle;
    this.editProfileGenderSpinner = editProfileGenderSpinner;
    this.editProfileGenderTitle = editProfileGenderTitle;
    this.editProfileHeader = editProfileHeader;
    this.editProfilePhotoLabel = editProfilePhotoLabel;
    this.editProfilePhotoView = editProfilePhotoView;
    this.editProfileSaveButton = editProfileSaveButton;
    this.emailInput = emailInput;
    this.firstNameInput = firstNameInput;
    this.genderColumnGuide = genderColumnGuide;
    this.genderDivider = genderDivider;
    this.instagramInput = instagramInput;
    this.lastNameInput = lastNameInput;
    this.loader = loader;
    this.nickNameInput = nickNameInput;
    this.phoneInput = phoneInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag: the layout's views always end up inside parent, so parent cannot be
   * null.
   */
  @NonNull
  public static EditProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent" instead of failing later inside inflate or bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent whenever parent is non-null. Its
    // return value is ignored because the binding is taken from parent directly.
    inflater.inflate(R.layout.edit_profile_screen, parent);
    // The lookups search everything under parent. A view with one of these ids that was already
    // inside parent can therefore be found in place of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static EditProfileScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The first of twenty checks; each failure breaks out with id set, so later ids are not
      // looked up.
      id = R.id.birthDateColumnGuide;
      Guideline birthDateColumnGuide = ViewBindings.findChildViewById(rootView, id);
      if (birthDateColumnGuide == null) {
        break missingId;
      }

      id = R.id.birthdateDivider;
      View birthdateDivider = ViewBindings.findChildViewById(rootView, id);
      if (birthdateDivider == null) {
        break missingId;
      }

      id = R.id.editProfileBackButton;
      ImageButton editProfileBackButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileBackButton == null) {
        break missingId;
      }

      id = R.id.editProfileBirthdateLayout;
      DateInputLayout editProfileBirthdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (editProfileBirthdateLayout == null) {
        break missingId;
      }

      id = R.id.editProfileBirthdateTitle;
      TextView editProfileBirthdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (editProfileBirthdateTitle == null) {
        break missingId;
      }

      id = R.id.editProfileGenderSpinner;
      Spinner editProfileGenderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (editProfileGenderSpinner == null) {
        break missingId;
      }

      id = R.id.editProfileGenderTitle;
      TextView editProfileGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (editProfileGenderTitle == null) {
        break missingId;
      }

      id = R.id.editProfileHeader;
      View editProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (editProfileHeader == null) {
        break missingId;
      }

      id = R.id.editProfilePhotoLabel;
      TextView editProfilePhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePhotoLabel == null) {
        break missingId;
      }

      id = R.id.editProfilePhotoView;
      ShapeableImageView editProfilePhotoView = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePhotoView == null) {
        break missingId;
      }

      id = R.id.editProfileSaveButton;
      Button editProfileSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileSaveButton == null) {
        break missingId;
      }

      id = R.id.emailInput;
      ProfileEditTextInput emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.firstNameInput;
      ProfileEditTextInput firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.genderColumnGuide;
      Guideline genderColumnGuide = ViewBindings.findChildViewById(rootView, id);
      if (genderColumnGuide == null) {
        break missingId;
      }

      id = R.id.genderDivider;
      View genderDivider = ViewBindings.findChildViewById(rootView, id);
      if (genderDivider == null) {
        break missingId;
      }

      id = R.id.instagramInput;
      ProfileEditTextInput instagramInput = ViewBindings.findChildViewById(rootView, id);
      if (instagramInput == null) {
        break missingId;
      }

      id = R.id.lastNameInput;
      ProfileEditTextInput lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      // Looked up as a plain View because only its id is needed here; its contents are bound by
      // the nested binding on the next line.
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Runs before nickNameInput and phoneInput are checked, so anything LoaderBinding.bind
      // throws surfaces ahead of a missing later id.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.nickNameInput;
      ProfileEditTextInput nickNameInput = ViewBindings.findChildViewById(rootView, id);
      if (nickNameInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      ProfileEditTextInput phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      // The loader argument is the nested binding_loader, not the raw view found under
      // R.id.loader.
      return new EditProfileScreenBinding(rootView, birthDateColumnGuide, birthdateDivider,
          editProfileBackButton, editProfileBirthdateLayout, editProfileBirthdateTitle,
          editProfileGenderSpinner, editProfileGenderTitle, editProfileHeader, editProfilePhotoLabel,
          editProfilePhotoView, editProfileSaveButton, emailInput, firstNameInput, genderColumnGuide,
          genderDivider, instagramInput, lastNameInput, binding_loader, nickNameInput, phoneInput);
    }
    // id names the failed lookup. For example, with only phoneInput absent, all nineteen earlier
    // checks pass and the message names phoneInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the opening-hours layout to typed, final fields so callers reach them without
 * repeated lookups. A caller either calls inflate, which adds the layout into a parent and then
 * hands that parent to bind, or calls bind directly on a view that is already inflated. bind looks
 * up all fifteen child ids in a fixed order and builds the binding only when every one is found.
 * The first missing id stops the search and is reported by its resource name in a
 * NullPointerException. A built instance holds only final references.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class OpeningHoursScreenBinding implements ViewBinding {
  /**
   * Root returned by getRoot. When the binding comes from inflate, this is the parent passed in,
   * not a view the layout created, because the layout's views are added straight into that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView openingHoursBackground;

  @NonNull
  public final TextView openingHoursBtnTxt;

  @NonNull
  public final ImageView openingHoursCloseIcon;

  @NonNull
  public final TextView openingHoursContactClubTxt;

  @NonNull
  public final LinearLayout openingHoursExceptionsLayout;

  @NonNull
  public final LinearLayout openingHoursExceptionsList;

  @NonNull
  public final ImageView openingHoursExclamationImg;

  @NonNull
  public final LinearLayout openingHoursList;

  @NonNull
  public final TextView openingHoursNoOpeningHoursTxt;

  @NonNull
  public final ImageView openingHoursPlaceholder;

  /**
   * A ConstraintLayout Group, which draws nothing itself. Setting its visibility is applied to the
   * views it references in the layout.
   */
  @NonNull
  public final Group openingHoursPlaceholderAndBackground;

  /**
   * Declared as a plain View, so only base View operations are available without a cast.
   */
  @NonNull
  public final View openingHoursScrollBackground;

  /**
   * Also a Group, so its visibility acts on the views it references.
   */
  @NonNull
  public final Group openingHoursScrollBtn;

  @NonNull
  public final ScrollView openingHoursScrollView;

  @NonNull
  public final TextView openingHoursTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private OpeningHoursScreenBinding(@NonNull View rootView,
      @NonNull ImageView openingHoursBackground, @NonNull TextView openingHoursBtnTxt,
      @NonNull ImageView openingHoursCloseIcon, @NonNull TextView openingHoursContactClubTxt,
      @NonNull LinearLayout openingHoursExceptionsLayout,
      @NonNull LinearLayout openingHoursExceptionsList,
      @NonNull ImageView openingHoursExclamationImg, @NonNull LinearLayout openingHoursList,
      @NonNull TextView openingHoursNoOpeningHoursTxt, @NonNull ImageView openingHoursPlaceholder,
      @NonNull Group openingHoursPlaceholderAndBackground,
      @NonNull View openingHoursScrollBackground, @NonNull Group openingHoursScrollBtn,
      @NonNull ScrollView openingHoursScrollView, @NonNull TextView openingHoursTitle) {
    this.rootView = rootView;
    this.openingHoursBackground = openingHoursBackground;
    this.openingHoursBtnTxt = openingHoursBtnTxt;
    this.openingHoursCloseIcon = openingHoursCloseIcon;
    this.openingHoursContactClubTxt = openingHoursContactClubTxt;
    this.openingHoursExceptionsLayout = openingHoursExceptionsLayout;
    this.openingHoursExceptionsList = openingHoursExceptionsList;
    this.openingHoursExclamationImg = openingHoursExclamationImg;
    this.openingHoursList = openingHoursList;
    this.openingHoursNoOpeningHoursTxt = openingHoursNoOpeningHoursTxt;
    this.openingHoursPlaceholder = openingHoursPlaceholder;
    this.openingHoursPlaceholderAndBackground = openingHoursPlaceholderAndBackground;
    this.openingHoursScrollBackground = openingHoursScrollBackground;
    this.openingHoursScrollBtn = openingHoursScrollBtn;
    this.openingHoursScrollView = openingHoursScrollView;
    this.openingHoursTitle = openingHoursTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OpeningHoursScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with the message "parent" if no parent is given. The parent is
    // required because it becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent itself, so no addView follows and
    // the returned view is ignored.
    inflater.inflate(R.layout.opening_hours_screen, parent);
    // Binding the parent means lookups search everything under it. If another child of the parent
    // uses one of these ids, the first match found is the one bound.
    return bind(parent);
  }

  @NonNull
  public static OpeningHoursScreenBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Labelled block used as a single exit. Any failed lookup breaks out to the error path below,
    // and full success returns from inside.
    missingId: {
      id = R.id.openingHoursBackground;
      // Searches rootView's children, not rootView itself. The result is cast to the declared
      // type, so a view of another type under this id raises ClassCastException here.
      ImageView openingHoursBackground = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursBackground == null) {
        break missingId;
      }

      id = R.id.openingHoursBtnTxt;
      TextView openingHoursBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursBtnTxt == null) {
        break missingId;
      }

      id = R.id.openingHoursCloseIcon;
      ImageView openingHoursCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursCloseIcon == null) {
        break missingId;
      }

      id = R.id.openingHoursContactClubTxt;
      TextView openingHoursContactClubTxt = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursContactClubTxt == null) {
        break missingId;
      }

      id = R.id.openingHoursExceptionsLayout;
      LinearLayout openingHoursExceptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursExceptionsLayout == null) {
        break missingId;
      }

      id = R.id.openingHoursExceptionsList;
      LinearLayout openingHoursExceptionsList = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursExceptionsList == null) {
        break missingId;
      }

      id = R.id.openingHoursExclamationImg;
      ImageView openingHoursExclamationImg = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursExclamationImg == null) {
        break missingId;
      }

      id = R.id.openingHoursList;
      LinearLayout openingHoursList = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursList == null) {
        break missingId;
      }

      id = R.id.openingHoursNoOpeningHoursTxt;
      TextView openingHoursNoOpeningHoursTxt = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursNoOpeningHoursTxt == null) {
        break missingId;
      }

      id = R.id.openingHoursPlaceholder;
      ImageView openingHoursPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursPlaceholder == null) {
        break missingId;
      }

      id = R.id.openingHoursPlaceholderAndBackground;
      Group openingHoursPlaceholderAndBackground = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursPlaceholderAndBackground == null) {
        break missingId;
      }

      id = R.id.openingHoursScrollBackground;
      View openingHoursScrollBackground = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursScrollBackground == null) {
        break missingId;
      }

      id = R.id.openingHoursScrollBtn;
      Group openingHoursScrollBtn = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursScrollBtn == null) {
        break missingId;
      }

      id = R.id.openingHoursScrollView;
      ScrollView openingHoursScrollView = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursScrollView == null) {
        break missingId;
      }

      id = R.id.openingHoursTitle;
      TextView openingHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Several parameters share a type (four ImageViews,
      // four TextViews, three LinearLayouts, two Groups), so a swapped pair would still compile
      // but bind the wrong view.
      return new OpeningHoursScreenBinding(rootView, openingHoursBackground, openingHoursBtnTxt,
          openingHoursCloseIcon, openingHoursContactClubTxt, openingHoursExceptionsLayout,
          openingHoursExceptionsList, openingHoursExclamationImg, openingHoursList,
          openingHoursNoOpeningHoursTxt, openingHoursPlaceholder,
          openingHoursPlaceholderAndBackground, openingHoursScrollBackground, openingHoursScrollBtn,
          openingHoursScrollView, openingHoursTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example a
    // name ending in id/openingHoursTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; later ids are never checked once one
    // fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

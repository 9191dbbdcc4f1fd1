/*
 * Binds the club contacts tab by inflating its layout into the caller's parent and using that
 * parent as the root. bind looks up ten required views: the address text, clock and navigation
 * icons, the contacts list, two "next" arrow icons, two opening-hours click areas and the
 * opening-hours label and value. It checks them in a fixed order and throws on the first one it
 * cannot find. A binding is built only once all ten references are in hand, so every public field
 * is non-null when a caller reads it.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class ClubContactsTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final ImageView clockView;

  @NonNull
  public final RecyclerView contactsView;

  @NonNull
  public final ImageView navigateView;

  @NonNull
  public final ImageView nextAddressImageView;

  @NonNull
  public final ImageView nextOpeningHoursImageView;

  @NonNull
  public final FrameLayout openingHoursClickArea;

  @NonNull
  public final TextView openingHoursLabel;

  @NonNull
  public final FrameLayout openingHoursRouteClickArea;

  @NonNull
  public final TextView openingHoursValue;

  private ClubContactsTabBinding(@NonNull View rootView, @NonNull TextView addressValue,
      @NonNull ImageView clockView, @NonNull RecyclerView contactsView,
      @NonNull ImageView navigateView, @NonNull ImageView nextAddressImageView,
      @NonNull ImageView nextOpeningHoursImageView,
      @NonNull FrameLayout openingHoursClickArea, @NonNull TextView openingHoursLabel,
      @NonNull FrameLayout openingHoursRouteClickArea, @NonNull TextView openingHoursValue) {
    this.rootView = rootView;
    this.addressValue = addressValue;
    this.clockView = clockView;
    this.contactsView = contactsView;
    this.navigateView = navigateView;
    this.nextAddressImageView = nextAddressImageView;
    this.nextOpeningHoursImageView = nextOpeningHoursImageView;
    this.openingHoursClickArea = openingHoursClickArea;
    this.openingHoursLabel = openingHoursLabel;
    this.openingHoursRouteClickArea = openingHoursRouteClickArea;
    this.openingHoursValue = openingHoursValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubContactsTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException with the message "parent" before inflating,
    // because the next two steps attach into it and search it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches directly to parent and returns parent, so its return value
    // is not needed.
    inflater.inflate(R.layout.club_contacts_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static ClubContactsTabBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break lands on the throw after this block, with id still set to the view that was not
    // found. For example, if the first six views exist but openingHoursClickArea does not, id is
    // R.id.openingHoursClickArea and the label, route area and value are never checked.
    missingId: {
      id = R.id.addressValue;
      TextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.clockView;
      // Assigning to an ImageView local means a view with this ID of an unrelated class fails with
      // ClassCastException here, not at a later use.
      ImageView clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      id = R.id.contactsView;
      RecyclerView contactsView = ViewBindings.findChildViewById(rootView, id);
      if (contactsView == null) {
        break missingId;
      }

      id = R.id.navigateView;
      ImageView navigateView = ViewBindings.findChildViewById(rootView, id);
      if (navigateView == null) {
        break missingId;
      }

      id = R.id.nextAddressImageView;
      ImageView nextAddressImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextAddressImageView == null) {
        break missingId;
      }

      id = R.id.nextOpeningHoursImageView;
      ImageView nextOpeningHoursImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextOpeningHoursImageView == null) {
        break missingId;
      }

      id = R.id.openingHoursClickArea;
      // Both click areas must be FrameLayouts or subclasses of it. Any other view type with the
      // same ID fails on the cast at this assignment.
      FrameLayout openingHoursClickArea = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursClickArea == null) {
        break missingId;
      }

      id = R.id.openingHoursLabel;
      TextView openingHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursLabel == null) {
        break missingId;
      }

      id = R.id.openingHoursRouteClickArea;
      // This uses a separate ID from openingHoursClickArea, so both must exist in the layout even
      // though they share a type.
      FrameLayout openingHoursRouteClickArea = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursRouteClickArea == null) {
        break missingId;
      }

      id = R.id.openingHoursValue;
      TextView openingHoursValue = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursValue == null) {
        break missingId;
      }

      return new ClubContactsTabBinding(rootView, addressValue, clockView, contactsView,
          navigateView, nextAddressImageView, nextOpeningHoursImageView, openingHoursClickArea,
          openingHoursLabel, openingHoursRouteClickArea, openingHoursValue);
    }
    // Converts the ID of the failed lookup into its resource name, so the exception message
    // identifies which of the ten views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

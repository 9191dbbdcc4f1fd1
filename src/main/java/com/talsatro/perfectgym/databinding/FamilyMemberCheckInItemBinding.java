/*
 * Wraps the family_member_check_in_item layout, a LinearLayout holding a name label and a
 * ShapeableImageView photo. Inflation goes through the three-argument inflate into bind. bind
 * looks up both children by id and either returns a holder of the found views or throws naming the
 * first absent one.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FamilyMemberCheckInItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView familyMemberName;

  @NonNull
  public final ShapeableImageView familyMemberPhoto;

  private FamilyMemberCheckInItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView familyMemberName, @NonNull ShapeableImageView familyMemberPhoto) {
    this.rootView = rootView;
    this.familyMemberName = familyMemberName;
    this.familyMemberPhoto = familyMemberPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMemberCheckInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyMemberCheckInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only supplies layout params; attachment, if
    // asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.family_member_check_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMemberCheckInItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run name first, then photo, so when both are absent the error names
      // familyMemberName.
      id = R.id.familyMemberName;
      TextView familyMemberName = ViewBindings.findChildViewById(rootView, id);
      if (familyMemberName == null) {
        break missingId;
      }

      id = R.id.familyMemberPhoto;
      // The found view is assigned as a ShapeableImageView, so a view of another class under this
      // id throws ClassCastException here.
      ShapeableImageView familyMemberPhoto = ViewBindings.findChildViewById(rootView, id);
      if (familyMemberPhoto == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to pass.
      return new FamilyMemberCheckInItemBinding((LinearLayout) rootView, familyMemberName,
          familyMemberPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

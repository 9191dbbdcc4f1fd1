/*
 * Binds the referrals list layout, which holds a recycler plus an empty-state group with an image,
 * a title and a description. inflate attaches the layout to the given parent and binds that
 * parent. bind looks up all five views beneath the root in declaration order and throws on the
 * first missing one, naming its resource.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class ReferralsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout referralsEmpty;

  @NonNull
  public final TextView referralsEmptyDescription;

  @NonNull
  public final ImageView referralsEmptyImage;

  @NonNull
  public final TextView referralsEmptyTitle;

  @NonNull
  public final RecyclerView referralsRecycler;

  private ReferralsViewBinding(@NonNull View rootView, @NonNull LinearLayout referralsEmpty,
      @NonNull TextView referralsEmptyDescription, @NonNull ImageView referralsEmptyImage,
      @NonNull TextView referralsEmptyTitle, @NonNull RecyclerView referralsRecycler) {
    this.rootView = rootView;
    this.referralsEmpty = referralsEmpty;
    this.referralsEmptyDescription = referralsEmptyDescription;
    this.referralsEmptyImage = referralsEmptyImage;
    this.referralsEmptyTitle = referralsEmptyTitle;
    this.referralsRecycler = referralsRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the layout to parent and binds parent itself, so getRoot returns the caller's own
    // view group.
    inflater.inflate(R.layout.referrals_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ReferralsViewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block and only the complete path reaches the return
    // inside it, so code after the block runs solely for a missing view.
    missingId: {
      id = R.id.referralsEmpty;
      LinearLayout referralsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (referralsEmpty == null) {
        break missingId;
      }

      id = R.id.referralsEmptyDescription;
      TextView referralsEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (referralsEmptyDescription == null) {
        break missingId;
      }

      id = R.id.referralsEmptyImage;
      ImageView referralsEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (referralsEmptyImage == null) {
        break missingId;
      }

      id = R.id.referralsEmptyTitle;
      TextView referralsEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralsEmptyTitle == null) {
        break missingId;
      }

      id = R.id.referralsRecycler;
      RecyclerView referralsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (referralsRecycler == null) {
        break missingId;
      }

      return new ReferralsViewBinding(rootView, referralsEmpty, referralsEmptyDescription,
          referralsEmptyImage, referralsEmptyTitle, referralsRecycler);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, ending in
    // id/referralsRecycler when the recycler is absent. It would itself throw if the id had no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that catch other exception
    // types will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

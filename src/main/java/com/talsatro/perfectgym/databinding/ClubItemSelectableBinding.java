/*
 * Binds a club row with a trailing image: the LinearLayout root holds an included club row, bound
 * through ClubItemBinding, and a nextView image. inflate creates its own root and adds it to the
 * parent only on request. bind resolves the included row before looking for nextView, so a broken
 * row is reported before a missing image.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

/**
 * A view binding for the layout file <code>club_item_selectable.xml</code>.
 */
@SuppressWarnings("unused")
public final class ClubItemSelectableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClubItemBinding clubItem;

  @NonNull
  public final ImageView nextView;

  private ClubItemSelectableBinding(@NonNull LinearLayout rootView, @NonNull ClubItemBinding clubItem,
      @NonNull ImageView nextView) {
    this.rootView = rootView;
    this.clubItem = clubItem;
    this.nextView = nextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubItemSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubItemSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.club_item_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubItemSelectableBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.clubItem;
      View clubItem = ViewBindings.findChildViewById(rootView, id);
      if (clubItem == null) {
        break missingId;
      }
      // Because the row is bound before the nextView lookup, ClubItemBinding.bind may throw for
      // one of the row's children even when nextView is also absent.
      ClubItemBinding binding_clubItem = ClubItemBinding.bind(clubItem);

      id = R.id.nextView;
      ImageView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException for any other root type.
      return new ClubItemSelectableBinding((LinearLayout) rootView, binding_clubItem, nextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

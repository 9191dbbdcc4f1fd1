/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so the parent
 * itself becomes the binding's root. inflate needs that parent, attaches the layout into it and
 * binds the parent. bind then requires one LinearLayout child, perfectScoreLevelsList, and throws
 * naming its ID if it is absent.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class PerfectScoreLevelsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout perfectScoreLevelsList;

  private PerfectScoreLevelsViewBinding(@NonNull View rootView,
      @NonNull LinearLayout perfectScoreLevelsList) {
    this.rootView = rootView;
    this.perfectScoreLevelsList = perfectScoreLevelsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PerfectScoreLevelsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is mandatory because the layout is attached into it and it becomes the root; no
    // inflate overload exists without one.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.perfect_score_levels_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PerfectScoreLevelsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.perfectScoreLevelsList;
      LinearLayout perfectScoreLevelsList = ViewBindings.findChildViewById(rootView, id);
      if (perfectScoreLevelsList == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so any parent type works.
      return new PerfectScoreLevelsViewBinding(rootView, perfectScoreLevelsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

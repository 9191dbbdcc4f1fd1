/*
 * Binds the units_view layout, a LinearLayout root holding four RadioButtons: imperial and metric
 * choices for length and for mass. It can inflate the layout, optionally attaching it to a parent,
 * or wrap an existing view. bind requires all four buttons and throws a NullPointerException
 * naming the first one missing.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatro.perfectgym.R;

public final class UnitsViewBinding implements ViewBinding {
  /**
   * The root is exposed as LinearLayout, which is why getRoot returns that type and bind casts to
   * it.
   */
  private final LinearLayout rootView;

  public final RadioButton unitsOfLengthImperial;

  public final RadioButton unitsOfLengthMetric;

  public final RadioButton unitsOfMassImperial;

  public final RadioButton unitsOfMassMetric;

  private UnitsViewBinding(LinearLayout rootView, RadioButton unitsOfLengthImperial,
      RadioButton unitsOfLengthMetric, RadioButton unitsOfMassImperial,
      RadioButton unitsOfMassMetric) {
    this.rootView = rootView;
    this.unitsOfLengthImperial = unitsOfLengthImperial;
    this.unitsOfLengthMetric = unitsOfLengthMetric;
    this.unitsOfMassImperial = unitsOfMassImperial;
    this.unitsOfMassMetric = unitsOfMassMetric;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UnitsViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout parameters, since inflation itself never attaches.
   * attachToParent then adds the view by hand, so parent must be non-null whenever it is true.
   */
  public static UnitsViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.units_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UnitsViewBinding bind(View rootView) {
    int id;
    missingId: {
      // bind only finds the buttons; it neither reads nor sets which one is checked.
      id = R.id.unitsOfLengthImperial;
      RadioButton unitsOfLengthImperial = ViewBindings.findChildViewById(rootView, id);
      if (unitsOfLengthImperial == null) {
        break missingId;
      }

      id = R.id.unitsOfLengthMetric;
      RadioButton unitsOfLengthMetric = ViewBindings.findChildViewById(rootView, id);
      if (unitsOfLengthMetric == null) {
        break missingId;
      }

      id = R.id.unitsOfMassImperial;
      RadioButton unitsOfMassImperial = ViewBindings.findChildViewById(rootView, id);
      if (unitsOfMassImperial == null) {
        break missingId;
      }

      id = R.id.unitsOfMassMetric;
      RadioButton unitsOfMassMetric = ViewBindings.findChildViewById(rootView, id);
      if (unitsOfMassMetric == null) {
        break missingId;
      }

      // Reached once all four buttons are found. The cast throws ClassCastException if the root is
      // not a LinearLayout, and the four same-typed arguments must stay in parameter order.
      return new UnitsViewBinding((LinearLayout) rootView, unitsOfLengthImperial,
          unitsOfLengthMetric, unitsOfMassImperial, unitsOfMassMetric);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

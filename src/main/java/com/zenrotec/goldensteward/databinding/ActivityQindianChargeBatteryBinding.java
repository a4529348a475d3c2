/*
 * Binds the activity_qindian_charge_battery layout, a LinearLayout root holding a GridView and a
 * TextView. inflate builds the tree and delegates to bind, which requires both children to be
 * present before it constructs the binding, whose fields do not change afterwards.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityQindianChargeBatteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridViewModel;

  @NonNull
  public final TextView textView10;

  private ActivityQindianChargeBatteryBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridViewModel, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.gridViewModel = gridViewModel;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQindianChargeBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQindianChargeBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root. The addView below attaches it only on
    // request and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_qindian_charge_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQindianChargeBatteryBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message
    int id;
    // gridView_model is checked before textView10, so when both are absent the exception reports
    // gridView_model.
    missingId: {
      id = R.id.gridView_model;
      GridView gridViewModel = rootView.findViewById(id);
      if (gridViewModel == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast fails.
      return new ActivityQindianChargeBatteryBinding((LinearLayout) rootView, gridViewModel,
          textView10);
    }
    // id holds whichever lookup returned null, and it is turned into its resource name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

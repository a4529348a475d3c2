/*
 * Holds typed references for the pop_property_telphone layout: two LinearLayouts, a ListView and a
 * TextView, plus the root. inflate creates the tree and calls bind, which resolves the children by
 * ID and builds the holder or throws naming the first missing one. Unlike the other fields,
 * lyPopPropertyTelphone is not searched for: it is the root view itself, so getRoot() and that
 * field return the same object.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldensteward.R;

public final class PopPropertyTelphoneBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelCall;

  @NonNull
  public final ListView listPropertTelphone;

  @NonNull
  public final LinearLayout lyPopPropertyTelphone;

  @NonNull
  public final TextView poptitle;

  private PopPropertyTelphoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelCall, @NonNull ListView listPropertTelphone,
      @NonNull LinearLayout lyPopPropertyTelphone, @NonNull TextView poptitle) {
    this.rootView = rootView;
    this.cancelCall = cancelCall;
    this.listPropertTelphone = listPropertTelphone;
    this.lyPopPropertyTelphone = lyPopPropertyTelphone;
    this.poptitle = poptitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPropertyTelphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPropertyTelphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the LinearLayout root itself, which bind casts and
    // also stores as lyPopPropertyTelphone.
    View root = inflater.inflate(R.layout.pop_property_telphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPropertyTelphoneBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout cancelCall = rootView.findViewById(R.id.cancel_call);
      if (cancelCall == null) {
        id = R.id.cancel_call;
        break missingId;
      }

      ListView listPropertTelphone = rootView.findViewById(R.id.list_propert_telphone);
      if (listPropertTelphone == null) {
        id = R.id.list_propert_telphone;
        break missingId;
      }

      // No lookup or null check is needed: the root itself fills this field, so it cannot be null.
      // The cast is the same one repeated in the constructor call below.
      LinearLayout lyPopPropertyTelphone = (LinearLayout) rootView;

      TextView poptitle = rootView.findViewById(R.id.poptitle);
      if (poptitle == null) {
        id = R.id.poptitle;
        break missingId;
      }

      return new PopPropertyTelphoneBinding((LinearLayout) rootView, cancelCall,
          listPropertTelphone, lyPopPropertyTelphone, poptitle);
    }
    // Reached only through a break. id then holds cancel_call, list_propert_telphone or poptitle,
    // whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

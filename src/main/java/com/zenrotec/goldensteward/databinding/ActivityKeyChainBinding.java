/*
 * Exposes the confirm button, two date input fields, a date container and three text views of the
 * activity_key_chain layout as typed final fields. The inflate overloads build the view tree and
 * call bind; bind can also wrap a tree inflated elsewhere. bind looks the seven children up by ID
 * and either builds the object or throws a NullPointerException naming the first ID not found. No
 * field is written after construction.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityKeyChainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btKeyChainConfirm;

  /**
   * The end date comes before the start date in both the field list and the lookup order, so a
   * layout missing both reports the end date.
   */
  @NonNull
  public final EditText etValidEndDate;

  @NonNull
  public final EditText etValidStartDate;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvKeychainDate;

  @NonNull
  public final TextView tvKeychainPsd;

  @NonNull
  public final TextView tvSharePass;

  private ActivityKeyChainBinding(@NonNull LinearLayout rootView,
      @NonNull Button btKeyChainConfirm, @NonNull EditText etValidEndDate,
      @NonNull EditText etValidStartDate, @NonNull LinearLayout llDate,
      @NonNull TextView tvKeychainDate, @NonNull TextView tvKeychainPsd,
      @NonNull TextView tvSharePass) {
    this.rootView = rootView;
    this.btKeyChainConfirm = btKeyChainConfirm;
    this.etValidEndDate = etValidEndDate;
    this.etValidStartDate = etValidStartDate;
    this.llDate = llDate;
    this.tvKeychainDate = tvKeychainDate;
    this.tvKeychainPsd = tvKeychainPsd;
    this.tvSharePass = tvSharePass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to parent by hand, which keeps the layout
    // params derived from parent without attaching twice.
    View root = inflater.inflate(R.layout.activity_key_chain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyChainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the IDs, not in layout order; the first missing one
      // decides the error message.
      id = R.id.bt_key_chain_confirm;
      Button btKeyChainConfirm = rootView.findViewById(id);
      if (btKeyChainConfirm == null) {
        break missingId;
      }

      id = R.id.et_valid_end_date;
      EditText etValidEndDate = rootView.findViewById(id);
      if (etValidEndDate == null) {
        break missingId;
      }

      id = R.id.et_valid_start_date;
      EditText etValidStartDate = rootView.findViewById(id);
      if (etValidStartDate == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tv_keychain_date;
      TextView tvKeychainDate = rootView.findViewById(id);
      if (tvKeychainDate == null) {
        break missingId;
      }

      id = R.id.tv_keychain_psd;
      TextView tvKeychainPsd = rootView.findViewById(id);
      if (tvKeychainPsd == null) {
        break missingId;
      }

      id = R.id.tv_share_pass;
      TextView tvSharePass = rootView.findViewById(id);
      if (tvSharePass == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seven lookups; any other root type
      // throws ClassCastException.
      return new ActivityKeyChainBinding((LinearLayout) rootView, btKeyChainConfirm, etValidEndDate,
          etValidStartDate, llDate, tvKeychainDate, tvKeychainPsd, tvSharePass);
    }
    // Example: if tv_keychain_psd is absent, the first five lookups succeed, id holds
    // R.id.tv_keychain_psd when the block is left, and the message reports that resource name;
    // tv_share_pass is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

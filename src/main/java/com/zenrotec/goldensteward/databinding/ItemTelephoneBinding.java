/*
 * Wraps the item_telephone layout: a LinearLayout root containing an ImageButton and two
 * TextViews. inflate builds the hierarchy and passes the root to bind. bind looks up the button,
 * then tv_telephone, then tv_title, and returns a binding only if all three exist; the first one
 * not found is named in the thrown exception.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ItemTelephoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibtnTelephone;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView tvTitle;

  private ItemTelephoneBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibtnTelephone,
      @NonNull TextView tvTelephone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibtnTelephone = ibtnTelephone;
    this.tvTelephone = tvTelephone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelephoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the returned view is the layout root; parent still
    // supplies layout params. It receives the root below when requested, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_telephone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelephoneBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup; if ibtn_telephone and tv_telephone are found but tv_title
    // is not, id is R.id.tv_title at the break, and that name appears in the message.
    missingId: {
      id = R.id.ibtn_telephone;
      // findViewById is generic and its result is cast to the assigned type, so a view with this
      // ID of an incompatible class throws ClassCastException rather than breaking out.
      ImageButton ibtnTelephone = rootView.findViewById(id);
      if (ibtnTelephone == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = rootView.findViewById(id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTelephoneBinding((LinearLayout) rootView, ibtnTelephone, tvTelephone, tvTitle);
    }
    // Only reached after a break; getResourceName turns the numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to an image view and three text views from the item_payment_history_title
 * layout. Inflation and binding form one path: inflate builds the layout, optionally adds it to
 * the parent, then bind resolves the four children and constructs the object, throwing on the
 * first missing ID.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotec.goldensteward.R;

public final class ItemPaymentHistoryTitleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ID img is used by another layout here too; lookups stay within this root, so the two do
   * not clash.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOther;

  private ItemPaymentHistoryTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvAll, @NonNull TextView tvMonth, @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.img = img;
    this.tvAll = tvAll;
    this.tvMonth = tvMonth;
    this.tvOther = tvOther;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the return value is this layout's root and bind can cast
    // it.
    View root = inflater.inflate(R.layout.item_payment_history_title, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentHistoryTitleBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      // The cast adds one more requirement beyond the four IDs: the root must be a
      // ConstraintLayout.
      return new ItemPaymentHistoryTitleBinding((ConstraintLayout) rootView, img, tvAll, tvMonth,
          tvOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

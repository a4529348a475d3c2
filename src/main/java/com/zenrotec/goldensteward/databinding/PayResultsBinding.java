/*
 * Binds the pay_results layout: a RelativeLayout root and one TextView, looked up by
 * R.id.pay_finsh. inflate creates the tree and calls bind, which either returns a holder exposing
 * that TextView or throws naming the missing ID.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldensteward.R;

public final class PayResultsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView payFinsh;

  private PayResultsBinding(@NonNull RelativeLayout rootView, @NonNull TextView payFinsh) {
    this.rootView = rootView;
    this.payFinsh = payFinsh;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not the parent. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.pay_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      TextView payFinsh = rootView.findViewById(R.id.pay_finsh);
      if (payFinsh == null) {
        id = R.id.pay_finsh;
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type raises ClassCastException
      // even when pay_finsh is present.
      return new PayResultsBinding((RelativeLayout) rootView, payFinsh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

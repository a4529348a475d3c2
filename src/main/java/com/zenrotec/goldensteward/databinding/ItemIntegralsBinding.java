/*
 * Wraps the item_integrals layout, a ConstraintLayout root with three TextViews for a date, a
 * score and a title. Both inflate overloads inflate the layout resource and pass the tree to bind.
 * bind finds each TextView by ID and calls the private constructor only when all three exist;
 * otherwise it throws a NullPointerException naming the first missing ID. The references are
 * public and final and do not change after binding.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotec.goldensteward.R;

public final class ItemIntegralsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIntegralDate;

  @NonNull
  public final TextView tvIntegralScore;

  @NonNull
  public final TextView tvIntegralTitle;

  private ItemIntegralsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIntegralDate, @NonNull TextView tvIntegralScore,
      @NonNull TextView tvIntegralTitle) {
    this.rootView = rootView;
    this.tvIntegralDate = tvIntegralDate;
    this.tvIntegralScore = tvIntegralScore;
    this.tvIntegralTitle = tvIntegralTitle;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are derived from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the item root is returned; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_integrals, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the first absent view; if the date and
    // title IDs were both missing, only the date ID is named.
    missingId: {
      id = R.id.tv_integral_date;
      TextView tvIntegralDate = (TextView) rootView.findViewById(id);
      if (tvIntegralDate == null) {
        break missingId;
      }

      id = R.id.tv_integral_score;
      TextView tvIntegralScore = (TextView) rootView.findViewById(id);
      if (tvIntegralScore == null) {
        break missingId;
      }

      id = R.id.tv_integral_title;
      TextView tvIntegralTitle = (TextView) rootView.findViewById(id);
      if (tvIntegralTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemIntegralsBinding((ConstraintLayout) rootView, tvIntegralDate,
          tvIntegralScore, tvIntegralTitle);
    }
    // getResourceName converts the numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

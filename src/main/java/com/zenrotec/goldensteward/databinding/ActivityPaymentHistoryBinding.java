/*
 * Gives typed access to the views of the activity_payment_history layout without repeated
 * findViewById calls. Both inflate methods build the tree from that layout and pass its root to
 * bind. bind finds every required child by ID, wraps the two included sub-layouts in their own
 * binding objects, and then calls the private constructor. A binding is created only after every
 * lookup succeeds, so each public field is non-null for the object's whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPaymentHistoryBinding implements ViewBinding {
  /**
   * This field is private and reached through getRoot. bind fills it by casting the view it
   * receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field holds a nested binding, not a raw view. bind passes the found view to
   * IncludeLoadErrorBinding.bind and keeps what that returns.
   */
  @NonNull
  public final IncludeLoadErrorBinding conLoadError;

  @NonNull
  public final ConstraintLayout conNone;

  @NonNull
  public final ImageView img;

  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final TitleWhiteThemeBinding rlCustomBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View viewLine;

  /**
   * Keep the parameters in the same order as the call at the end of bind. Several share a type, so
   * a swap would still compile but put the wrong view in a field.
   */
  private ActivityPaymentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeLoadErrorBinding conLoadError, @NonNull ConstraintLayout conNone,
      @NonNull ImageView img, @NonNull SmartRefreshLayout mainActScrollview,
      @NonNull TitleWhiteThemeBinding rlCustomBar, @NonNull RecyclerView rv, @NonNull TextView text,
      @NonNull TextView tv, @NonNull TextView tvYear, @NonNull View viewLine) {
    this.rootView = rootView;
    this.conLoadError = conLoadError;
    this.conNone = conNone;
    this.img = img;
    this.mainActScrollview = mainActScrollview;
    this.rlCustomBar = rlCustomBar;
    this.rv = rv;
    this.text = text;
    this.tv = tv;
    this.tvYear = tvYear;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the layout attributes on the root are not turned into
    // layout parameters until a caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches. A non-null parent only supplies layout parameters, and adding
    // the view by hand keeps the return value as the inflated root rather than the parent. If
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block past the constructor call. id then still
    // holds the ID that failed.
    missingId: {
      id = R.id.con_load_error;
      View con_load_error = rootView.findViewById(id);
      if (con_load_error == null) {
        break missingId;
      }
      IncludeLoadErrorBinding binding_conLoadError = IncludeLoadErrorBinding.bind(con_load_error);

      id = R.id.con_none;
      ConstraintLayout conNone = rootView.findViewById(id);
      if (conNone == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.main_act_scrollview;
      SmartRefreshLayout mainActScrollview = rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      id = R.id.rl_custom_bar;
      View rlCustomBar = rootView.findViewById(id);
      if (rlCustomBar == null) {
        break missingId;
      }
      TitleWhiteThemeBinding binding_rlCustomBar = TitleWhiteThemeBinding.bind(rlCustomBar);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout. Any other type fails here with
      // ClassCastException, but only after every lookup has succeeded.
      return new ActivityPaymentHistoryBinding((ConstraintLayout) rootView, binding_conLoadError,
          conNone, img, mainActScrollview, binding_rlCustomBar, rv, text, tv, tvYear, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

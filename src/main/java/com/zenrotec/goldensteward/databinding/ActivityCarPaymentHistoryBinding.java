/*
 * Gives typed access to the car-payment history screen under a ConstraintLayout root. Its views
 * include a load-error include and a "none" container with its image and text, a
 * SmartRefreshLayout, a title bar include, a RecyclerView, a year label and a divider line.
 * inflate builds R.layout.activity_car_payment_history and forwards it to bind. bind walks the IDs
 * in name order, wraps both includes in their own binding classes as it reaches them, and returns
 * the binding or throws with the first missing ID. Callers reach the included views through
 * conLoadError and rlCustomBar rather than through the root.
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

public final class ActivityCarPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View. The included layout's root is reached through its getRoot, and
   * its children through its own fields.
   */
  @NonNull
  public final IncludeLoadErrorBinding conLoadError;

  @NonNull
  public final ConstraintLayout conNone;

  @NonNull
  public final ImageView img;

  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  /**
   * Holds the title bar as a TitleWhiteThemeBinding, the same type that other screens in this
   * package use for their include field.
   */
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
   * Called only from bind, which passes already-built nested bindings for conLoadError and
   * rlCustomBar, not raw views.
   */
  private ActivityCarPaymentHistoryBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCarPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return the layout root itself. Passing
    // parent still gives that root matching layout params.
    View root = inflater.inflate(R.layout.activity_car_payment_history, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarPaymentHistoryBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The block ends only at the return. A break sends control to the throw, with id naming the
    // failed lookup.
    missingId: {
      id = R.id.con_load_error;
      View conLoadError = rootView.findViewById(id);
      if (conLoadError == null) {
        break missingId;
      }
      // This nested bind runs before con_none is looked up, so a required view missing inside the
      // load-error include fails first, even if outer views are missing too.
      IncludeLoadErrorBinding binding_conLoadError = IncludeLoadErrorBinding.bind(conLoadError);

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
      // A SmartRefreshLayout under the main_act_scrollview ID, which the browser binding instead
      // reads as a PullToRefreshScrollView, so each layout has to use the class its own binding
      // expects.
      SmartRefreshLayout mainActScrollview = rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      id = R.id.rl_custom_bar;
      View rlCustomBar = rootView.findViewById(id);
      if (rlCustomBar == null) {
        break missingId;
      }
      // The title bar's nested bind runs after main_act_scrollview is checked and before rv is
      // looked up.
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

      // text and tv are separate TextView IDs, and each has to exist.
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

      // A plain View, so any view class with this ID is accepted.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Both nested bindings are passed in place of the include views they wrap, and the root is
      // cast to ConstraintLayout here.
      return new ActivityCarPaymentHistoryBinding((ConstraintLayout) rootView, binding_conLoadError,
          conNone, img, mainActScrollview, binding_rlCustomBar, rv, text, tv, tvYear, viewLine);
    }
    // getResourceName turns the failing integer ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

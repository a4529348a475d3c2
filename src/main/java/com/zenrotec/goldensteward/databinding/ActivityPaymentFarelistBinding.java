/*
 * Ties the activity_payment_farelist layout to typed fields. inflate builds the tree and passes
 * its root to bind, which finds nine required children by id. bind wraps the include view in a
 * TitleWhiteThemeBinding and hands everything to the private constructor. rv is a RecyclerView and
 * mainActScrollview a SmartRefreshLayout; this class only exposes them, leaving adapters and
 * refresh listeners to its caller. Any missing id makes bind throw, so no partly filled binding is
 * returned.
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

public final class ActivityPaymentFarelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allImage;

  @NonNull
  public final TextView enter;

  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textCheck;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewLine;

  /**
   * The argument order in bind must match this parameter order.
   */
  private ActivityPaymentFarelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allImage, @NonNull TextView enter,
      @NonNull TitleWhiteThemeBinding include, @NonNull SmartRefreshLayout mainActScrollview,
      @NonNull RecyclerView rv, @NonNull TextView textCheck, @NonNull TextView tvList,
      @NonNull View viewArea, @NonNull View viewLine) {
    this.rootView = rootView;
    this.allImage = allImage;
    this.enter = enter;
    this.include = include;
    this.mainActScrollview = mainActScrollview;
    this.rv = rv;
    this.textCheck = textCheck;
    this.tvList = tvList;
    this.viewArea = viewArea;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentFarelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentFarelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_farelist, parent, false);
    // A true attachToParent needs a non-null parent; the inflater itself was told not to attach,
    // so this addView is the only attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentFarelistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.all_image;
      ImageView allImage = rootView.findViewById(id);
      if (allImage == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Built before the remaining six ids are checked.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.main_act_scrollview;
      // findViewById returns its generic type, so a view of another class at main_act_scrollview
      // throws ClassCastException on this assignment instead of yielding null and reaching the
      // break.
      SmartRefreshLayout mainActScrollview = rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text_check;
      TextView textCheck = rootView.findViewById(id);
      if (textCheck == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = rootView.findViewById(id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.view_area;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ActivityPaymentFarelistBinding((ConstraintLayout) rootView, allImage, enter,
          binding_include, mainActScrollview, rv, textCheck, tvList, viewArea, viewLine);
    }
    // For example, a missing R.id.rv gives "Missing required view with ID:
    // com.zenrotec.goldensteward:id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named; it is thrown as a NullPointerException even though no
    // argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

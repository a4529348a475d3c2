/*
 * Ties the views of the activity_accessrecord layout to typed final fields, so a screen reads them
 * without its own lookups. Callers either inflate the layout, which ends in bind, or hand an
 * existing view to bind. bind looks up each required id under the root and wraps the included
 * title bar in its own binding. It builds the instance only when every view is found, and
 * otherwise throws; getRoot returns the root ConstraintLayout to show.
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

public final class ActivityAccessrecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conNone;

  @NonNull
  public final ImageView img;

  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  /**
   * Held as a binding rather than a raw view, so the title bar's inner views are reached through
   * it.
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

  private ActivityAccessrecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conNone, @NonNull ImageView img,
      @NonNull SmartRefreshLayout mainActScrollview, @NonNull TitleWhiteThemeBinding rlCustomBar,
      @NonNull RecyclerView rv, @NonNull TextView text, @NonNull TextView tv, @NonNull TextView tvYear,
      @NonNull View viewLine) {
    this.rootView = rootView;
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
  public static ActivityAccessrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // while the parent still shapes the root's layout params. Attaching is then done by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_accessrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessrecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break out of this labeled block leaves id naming
    // the first view not found; later views are not checked.
    missingId: {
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
      // Converted only after the null check, so the title bar binding is never given a null view.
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAccessrecordBinding((ConstraintLayout) rootView, conNone, img,
          mainActScrollview, binding_rlCustomBar, rv, text, tv, tvYear, viewLine);
    }
    // Reached only by a break. Example: if tv is absent, id holds R.id.tv and the message ends
    // with its package:id/tv resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

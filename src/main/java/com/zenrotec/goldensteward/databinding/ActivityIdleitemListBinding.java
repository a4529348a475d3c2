/*
 * Binds the activity_idleitem_list layout, whose root is a LinearLayout holding a
 * SmartRefreshLayout, a RecyclerView and a TextView. inflate creates the tree and hands it to
 * bind. bind finds the three views in order and throws naming the first one missing, so a returned
 * binding always has all three set.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityIdleitemListBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to it. A different root element fails that
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SmartRefreshLayout from the scwang library, looked up by ID like the other views.
   */
  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  private ActivityIdleitemListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout mainActScrollview, @NonNull RecyclerView rv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.mainActScrollview = mainActScrollview;
    this.rv = rv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdleitemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdleitemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, not the parent, since attachToRoot is false. attachToParent
    // with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_idleitem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdleitemListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.main_act_scrollview;
      SmartRefreshLayout mainActScrollview = rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. Otherwise control falls through to
      // the exception below.
      return new ActivityIdleitemListBinding((LinearLayout) rootView, mainActScrollview, rv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_yellowpage tree: a SmartRefreshLayout root holding a TextView and a
 * RecyclerView under fixed ids. inflate builds the tree and passes it to bind, which constructs
 * the object only after both lookups succeed, so its public fields are never null.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.goldensteward.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentYellowpageBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * The root itself under a second name; this field and getRoot return the same object.
   */
  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final TextView orderEmpty;

  @NonNull
  public final RecyclerView xlvYellowPage;

  private FragmentYellowpageBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout mainActScrollview, @NonNull TextView orderEmpty,
      @NonNull RecyclerView xlvYellowPage) {
    this.rootView = rootView;
    this.mainActScrollview = mainActScrollview;
    this.orderEmpty = orderEmpty;
    this.xlvYellowPage = xlvYellowPage;
  }

  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYellowpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYellowpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the layout's own root comes back; with attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_yellowpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYellowpageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException rather than
      // the missing-view error.
      SmartRefreshLayout mainActScrollview = (SmartRefreshLayout) rootView;

      id = R.id.order_empty;
      TextView orderEmpty = rootView.findViewById(id);
      if (orderEmpty == null) {
        break missingId;
      }

      id = R.id.xlv_yellow_page;
      RecyclerView xlvYellowPage = rootView.findViewById(id);
      if (xlvYellowPage == null) {
        break missingId;
      }

      return new FragmentYellowpageBinding((SmartRefreshLayout) rootView, mainActScrollview,
          orderEmpty, xlvYellowPage);
    }
    // Only the first absent id is named: if order_empty is missing, xlv_yellow_page is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

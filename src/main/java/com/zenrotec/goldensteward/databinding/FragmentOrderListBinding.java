/*
 * Binds the fragment_order_list tree, whose root must be a SmartRefreshLayout holding a
 * BetterRecyclerView and a TextView under fixed ids. bind verifies both before building the
 * object, so every public field of a returned binding is set.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldensteward.R;
import com.zenrotec.view.BetterRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentOrderListBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * The root again under a second name; getRoot and this field return the same object.
   */
  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  /**
   * Typed as BetterRecyclerView, so the lookup in bind is a checked cast: any view under this id
   * that is not a BetterRecyclerView throws ClassCastException.
   */
  @NonNull
  public final BetterRecyclerView rv;

  @NonNull
  public final TextView tvRelease;

  private FragmentOrderListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout mainActScrollview, @NonNull BetterRecyclerView rv,
      @NonNull TextView tvRelease) {
    this.rootView = rootView;
    this.mainActScrollview = mainActScrollview;
    this.rv = rv;
    this.tvRelease = tvRelease;
  }

  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root is returned. With attachToParent true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast precedes every lookup, so a wrong root type fails before any id is checked.
      SmartRefreshLayout mainActScrollview = (SmartRefreshLayout) rootView;

      id = R.id.rv;
      BetterRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      return new FragmentOrderListBinding((SmartRefreshLayout) rootView, mainActScrollview, rv,
          tvRelease);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

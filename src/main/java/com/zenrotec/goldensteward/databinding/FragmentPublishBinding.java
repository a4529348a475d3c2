/*
 * Binds the fragment_publish tree: a SmartRefreshLayout root containing a RecyclerView and a
 * TextView found by id. inflate creates the tree and passes it to bind, which builds the object
 * only when both children exist, so the public fields are never null.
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

public final class FragmentPublishBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Refers to the root itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final RecyclerView rvHomelease;

  @NonNull
  public final TextView tvRelease;

  private FragmentPublishBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout mainActScrollview, @NonNull RecyclerView rvHomelease,
      @NonNull TextView tvRelease) {
    this.rootView = rootView;
    this.mainActScrollview = mainActScrollview;
    this.rvHomelease = rvHomelease;
    this.tvRelease = tvRelease;
  }

  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout params and is added to by
    // hand below, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a SmartRefreshLayout throws ClassCastException,
      // not the missing-view error.
      SmartRefreshLayout mainActScrollview = (SmartRefreshLayout) rootView;

      id = R.id.rv_homelease;
      RecyclerView rvHomelease = rootView.findViewById(id);
      if (rvHomelease == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      return new FragmentPublishBinding((SmartRefreshLayout) rootView, mainActScrollview,
          rvHomelease, tvRelease);
    }
    // Reports only the first absent id; if rv_homelease is missing, tv_release is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

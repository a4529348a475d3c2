/*
 * Binds the fragment_my_message tree, whose root must be a SmartRefreshLayout containing a
 * RecyclerView and a TextView under fixed ids. inflate builds the tree and bind checks it; the
 * private constructor runs only when both children are present.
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

public final class FragmentMyMessageBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as the private root; bind takes it from the passed view itself, not from a lookup.
   */
  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvMessage;

  private FragmentMyMessageBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout mainActScrollview, @NonNull RecyclerView rv,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.mainActScrollview = mainActScrollview;
    this.rv = rv;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root itself comes back; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException,
      // never the missing-view error.
      SmartRefreshLayout mainActScrollview = (SmartRefreshLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new FragmentMyMessageBinding((SmartRefreshLayout) rootView, mainActScrollview, rv,
          tvMessage);
    }
    // Only the first absent id is reported: if R.id.rv is missing, tv_message is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout for a list of inspection exceptions to handle: a SmartRefreshLayout root that
 * holds a RecyclerView and a text view. Both inflate overloads end in bind. bind looks up the list
 * by id, then reuses the root as the refresh container, then looks up the text view. A returned
 * instance has all three views set, and mainActScrollview is the same object as the root.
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

public final class FragmentInspectExceptionHandleingBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView lvInspectHanding;

  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final TextView tvFindInformations;

  private FragmentInspectExceptionHandleingBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView lvInspectHanding, @NonNull SmartRefreshLayout mainActScrollview,
      @NonNull TextView tvFindInformations) {
    this.rootView = rootView;
    this.lvInspectHanding = lvInspectHanding;
    this.mainActScrollview = mainActScrollview;
    this.tvFindInformations = tvFindInformations;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public SmartRefreshLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentInspectExceptionHandleingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectExceptionHandleingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation so the layout's own root reaches bind; attachToParent
    // true assumes a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inspect_exception_handleing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectExceptionHandleingBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path knows which of the two ids was absent.
    int id;
    missingId: {
      id = R.id.lv_inspect_handing;
      // Assigned through findViewById's generic return type, so a view with this id that is not a
      // RecyclerView throws ClassCastException instead of reaching the missing-view path.
      RecyclerView lvInspectHanding = rootView.findViewById(id);
      if (lvInspectHanding == null) {
        break missingId;
      }

      // The cast runs only after the list lookup succeeded, so a layout that lacks
      // lv_inspect_handing reports that id rather than a type error.
      SmartRefreshLayout mainActScrollview = (SmartRefreshLayout) rootView;

      // The text view is found under the id tv_find_informations, and the missing-view message
      // would name that id.
      id = R.id.tv_find_informations;
      TextView tvFindInformations = rootView.findViewById(id);
      if (tvFindInformations == null) {
        break missingId;
      }

      // Casting the root again cannot fail, because the same cast already succeeded above.
      return new FragmentInspectExceptionHandleingBinding((SmartRefreshLayout) rootView,
          lvInspectHanding, mainActScrollview, tvFindInformations);
    }
    // Reached only by a break, after id was set to one of the two lookups, so the resource name
    // always resolves.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

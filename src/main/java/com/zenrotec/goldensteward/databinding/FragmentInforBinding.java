/*
 * Binds the information list layout: a SmartRefreshLayout root that wraps a RecyclerView and a
 * text view. Both inflate overloads end in bind. bind first looks up the list, then takes the
 * refresh container from the root itself, then looks up the text view. This ordering decides which
 * error a broken layout produces, and mainActScrollview always aliases the root.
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

public final class FragmentInforBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView lvFindInformations;

  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final TextView tvFindInformations;

  private FragmentInforBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView lvFindInformations, @NonNull SmartRefreshLayout mainActScrollview,
      @NonNull TextView tvFindInformations) {
    this.rootView = rootView;
    this.lvFindInformations = lvFindInformations;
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
  public static FragmentInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_infor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInforBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; only lv_find_informations and tv_find_informations
    // can end up in the error message.
    int id;
    missingId: {
      id = R.id.lv_find_informations;
      RecyclerView lvFindInformations = rootView.findViewById(id);
      if (lvFindInformations == null) {
        break missingId;
      }

      // Sits between the two lookups: a missing list is reported as a missing view first, and only
      // after that can a wrong root type throw ClassCastException.
      SmartRefreshLayout mainActScrollview = (SmartRefreshLayout) rootView;

      // If this lookup fails, id still holds R.id.tv_find_informations, because the cast above
      // does not change it.
      id = R.id.tv_find_informations;
      TextView tvFindInformations = rootView.findViewById(id);
      if (tvFindInformations == null) {
        break missingId;
      }

      // The root is passed twice, once as the typed root and once as mainActScrollview, so both
      // fields point at one SmartRefreshLayout.
      return new FragmentInforBinding((SmartRefreshLayout) rootView, lvFindInformations,
          mainActScrollview, tvFindInformations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

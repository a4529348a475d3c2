/*
 * Binds the four required children of the activity_search_info_bar layout, a ListView, a
 * SearchView and two TextViews, under a LinearLayout root. The inflate overloads build the layout
 * and defer to bind. bind looks up each ID in a fixed order and either returns a complete holder
 * or throws, naming the first absent view.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivitySearchInfoBarBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listviewSearchList;

  @NonNull
  public final SearchView searchview;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchNull;

  private ActivitySearchInfoBarBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listviewSearchList, @NonNull SearchView searchview,
      @NonNull TextView tvSearch, @NonNull TextView tvSearchNull) {
    this.rootView = rootView;
    this.listviewSearchList = listviewSearchList;
    this.searchview = searchview;
    this.tvSearch = tvSearch;
    this.tvSearchNull = tvSearchNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchInfoBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This method, not the inflater, decides attachment, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_info_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchInfoBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // When several views are missing, only the earliest one checked is reported: with both
    // searchview and tv_search absent, the error names searchview.
    missingId: {
      id = R.id.listview_search_list;
      ListView listviewSearchList = rootView.findViewById(id);
      if (listviewSearchList == null) {
        break missingId;
      }

      id = R.id.searchview;
      SearchView searchview = rootView.findViewById(id);
      if (searchview == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_null;
      TextView tvSearchNull = rootView.findViewById(id);
      if (tvSearchNull == null) {
        break missingId;
      }

      // The holder is built only after every check passes, so none of its fields is ever null.
      return new ActivitySearchInfoBarBinding((LinearLayout) rootView, listviewSearchList,
          searchview, tvSearch, tvSearchNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

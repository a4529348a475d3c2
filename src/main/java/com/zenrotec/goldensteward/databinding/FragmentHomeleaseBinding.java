/*
 * Binds the home-lease list layout, whose root is a SmartRefreshLayout that holds a RecyclerView
 * and a release text view. Both inflate overloads end in bind. bind takes the refresh container
 * from the root itself and looks up only the two children by id. mainActScrollview and the root
 * are therefore one object, so refresh settings applied through either field act on the same
 * container.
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

public final class FragmentHomeleaseBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final RecyclerView rvHomelease;

  @NonNull
  public final TextView tvRelease;

  private FragmentHomeleaseBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout mainActScrollview, @NonNull RecyclerView rvHomelease,
      @NonNull TextView tvRelease) {
    this.rootView = rootView;
    this.mainActScrollview = mainActScrollview;
    this.rvHomelease = rvHomelease;
    this.tvRelease = tvRelease;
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
  public static FragmentHomeleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the SmartRefreshLayout root is what gets bound; attachToParent true
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_homelease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeleaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Comes before any lookup, so a root of another type fails with ClassCastException before
      // any missing-view check runs.
      SmartRefreshLayout mainActScrollview = (SmartRefreshLayout) rootView;

      // Only the two child lookups can set id, so the error below names either rv_homelease or
      // tv_release.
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

      // The root is cast a second time for the typed root field; this cannot fail, because the
      // same cast already succeeded at the top of the block.
      return new FragmentHomeleaseBinding((SmartRefreshLayout) rootView, mainActScrollview,
          rvHomelease, tvRelease);
    }
    // The message carries the resource name of the first absent child, which identifies the view
    // that has to be restored in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

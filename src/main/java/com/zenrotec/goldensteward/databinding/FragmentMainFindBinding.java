/*
 * Binds the main discovery screen layout: a LinearLayout root that holds four text entries, an
 * information list, a pull-to-refresh container, a title and an ad banner. Both inflate overloads
 * end in bind. bind finds all eight children by id in a fixed order and throws at the first absent
 * one, so a returned instance has every field set. Unlike the similar bindings whose root is the
 * refresh container, here the SmartRefreshLayout is a descendant found by id, so it is a separate
 * object from the root.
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

import com.zenrotec.goldensteward.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentMainFindBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView despite the ll prefix; the lookup in bind assigns the view to this
   * type, so the layout must use a TextView (or subclass) for this id.
   */
  @NonNull
  public final TextView llFindCza;

  @NonNull
  public final TextView llFindFreamarket;

  @NonNull
  public final TextView llFindInformation;

  @NonNull
  public final TextView llFindWeekend;

  @NonNull
  public final RecyclerView lvFindInformations;

  @NonNull
  public final SmartRefreshLayout mainActScrollview;

  @NonNull
  public final TextView tvMainTitle;

  /**
   * Typed as the Banner widget from the com.youth.banner library, so ad setup is done through that
   * class's API.
   */
  @NonNull
  public final Banner vpFindAds;

  private FragmentMainFindBinding(@NonNull LinearLayout rootView, @NonNull TextView llFindCza,
      @NonNull TextView llFindFreamarket, @NonNull TextView llFindInformation,
      @NonNull TextView llFindWeekend, @NonNull RecyclerView lvFindInformations,
      @NonNull SmartRefreshLayout mainActScrollview, @NonNull TextView tvMainTitle,
      @NonNull Banner vpFindAds) {
    this.rootView = rootView;
    this.llFindCza = llFindCza;
    this.llFindFreamarket = llFindFreamarket;
    this.llFindInformation = llFindInformation;
    this.llFindWeekend = llFindWeekend;
    this.lvFindInformations = lvFindInformations;
    this.mainActScrollview = mainActScrollview;
    this.tvMainTitle = tvMainTitle;
    this.vpFindAds = vpFindAds;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the LinearLayout root is what bind checks; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFindBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; for example, if every view except vp_find_ads exists, the
    // block breaks after seven successful lookups with id equal to R.id.vp_find_ads.
    int id;
    missingId: {
      id = R.id.ll_find_cza;
      TextView llFindCza = rootView.findViewById(id);
      if (llFindCza == null) {
        break missingId;
      }

      id = R.id.ll_find_freamarket;
      TextView llFindFreamarket = rootView.findViewById(id);
      if (llFindFreamarket == null) {
        break missingId;
      }

      id = R.id.ll_find_information;
      TextView llFindInformation = rootView.findViewById(id);
      if (llFindInformation == null) {
        break missingId;
      }

      id = R.id.ll_find_weekend;
      TextView llFindWeekend = rootView.findViewById(id);
      if (llFindWeekend == null) {
        break missingId;
      }

      id = R.id.lv_find_informations;
      RecyclerView lvFindInformations = rootView.findViewById(id);
      if (lvFindInformations == null) {
        break missingId;
      }

      // Looked up as a child rather than cast from the root, so the root itself may be a plain
      // LinearLayout; a wrong type for this id throws ClassCastException.
      id = R.id.main_act_scrollview;
      SmartRefreshLayout mainActScrollview = rootView.findViewById(id);
      if (mainActScrollview == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.vp_find_ads;
      // Last lookup; it has to succeed before any object is built, so no partially filled instance
      // can exist.
      Banner vpFindAds = rootView.findViewById(id);
      if (vpFindAds == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout and runs only after all eight lookups have passed,
      // so a wrong root type shows up only as a ClassCastException here.
      return new FragmentMainFindBinding((LinearLayout) rootView, llFindCza, llFindFreamarket,
          llFindInformation, llFindWeekend, lvFindInformations, mainActScrollview, tvMainTitle,
          vpFindAds);
    }
    // Turns the recorded id into its resource name, so the exception names the exact view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

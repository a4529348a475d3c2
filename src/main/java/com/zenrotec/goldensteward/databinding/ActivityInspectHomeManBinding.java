/*
 * Binds the activity_inspect_home_man layout, a RelativeLayout root holding text views, a
 * LinearLayout, a RecyclerView, a ConstraintLayout, a plain View and an included title bar.
 * inflate produces the tree and hands it to bind, which looks up the eight children in a fixed
 * order and throws on the first one missing. The included title bar is not exposed as a raw view
 * but wrapped in its own TitleWhiteThemeBinding, so callers reach its children through include.
 * Fields are final and set once in the private constructor.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityInspectHomeManBinding implements ViewBinding {
  /**
   * Holds the same object as activityInspectHomeMan.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityInspectHomeMan;

  @NonNull
  public final TextView homeInspectorEnter;

  @NonNull
  public final LinearLayout homeInspectorLl;

  @NonNull
  public final RecyclerView homeInspectorRv;

  @NonNull
  public final TextView homeInspectorTv;

  /**
   * Nested binding for the included title layout, built from the view found under R.id.include.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final ConstraintLayout itemCon;

  @NonNull
  public final TextView itemTv;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  private ActivityInspectHomeManBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityInspectHomeMan, @NonNull TextView homeInspectorEnter,
      @NonNull LinearLayout homeInspectorLl, @NonNull RecyclerView homeInspectorRv,
      @NonNull TextView homeInspectorTv, @NonNull TitleWhiteThemeBinding include,
      @NonNull ConstraintLayout itemCon, @NonNull TextView itemTv, @NonNull View view) {
    this.rootView = rootView;
    this.activityInspectHomeMan = activityInspectHomeMan;
    this.homeInspectorEnter = homeInspectorEnter;
    this.homeInspectorLl = homeInspectorLl;
    this.homeInspectorRv = homeInspectorRv;
    this.homeInspectorTv = homeInspectorTv;
    this.include = include;
    this.itemCon = itemCon;
    this.itemTv = itemTv;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectHomeManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectHomeManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inspect_home_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectHomeManBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The root doubles as the activityInspectHomeMan field; this cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout activityInspectHomeMan = (RelativeLayout) rootView;

      id = R.id.home_inspector_enter;
      TextView homeInspectorEnter = rootView.findViewById(id);
      if (homeInspectorEnter == null) {
        break missingId;
      }

      id = R.id.home_inspector_ll;
      LinearLayout homeInspectorLl = rootView.findViewById(id);
      if (homeInspectorLl == null) {
        break missingId;
      }

      id = R.id.home_inspector_rv;
      RecyclerView homeInspectorRv = rootView.findViewById(id);
      if (homeInspectorRv == null) {
        break missingId;
      }

      id = R.id.home_inspector_tv;
      TextView homeInspectorTv = rootView.findViewById(id);
      if (homeInspectorTv == null) {
        break missingId;
      }

      id = R.id.include;
      // The included view is fetched as a plain View and checked for null before being wrapped, so
      // an absent include is reported under this ID.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it is created even when a
      // later view turns out to be missing and the method then throws.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.item_con;
      ConstraintLayout itemCon = rootView.findViewById(id);
      if (itemCon == null) {
        break missingId;
      }

      id = R.id.item_tv;
      TextView itemTv = rootView.findViewById(id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ActivityInspectHomeManBinding((RelativeLayout) rootView, activityInspectHomeMan,
          homeInspectorEnter, homeInspectorLl, homeInspectorRv, homeInspectorTv, binding_include,
          itemCon, itemTv, view);
    }
    // Example: if item_tv is absent, id was last set to R.id.item_tv, so the message names it and
    // R.id.view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to a layout with a map view, a list view, two image views, a divider and
 * an included title bar. inflate creates the views and delegates to bind. bind first casts the
 * root to ConstraintLayout, then finds each remaining view by ID in a fixed order. If one is
 * absent, it throws a NullPointerException naming the first such ID. The root serves as both
 * getRoot's result and the activityMain field.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.zenrotec.goldensteward.R;

public final class ActivityChooseLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the cast root, so it needs no ID of its own.
   */
  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final ImageView keyWord;

  @NonNull
  public final ListView listview;

  /**
   * The view found under R.id.map; bind only stores the reference and calls nothing on it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final View viewLine;

  private ActivityChooseLocalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMain, @NonNull ImageView image,
      @NonNull TitleWhiteThemeBinding include, @NonNull ImageView keyWord,
      @NonNull ListView listview, @NonNull MapView map, @NonNull View viewLine) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.image = image;
    this.include = include;
    this.keyWord = keyWord;
    this.listview = listview;
    this.map = map;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters only; attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_choose_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLocalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with a
      // ClassCastException before any missing ID can be reported.
      ConstraintLayout activityMain = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The title view is wrapped as soon as it is found, before the later IDs are checked.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.keyWord;
      ImageView keyWord = rootView.findViewById(id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and activityMain end up the same
      // object.
      return new ActivityChooseLocalBinding((ConstraintLayout) rootView, activityMain, image,
          binding_include, keyWord, listview, map, viewLine);
    }
    // Reached only through a break, so id is the first required ID that findViewById could not
    // locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

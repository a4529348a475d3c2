/*
 * Inflates or wraps the activity_face_show layout and holds references to its root
 * ConstraintLayout, two image views, two text views and two plain views. inflate produces the root
 * view, bind resolves each child by id in a fixed order, and the private constructor stores the
 * results. Because bind stops at the first id it cannot find and throws, a returned instance never
 * holds a null field.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityFaceShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvRebuild;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Reached only from bind, after all six lookups have returned non-null views.
   */
  private ActivityFaceShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView image, @NonNull TextView tvEnter, @NonNull TextView tvRebuild,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.image = image;
    this.tvEnter = tvEnter;
    this.tvRebuild = tvRebuild;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceShowBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attachment, so the caller is responsible
    // for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the inflater's return value equal to the layout root, which
    // bind needs. The manual addView below gives the same end result as attaching.
    View root = inflater.inflate(R.layout.activity_face_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceShowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching. If tv_rebuild is the first absent view, the
    // block is left with id equal to R.id.tv_rebuild, even though btn_back, image and tv_enter
    // were all found.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_rebuild;
      TextView tvRebuild = rootView.findViewById(id);
      if (tvRebuild == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind fails with ClassCastException if given a
      // view of another type.
      return new ActivityFaceShowBinding((ConstraintLayout) rootView, btnBack, image, tvEnter,
          tvRebuild, viewBottom, viewTop);
    }
    // The numeric id is resolved to its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

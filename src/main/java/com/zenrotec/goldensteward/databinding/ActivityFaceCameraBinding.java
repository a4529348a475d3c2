/*
 * Inflates or wraps the activity_face_camera layout and holds final typed references to its root
 * ConstraintLayout and seven views, one of them a CameraX PreviewView. Both inflate overloads end
 * in bind. bind looks up every view by id in a fixed order and calls the private constructor only
 * after all of them are found, so a returned instance has every field set. If the layout lacks a
 * required id, bind throws instead of returning a partial binding.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityFaceCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an id lookup, so it needs
   * no missing-view check.
   */
  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgEnter;

  @NonNull
  public final ImageView imgRotate;

  @NonNull
  public final PreviewView texture;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, and only after every lookup has succeeded. Arguments are stored as
   * given.
   */
  private ActivityFaceCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ConstraintLayout constrain, @NonNull ImageView image,
      @NonNull ImageView imgEnter, @NonNull ImageView imgRotate, @NonNull PreviewView texture,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.constrain = constrain;
    this.image = image;
    this.imgEnter = imgEnter;
    this.imgRotate = imgRotate;
    this.texture = texture;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, even when a parent is given, so the inflater returns the
    // layout's own root rather than the parent. The parent only supplies layout params, and bind
    // therefore always receives the right view.
    View root = inflater.inflate(R.layout.activity_face_camera, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceCameraBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. For example, if btn_back and image are found but img_enter is absent, id is
    // R.id.img_enter and the message names img_enter.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException rather than the
      // missing-view error.
      ConstraintLayout constrain = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_enter;
      ImageView imgEnter = rootView.findViewById(id);
      if (imgEnter == null) {
        break missingId;
      }

      id = R.id.img_rotate;
      ImageView imgRotate = rootView.findViewById(id);
      if (imgRotate == null) {
        break missingId;
      }

      id = R.id.texture;
      PreviewView texture = rootView.findViewById(id);
      if (texture == null) {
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

      return new ActivityFaceCameraBinding((ConstraintLayout) rootView, btnBack, constrain, image,
          imgEnter, imgRotate, texture, viewBottom, viewTop);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

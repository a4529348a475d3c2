/*
 * Gives typed access to the main layout: a RelativeLayout root, four Buttons, one EditText and
 * four TextViews whose names refer to app key, IMEI, package and version. The inflate overloads
 * create the tree and hand it to bind, which looks up all nine children by ID once and stores them
 * in final fields. Because the constructor is private and only bind calls it, any instance holds
 * nine non-null children. Callers then wire listeners and set text through those fields.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrotec.goldensteward.R;

public final class MainBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button init;

  /**
   * Typed as EditText, so the view with R.id.msg_rec must be an EditText or a subclass; otherwise
   * the lookup's implicit cast fails.
   */
  @NonNull
  public final EditText msgRec;

  @NonNull
  public final Button resumePush;

  @NonNull
  public final Button setting;

  @NonNull
  public final Button stopPush;

  @NonNull
  public final TextView tvAppkey;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvVersion;

  private MainBinding(@NonNull RelativeLayout rootView, @NonNull Button init,
      @NonNull EditText msgRec, @NonNull Button resumePush, @NonNull Button setting,
      @NonNull Button stopPush, @NonNull TextView tvAppkey, @NonNull TextView tvImei,
      @NonNull TextView tvPackage, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.init = init;
    this.msgRec = msgRec;
    this.resumePush = resumePush;
    this.setting = setting;
    this.stopPush = stopPush;
    this.tvAppkey = tvAppkey;
    this.tvImei = tvImei;
    this.tvPackage = tvPackage;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent while leaving attachToRoot false lets the root take layout params built
    // by that parent. With parent null, as in the one-argument overload, the root's own layout_
    // attributes such as width and height are ignored.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Nine lookups run in field order, and the first null ends the block with id set, skipping the
    // rest. For instance, a layout lacking both the stopPush and tv_version views fails on
    // R.id.stopPush, and tv_version is never searched.
    missingId: {
      Button init = rootView.findViewById(R.id.init);
      if (init == null) {
        id = R.id.init;
        break missingId;
      }

      EditText msgRec = rootView.findViewById(R.id.msg_rec);
      if (msgRec == null) {
        id = R.id.msg_rec;
        break missingId;
      }

      Button resumePush = rootView.findViewById(R.id.resumePush);
      if (resumePush == null) {
        id = R.id.resumePush;
        break missingId;
      }

      Button setting = rootView.findViewById(R.id.setting);
      if (setting == null) {
        id = R.id.setting;
        break missingId;
      }

      Button stopPush = rootView.findViewById(R.id.stopPush);
      if (stopPush == null) {
        id = R.id.stopPush;
        break missingId;
      }

      TextView tvAppkey = rootView.findViewById(R.id.tv_appkey);
      if (tvAppkey == null) {
        id = R.id.tv_appkey;
        break missingId;
      }

      TextView tvImei = rootView.findViewById(R.id.tv_imei);
      if (tvImei == null) {
        id = R.id.tv_imei;
        break missingId;
      }

      TextView tvPackage = rootView.findViewById(R.id.tv_package);
      if (tvPackage == null) {
        id = R.id.tv_package;
        break missingId;
      }

      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        id = R.id.tv_version;
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast assumes the layout's top
      // element is a RelativeLayout.
      return new MainBinding((RelativeLayout) rootView, init, msgRec, resumePush, setting, stopPush,
          tvAppkey, tvImei, tvPackage, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

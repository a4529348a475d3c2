/*
 * Exposes the main_bottom layout as final fields on one holder: a ConstraintLayout root holding
 * three LinearLayouts, six ImageViews and three TextViews. Both inflate overloads inflate the
 * layout and route the root to bind, which performs twelve lookups and builds the holder only when
 * all of them succeed. The fields come in groups that share the suffixes find, home and me, or
 * one, two and three, but bind treats each one as an independent lookup.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotec.goldensteward.R;

public final class MainBottomBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageFind;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageMe;

  @NonNull
  public final ImageView ivDc1;

  @NonNull
  public final ImageView ivWc1;

  @NonNull
  public final ImageView ivZc1;

  @NonNull
  public final TextView textFind;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextView textMe;

  /**
   * Typed as LinearLayout rather than View, so the views with these IDs must be LinearLayouts.
   * viewOne, viewThree and viewTwo are declared in name order, not numeric order.
   */
  @NonNull
  public final LinearLayout viewOne;

  @NonNull
  public final LinearLayout viewThree;

  @NonNull
  public final LinearLayout viewTwo;

  private MainBottomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageFind,
      @NonNull ImageView imageHome, @NonNull ImageView imageMe, @NonNull ImageView ivDc1,
      @NonNull ImageView ivWc1, @NonNull ImageView ivZc1, @NonNull TextView textFind,
      @NonNull TextView textHome, @NonNull TextView textMe, @NonNull LinearLayout viewOne,
      @NonNull LinearLayout viewThree, @NonNull LinearLayout viewTwo) {
    this.rootView = rootView;
    this.imageFind = imageFind;
    this.imageHome = imageHome;
    this.imageMe = imageMe;
    this.ivDc1 = ivDc1;
    this.ivWc1 = ivWc1;
    this.ivZc1 = ivZc1;
    this.textFind = textFind;
    this.textHome = textHome;
    this.textMe = textMe;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the root returned here is the inflated ConstraintLayout
    // itself. addView then attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.main_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups follow field order: the three image_ views, the three iv_ views, the three text_
    // views, then view_one, view_three and view_two. A layout missing only view_two therefore
    // performs eleven successful lookups before failing on the twelfth.
    missingId: {
      ImageView imageFind = rootView.findViewById(R.id.image_find);
      if (imageFind == null) {
        id = R.id.image_find;
        break missingId;
      }

      ImageView imageHome = rootView.findViewById(R.id.image_home);
      if (imageHome == null) {
        id = R.id.image_home;
        break missingId;
      }

      ImageView imageMe = rootView.findViewById(R.id.image_me);
      if (imageMe == null) {
        id = R.id.image_me;
        break missingId;
      }

      ImageView ivDc1 = rootView.findViewById(R.id.iv_dc1);
      if (ivDc1 == null) {
        id = R.id.iv_dc1;
        break missingId;
      }

      ImageView ivWc1 = rootView.findViewById(R.id.iv_wc1);
      if (ivWc1 == null) {
        id = R.id.iv_wc1;
        break missingId;
      }

      ImageView ivZc1 = rootView.findViewById(R.id.iv_zc1);
      if (ivZc1 == null) {
        id = R.id.iv_zc1;
        break missingId;
      }

      TextView textFind = rootView.findViewById(R.id.text_find);
      if (textFind == null) {
        id = R.id.text_find;
        break missingId;
      }

      TextView textHome = rootView.findViewById(R.id.text_home);
      if (textHome == null) {
        id = R.id.text_home;
        break missingId;
      }

      TextView textMe = rootView.findViewById(R.id.text_me);
      if (textMe == null) {
        id = R.id.text_me;
        break missingId;
      }

      LinearLayout viewOne = rootView.findViewById(R.id.view_one);
      if (viewOne == null) {
        id = R.id.view_one;
        break missingId;
      }

      LinearLayout viewThree = rootView.findViewById(R.id.view_three);
      if (viewThree == null) {
        id = R.id.view_three;
        break missingId;
      }

      LinearLayout viewTwo = rootView.findViewById(R.id.view_two);
      if (viewTwo == null) {
        id = R.id.view_two;
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Swapping two
      // ImageView arguments would compile but bind fields to the wrong widgets, since all six
      // share a type.
      return new MainBottomBinding((ConstraintLayout) rootView, imageFind, imageHome, imageMe,
          ivDc1, ivWc1, ivZc1, textFind, textHome, textMe, viewOne, viewThree, viewTwo);
    }
    // getResourceName reports the full ID name, so the message is Missing required view with ID:
    // followed by the package, id/ and the entry, for example id/view_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

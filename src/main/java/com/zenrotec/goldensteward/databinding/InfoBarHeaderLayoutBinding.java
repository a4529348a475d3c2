/*
 * Keeps typed references to a header bar whose root is a RelativeLayout: three images and a radio
 * group with two radio buttons. inflate creates the bar, optionally attaches it to a parent and
 * hands the root to bind. bind looks up the six children by id, casts each to its widget type and
 * throws on the first missing id. The fields are final, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class InfoBarHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewInfoBack;

  @NonNull
  public final ImageView imageviewEdit;

  @NonNull
  public final ImageView imageviewSearch;

  /**
   * Both radio buttons are found from the root, not from radioGroupInfoBar, so bind does not
   * require them to sit inside that group.
   */
  @NonNull
  public final RadioButton radioButtonNeed1;

  @NonNull
  public final RadioButton radioButtonProvide1;

  @NonNull
  public final RadioGroup radioGroupInfoBar;

  private InfoBarHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewInfoBack, @NonNull ImageView imageviewEdit,
      @NonNull ImageView imageviewSearch, @NonNull RadioButton radioButtonNeed1,
      @NonNull RadioButton radioButtonProvide1, @NonNull RadioGroup radioGroupInfoBar) {
    this.rootView = rootView;
    this.imageViewInfoBack = imageViewInfoBack;
    this.imageviewEdit = imageviewEdit;
    this.imageviewSearch = imageviewSearch;
    this.radioButtonNeed1 = radioButtonNeed1;
    this.radioButtonProvide1 = radioButtonProvide1;
    this.radioGroupInfoBar = radioGroupInfoBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBarHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBarHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only on request, so parent may be null unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.info_bar_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBarHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is the three images, then the two buttons, then the group. A missing id ends the
      // block at that step, so later ids are not looked up at all.
      id = R.id.imageView_info_back;
      // If a view has this id but a different type, the cast throws ClassCastException instead of
      // the missing-view error.
      ImageView imageViewInfoBack = (ImageView) rootView.findViewById(id);
      if (imageViewInfoBack == null) {
        break missingId;
      }

      id = R.id.imageview_edit;
      ImageView imageviewEdit = (ImageView) rootView.findViewById(id);
      if (imageviewEdit == null) {
        break missingId;
      }

      id = R.id.imageview_search;
      ImageView imageviewSearch = (ImageView) rootView.findViewById(id);
      if (imageviewSearch == null) {
        break missingId;
      }

      id = R.id.radio_button_need1;
      RadioButton radioButtonNeed1 = (RadioButton) rootView.findViewById(id);
      if (radioButtonNeed1 == null) {
        break missingId;
      }

      id = R.id.radio_button_provide1;
      RadioButton radioButtonProvide1 = (RadioButton) rootView.findViewById(id);
      if (radioButtonProvide1 == null) {
        break missingId;
      }

      id = R.id.radio_group_info_bar;
      RadioGroup radioGroupInfoBar = (RadioGroup) rootView.findViewById(id);
      if (radioGroupInfoBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six lookups succeed, so a wrong root
      // type is reported only when every child is present.
      return new InfoBarHeaderLayoutBinding((RelativeLayout) rootView, imageViewInfoBack,
          imageviewEdit, imageviewSearch, radioButtonNeed1, radioButtonProvide1, radioGroupInfoBar);
    }
    // Resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_add_info_bar layout, whose root is a LinearLayout, into typed fields: three
 * EditTexts, an ImageButton, three LinearLayout containers, two RadioButtons, a RadioGroup, three
 * TextViews and one plain View. The inflate overloads create the hierarchy and delegate to bind.
 * bind searches the hierarchy in a fixed order and constructs the holder only if every ID
 * resolves; otherwise it throws an exception naming the first ID it could not find. Unlike the
 * other two bindings in this package, it holds no nested include binding.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenrotec.goldensteward.R;

public final class ActivityAddInfoBarBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class. getRoot returns it.
   */
  private final LinearLayout rootView;

  public final ImageButton btnPictureAdd;

  public final EditText etAddInfoBarContent;

  public final EditText etAddInfoBarTelephone;

  public final EditText etAddInfoBarTitle;

  public final LinearLayout llAddInfoBarChoseType;

  public final LinearLayout llAddInfoBarChoseType2;

  public final LinearLayout llAddInfoBarPictureList;

  public final RadioButton radioButtonNeed;

  public final RadioButton radioButtonPrivide;

  public final RadioGroup radioGroupPublishInfoBar;

  public final TextView tvAddImageCount;

  public final TextView tvAddInfoBarType;

  public final TextView tvContentLength;

  /**
   * Holds the view found by R.id.view, kept as a plain View with no narrower type.
   */
  public final View view;

  /**
   * Private, so instances come only from bind. bind supplies the cast root plus fourteen views,
   * each of which it has checked for null.
   */
  private ActivityAddInfoBarBinding(LinearLayout rootView, ImageButton btnPictureAdd,
      EditText etAddInfoBarContent, EditText etAddInfoBarTelephone, EditText etAddInfoBarTitle,
      LinearLayout llAddInfoBarChoseType, LinearLayout llAddInfoBarChoseType2,
      LinearLayout llAddInfoBarPictureList, RadioButton radioButtonNeed,
      RadioButton radioButtonPrivide, RadioGroup radioGroupPublishInfoBar, TextView tvAddImageCount,
      TextView tvAddInfoBarType, TextView tvContentLength, View view) {
    this.rootView = rootView;
    this.btnPictureAdd = btnPictureAdd;
    this.etAddInfoBarContent = etAddInfoBarContent;
    this.etAddInfoBarTelephone = etAddInfoBarTelephone;
    this.etAddInfoBarTitle = etAddInfoBarTitle;
    this.llAddInfoBarChoseType = llAddInfoBarChoseType;
    this.llAddInfoBarChoseType2 = llAddInfoBarChoseType2;
    this.llAddInfoBarPictureList = llAddInfoBarPictureList;
    this.radioButtonNeed = radioButtonNeed;
    this.radioButtonPrivide = radioButtonPrivide;
    this.radioGroupPublishInfoBar = radioGroupPublishInfoBar;
    this.tvAddImageCount = tvAddImageCount;
    this.tvAddInfoBarType = tvAddInfoBarType;
    this.tvContentLength = tvContentLength;
    this.view = view;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout parameters are not taken from any parent
   * and nothing is attached.
   */
  public static ActivityAddInfoBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddInfoBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates without attaching, so the returned View is this layout's root, which is what
    // bind expects. When a parent is given, it only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_add_info_bar, parent, false);
    // Manual attach. It requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddInfoBarBinding bind(View rootView) {
    // Overwritten before each lookup, so after a break it holds the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_picture_add;
      ImageButton btnPictureAdd = rootView.findViewById(R.id.btn_picture_add);
      if (btnPictureAdd == null) {
        break missingId;
      }

      id = R.id.et_add_info_bar_content;
      EditText etAddInfoBarContent = rootView.findViewById(R.id.et_add_info_bar_content);
      if (etAddInfoBarContent == null) {
        break missingId;
      }

      id = R.id.et_add_info_bar_telephone;
      EditText etAddInfoBarTelephone = rootView.findViewById(R.id.et_add_info_bar_telephone);
      if (etAddInfoBarTelephone == null) {
        break missingId;
      }

      id = R.id.et_add_info_bar_title;
      EditText etAddInfoBarTitle = rootView.findViewById(R.id.et_add_info_bar_title);
      if (etAddInfoBarTitle == null) {
        break missingId;
      }

      id = R.id.ll_add_info_bar_chose_type;
      // findViewById searches rootView and all of its descendants, so these containers may sit at
      // any depth in the layout.
      LinearLayout llAddInfoBarChoseType = rootView.findViewById(R.id.ll_add_info_bar_chose_type);
      if (llAddInfoBarChoseType == null) {
        break missingId;
      }

      id = R.id.ll_add_info_bar_chose_type2;
      LinearLayout llAddInfoBarChoseType2 = rootView.findViewById(R.id.ll_add_info_bar_chose_type2);
      if (llAddInfoBarChoseType2 == null) {
        break missingId;
      }

      id = R.id.ll_add_info_bar_picture_list;
      LinearLayout llAddInfoBarPictureList = rootView.findViewById(R.id.ll_add_info_bar_picture_list);
      if (llAddInfoBarPictureList == null) {
        break missingId;
      }

      id = R.id.radio_button_need;
      RadioButton radioButtonNeed = rootView.findViewById(R.id.radio_button_need);
      if (radioButtonNeed == null) {
        break missingId;
      }

      id = R.id.radio_button_privide;
      RadioButton radioButtonPrivide = rootView.findViewById(R.id.radio_button_privide);
      if (radioButtonPrivide == null) {
        break missingId;
      }

      id = R.id.radio_group_publish_info_bar;
      RadioGroup radioGroupPublishInfoBar = rootView.findViewById(R.id.radio_group_publish_info_bar);
      if (radioGroupPublishInfoBar == null) {
        break missingId;
      }

      id = R.id.tv_add_image_count;
      TextView tvAddImageCount = rootView.findViewById(R.id.tv_add_image_count);
      if (tvAddImageCount == null) {
        break missingId;
      }

      id = R.id.tv_add_info_bar_type;
      TextView tvAddInfoBarType = rootView.findViewById(R.id.tv_add_info_bar_type);
      if (tvAddInfoBarType == null) {
        break missingId;
      }

      id = R.id.tv_content_length;
      TextView tvContentLength = rootView.findViewById(R.id.tv_content_length);
      if (tvContentLength == null) {
        break missingId;
      }

      id = R.id.view;
      // Checked last, so a layout lacking only this view still fails, but only after all earlier
      // lookups have succeeded.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups returned views. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityAddInfoBarBinding((LinearLayout) rootView, btnPictureAdd,
          etAddInfoBarContent, etAddInfoBarTelephone, etAddInfoBarTitle, llAddInfoBarChoseType,
          llAddInfoBarChoseType2, llAddInfoBarPictureList, radioButtonNeed, radioButtonPrivide,
          radioGroupPublishInfoBar, tvAddImageCount, tvAddInfoBarType, tvContentLength, view);
    }
    // Example: if tv_content_length is missing, the break leaves id at R.id.tv_content_length. The
    // message then reads "Missing required view with ID:" followed by its full resource name, and
    // view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

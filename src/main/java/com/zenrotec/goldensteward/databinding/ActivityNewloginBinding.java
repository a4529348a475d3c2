/*
 * Holds typed references to the views of the activity_newlogin layout under a ConstraintLayout
 * root: two EditText fields with an ImageView each, a CheckBox, a RadioGroup and two RadioButtons,
 * a LinearLayout, two plain View lines and ten TextViews. The two inflate methods build the view
 * tree and hand it to bind, which can also be called directly on a tree inflated elsewhere. bind
 * checks each of the twenty-one ids in a fixed order and constructs the object only once all are
 * found. Unlike the other two bindings in this package, it wraps no included layout.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

/**
 * Every public field is final and non-null, so code holding an instance can use the views without
 * null checks.
 */
public final class ActivityNewloginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnDisagree;

  @NonNull
  public final TextView enter;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final ImageView imageClearAccount;

  @NonNull
  public final ImageView imageClearPass;

  @NonNull
  public final LinearLayout llContext;

  /**
   * Typed as a CheckBox, not a RadioButton, so its state is read with isChecked on this field
   * rather than through rgArea's selection.
   */
  @NonNull
  public final CheckBox radioPrivacy;

  /**
   * rbOne and rbTwo are stored alongside rgArea, so a selection can be read either from the group
   * or from each button's checked state.
   */
  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final RadioGroup rgArea;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  /**
   * Private so that only bind creates instances, and bind calls it only with views it has already
   * checked for null.
   */
  private ActivityNewloginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAgree,
      @NonNull TextView btnDisagree, @NonNull TextView enter, @NonNull EditText etAccount,
      @NonNull EditText etPass, @NonNull ImageView imageClearAccount,
      @NonNull ImageView imageClearPass, @NonNull LinearLayout llContext,
      @NonNull CheckBox radioPrivacy, @NonNull RadioButton rbOne, @NonNull RadioButton rbTwo,
      @NonNull RadioGroup rgArea, @NonNull TextView text, @NonNull TextView tvArea,
      @NonNull TextView tvContext, @NonNull TextView tvForget, @NonNull TextView tvHint,
      @NonNull TextView tvPrivacy, @NonNull TextView tvRegister, @NonNull View viewLineOne,
      @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.enter = enter;
    this.etAccount = etAccount;
    this.etPass = etPass;
    this.imageClearAccount = imageClearAccount;
    this.imageClearPass = imageClearPass;
    this.llContext = llContext;
    this.radioPrivacy = radioPrivacy;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.rgArea = rgArea;
    this.text = text;
    this.tvArea = tvArea;
    this.tvContext = tvContext;
    this.tvForget = tvForget;
    this.tvHint = tvHint;
    this.tvPrivacy = tvPrivacy;
    this.tvRegister = tvRegister;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewloginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root; the parent,
    // when present, is used only to build layout parameters.
    View root = inflater.inflate(R.layout.activity_newlogin, parent, false);
    // attachToParent set to true needs a non-null parent, otherwise addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens first, so a missing view is reported after the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewloginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Falling out of this block by break is the only route to the exception; a full set of views
    // returns from inside it.
    missingId: {
      id = R.id.btn_agree;
      TextView btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      TextView btnDisagree = rootView.findViewById(id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_pass;
      EditText etPass = rootView.findViewById(id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.image_clear_account;
      ImageView imageClearAccount = rootView.findViewById(id);
      if (imageClearAccount == null) {
        break missingId;
      }

      id = R.id.image_clear_pass;
      ImageView imageClearPass = rootView.findViewById(id);
      if (imageClearPass == null) {
        break missingId;
      }

      id = R.id.ll_context;
      LinearLayout llContext = rootView.findViewById(id);
      if (llContext == null) {
        break missingId;
      }

      id = R.id.radio_privacy;
      CheckBox radioPrivacy = rootView.findViewById(id);
      if (radioPrivacy == null) {
        break missingId;
      }

      // The radio buttons are searched for from the root, not from rgArea, so the lookup succeeds
      // wherever they sit in the tree.
      id = R.id.rb_one;
      RadioButton rbOne = rootView.findViewById(id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_two;
      RadioButton rbTwo = rootView.findViewById(id);
      if (rbTwo == null) {
        break missingId;
      }

      id = R.id.rg_area;
      RadioGroup rgArea = rootView.findViewById(id);
      if (rgArea == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout,
      // even when all twenty-one views were found.
      return new ActivityNewloginBinding((ConstraintLayout) rootView, btnAgree, btnDisagree, enter,
          etAccount, etPass, imageClearAccount, imageClearPass, llContext, radioPrivacy, rbOne,
          rbTwo, rgArea, text, tvArea, tvContext, tvForget, tvHint, tvPrivacy, tvRegister,
          viewLineOne, viewLineTwo);
    }
    // getResourceName converts the stored id into its full name, of the form package:id/rb_two, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported: if rb_two and tv_hint are both missing, the message
    // names rb_two, because it is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

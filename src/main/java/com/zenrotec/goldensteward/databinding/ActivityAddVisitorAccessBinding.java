/*
 * Wraps a visitor-access layout rooted in a ConstraintLayout. The holder keeps final typed
 * references to text views, input fields, a KeyboardView, a nested title binding and a set of
 * plain View areas and lines. Both inflate overloads inflate the layout unattached, optionally add
 * it to the parent, and then hand the root to bind. bind looks up thirty-three ids in a fixed
 * order and wraps the included title section in its own binding object. It builds the holder only
 * if every lookup found a view. Otherwise the first missing id ends the search with a
 * NullPointerException that carries that id's resource name.
 */
package com.zenrotec.goldensteward.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotec.goldensteward.R;

public final class ActivityAddVisitorAccessBinding {
  /**
   * The root has no public field of its own; getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enter;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumberPlate;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etReason;

  /**
   * Holds the TitleWhiteThemeBinding that bind builds over the included view; bind never stores
   * the raw included View.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  /**
   * The KeyboardView class from android.inputmethodservice; bind requires a view of exactly this
   * type or a subclass under the keyboard_view id.
   */
  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final TextView textCommunity;

  @NonNull
  public final TextView textDrive;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNumberPlate;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textPrompt;

  @NonNull
  public final TextView textPurpose;

  @NonNull
  public final TextView textReason;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvHave;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvTime;

  /**
   * This field and the other viewArea and viewLine fields are typed as plain View, so any view
   * class with the matching id passes bind; only presence is checked.
   */
  @NonNull
  public final View viewAreaFour;

  @NonNull
  public final View viewAreaOne;

  @NonNull
  public final View viewAreaThree;

  @NonNull
  public final View viewAreaTwo;

  @NonNull
  public final View viewLineEight;

  @NonNull
  public final View viewLineFive;

  @NonNull
  public final View viewLineFour;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineSeven;

  @NonNull
  public final View viewLineSix;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * Private, so bind is the only way to create an instance; the arguments are stored unchanged, in
   * the same order bind supplies them.
   */
  private ActivityAddVisitorAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enter, @NonNull EditText etName, @NonNull EditText etNumberPlate,
      @NonNull EditText etPhone, @NonNull EditText etReason, @NonNull TitleWhiteThemeBinding include,
      @NonNull KeyboardView keyboardView, @NonNull TextView textCommunity,
      @NonNull TextView textDrive, @NonNull TextView textName, @NonNull TextView textNumberPlate,
      @NonNull TextView textPhone, @NonNull TextView textPrompt, @NonNull TextView textPurpose,
      @NonNull TextView textReason, @NonNull TextView textTime, @NonNull TextView tvCommunity,
      @NonNull TextView tvHave, @NonNull TextView tvNo, @NonNull TextView tvPurpose,
      @NonNull TextView tvTime, @NonNull View viewAreaFour, @NonNull View viewAreaOne,
      @NonNull View viewAreaThree, @NonNull View viewAreaTwo, @NonNull View viewLineEight,
      @NonNull View viewLineFive, @NonNull View viewLineFour, @NonNull View viewLineOne,
      @NonNull View viewLineSeven, @NonNull View viewLineSix, @NonNull View viewLineThree,
      @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.enter = enter;
    this.etName = etName;
    this.etNumberPlate = etNumberPlate;
    this.etPhone = etPhone;
    this.etReason = etReason;
    this.include = include;
    this.keyboardView = keyboardView;
    this.textCommunity = textCommunity;
    this.textDrive = textDrive;
    this.textName = textName;
    this.textNumberPlate = textNumberPlate;
    this.textPhone = textPhone;
    this.textPrompt = textPrompt;
    this.textPurpose = textPurpose;
    this.textReason = textReason;
    this.textTime = textTime;
    this.tvCommunity = tvCommunity;
    this.tvHave = tvHave;
    this.tvNo = tvNo;
    this.tvPurpose = tvPurpose;
    this.tvTime = tvTime;
    this.viewAreaFour = viewAreaFour;
    this.viewAreaOne = viewAreaOne;
    this.viewAreaThree = viewAreaThree;
    this.viewAreaTwo = viewAreaTwo;
    this.viewLineEight = viewLineEight;
    this.viewLineFive = viewLineFive;
    this.viewLineFour = viewLineFour;
    this.viewLineOne = viewLineOne;
    this.viewLineSeven = viewLineSeven;
    this.viewLineSix = viewLineSix;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVisitorAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVisitorAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; a non-null parent
    // still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_add_visitor_access, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException; attaching happens before bind, so the view is already added if bind
    // then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose tree holds these ids is accepted here. Its root is cast to ConstraintLayout
   * only when the holder is built, so a missing id is reported before a wrong root type.
   */
  @NonNull
  public static ActivityAddVisitorAccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labeled block: a failed lookup breaks out with id left at the failing resource id, skipping
    // the constructor and reaching the throw below.
    missingId: {
      // id is set before each lookup so a break always reports the current step; for example, if
      // et_phone is missing after enter, et_name and et_number_plate were found, id equals
      // R.id.et_phone when the block exits.
      id = R.id.enter;
      // findViewById searches the root and all descendants, and the result is cast on assignment,
      // so a view with this id of a non-TextView class throws ClassCastException rather than
      // breaking out.
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number_plate;
      EditText etNumberPlate = rootView.findViewById(id);
      if (etNumberPlate == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      // Resolves to the root of the included title layout; it is null-checked like any other view
      // before it is wrapped.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. It also runs
      // before keyboard_view and the later ids are checked, so if it throws, that error escapes
      // from here instead of the missing-id message below.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.keyboard_view;
      KeyboardView keyboardView = rootView.findViewById(id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.text_community;
      TextView textCommunity = rootView.findViewById(id);
      if (textCommunity == null) {
        break missingId;
      }

      id = R.id.text_drive;
      TextView textDrive = rootView.findViewById(id);
      if (textDrive == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_number_plate;
      TextView textNumberPlate = rootView.findViewById(id);
      if (textNumberPlate == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_prompt;
      TextView textPrompt = rootView.findViewById(id);
      if (textPrompt == null) {
        break missingId;
      }

      id = R.id.text_purpose;
      TextView textPurpose = rootView.findViewById(id);
      if (textPurpose == null) {
        break missingId;
      }

      id = R.id.text_reason;
      TextView textReason = rootView.findViewById(id);
      if (textReason == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.tv_community;
      TextView tvCommunity = rootView.findViewById(id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_have;
      TextView tvHave = rootView.findViewById(id);
      if (tvHave == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_purpose;
      TextView tvPurpose = rootView.findViewById(id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Plain View lookups: no type cast can fail here, so a missing id is the only way these
      // steps end the block.
      id = R.id.view_area_four;
      View viewAreaFour = rootView.findViewById(id);
      if (viewAreaFour == null) {
        break missingId;
      }

      id = R.id.view_area_one;
      View viewAreaOne = rootView.findViewById(id);
      if (viewAreaOne == null) {
        break missingId;
      }

      id = R.id.view_area_three;
      View viewAreaThree = rootView.findViewById(id);
      if (viewAreaThree == null) {
        break missingId;
      }

      id = R.id.view_area_two;
      View viewAreaTwo = rootView.findViewById(id);
      if (viewAreaTwo == null) {
        break missingId;
      }

      // Line views are checked in this listed order (eight, five, four, one, seven, six, three,
      // two), not in numeric order; when several are missing, the first one listed here is the one
      // reported.
      id = R.id.view_line_eight;
      View viewLineEight = rootView.findViewById(id);
      if (viewLineEight == null) {
        break missingId;
      }

      id = R.id.view_line_five;
      View viewLineFive = rootView.findViewById(id);
      if (viewLineFive == null) {
        break missingId;
      }

      id = R.id.view_line_four;
      View viewLineFour = rootView.findViewById(id);
      if (viewLineFour == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_seven;
      View viewLineSeven = rootView.findViewById(id);
      if (viewLineSeven == null) {
        break missingId;
      }

      id = R.id.view_line_six;
      View viewLineSix = rootView.findViewById(id);
      if (viewLineSix == null) {
        break missingId;
      }

      id = R.id.view_line_three;
      View viewLineThree = rootView.findViewById(id);
      if (viewLineThree == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups succeed. The root is cast to ConstraintLayout
      // only at this point, so a root of another type throws ClassCastException here instead of
      // the missing-view error.
      return new ActivityAddVisitorAccessBinding((ConstraintLayout) rootView, enter, etName,
          etNumberPlate, etPhone, etReason, binding_include, keyboardView, textCommunity,
          textDrive, textName, textNumberPlate, textPhone, textPrompt, textPurpose, textReason,
          textTime, tvCommunity, tvHave, tvNo, tvPurpose, tvTime, viewAreaFour, viewAreaOne,
          viewAreaThree, viewAreaTwo, viewLineEight, viewLineFive, viewLineFour, viewLineOne,
          viewLineSeven, viewLineSix, viewLineThree, viewLineTwo);
    }
    // The resource name has the package:type/entry form, for example
    // com.zenrotec.goldensteward:id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a holder with any unset
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

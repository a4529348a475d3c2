/*
 * Holds typed references to the views of the activity_yd_keychain layout: three text inputs, a
 * list, a nested title binding and many labels, areas and divider lines. inflate builds the tree
 * and passes its root to bind, which looks up each of the 27 required children by id. The included
 * title view is wrapped by TitleWhiteThemeBinding.bind, and the results are passed to the private
 * constructor. A missing view ends bind with a NullPointerException naming it. The binding stores
 * the views but reads or writes no content in them.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is set
 * exactly once there.
 */
public final class ActivityYdKeychainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enter;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPurpose;

  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewAreaFive;

  @NonNull
  public final View viewAreaFour;

  @NonNull
  public final View viewAreaOne;

  @NonNull
  public final View viewAreaThree;

  @NonNull
  public final View viewAreaTwo;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineFive;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineSix;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  private ActivityYdKeychainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView enter,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etPurpose,
      @NonNull TitleWhiteThemeBinding include, @NonNull RecyclerView rv, @NonNull TextView text,
      @NonNull TextView textFive, @NonNull TextView textFour, @NonNull TextView textOne,
      @NonNull TextView textSeven, @NonNull TextView textThree, @NonNull TextView textTwo,
      @NonNull TextView tvAddress, @NonNull TextView tvPurpose, @NonNull TextView tvTime,
      @NonNull View viewAreaFive, @NonNull View viewAreaFour, @NonNull View viewAreaOne,
      @NonNull View viewAreaThree, @NonNull View viewAreaTwo, @NonNull View viewLine,
      @NonNull View viewLineFive, @NonNull View viewLineOne, @NonNull View viewLineSix,
      @NonNull View viewLineThree, @NonNull View viewLineTwo) {
    // Assigns each argument unchanged; the parameter order must match the call at the end of bind,
    // because most parameters are TextView or View and a swapped pair would still compile.
    this.rootView = rootView;
    this.enter = enter;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPurpose = etPurpose;
    this.include = include;
    this.rv = rv;
    this.text = text;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textSeven = textSeven;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.tvAddress = tvAddress;
    this.tvPurpose = tvPurpose;
    this.tvTime = tvTime;
    this.viewAreaFive = viewAreaFive;
    this.viewAreaFour = viewAreaFour;
    this.viewAreaOne = viewAreaOne;
    this.viewAreaThree = viewAreaThree;
    this.viewAreaTwo = viewAreaTwo;
    this.viewLine = viewLine;
    this.viewLineFive = viewLineFive;
    this.viewLineOne = viewLineOne;
    this.viewLineSix = viewLineSix;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, typed as ConstraintLayout to narrow the View type declared
    // by ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityYdKeychainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout parameters by a
    // container; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYdKeychainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the layout's root, which is what bind needs;
    // the view is added afterwards only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_yd_keychain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYdKeychainBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it names exactly the view that was not
      // found.
      id = R.id.enter;
      TextView enter = rootView.findViewById(R.id.enter);
      if (enter == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_purpose;
      EditText etPurpose = rootView.findViewById(R.id.et_purpose);
      if (etPurpose == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View since only the nested bind uses it; that call runs after the null
      // check and never receives null.
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.rv;
      // The declared types come from the local variables, so a view with this id that is not a
      // RecyclerView fails with ClassCastException here rather than with the missing-view
      // exception.
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_five;
      TextView textFive = rootView.findViewById(R.id.text_five);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = rootView.findViewById(R.id.text_four);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(R.id.text_one);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_seven;
      TextView textSeven = rootView.findViewById(R.id.text_seven);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = rootView.findViewById(R.id.text_three);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(R.id.text_two);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_purpose;
      TextView tvPurpose = rootView.findViewById(R.id.tv_purpose);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_area_five;
      // The five view_area views are taken as plain View, so any view type with these ids passes.
      View viewAreaFive = rootView.findViewById(R.id.view_area_five);
      if (viewAreaFive == null) {
        break missingId;
      }

      id = R.id.view_area_four;
      View viewAreaFour = rootView.findViewById(R.id.view_area_four);
      if (viewAreaFour == null) {
        break missingId;
      }

      id = R.id.view_area_one;
      View viewAreaOne = rootView.findViewById(R.id.view_area_one);
      if (viewAreaOne == null) {
        break missingId;
      }

      id = R.id.view_area_three;
      View viewAreaThree = rootView.findViewById(R.id.view_area_three);
      if (viewAreaThree == null) {
        break missingId;
      }

      id = R.id.view_area_two;
      View viewAreaTwo = rootView.findViewById(R.id.view_area_two);
      if (viewAreaTwo == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The divider lines are checked in this order; a line that is not in the layout is reported
      // the same way as a missing text view.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_five;
      View viewLineFive = rootView.findViewById(R.id.view_line_five);
      if (viewLineFive == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(R.id.view_line_one);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_six;
      View viewLineSix = rootView.findViewById(R.id.view_line_six);
      if (viewLineSix == null) {
        break missingId;
      }

      id = R.id.view_line_three;
      View viewLineThree = rootView.findViewById(R.id.view_line_three);
      if (viewLineThree == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(R.id.view_line_two);
      if (viewLineTwo == null) {
        break missingId;
      }

      // The root is cast only here, after all 27 lookups succeed, so a root that is not a
      // ConstraintLayout fails at this point rather than before the lookups.
      return new ActivityYdKeychainBinding((ConstraintLayout) rootView, enter, etName, etPhone,
          etPurpose, binding_include, rv, text, textFive, textFour, textOne, textSeven, textThree,
          textTwo, tvAddress, tvPurpose, tvTime, viewAreaFive, viewAreaFour, viewAreaOne,
          viewAreaThree, viewAreaTwo, viewLine, viewLineFive, viewLineOne, viewLineSix,
          viewLineThree, viewLineTwo);
    }
    // Converts the numeric id into its resource name so the message shows which layout entry is
    // missing, e.g. a name ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are missing, only the first checked one is named; if both text_two and
    // view_line_six are absent, text_two is reported because it is looked up earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_newforget layout under a ConstraintLayout
 * root: four EditText fields, four ImageViews, two TextViews, five plain View lines and an
 * included section wrapped as a TitleWhiteThemeBinding. Callers either inflate the layout through
 * one of the two inflate methods or pass a view tree inflated elsewhere to bind. Both paths end in
 * bind, which looks up every id in a fixed order and calls the private constructor only after all
 * sixteen are found, so a returned instance never holds a null field.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

/**
 * Instances never change after construction, because every reference is final and is set once by
 * the constructor.
 */
public final class ActivityNewforgetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the one method the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enter;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAgain;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final ImageView imageClearAccount;

  @NonNull
  public final ImageView imageClearAgain;

  @NonNull
  public final ImageView imageClearCode;

  @NonNull
  public final ImageView imageClearPass;

  /**
   * This is not a view itself but the binding built from the view with id include, so the included
   * section's own views are reached through this object.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final View viewLineFive;

  @NonNull
  public final View viewLineFour;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * Private so that bind is the only way to create an instance; bind calls it only after every
   * lookup has returned non-null, which is what makes the NonNull annotations hold.
   */
  private ActivityNewforgetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView enter,
      @NonNull EditText etAccount, @NonNull EditText etAgain, @NonNull EditText etCode,
      @NonNull EditText etPass, @NonNull ImageView imageClearAccount,
      @NonNull ImageView imageClearAgain, @NonNull ImageView imageClearCode,
      @NonNull ImageView imageClearPass, @NonNull TitleWhiteThemeBinding include,
      @NonNull TextView tvCode, @NonNull View viewLineFive, @NonNull View viewLineFour,
      @NonNull View viewLineOne, @NonNull View viewLineThree, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.enter = enter;
    this.etAccount = etAccount;
    this.etAgain = etAgain;
    this.etCode = etCode;
    this.etPass = etPass;
    this.imageClearAccount = imageClearAccount;
    this.imageClearAgain = imageClearAgain;
    this.imageClearCode = imageClearCode;
    this.imageClearPass = imageClearPass;
    this.include = include;
    this.tvCode = tvCode;
    this.viewLineFive = viewLineFive;
    this.viewLineFour = viewLineFour;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewforgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a parent and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewforgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false even when attachToParent is true, so it returns the layout's own
    // root rather than the parent; the parent, if given, still lets it build matching layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_newforget, parent, false);
    // When attachToParent is true the parent must be non-null, or this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the root has already been added to the
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityNewforgetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If every lookup succeeds the block returns from the method; breaking out of it is the only
    // way to reach the exception below.
    missingId: {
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

      id = R.id.et_again;
      EditText etAgain = rootView.findViewById(id);
      if (etAgain == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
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

      id = R.id.image_clear_again;
      ImageView imageClearAgain = rootView.findViewById(id);
      if (imageClearAgain == null) {
        break missingId;
      }

      id = R.id.image_clear_code;
      ImageView imageClearCode = rootView.findViewById(id);
      if (imageClearCode == null) {
        break missingId;
      }

      id = R.id.image_clear_pass;
      ImageView imageClearPass = rootView.findViewById(id);
      if (imageClearPass == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The wrapping happens right away, before tv_code is checked, so if this call throws, the
      // remaining lookups never run.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though every view was found.
      return new ActivityNewforgetBinding((ConstraintLayout) rootView, enter, etAccount, etAgain,
          etCode, etPass, imageClearAccount, imageClearAgain, imageClearCode, imageClearPass,
          binding_include, tvCode, viewLineFive, viewLineFour, viewLineOne, viewLineThree,
          viewLineTwo);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/et_code, so
    // the message names the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported: a tree lacking both et_code and tv_code reports
    // et_code, because et_code is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

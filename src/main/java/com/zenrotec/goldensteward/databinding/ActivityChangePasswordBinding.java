/*
 * Holds direct references to the views of a layout with three text fields, a button, an included
 * title bar and three plain views. Both inflate overloads create the layout and pass its root to
 * bind. bind searches the root for each required ID in a fixed order and builds the holder only if
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first absent ID.
 * The root must be a ConstraintLayout, because bind casts it, and getRoot hands back that same
 * root.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final EditText etChangePassword;

  @NonNull
  public final EditText etChangePasswordValid;

  @NonNull
  public final EditText etOldPassword;

  /**
   * Holds a TitleWhiteThemeBinding rather than a raw view; bind builds it from the view found
   * under R.id.include.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root instead of
   * looking up an ID.
   */
  @NonNull
  public final ConstraintLayout llChangePsd;

  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChangePassword, @NonNull EditText etChangePassword,
      @NonNull EditText etChangePasswordValid, @NonNull EditText etOldPassword,
      @NonNull TitleWhiteThemeBinding include, @NonNull ConstraintLayout llChangePsd,
      @NonNull View viewArea, @NonNull View viewLineOne, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.etChangePassword = etChangePassword;
    this.etChangePasswordValid = etChangePasswordValid;
    this.etOldPassword = etOldPassword;
    this.include = include;
    this.llChangePsd = llChangePsd;
    this.viewArea = viewArea;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated views get no parent-derived layout parameters and stay
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters, and the
    // third argument stays false because attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // A break out of this labeled block skips the return and lands on the error path below, with
    // id still holding the ID whose lookup failed.
    missingId: {
      id = R.id.btn_change_password;
      Button btnChangePassword = rootView.findViewById(id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.et_change_password;
      EditText etChangePassword = rootView.findViewById(id);
      if (etChangePassword == null) {
        break missingId;
      }

      id = R.id.et_change_password_valid;
      EditText etChangePasswordValid = rootView.findViewById(id);
      if (etChangePasswordValid == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      EditText etOldPassword = rootView.findViewById(id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs only once the include view is found, and its result becomes the include field.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      // No lookup here: if the layout's root is not a ConstraintLayout, this cast throws a
      // ClassCastException.
      ConstraintLayout llChangePsd = (ConstraintLayout) rootView;

      id = R.id.view_area;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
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

      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btnChangePassword,
          etChangePassword, etChangePasswordValid, etOldPassword, binding_include, llChangePsd,
          viewArea, viewLineOne, viewLineTwo);
    }
    // getResourceName turns the numeric ID back into its resource name so that the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

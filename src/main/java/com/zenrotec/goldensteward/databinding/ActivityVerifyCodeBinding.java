/*
 * Binds the views of the activity_verify_code layout to typed fields, among them an
 * IdentifyingCodeView, several TextViews and an included title element. inflate builds the layout
 * and hands its root to bind, which looks up each id in alphabetical order and wraps the include
 * element in a TitleWhiteThemeBinding. The constructor is reached only after all lookups succeed.
 * Otherwise the first missing id is reported in a NullPointerException.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;
import com.zenrotec.view.IdentifyingCodeView;

public final class ActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enter;

  /**
   * Typed as the custom IdentifyingCodeView, so the element with id icv must be that class for
   * bind's assignment to succeed.
   */
  @NonNull
  public final IdentifyingCodeView icv;

  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build one, and all arguments arrive non-null.
   */
  private ActivityVerifyCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView enter,
      @NonNull IdentifyingCodeView icv, @NonNull TitleWhiteThemeBinding include,
      @NonNull TextView text, @NonNull TextView textTwo, @NonNull TextView tvCode,
      @NonNull TextView tvPhone, @NonNull View view) {
    this.rootView = rootView;
    this.enter = enter;
    this.icv = icv;
    this.include = include;
    this.text = text;
    this.textTwo = textTwo;
    this.tvCode = tvCode;
    this.tvPhone = tvPhone;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent layout params; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that it can be done separately below; the parent only
    // informs the root's layout params.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labeled block, and success returns inside it, so the
    // lines after it handle only the missing-view case.
    missingId: {
      // The order here decides which id is reported: if both enter and tv_phone were missing,
      // enter would be named, because it is checked first.
      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.icv;
      IdentifyingCodeView icv = rootView.findViewById(id);
      if (icv == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built immediately, before text and the later ids are checked.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups passed.
      return new ActivityVerifyCodeBinding((ConstraintLayout) rootView, enter, icv, binding_include,
          text, textTwo, tvCode, tvPhone, view);
    }
    // id still holds the failed lookup; if tv_code were the first missing view, the message would
    // end in "com.zenrotec.goldensteward:id/tv_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

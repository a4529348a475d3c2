/*
 * Binds the views of the activity_verify_owner_info layout to typed fields: an
 * IdentifyingCodeView, four TextViews, a plain View and an included title element. inflate creates
 * the layout and passes its root to bind. bind looks up each id alphabetically and wraps the
 * include element in a TitleWhiteThemeBinding. The constructor is called only after every lookup
 * succeeds; otherwise the first missing id is thrown in a NullPointerException.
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

public final class ActivityVerifyOwnerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enter;

  /**
   * Typed as the custom IdentifyingCodeView, so bind needs the element with id icv to be that
   * class.
   */
  @NonNull
  public final IdentifyingCodeView icv;

  /**
   * Stores a nested binding made from the include element, not the element itself.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only caller, and all arguments are already checked non-null.
   */
  private ActivityVerifyOwnerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enter, @NonNull IdentifyingCodeView icv,
      @NonNull TitleWhiteThemeBinding include, @NonNull TextView textInfo,
      @NonNull TextView textLeft, @NonNull TextView textOne, @NonNull TextView textRight,
      @NonNull View view) {
    this.rootView = rootView;
    this.enter = enter;
    this.icv = icv;
    this.include = include;
    this.textInfo = textInfo;
    this.textLeft = textLeft;
    this.textOne = textOne;
    this.textRight = textRight;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOwnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches nor gives the root parent layout params; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOwnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the parent only shapes the root's layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.activity_verify_owner_info, parent, false);
    // attachToParent true requires a non-null parent; the add happens before bind, so the root
    // stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOwnerInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labeled block; only a full set of views reaches the
    // return inside it.
    missingId: {
      // Check order decides the reported id: with both enter and text_right missing, enter is
      // named.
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
      // Built before text_info is looked up, so this nested bind runs even if a later view is
      // absent.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.text_info;
      TextView textInfo = rootView.findViewById(id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_left;
      TextView textLeft = rootView.findViewById(id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = rootView.findViewById(id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups passed.
      return new ActivityVerifyOwnerInfoBinding((ConstraintLayout) rootView, enter, icv,
          binding_include, textInfo, textLeft, textOne, textRight, view);
    }
    // Gives a qualified name such as "com.zenrotec.goldensteward:id/text_info". A partly built
    // binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

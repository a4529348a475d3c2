/*
 * Binds the activity_setting layout, a ConstraintLayout root holding a Barrier, an included title
 * bar, a Switch, seventeen TextViews and five plain Views. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks up all twenty-five children by ID in alphabetical
 * order of their ID names, turns the included view into a nested TitleWhiteThemeBinding and passes
 * everything to the private constructor. Any absent child stops binding with a
 * NullPointerException that names it, so every public field is set once a binding exists.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is itself a View subclass, so findViewById can find it like the other children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView enter;

  /**
   * A nested binding for the included title bar, not the raw included view.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  /**
   * Typed as the platform android.widget.Switch, so only that class's API is reachable through
   * this field.
   */
  @NonNull
  public final Switch sV;

  @NonNull
  public final TextView textAbout;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textClear;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textIntegral;

  @NonNull
  public final TextView textLogout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textPass;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textWallet;

  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * The parameters come in the same order as the lookups in bind. Most are TextViews or Views, so
   * swapping two arguments would still compile and put the wrong view in a field; this list and
   * the call in bind must stay aligned.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView enter, @NonNull TitleWhiteThemeBinding include, @NonNull Switch sV,
      @NonNull TextView textAbout, @NonNull TextView textAddress, @NonNull TextView textClear,
      @NonNull TextView textEdit, @NonNull TextView textFive, @NonNull TextView textFour,
      @NonNull TextView textIntegral, @NonNull TextView textLogout, @NonNull TextView textOne,
      @NonNull TextView textPass, @NonNull TextView textPrivacy, @NonNull TextView textSix,
      @NonNull TextView textTen, @NonNull TextView textThree, @NonNull TextView textTwo,
      @NonNull TextView textWallet, @NonNull View viewArea, @NonNull View viewLine,
      @NonNull View viewLineOne, @NonNull View viewLineThree, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.enter = enter;
    this.include = include;
    this.sV = sV;
    this.textAbout = textAbout;
    this.textAddress = textAddress;
    this.textClear = textClear;
    this.textEdit = textEdit;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textIntegral = textIntegral;
    this.textLogout = textLogout;
    this.textOne = textOne;
    this.textPass = textPass;
    this.textPrivacy = textPrivacy;
    this.textSix = textSix;
    this.textTen = textTen;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.textWallet = textWallet;
    this.viewArea = viewArea;
    this.viewLine = viewLine;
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
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, and attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The alphabetical check order decides which view is reported when several are missing: with
    // text_clear and view_line both absent, text_clear is named because it is checked first.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because the nested binding below handles the include's contents.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Built before the remaining checks, so the nested binding already exists even if a later
      // view is missing and this method then throws.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.s_v;
      // The assignment casts to Switch; a view of another type with the s_v ID throws
      // ClassCastException instead of taking the break.
      Switch sV = rootView.findViewById(id);
      if (sV == null) {
        break missingId;
      }

      id = R.id.text_about;
      TextView textAbout = rootView.findViewById(id);
      if (textAbout == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_clear;
      TextView textClear = rootView.findViewById(id);
      if (textClear == null) {
        break missingId;
      }

      id = R.id.text_edit;
      TextView textEdit = rootView.findViewById(id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.text_five;
      TextView textFive = rootView.findViewById(id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = rootView.findViewById(id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.text_integral;
      TextView textIntegral = rootView.findViewById(id);
      if (textIntegral == null) {
        break missingId;
      }

      id = R.id.text_logout;
      TextView textLogout = rootView.findViewById(id);
      if (textLogout == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_pass;
      TextView textPass = rootView.findViewById(id);
      if (textPass == null) {
        break missingId;
      }

      id = R.id.text_privacy;
      TextView textPrivacy = rootView.findViewById(id);
      if (textPrivacy == null) {
        break missingId;
      }

      id = R.id.text_six;
      TextView textSix = rootView.findViewById(id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.text_ten;
      TextView textTen = rootView.findViewById(id);
      if (textTen == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_wallet;
      TextView textWallet = rootView.findViewById(id);
      if (textWallet == null) {
        break missingId;
      }

      id = R.id.view_area;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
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

      // The argument order must match the constructor's parameter list exactly; the root cast
      // requires a ConstraintLayout root element.
      return new ActivitySettingBinding((ConstraintLayout) rootView, barrier, enter,
          binding_include, sV, textAbout, textAddress, textClear, textEdit, textFive, textFour,
          textIntegral, textLogout, textOne, textPass, textPrivacy, textSix, textTen, textThree,
          textTwo, textWallet, viewArea, viewLine, viewLineOne, viewLineThree, viewLineTwo);
    }
    // If every view through text_wallet is present but view_area is missing, id holds
    // R.id.view_area here, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

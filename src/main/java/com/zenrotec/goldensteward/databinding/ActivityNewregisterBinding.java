/*
 * Holds typed references to the views of the activity_newregister layout under a ConstraintLayout
 * root: four EditText fields, five ImageViews, four TextViews, five plain View lines and an
 * included section wrapped as a TitleWhiteThemeBinding. It carries every id bound by
 * ActivityNewforgetBinding plus image, text and tv_protocol, and it follows the same flow. inflate
 * creates the tree, and bind resolves all nineteen ids in a fixed order and stops at the first
 * absent one. Only a complete set of views reaches the private constructor.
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
 * All references are final and set once by the constructor, so an instance always reflects the
 * tree it was bound to.
 */
public final class ActivityNewregisterBinding implements ViewBinding {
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

  /**
   * Not paired with any EditText, unlike the four clear images, but the layout must still contain
   * the id image, or bind fails.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageClearAccount;

  @NonNull
  public final ImageView imageClearAgain;

  @NonNull
  public final ImageView imageClearCode;

  @NonNull
  public final ImageView imageClearPass;

  /**
   * Holds the binding created from the included view rather than the view itself, so the included
   * section's views are reached through it.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvProtocol;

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
   * Private, so bind is the only caller; it passes binding_include in the include slot, not the
   * raw included view.
   */
  private ActivityNewregisterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView enter,
      @NonNull EditText etAccount, @NonNull EditText etAgain, @NonNull EditText etCode,
      @NonNull EditText etPass, @NonNull ImageView image, @NonNull ImageView imageClearAccount,
      @NonNull ImageView imageClearAgain, @NonNull ImageView imageClearCode,
      @NonNull ImageView imageClearPass, @NonNull TitleWhiteThemeBinding include,
      @NonNull TextView text, @NonNull TextView tvCode, @NonNull TextView tvProtocol,
      @NonNull View viewLineFive, @NonNull View viewLineFour, @NonNull View viewLineOne,
      @NonNull View viewLineThree, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.enter = enter;
    this.etAccount = etAccount;
    this.etAgain = etAgain;
    this.etCode = etCode;
    this.etPass = etPass;
    this.image = image;
    this.imageClearAccount = imageClearAccount;
    this.imageClearAgain = imageClearAgain;
    this.imageClearCode = imageClearCode;
    this.imageClearPass = imageClearPass;
    this.include = include;
    this.text = text;
    this.tvCode = tvCode;
    this.tvProtocol = tvProtocol;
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
  public static ActivityNewregisterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false; attaching, when asked for, is done by
    // hand below so that the layout's root is returned.
    View root = inflater.inflate(R.layout.activity_newregister, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Since binding follows attaching, a failed lookup leaves the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewregisterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block only exits by a return with a full set of views or by break with id set to the
    // failing lookup.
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

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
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
      // Built before text and the later ids are checked, so an exception thrown by this call stops
      // the remaining lookups.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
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

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // every lookup has passed.
      return new ActivityNewregisterBinding((ConstraintLayout) rootView, enter, etAccount, etAgain,
          etCode, etPass, image, imageClearAccount, imageClearAgain, imageClearCode,
          imageClearPass, binding_include, text, tvCode, tvProtocol, viewLineFive, viewLineFour,
          viewLineOne, viewLineThree, viewLineTwo);
    }
    // getResourceName maps the id to a name of the form package:id/tv_protocol for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is named: with both image and tv_protocol absent, the message names image,
    // because it is looked up earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

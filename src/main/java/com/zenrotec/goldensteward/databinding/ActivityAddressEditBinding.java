/*
 * Wraps an address-editing layout rooted in a ConstraintLayout in a holder. It keeps final typed
 * references to input fields, a Switch, a constraint Barrier, labels, line views and the included
 * title section wrapped in a TitleWhiteThemeBinding. Callers use either inflate overload, or pass
 * an existing tree straight to bind. bind does seventeen lookups in order and builds the holder
 * only when all of them succeed; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrotec.goldensteward.R;

public final class ActivityAddressEditBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final TextView area;

  @NonNull
  public final Switch aswitch;

  /**
   * A ConstraintLayout helper view; bind still needs it present under the barrier id, like any
   * visible child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView enter;

  /**
   * The nested binding built over the included view, not the included View itself.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * Private; only bind constructs it, after every view has been found non-null.
   */
  private ActivityAddressEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText address,
      @NonNull TextView area, @NonNull Switch aswitch, @NonNull Barrier barrier,
      @NonNull TextView enter, @NonNull TitleWhiteThemeBinding include, @NonNull EditText name,
      @NonNull EditText phone, @NonNull TextView textFive, @NonNull TextView textFour,
      @NonNull TextView textOne, @NonNull TextView textThree, @NonNull TextView textTwo,
      @NonNull View viewLine, @NonNull View viewLineOne, @NonNull View viewLineThree,
      @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.address = address;
    this.area = area;
    this.aswitch = aswitch;
    this.barrier = barrier;
    this.enter = enter;
    this.include = include;
    this.name = name;
    this.phone = phone;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.viewLine = viewLine;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_address_edit, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException; the view is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only when the holder is built, after all lookups, so a
   * missing id is reported before a wrong root type.
   */
  @NonNull
  public static ActivityAddressEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labeled block: each failed lookup breaks out with id holding the failing resource id and
    // falls through to the throw below.
    missingId: {
      // id is reassigned before every lookup; for example, if phone is missing after address
      // through name were found, id equals R.id.phone when the block is left.
      id = R.id.address;
      EditText address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.aswitch;
      // Cast on assignment to android.widget.Switch, so a view with this id of an unrelated class
      // throws ClassCastException instead of breaking out.
      Switch aswitch = rootView.findViewById(id);
      if (aswitch == null) {
        break missingId;
      }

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
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Called only after the null check, and before name and the later ids are looked up, so if
      // it throws, that error escapes from here.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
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

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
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

      // Reached only when all seventeen lookups returned non-null.
      return new ActivityAddressEditBinding((ConstraintLayout) rootView, address, area, aswitch,
          barrier, enter, binding_include, name, phone, textFive, textFour, textOne, textThree,
          textTwo, viewLine, viewLineOne, viewLineThree, viewLineTwo);
    }
    // Yields the package:type/entry form, for example com.zenrotec.goldensteward:id/phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

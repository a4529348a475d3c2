/*
 * Ties the activity_payment_fareinfo form layout to typed fields. inflate builds the tree and
 * passes its root to bind, bind finds thirty-three required children by id, and the private
 * constructor stores them. The fields are seven EditText inputs, eleven TextView views, a
 * RadioGroup, two RadioButton views, a Barrier, ten plain View views and a nested
 * TitleWhiteThemeBinding. bind throws at the first id it cannot find, so callers either get every
 * field non-null or get no binding. The class keeps no state beyond these references, which never
 * change after construction.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

/**
 * Callers read and write the form directly through the public fields, for example
 * etPhone.getText(); this class adds no checks on what is typed.
 */
public final class ActivityPaymentFareinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is a ConstraintLayout helper that other views can be constrained to and that draws
   * nothing, yet bind treats its id as required like any visible child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView enter;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etInvoice;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTax;

  @NonNull
  public final TitleWhiteThemeBinding include;

  /**
   * rgFareType and both radio buttons are separate fields; which button is checked must be read
   * from those views, as this binding does not track selection.
   */
  @NonNull
  public final RadioButton radioButtonCompany;

  @NonNull
  public final RadioButton radioButtonPerson;

  @NonNull
  public final RadioGroup rgFareType;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textBank;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textInvoice;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textTax;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView tvMoney;

  /**
   * This field and the nine other area and line fields are typed as plain View, so only View
   * methods are available on them without a cast.
   */
  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewAreaOne;

  @NonNull
  public final View viewAreaThree;

  @NonNull
  public final View viewAreaTwo;

  @NonNull
  public final View viewLineFive;

  @NonNull
  public final View viewLineFour;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineSix;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * Thirty-four parameters, many of the same type; the call in bind passes them in this exact
   * order, and swapping two same-typed ones would compile while misplacing views.
   */
  private ActivityPaymentFareinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView enter, @NonNull EditText etAccount,
      @NonNull EditText etAddress, @NonNull EditText etBank, @NonNull EditText etEmail,
      @NonNull EditText etInvoice, @NonNull EditText etPhone, @NonNull EditText etTax,
      @NonNull TitleWhiteThemeBinding include, @NonNull RadioButton radioButtonCompany,
      @NonNull RadioButton radioButtonPerson, @NonNull RadioGroup rgFareType,
      @NonNull TextView textAccount, @NonNull TextView textAddress, @NonNull TextView textBank,
      @NonNull TextView textEmail, @NonNull TextView textInvoice, @NonNull TextView textMoney,
      @NonNull TextView textPhone, @NonNull TextView textTax, @NonNull TextView textType,
      @NonNull TextView tvMoney, @NonNull View viewArea, @NonNull View viewAreaOne,
      @NonNull View viewAreaThree, @NonNull View viewAreaTwo, @NonNull View viewLineFive,
      @NonNull View viewLineFour, @NonNull View viewLineOne, @NonNull View viewLineSix,
      @NonNull View viewLineThree, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.enter = enter;
    this.etAccount = etAccount;
    this.etAddress = etAddress;
    this.etBank = etBank;
    this.etEmail = etEmail;
    this.etInvoice = etInvoice;
    this.etPhone = etPhone;
    this.etTax = etTax;
    this.include = include;
    this.radioButtonCompany = radioButtonCompany;
    this.radioButtonPerson = radioButtonPerson;
    this.rgFareType = rgFareType;
    this.textAccount = textAccount;
    this.textAddress = textAddress;
    this.textBank = textBank;
    this.textEmail = textEmail;
    this.textInvoice = textInvoice;
    this.textMoney = textMoney;
    this.textPhone = textPhone;
    this.textTax = textTax;
    this.textType = textType;
    this.tvMoney = tvMoney;
    this.viewArea = viewArea;
    this.viewAreaOne = viewAreaOne;
    this.viewAreaThree = viewAreaThree;
    this.viewAreaTwo = viewAreaTwo;
    this.viewLineFive = viewLineFive;
    this.viewLineFour = viewLineFour;
    this.viewLineOne = viewLineOne;
    this.viewLineSix = viewLineSix;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentFareinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so layout_ attributes on the root element have
    // no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentFareinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent only shapes the root's LayoutParams,
    // and the optional attach happens through addView.
    View root = inflater.inflate(R.layout.activity_payment_fareinfo, parent, false);
    // Attaching requires a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentFareinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the id names, which decides what gets reported:
      // if both et_tax and text_tax are absent, et_tax is named.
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

      id = R.id.et_account;
      // Every step has the same shape: set id, search, break on null. A new required view needs
      // one such step plus a constructor parameter and argument in matching positions.
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_bank;
      EditText etBank = rootView.findViewById(id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_invoice;
      EditText etInvoice = rootView.findViewById(id);
      if (etInvoice == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_tax;
      EditText etTax = rootView.findViewById(id);
      if (etTax == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The header binding is built as soon as its view is found, while the twenty-three ids after
      // it are still unchecked.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.radio_button_company;
      RadioButton radioButtonCompany = rootView.findViewById(id);
      if (radioButtonCompany == null) {
        break missingId;
      }

      id = R.id.radio_button_person;
      RadioButton radioButtonPerson = rootView.findViewById(id);
      if (radioButtonPerson == null) {
        break missingId;
      }

      // The group is checked after both buttons, so a layout that keeps the buttons but drops
      // rg_fare_type fails here after twelve lookups succeeded.
      id = R.id.rg_fare_type;
      RadioGroup rgFareType = rootView.findViewById(id);
      if (rgFareType == null) {
        break missingId;
      }

      id = R.id.text_account;
      TextView textAccount = rootView.findViewById(id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_bank;
      TextView textBank = rootView.findViewById(id);
      if (textBank == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = rootView.findViewById(id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_invoice;
      TextView textInvoice = rootView.findViewById(id);
      if (textInvoice == null) {
        break missingId;
      }

      id = R.id.text_money;
      TextView textMoney = rootView.findViewById(id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_tax;
      TextView textTax = rootView.findViewById(id);
      if (textTax == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.tv_money;
      // tv_money and text_money are different ids and both are required; either one missing stops
      // bind.
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.view_area;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.view_area_one;
      View viewAreaOne = rootView.findViewById(id);
      if (viewAreaOne == null) {
        break missingId;
      }

      // view_area_three comes before view_area_two because the order is by name, not by the number
      // in the name; this only changes which id an error names.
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

      // Only reached when all thirty-three views were found; the root must itself be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new ActivityPaymentFareinfoBinding((ConstraintLayout) rootView, barrier, enter,
          etAccount, etAddress, etBank, etEmail, etInvoice, etPhone, etTax, binding_include,
          radioButtonCompany, radioButtonPerson, rgFareType, textAccount, textAddress, textBank,
          textEmail, textInvoice, textMoney, textPhone, textTax, textType, tvMoney, viewArea,
          viewAreaOne, viewAreaThree, viewAreaTwo, viewLineFive, viewLineFour, viewLineOne,
          viewLineSix, viewLineThree, viewLineTwo);
    }
    // For example, a missing R.id.barrier gives "Missing required view with ID:
    // com.zenrotec.goldensteward:id/barrier".
    String missingId = rootView.getResources().getResourceName(id);
    // Steps after the break never ran, so once the named id is restored a further missing id can
    // still surface on the next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

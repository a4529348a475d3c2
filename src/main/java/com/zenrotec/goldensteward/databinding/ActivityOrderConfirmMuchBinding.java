/*
 * Holds typed references to the views of the activity_order_confirm_much layout, so callers use
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each required view by id, wraps the nested title section in a
 * TitleWhiteThemeBinding, and passes everything to the private constructor. Every field is final
 * and set once. A missing id aborts bind with a NullPointerException that names it, so bind never
 * returns a partly filled binding.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;
import com.zenrotec.view.BetterRecyclerView;

public final class ActivityOrderConfirmMuchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to ConstraintLayout, so a layout
   * whose top element is another type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enter;

  @NonNull
  public final ImageView imageEnvelope;

  @NonNull
  public final ImageView imageLocation;

  @NonNull
  public final ImageView imageRight;

  /**
   * Nested binding for the title section, built by TitleWhiteThemeBinding.bind from the view with
   * id include rather than held as a plain view.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView moneyOne;

  @NonNull
  public final TextView moneyThree;

  @NonNull
  public final TextView moneyTwo;

  @NonNull
  public final TextView price;

  /**
   * The view under id rv must be a BetterRecyclerView or a subclass, otherwise the typed
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final BetterRecyclerView rv;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textChooseAddress;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textReceiver;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final View viewLineOne;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has found its view.
   */
  private ActivityOrderConfirmMuchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView enter,
      @NonNull ImageView imageEnvelope, @NonNull ImageView imageLocation,
      @NonNull ImageView imageRight, @NonNull TitleWhiteThemeBinding include,
      @NonNull TextView moneyOne, @NonNull TextView moneyThree, @NonNull TextView moneyTwo,
      @NonNull TextView price, @NonNull BetterRecyclerView rv, @NonNull TextView textAddress,
      @NonNull TextView textChooseAddress, @NonNull TextView textPhone,
      @NonNull TextView textReceiver, @NonNull TextView tvOne, @NonNull TextView tvThree,
      @NonNull TextView tvTwo, @NonNull View viewLineOne) {
    this.rootView = rootView;
    this.enter = enter;
    this.imageEnvelope = imageEnvelope;
    this.imageLocation = imageLocation;
    this.imageRight = imageRight;
    this.include = include;
    this.moneyOne = moneyOne;
    this.moneyThree = moneyThree;
    this.moneyTwo = moneyTwo;
    this.price = price;
    this.rv = rv;
    this.textAddress = textAddress;
    this.textChooseAddress = textChooseAddress;
    this.textPhone = textPhone;
    this.textReceiver = textReceiver;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.viewLineOne = viewLineOne;
  }

  /**
   * Always returns the root captured by bind, which is the view to display or attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so under LayoutInflater rules the root's layout_ attributes get no
   * parent LayoutParams.
   */
  @NonNull
  public static ActivityOrderConfirmMuchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build LayoutParams for the root, and attaching
   * is always left to the explicit addView. With attachToParent true the parent must be non-null,
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityOrderConfirmMuchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_confirm_much, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing the exception comes with the root already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmMuchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.image_envelope;
      ImageView imageEnvelope = rootView.findViewById(id);
      if (imageEnvelope == null) {
        break missingId;
      }

      id = R.id.image_location;
      ImageView imageLocation = rootView.findViewById(id);
      if (imageLocation == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = rootView.findViewById(id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the later ids are
      // checked, so anything it throws comes before any report of a later missing id.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.money_one;
      TextView moneyOne = rootView.findViewById(id);
      if (moneyOne == null) {
        break missingId;
      }

      id = R.id.money_three;
      TextView moneyThree = rootView.findViewById(id);
      if (moneyThree == null) {
        break missingId;
      }

      id = R.id.money_two;
      TextView moneyTwo = rootView.findViewById(id);
      if (moneyTwo == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rv;
      BetterRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_choose_address;
      TextView textChooseAddress = rootView.findViewById(id);
      if (textChooseAddress == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_receiver;
      TextView textReceiver = rootView.findViewById(id);
      if (textReceiver == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a wrong root type is reported as a
      // ClassCastException, not as a missing id.
      return new ActivityOrderConfirmMuchBinding((ConstraintLayout) rootView, enter, imageEnvelope,
          imageLocation, imageRight, binding_include, moneyOne, moneyThree, moneyTwo, price, rv,
          textAddress, textChooseAddress, textPhone, textReceiver, tvOne, tvThree, tvTwo,
          viewLineOne);
    }
    // getResourceName gives the full package:type/entry name. If enter and rv were both missing,
    // only enter would be named, because the checks stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

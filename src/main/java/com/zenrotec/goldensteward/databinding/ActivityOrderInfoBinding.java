/*
 * Gives typed, final references to the thirty-four required views of the activity_order_info
 * layout, including a nested TitleWhiteThemeBinding for the title section. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each id in a fixed order and hands
 * all results to the private constructor, which only stores them. When an id is absent, bind
 * throws a NullPointerException naming the first missing one, so callers never see a binding with
 * null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityOrderInfoBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts it to ConstraintLayout only after every child lookup
   * succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgOrder;

  @NonNull
  public final TextView enterOne;

  @NonNull
  public final TextView enterTwo;

  @NonNull
  public final ImageView imageLocal;

  @NonNull
  public final ImageView imageLogistics;

  /**
   * Holds a nested binding rather than a view, built from whatever view carries id include.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  @NonNull
  public final TextView moneyAll;

  @NonNull
  public final TextView moneyOne;

  @NonNull
  public final TextView moneyThree;

  @NonNull
  public final TextView moneyTwo;

  /**
   * Typed as the plain androidx RecyclerView, so any RecyclerView subclass under id rv passes the
   * typed assignment in bind.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textCopy;

  @NonNull
  public final TextView textLogistics;

  @NonNull
  public final TextView textLogisticsNumber;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textOrder;

  @NonNull
  public final TextView textPerson;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textShop;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTwo;

  /**
   * The view fields from here down are plain Views, so any widget type under these ids is accepted
   * without a cast failure.
   */
  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewAreaOne;

  @NonNull
  public final View viewAreaTwo;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  /**
   * Private and reached only from bind. Most parameters share the type TextView, so swapping two
   * arguments in the call from bind would still compile but wire fields to the wrong views.
   */
  private ActivityOrderInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgOrder,
      @NonNull TextView enterOne, @NonNull TextView enterTwo, @NonNull ImageView imageLocal,
      @NonNull ImageView imageLogistics, @NonNull TitleWhiteThemeBinding include,
      @NonNull TextView moneyAll, @NonNull TextView moneyOne, @NonNull TextView moneyThree,
      @NonNull TextView moneyTwo, @NonNull RecyclerView rv, @NonNull TextView textAddress,
      @NonNull TextView textCopy, @NonNull TextView textLogistics,
      @NonNull TextView textLogisticsNumber, @NonNull TextView textOne,
      @NonNull TextView textOrder, @NonNull TextView textPerson, @NonNull TextView textPhone,
      @NonNull TextView textShop, @NonNull TextView textTime, @NonNull TextView textTwo,
      @NonNull TextView textType, @NonNull TextView tvAll, @NonNull TextView tvOne,
      @NonNull TextView tvOrder, @NonNull TextView tvThree, @NonNull TextView tvTime,
      @NonNull TextView tvTwo, @NonNull View viewArea, @NonNull View viewAreaOne,
      @NonNull View viewAreaTwo, @NonNull View viewLineOne, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.bgOrder = bgOrder;
    this.enterOne = enterOne;
    this.enterTwo = enterTwo;
    this.imageLocal = imageLocal;
    this.imageLogistics = imageLogistics;
    this.include = include;
    this.moneyAll = moneyAll;
    this.moneyOne = moneyOne;
    this.moneyThree = moneyThree;
    this.moneyTwo = moneyTwo;
    this.rv = rv;
    this.textAddress = textAddress;
    this.textCopy = textCopy;
    this.textLogistics = textLogistics;
    this.textLogisticsNumber = textLogisticsNumber;
    this.textOne = textOne;
    this.textOrder = textOrder;
    this.textPerson = textPerson;
    this.textPhone = textPhone;
    this.textShop = textShop;
    this.textTime = textTime;
    this.textTwo = textTwo;
    this.textType = textType;
    this.tvAll = tvAll;
    this.tvOne = tvOne;
    this.tvOrder = tvOrder;
    this.tvThree = tvThree;
    this.tvTime = tvTime;
    this.tvTwo = tvTwo;
    this.viewArea = viewArea;
    this.viewAreaOne = viewAreaOne;
    this.viewAreaTwo = viewAreaTwo;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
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
   * Delegates with a null parent and no attaching, so under LayoutInflater rules the root's
   * layout_ attributes are not resolved against any parent.
   */
  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView would otherwise throw a
   * NullPointerException. The inflater itself never attaches because false is always passed to it.
   */
  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // with its id left in "id" for the error below.
    int id;
    missingId: {
      // bg_order is checked first, so if it and any later id are both absent, the error names
      // bg_order.
      id = R.id.bg_order;
      ImageView bgOrder = rootView.findViewById(id);
      if (bgOrder == null) {
        break missingId;
      }

      id = R.id.enter_one;
      TextView enterOne = rootView.findViewById(id);
      if (enterOne == null) {
        break missingId;
      }

      id = R.id.enter_two;
      TextView enterTwo = rootView.findViewById(id);
      if (enterTwo == null) {
        break missingId;
      }

      id = R.id.image_local;
      ImageView imageLocal = rootView.findViewById(id);
      if (imageLocal == null) {
        break missingId;
      }

      id = R.id.image_logistics;
      ImageView imageLogistics = rootView.findViewById(id);
      if (imageLogistics == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is created before the remaining ids are checked, so anything it throws
      // comes before any report of a later missing id.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.money_all;
      TextView moneyAll = rootView.findViewById(id);
      if (moneyAll == null) {
        break missingId;
      }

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

      id = R.id.rv;
      // The assignment casts the found view, so a view under id rv that is not a RecyclerView
      // throws a ClassCastException here rather than the missing-id error.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_copy;
      TextView textCopy = rootView.findViewById(id);
      if (textCopy == null) {
        break missingId;
      }

      id = R.id.text_logistics;
      TextView textLogistics = rootView.findViewById(id);
      if (textLogistics == null) {
        break missingId;
      }

      id = R.id.text_logistics_number;
      TextView textLogisticsNumber = rootView.findViewById(id);
      if (textLogisticsNumber == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_order;
      TextView textOrder = rootView.findViewById(id);
      if (textOrder == null) {
        break missingId;
      }

      id = R.id.text_person;
      TextView textPerson = rootView.findViewById(id);
      if (textPerson == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_shop;
      TextView textShop = rootView.findViewById(id);
      if (textShop == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.view_area;
      // A plain View lookup accepts any view type, so only absence of the id can fail this step.
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.view_area_one;
      View viewAreaOne = rootView.findViewById(id);
      if (viewAreaOne == null) {
        break missingId;
      }

      id = R.id.view_area_two;
      View viewAreaTwo = rootView.findViewById(id);
      if (viewAreaTwo == null) {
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

      // Arguments must keep the constructor's parameter order. Only the compiler's type checks
      // guard it, and neighbouring TextView arguments can be swapped unnoticed.
      return new ActivityOrderInfoBinding((ConstraintLayout) rootView, bgOrder, enterOne, enterTwo,
          imageLocal, imageLogistics, binding_include, moneyAll, moneyOne, moneyThree, moneyTwo, rv,
          textAddress, textCopy, textLogistics, textLogisticsNumber, textOne, textOrder, textPerson,
          textPhone, textShop, textTime, textTwo, textType, tvAll, tvOne, tvOrder, tvThree, tvTime,
          tvTwo, viewArea, viewAreaOne, viewAreaTwo, viewLineOne, viewLineTwo);
    }
    // The resource name is in full package:type/entry form. Only the first missing id in lookup
    // order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

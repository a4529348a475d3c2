/*
 * Gives typed access to the views of the activity_payment_history_info layout, which has a
 * LinearLayout root. The inflate methods create that tree and pass its root to bind. bind checks
 * each required child by ID in a fixed order and turns the included title layout into a
 * TitleWhiteThemeBinding. Only when every ID has been found does it call the private constructor,
 * which stores each reference in a final field. Callers can therefore read any public field
 * without a null check. A layout without one of these IDs cannot produce a binding at all.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityPaymentHistoryInfoBinding implements ViewBinding {
  /**
   * This field is private and returned by getRoot. It is the same object bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Barrier is found by ID like the other children and is required. A layout without it makes
   * bind throw.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The field holds the nested binding built from the included view, not the view itself. Its
   * children are reached through this object.
   */
  @NonNull
  public final TitleWhiteThemeBinding include;

  /**
   * Like every public field here, this is set once by the constructor. It is non-null because bind
   * reaches the constructor only after finding this view.
   */
  @NonNull
  public final TextView textDiscountedPrice;

  @NonNull
  public final TextView textDocumentNumber;

  @NonNull
  public final TextView textMonth;

  @NonNull
  public final TextView textRealPay;

  @NonNull
  public final TextView textSerialNumber;

  @NonNull
  public final TextView textShouldPay;

  @NonNull
  public final TextView textState;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textUseAccount;

  @NonNull
  public final TextView textWay;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvDocumentNumber;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPaymentDetail;

  @NonNull
  public final TextView tvRealPay;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvShouldPay;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUseAccount;

  @NonNull
  public final TextView tvWay;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineTwo;

  /**
   * Most parameters are TextView, so the compiler cannot catch a reordering. The order here and in
   * the constructor call in bind must match exactly, or fields will point at the wrong views.
   */
  private ActivityPaymentHistoryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier, @NonNull TitleWhiteThemeBinding include,
      @NonNull TextView textDiscountedPrice, @NonNull TextView textDocumentNumber,
      @NonNull TextView textMonth, @NonNull TextView textRealPay, @NonNull TextView textSerialNumber,
      @NonNull TextView textShouldPay, @NonNull TextView textState, @NonNull TextView textTime,
      @NonNull TextView textUseAccount, @NonNull TextView textWay,
      @NonNull TextView tvDiscountedPrice, @NonNull TextView tvDocumentNumber,
      @NonNull TextView tvMoneyTitle, @NonNull TextView tvMonth, @NonNull TextView tvOne,
      @NonNull TextView tvPaymentDetail, @NonNull TextView tvRealPay,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvShouldPay, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvUseAccount, @NonNull TextView tvWay,
      @NonNull View viewLine, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.include = include;
    this.textDiscountedPrice = textDiscountedPrice;
    this.textDocumentNumber = textDocumentNumber;
    this.textMonth = textMonth;
    this.textRealPay = textRealPay;
    this.textSerialNumber = textSerialNumber;
    this.textShouldPay = textShouldPay;
    this.textState = textState;
    this.textTime = textTime;
    this.textUseAccount = textUseAccount;
    this.textWay = textWay;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvDocumentNumber = tvDocumentNumber;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvMonth = tvMonth;
    this.tvOne = tvOne;
    this.tvPaymentDetail = tvPaymentDetail;
    this.tvRealPay = tvRealPay;
    this.tvSerialNumber = tvSerialNumber;
    this.tvShouldPay = tvShouldPay;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvUseAccount = tvUseAccount;
    this.tvWay = tvWay;
    this.viewLine = viewLine;
    this.viewLineTwo = viewLineTwo;
  }

  /**
   * getRoot returns the stored root as given to bind, with no further lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentHistoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout attributes on the root are not turned into layout
    // parameters until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentHistoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attaching. This lets a non-null parent supply
    // layout parameters while the method still returns the inflated root. Passing true with a null
    // parent would call addView on null.
    View root = inflater.inflate(R.layout.activity_payment_history_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentHistoryInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this block skips the return statement. Control lands on the error path with
    // id set to the failing lookup.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before the later lookups. If a later view is missing, this
      // object is discarded when the exception is thrown.
      TitleWhiteThemeBinding binding_include = TitleWhiteThemeBinding.bind(include);

      id = R.id.text_discounted_price;
      TextView textDiscountedPrice = rootView.findViewById(id);
      if (textDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.text_document_number;
      TextView textDocumentNumber = rootView.findViewById(id);
      if (textDocumentNumber == null) {
        break missingId;
      }

      id = R.id.text_month;
      TextView textMonth = rootView.findViewById(id);
      if (textMonth == null) {
        break missingId;
      }

      id = R.id.text_real_pay;
      TextView textRealPay = rootView.findViewById(id);
      if (textRealPay == null) {
        break missingId;
      }

      id = R.id.text_serial_number;
      TextView textSerialNumber = rootView.findViewById(id);
      if (textSerialNumber == null) {
        break missingId;
      }

      id = R.id.text_should_pay;
      TextView textShouldPay = rootView.findViewById(id);
      if (textShouldPay == null) {
        break missingId;
      }

      id = R.id.text_state;
      TextView textState = rootView.findViewById(id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_use_account;
      TextView textUseAccount = rootView.findViewById(id);
      if (textUseAccount == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first gap. For example, if text_way and
      // tv_way are both absent, only text_way is named, because id never moves on to tv_way.
      id = R.id.text_way;
      TextView textWay = rootView.findViewById(id);
      if (textWay == null) {
        break missingId;
      }

      id = R.id.tv_discounted_price;
      TextView tvDiscountedPrice = rootView.findViewById(id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tv_document_number;
      TextView tvDocumentNumber = rootView.findViewById(id);
      if (tvDocumentNumber == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = rootView.findViewById(id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_payment_detail;
      TextView tvPaymentDetail = rootView.findViewById(id);
      if (tvPaymentDetail == null) {
        break missingId;
      }

      id = R.id.tv_real_pay;
      TextView tvRealPay = rootView.findViewById(id);
      if (tvRealPay == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = rootView.findViewById(id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_should_pay;
      TextView tvShouldPay = rootView.findViewById(id);
      if (tvShouldPay == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_use_account;
      TextView tvUseAccount = rootView.findViewById(id);
      if (tvUseAccount == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = rootView.findViewById(id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return means all the listed IDs were found
      // under rootView.
      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a LinearLayout. Another root type fails with
      // ClassCastException at this point, after all lookups have passed.
      return new ActivityPaymentHistoryInfoBinding((LinearLayout) rootView, barrier,
          binding_include, textDiscountedPrice, textDocumentNumber, textMonth, textRealPay,
          textSerialNumber, textShouldPay, textState, textTime, textUseAccount, textWay,
          tvDiscountedPrice, tvDocumentNumber, tvMoneyTitle, tvMonth, tvOne, tvPaymentDetail,
          tvRealPay, tvSerialNumber, tvShouldPay, tvState, tvTime, tvUseAccount, tvWay, viewLine,
          viewLineTwo);
    }
    // getResourceName yields a "package:id/entry" form, e.g. "com.zenrotec.goldensteward:id/tv_way"
    // when tv_way is the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

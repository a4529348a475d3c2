/*
 * Binds the activity_me_carpayment_info layout, whose root is a LinearLayout, to twenty-six public
 * final fields. inflate builds the tree and defers to bind, which checks each required ID in turn.
 * These are a barrier, the rl_custom_bar include wrapped as TitleWhiteThemeBinding, ten text*
 * views, twelve tv* views and two plain line views. bind calls the private constructor only after
 * the last of these is found, so callers never see a partly filled binding. A missing ID instead
 * ends bind with a NullPointerException naming it.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.zenrotec.goldensteward.R;

public final class ActivityMeCarpaymentInfoBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top element to be a LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * Typed as a Barrier even though the root is a LinearLayout; findViewById searches the whole
   * subtree, so the barrier only has to sit somewhere below the root.
   */
  public final Barrier barrier;

  public final TitleWhiteThemeBinding rlCustomBar;

  /**
   * The text* fields pair by suffix with tv* fields, such as textMonth and tvMonth. Each half has
   * its own ID, so removing either from the layout makes bind fail.
   */
  public final TextView textDiscountedPrice;

  public final TextView textDocumentNumber;

  public final TextView textMonth;

  public final TextView textRealPay;

  public final TextView textSerialNumber;

  public final TextView textShouldPay;

  public final TextView textState;

  public final TextView textTime;

  public final TextView textUseAccount;

  public final TextView textWay;

  public final TextView tvDiscountedPrice;

  public final TextView tvDocumentNumber;

  /**
   * tvMoneyTitle and tvOne have no text* counterpart, which is why there are twelve tv* fields
   * against ten text* fields.
   */
  public final TextView tvMoneyTitle;

  public final TextView tvMonth;

  public final TextView tvOne;

  public final TextView tvRealPay;

  public final TextView tvSerialNumber;

  public final TextView tvShouldPay;

  public final TextView tvState;

  public final TextView tvTime;

  public final TextView tvUseAccount;

  public final TextView tvWay;

  public final View viewLine;

  public final View viewLineTwo;

  /**
   * Receives the already checked views in the same order bind looked them up; being private, it is
   * reached only through bind.
   */
  private ActivityMeCarpaymentInfoBinding(LinearLayout rootView, Barrier barrier,
      TitleWhiteThemeBinding rlCustomBar, TextView textDiscountedPrice, TextView textDocumentNumber,
      TextView textMonth, TextView textRealPay, TextView textSerialNumber, TextView textShouldPay,
      TextView textState, TextView textTime, TextView textUseAccount, TextView textWay,
      TextView tvDiscountedPrice, TextView tvDocumentNumber, TextView tvMoneyTitle,
      TextView tvMonth, TextView tvOne, TextView tvRealPay, TextView tvSerialNumber,
      TextView tvShouldPay, TextView tvState, TextView tvTime, TextView tvUseAccount,
      TextView tvWay, View viewLine, View viewLineTwo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.rlCustomBar = rlCustomBar;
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

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no parent layout params and is not attached.
   */
  public static ActivityMeCarpaymentInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMeCarpaymentInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the LinearLayout root rather
    // than the parent, which bind's cast depends on; addView then attaches it if asked. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_me_carpayment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for the error: lookups stop at the first null, so when several IDs are absent,
   * only the earliest in this sequence is reported.
   */
  public static ActivityMeCarpaymentInfoBinding bind(View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.rl_custom_bar;
      View rlCustomBar = rootView.findViewById(id);
      if (rlCustomBar == null) {
        break missingId;
      }
      // Nested binding for the header, created once its root view is known to exist.
      TitleWhiteThemeBinding binding_rlCustomBar = TitleWhiteThemeBinding.bind(rlCustomBar);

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

      id = R.id.text_way;
      TextView textWay = rootView.findViewById(id);
      if (textWay == null) {
        break missingId;
      }

      // From here on come the tv* lookups, after all ten text* lookups, so a layout missing one of
      // each reports the text* ID.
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

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // All twenty-six views were found; the cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new ActivityMeCarpaymentInfoBinding((LinearLayout) rootView, barrier,
          binding_rlCustomBar, textDiscountedPrice, textDocumentNumber, textMonth, textRealPay,
          textSerialNumber, textShouldPay, textState, textTime, textUseAccount, textWay,
          tvDiscountedPrice, tvDocumentNumber, tvMoneyTitle, tvMonth, tvOne, tvRealPay,
          tvSerialNumber, tvShouldPay, tvState, tvTime, tvUseAccount, tvWay, viewLine, viewLineTwo);
    }
    // Worked case: if both text_month and tv_way are absent, the lookup of text_month breaks
    // first, so id equals R.id.text_month and the message ends in id/text_month; tv_way is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to seventeen views of a layout: fourteen text views and three plain
 * views, without an included title bar. inflate creates the layout and passes its root to bind.
 * bind looks up each ID in alphabetical order and passes the results positionally to the private
 * constructor. A missing view stops the lookups and raises a NullPointerException carrying that
 * view's resource name. Every field is final and set once, and getRoot returns the root cast to
 * ConstraintLayout.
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

public final class ActivityChoosePaywayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is a view found by the ID that matches its name, and each is checked
   * non-null in bind before construction.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textHour;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textOrder;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textWander;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewDottedLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineTwo;

  /**
   * Fourteen arguments share the type TextView, so swapping two of them still compiles and
   * silently assigns views to the wrong fields; keep this order matching the order in bind's
   * constructor call.
   */
  private ActivityChoosePaywayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text,
      @NonNull TextView textDate, @NonNull TextView textFive, @NonNull TextView textFour,
      @NonNull TextView textHour, @NonNull TextView textMoney, @NonNull TextView textName,
      @NonNull TextView textOne, @NonNull TextView textOrder, @NonNull TextView textPrice,
      @NonNull TextView textSix, @NonNull TextView textThree, @NonNull TextView textWander,
      @NonNull TextView title, @NonNull View viewDottedLine, @NonNull View viewLine,
      @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.text = text;
    this.textDate = textDate;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textHour = textHour;
    this.textMoney = textMoney;
    this.textName = textName;
    this.textOne = textOne;
    this.textOrder = textOrder;
    this.textPrice = textPrice;
    this.textSix = textSix;
    this.textThree = textThree;
    this.textWander = textWander;
    this.title = title;
    this.viewDottedLine = viewDottedLine;
    this.viewLine = viewLine;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePaywayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is never attached and is sized without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePaywayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching, so addView below adds the root only when the caller asks for
    // it.
    View root = inflater.inflate(R.layout.activity_choose_payway, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; otherwise addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePaywayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // The lookup order decides which ID is reported when several are absent: if text_five and
    // title are both missing, text_five, checked third, is the one named, and title is never
    // searched.
    missingId: {
      id = R.id.text;
      // findViewById searches the root and its descendants, so a matching ID anywhere in the tree
      // satisfies the check.
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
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

      id = R.id.text_hour;
      TextView textHour = rootView.findViewById(id);
      if (textHour == null) {
        break missingId;
      }

      id = R.id.text_money;
      TextView textMoney = rootView.findViewById(id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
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

      id = R.id.text_price;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_six;
      TextView textSix = rootView.findViewById(id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_wander;
      TextView textWander = rootView.findViewById(id);
      if (textWander == null) {
        break missingId;
      }

      // The ID title follows text_wander because the lookups run in alphabetical order of resource
      // names.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_dotted_line;
      View viewDottedLine = rootView.findViewById(id);
      if (viewDottedLine == null) {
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

      // Only rootView comes from the root; every other field comes from an ID lookup. If the root
      // is not a ConstraintLayout, the cast here throws after all seventeen lookups have
      // succeeded.
      return new ActivityChoosePaywayBinding((ConstraintLayout) rootView, text, textDate, textFive,
          textFour, textHour, textMoney, textName, textOne, textOrder, textPrice, textSix,
          textThree, textWander, title, viewDottedLine, viewLine, viewLineTwo);
    }
    // getResourceName returns the form package:type/name, for example
    // "com.zenrotec.goldensteward:id/text_hour".
    String missingId = rootView.getResources().getResourceName(id);
    // The label and a local variable share the name missingId; Java keeps labels and variables in
    // separate namespaces, so they do not clash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

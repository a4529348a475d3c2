/*
 * Gives typed access to the views of the activity_homelease_sell layout: two EditText fields, an
 * image RecyclerView, a ConstraintLayout Barrier, twenty-two TextViews and thirteen plain Views.
 * inflate builds the layout and hands its root to bind, and bind looks up each ID under that root
 * in a fixed order. bind returns a fully populated binding only when every lookup succeeds;
 * otherwise it throws at the first gap. Unlike the other two bindings, this layout has no included
 * sub-layout, so every field is a direct view reference and no nested binding is built.
 */
package com.zenrotec.goldensteward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrotec.goldensteward.R;

public final class ActivityHomeleaseSellBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the passed view to LinearLayout, so that
   * must be the layout's root type.
   */
  private final LinearLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view that is found by ID like any other view, so it must
   * sit somewhere under the root for bind to succeed.
   */
  public final Barrier barrier;

  public final EditText etClass;

  public final EditText etMoney;

  /**
   * Only located here; no adapter or layout manager is set by this class, so the caller must
   * attach them before the list shows items.
   */
  public final RecyclerView rvImageSell;

  public final TextView textClass;

  public final TextView textDate;

  public final TextView textEight;

  public final TextView textElevator;

  public final TextView textEleven;

  public final TextView textFive;

  public final TextView textFloor;

  public final TextView textFour;

  public final TextView textNine;

  public final TextView textOne;

  public final TextView textOrientation;

  public final TextView textPropertytype;

  public final TextView textSeven;

  public final TextView textSix;

  public final TextView textStyle;

  public final TextView textTen;

  public final TextView textThree;

  public final TextView textTwelve;

  public final TextView textTwo;

  public final TextView textType;

  public final TextView textYear;

  /**
   * Bound from ID tv_enter rather than the text_ prefix used by the other labels, so the layout
   * entry must keep that name for the lookup to match.
   */
  public final TextView tvEnter;

  public final View view;

  public final View viewEight;

  public final View viewEleven;

  public final View viewEnd;

  public final View viewFive;

  public final View viewFour;

  public final View viewNine;

  public final View viewOne;

  public final View viewSeven;

  public final View viewSix;

  public final View viewTen;

  public final View viewThree;

  public final View viewTwo;

  /**
   * Takes every reference already checked by bind; the parameter order must match the argument
   * order in bind's return, since many neighbours share a type and a swap would still compile.
   */
  private ActivityHomeleaseSellBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull EditText etClass, @NonNull EditText etMoney, @NonNull RecyclerView rvImageSell,
      @NonNull TextView textClass, @NonNull TextView textDate, @NonNull TextView textEight,
      @NonNull TextView textElevator, @NonNull TextView textEleven, @NonNull TextView textFive,
      @NonNull TextView textFloor, @NonNull TextView textFour, @NonNull TextView textNine,
      @NonNull TextView textOne, @NonNull TextView textOrientation,
      @NonNull TextView textPropertytype, @NonNull TextView textSeven, @NonNull TextView textSix,
      @NonNull TextView textStyle, @NonNull TextView textTen, @NonNull TextView textThree,
      @NonNull TextView textTwelve, @NonNull TextView textTwo, @NonNull TextView textType,
      @NonNull TextView textYear, @NonNull TextView tvEnter, @NonNull View view,
      @NonNull View viewEight, @NonNull View viewEleven, @NonNull View viewEnd,
      @NonNull View viewFive, @NonNull View viewFour, @NonNull View viewNine,
      @NonNull View viewOne, @NonNull View viewSeven, @NonNull View viewSix, @NonNull View viewTen,
      @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etClass = etClass;
    this.etMoney = etMoney;
    this.rvImageSell = rvImageSell;
    this.textClass = textClass;
    this.textDate = textDate;
    this.textEight = textEight;
    this.textElevator = textElevator;
    this.textEleven = textEleven;
    this.textFive = textFive;
    this.textFloor = textFloor;
    this.textFour = textFour;
    this.textNine = textNine;
    this.textOne = textOne;
    this.textOrientation = textOrientation;
    this.textPropertytype = textPropertytype;
    this.textSeven = textSeven;
    this.textSix = textSix;
    this.textStyle = textStyle;
    this.textTen = textTen;
    this.textThree = textThree;
    this.textTwelve = textTwelve;
    this.textTwo = textTwo;
    this.textType = textType;
    this.textYear = textYear;
    this.tvEnter = tvEnter;
    this.view = view;
    this.viewEight = viewEight;
    this.viewEleven = viewEleven;
    this.viewEnd = viewEnd;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewNine = viewNine;
    this.viewOne = viewOne;
    this.viewSeven = viewSeven;
    this.viewSix = viewSix;
    this.viewTen = viewTen;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeleaseSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root has no container layout params and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeleaseSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded, so inflate always returns the layout's own
    // root, which is what bind expects to cast.
    View root = inflater.inflate(R.layout.activity_homelease_sell, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    // Lookups run after any attaching, but they search only under root, so the parent's other
    // children never satisfy an ID here.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeleaseSellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every step sets id before calling findViewById, so breaking out leaves id holding the ID
    // that failed; falling through past the return is impossible, so the throw runs only after a
    // break.
    missingId: {
      // Order is alphabetical by ID, so with both text_floor and view_end missing, the message
      // reports text_floor because it is checked first.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.et_class;
      EditText etClass = rootView.findViewById(id);
      if (etClass == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.rv_image_sell;
      // findViewById is generic, so the result is cast to RecyclerView on assignment; a different
      // view type under this ID throws ClassCastException instead of taking the missing-view path.
      RecyclerView rvImageSell = rootView.findViewById(id);
      if (rvImageSell == null) {
        break missingId;
      }

      id = R.id.text_class;
      TextView textClass = rootView.findViewById(id);
      if (textClass == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_eight;
      TextView textEight = rootView.findViewById(id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.text_elevator;
      TextView textElevator = rootView.findViewById(id);
      if (textElevator == null) {
        break missingId;
      }

      id = R.id.text_eleven;
      TextView textEleven = rootView.findViewById(id);
      if (textEleven == null) {
        break missingId;
      }

      id = R.id.text_five;
      TextView textFive = rootView.findViewById(id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.text_floor;
      TextView textFloor = rootView.findViewById(id);
      if (textFloor == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = rootView.findViewById(id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.text_nine;
      TextView textNine = rootView.findViewById(id);
      if (textNine == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_orientation;
      TextView textOrientation = rootView.findViewById(id);
      if (textOrientation == null) {
        break missingId;
      }

      id = R.id.text_propertytype;
      TextView textPropertytype = rootView.findViewById(id);
      if (textPropertytype == null) {
        break missingId;
      }

      id = R.id.text_seven;
      TextView textSeven = rootView.findViewById(id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.text_six;
      TextView textSix = rootView.findViewById(id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.text_style;
      TextView textStyle = rootView.findViewById(id);
      if (textStyle == null) {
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

      id = R.id.text_twelve;
      TextView textTwelve = rootView.findViewById(id);
      if (textTwelve == null) {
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

      id = R.id.text_year;
      TextView textYear = rootView.findViewById(id);
      if (textYear == null) {
        break missingId;
      }

      // tv_enter sorts after text_year, which is why it is checked between the text_ and view_
      // lookups.
      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_eight;
      View viewEight = rootView.findViewById(id);
      if (viewEight == null) {
        break missingId;
      }

      id = R.id.view_eleven;
      View viewEleven = rootView.findViewById(id);
      if (viewEleven == null) {
        break missingId;
      }

      id = R.id.view_end;
      View viewEnd = rootView.findViewById(id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.view_five;
      View viewFive = rootView.findViewById(id);
      if (viewFive == null) {
        break missingId;
      }

      id = R.id.view_four;
      View viewFour = rootView.findViewById(id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.view_nine;
      View viewNine = rootView.findViewById(id);
      if (viewNine == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_seven;
      View viewSeven = rootView.findViewById(id);
      if (viewSeven == null) {
        break missingId;
      }

      id = R.id.view_six;
      View viewSix = rootView.findViewById(id);
      if (viewSix == null) {
        break missingId;
      }

      id = R.id.view_ten;
      View viewTen = rootView.findViewById(id);
      if (viewTen == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = rootView.findViewById(id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      // The 39 checked references go in constructor order, which differs from the lookup order
      // only where the constructor puts tvEnter among the TextViews; both happen to be
      // alphabetical.
      return new ActivityHomeleaseSellBinding((LinearLayout) rootView, barrier, etClass, etMoney,
          rvImageSell, textClass, textDate, textEight, textElevator, textEleven, textFive,
          textFloor, textFour, textNine, textOne, textOrientation, textPropertytype, textSeven,
          textSix, textStyle, textTen, textThree, textTwelve, textTwo, textType, textYear, tvEnter,
          view, viewEight, viewEleven, viewEnd, viewFive, viewFour, viewNine, viewOne, viewSeven,
          viewSix, viewTen, viewThree, viewTwo);
    }
    // Resolves the stored ID to its full name, for example com.zenrotec.goldensteward:id/view_end,
    // so the error names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers either get every reference or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
